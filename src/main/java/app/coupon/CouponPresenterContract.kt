/*
 * Exposes the one coupon action the coupon view can trigger.
 */
package app.coupon

import app.ui.base.BaseView

interface CouponPresenterContract<V : CouponView> : BaseView<V> {
    fun applyCoupon(couponCode: String?)
}
