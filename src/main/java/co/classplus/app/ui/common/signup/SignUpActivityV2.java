/*
 * Declares a plain class with no members and no superclass besides Object.
 */
package co.classplus.app.ui.common.signup;

public class SignUpActivityV2 {
}
