/*
 * Looks up a coupon code by sending a GraphQL-style request through dataManager.fetchCouponBaseAlt
 * and routes the reply to CouponView. buildCouponRequest wraps the access token and the code as
 * variables next to the fixed query text. The call runs on the io scheduler, and results return on
 * the ui scheduler.
 */
package app.coupon

import app.data.repository.AbstractDataManager
import app.utils.rx.SchedulerProvider
import co.classplus.app.ui.base.BasePresenter
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponBaseModel
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponPresenter<V : CouponView> @Inject constructor(
    dataManager: AbstractDataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CouponPresenterContract<V> {


    /**
     * ${'$'} inserts a literal dollar sign, so $token and $code reach the server as query
     * variables instead of Kotlin templates. The trailing mapper block returns an empty coupon
     * list when the user has no coupon.
     */
    private val couponQuery = """query(${'$'}token : String! ,${'$'}code : String!){
  withAuth(token:${'$'}token){
    user{
      coupon(code:${'$'}code)
      {
        id
      }
    }
  }
}
mapper<safejs-
       if(!data.withAuth.user.coupon){
       return {data:{coupon:[]}} }
      return {data: {coupon: data.withAuth.user.coupon}} -js>"""

    override fun applyCoupon(couponCode: String?) {

        // Network or parsing failures go to onCouponError, which shows the same message as a
        // missing coupon.
        compositeDisposable.add(dataManager.fetchCouponBaseAlt(buildCouponRequest(couponCode))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ couponBaseModel: CouponBaseModel? -> onCouponSuccess(couponCode, couponBaseModel) },
                        { throwable: Throwable -> onCouponError(couponCode, throwable) })
            )
    }

    // Shows the first error if there is one, otherwise the coupon, otherwise the coupon error
    private fun onCouponSuccess(couponCode: String?, couponBaseModel: CouponBaseModel?) {
        couponBaseModel?.errors?.run {
            view?.showError(this[0].msg)
        } ?: couponBaseModel?.apply {
            // apply returns its non-null receiver, so the final showCouponError runs only when the
            // model itself is null.
            view.showCoupon(this)
        } ?: view.showCouponError(couponCode)
    }


    private fun onCouponError(couponCode: String?, throwable: Throwable) {
        view.showCouponError(couponCode)
    }

    fun buildCouponRequest(couponCode: String?): JsonObject {
        val completeObject = JsonObject()
        val variables = JsonObject()
        variables.addProperty("token", dataManager.getAccessToken())
        variables.addProperty("code", couponCode)
        completeObject.add("variables", variables)
        completeObject.addProperty("query", couponQuery)
        return completeObject
    }
}
