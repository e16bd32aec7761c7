package co.classplus.app.ui.tutor.couponManagement.coupondetails;

public class CouponDetails {
}
