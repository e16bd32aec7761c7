/*
 * Declares a class with an empty body; its instances carry no state.
 */
package co.classplus.app.data.model.parent.searchstudent;

public class SearchStudentModel {
}
