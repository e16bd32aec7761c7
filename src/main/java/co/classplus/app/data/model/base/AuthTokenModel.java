/*
 * Has an empty body, so it holds no token or other value.
 */
package co.classplus.app.data.model.base;

public class AuthTokenModel {
}
