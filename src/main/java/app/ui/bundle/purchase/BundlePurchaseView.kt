/*
 * Declares the callbacks BundlePurchasePresenter uses to report loading results for bundles,
 * coupons, states, orders and payments; of these, only showCoupons accepts a null model.
 */
package app.ui.bundle.purchase

import app.ui.base.MvpView
import co.classplus.app.data.model.bundlerecommendation.BaseBundleModel
import co.classplus.app.data.model.videostore.overview.CourseCouponsModel
import co.classplus.app.data.model.videostore.overview.GetOverviewModel

interface BundlePurchaseView : MvpView {

    fun showOrderStatus(orderId: String?, status: String)

    fun showPurchaseSuccess()

    fun showBundle(bundleList: BaseBundleModel)

    fun showCoupons(response: CourseCouponsModel?)

    fun showNoBundles()

    fun showOverviewStates(prefCourseStates: GetOverviewModel.States)
}
