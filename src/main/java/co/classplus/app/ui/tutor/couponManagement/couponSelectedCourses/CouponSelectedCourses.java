/*
 * Public class that declares no fields, methods or explicit superclass.
 */
package co.classplus.app.ui.tutor.couponManagement.couponSelectedCourses;

public class CouponSelectedCourses {
}
