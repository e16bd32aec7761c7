package co.classplus.app.data.model.base;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class NameIdModelV1 {
}
