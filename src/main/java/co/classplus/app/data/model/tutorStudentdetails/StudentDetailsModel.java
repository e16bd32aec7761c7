/*
 * Declares a class with an empty body; its instances carry no state.
 */
package co.classplus.app.data.model.tutorStudentdetails;

public class StudentDetailsModel {
}
