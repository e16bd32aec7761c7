/*
 * No fields or methods are declared; an instance carries no response data.
 */
package co.classplus.app.data.model.base;

public class AddCoownerResponseV2 {
}
