/*
 * Declares nothing in its body, so its instances hold no values.
 */
package co.classplus.app.data.model.attendance;

public class StudentAttendanceModel {
}
