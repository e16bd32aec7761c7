/*
 * Declares an empty class: no fields, so instances hold no state.
 */
package co.classplus.app.ui.common.edituserprofile;

public class EditUserProfile {
}
