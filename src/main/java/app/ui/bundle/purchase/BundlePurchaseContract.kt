package app.ui.bundle.purchase

import app.ui.base.BaseView

/**
 * Presenter side of the bundle purchase screen: states, the recommended bundle, its coupons, the
 * order and the payment.
 */
interface BundlePurchaseContract<V : BundlePurchaseView> : BaseView<V> {
    fun loadOverview()
    /**
     * isCouponApplied is an Int flag; orderId, redemptionId, amount and couponCode may be null.
     */
    fun placeOrder(courseId: HashSet<Int>, orderId: String?, redemptionId: String?, amount: Long?,
                   couponCode: String?, isCouponApplied: Int)
    fun fetchBundle(courseId: String?)
    fun fetchCoupons(courseId: String, courseIds: HashSet<Int>?)
    /**
     * Here amount and the transaction id are non-null, unlike in placeOrder.
     */
    fun purchaseCourse(orderId: String?, razorpayTransactionId: String, amount: Long, stateName: String?,
                       isCouponApplied: Int, redemptionId: String?, couponCode: String?)
}
