/*
 * Callbacks for a found coupon or for a failed lookup of the given code.
 */
package app.coupon

import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponBaseModel
import app.ui.base.MvpView

interface CouponView : MvpView {
    fun showCouponError(couponCode: String?)

    fun showCoupon(couponBaseModel: CouponBaseModel)
}
