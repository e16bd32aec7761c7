/*
 * Drives a bundle purchase screen: it loads recommended bundles for a course, fetches coupon
 * pricing through a GraphQL request, creates a cart order and then confirms payment for an order.
 * Each network call is added to the shared compositeDisposable, runs on the io scheduler and
 * reports on the ui scheduler, where a private handler hides loading and forwards the result to
 * the view. placeOrder reports an order id through showOrderStatus, and purchaseCourse sends an
 * order id together with the payment transaction id. Failed bundle and purchase calls pack their
 * arguments into an Android Bundle for onRetryClicked under a tag that matches a case in
 * onBundleResult, which unpacks the same keys and repeats the call.
 */
package app.ui.bundle.purchase

import android.os.Bundle
import app.data.repository.AbstractDataManager
import app.utils.rx.SchedulerProvider
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.bundlerecommendation.BaseBundleModel
import co.classplus.app.data.model.bundlerecommendation.CartResponseModel
import co.classplus.app.data.model.videostore.overview.CourseCouponsModel
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BundlePurchasePresenter<V : BundlePurchaseView> @Inject constructor(dataManager: AbstractDataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), BundlePurchaseContract<V> {

    // GraphQL query followed by a JS mapper that builds the course overview with the claimed coupon
    private var courseQuery = "query (\$token: String!, \$courseIds:[String], " +
            "\$primaryCourseId: String, \$isBundlingCourse: Boolean) {\n" +
            " withAuth(token:\$token) {\n" +
            "user {\n" +
            "  coursePrice(courseIds: \$courseIds , primaryCourseId:" +
            "\$primaryCourseId, isBundlingCourse: \$isBundlingCourse){\n" +
            "   id\n   handlingFactor\n   ifFeeHandledByTutor\n   redeemableAmount\n " +
            "  discount\n   price\n   name\n  }\n  student{\n     hashCoupons : coupons(limit:1,offset: 0){\n       id\n      }\n   }\n " +
            " redeems(courseIds: \$courseIds, state: CLAIMED){" +
            " \n    id\n   coupon{\n     id\n     code\n     name\n     amount\n     discountType\n     couponType" +
            "\n     maxAmount\n     totalLimit\n     userLimit\n     startDateTime\n     endDateTime\n     courseIds\n     " +
            "totalRedeem: redeemCount(notInState: REVERSED," +
            "isTotalCount: true)\n     redeemCount(notInState: REVERSED,isTotalCount: false)\n     isApplicableToAllCourses\n    }\n   }\n }}}".trimIndent() +
            "\nmapper<safejs-  " +
            "\nconst hashCoupon = data.withAuth.user.student.hashCoupons.length > 0;" +
            "\nconst coupon = data.withAuth.user.redeems && data.withAuth.user.redeems.length ? [data.withAuth.user.redeems[0].coupon] : null;" +
            "\nconst redeemId = data.withAuth.user.redeems && data.withAuth.user.redeems.length ? data.withAuth.user.redeems[0].id : null;" +
            "\ndata = courseOverview(coupon, data.withAuth.user.coursePrice, 0, true, hashCoupon);" +
            "\nif (redeemId) {" +
            "\ndata.label.redeemId = redeemId ;" +
            "\ndata.coupons[0].coupon.redeemId = redeemId }" +
            "\n-js>\n"

    /**
     * Reads the states synchronously from dataManager and hands them to the view without any
     * network request.
     */
    override fun loadOverview() {
        getMvpView().showOverviewStates(dataManager.states)
    }

    /**
     * Sends the selected course ids with coupon and amount details to the cart endpoint with the
     * access token; success reports the order id and status to the view.
     */
    override fun placeOrder(courseId: HashSet<Int>, orderId: String?,
                            redemptionId: String?, amount: Long?,
                            couponCode: String?, isCouponApplied: Int) {
        // Skips the whole call when no view is attached, so showLoading is never invoked without a
        // view to hide it later.
        if (!isViewAttached) {
            return
        }
        getMvpView().showLoading()
        val request = buildOrderRequest(courseId, orderId, redemptionId, amount, couponCode, isCouponApplied)
        compositeDisposable.add(
            dataManager.addCartNew(dataManager.accessToken, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onCartSuccess(it) },
                    { onCartError(it) })
        )
    }

    /**
     * Runs the base handling first; the tag then picks which call to repeat, and any other tag
     * does nothing here.
     */
    override fun onBundleResult(bundle: Bundle?, tag: String?) {
        super.onBundleResult(bundle, tag)
        when (tag) {
            FETCH_BUNDLE_COURSE -> {
                // The id was stored with putSerializable under a key equal to the tag, so it is
                // read back the same way; a null bundle gives a null id, and fetchBundle still
                // runs.
                val courseId = bundle?.getSerializable(FETCH_BUNDLE_COURSE) as String?
                fetchBundle(courseId)
            }
            API_PURCHASE_COURSE -> {
                // A null bundle skips the purchase. getString with a default also returns the
                // default for a null value, so a null orderId saved by onPurchaseError comes back
                // as an empty string; missing getLong and getInt values come back as 0.
                bundle?.let {
                    val orderId = it.getString(PARAM_ORDER_ID, "")
                    val transactionId = it.getString(PARAM_TRANSACTION_ID, "")
                    val amount = it.getLong(PARAM_AMOUNT)
                    val stateName = it.getString(PARAM_SELECTED_STATE_NAME, "")
                    val isCouponApplied = it.getInt(PARAM_IS_COUPON_APPLIED)
                    val redemptionId = it.getString(PARAM_REDEMPTION_ID, "")
                    val couponCode = it.getString(PARAM_COUPON_CODE, "")

                    purchaseCourse(orderId,
                        transactionId,
                        amount,
                        stateName,
                        isCouponApplied,
                        redemptionId,
                        couponCode)
                }
            }
        }
    }

    /**
     * Results go to onBundleLoaded; failures go to onBundleError along with the same courseId, so
     * the retry can repeat this request.
     */
    override fun fetchBundle(courseId: String?) {
        getMvpView().showLoading()
        compositeDisposable.add(dataManager.getRecommendedCourses(dataManager.accessToken, courseId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onBundleLoaded(it) }, {
                onBundleError(it, courseId)
            })
        )
    }

    /**
     * No separate access token argument is passed here, because buildCouponVariables puts the
     * token inside the GraphQL variables.
     */
    override fun fetchCoupons(courseId: String, courseIds: HashSet<Int>?) {
        if (!isViewAttached) {
            return
        }
        getMvpView().showLoading()
        val request = buildCouponsRequest(courseId, courseIds)
        compositeDisposable.add(
            dataManager.fetchCouponCourses(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onCouponsLoaded(it) },
                    { onCouponsError(it) })
        )
    }

    /**
     * The query property carries both the GraphQL text and the mapper script as one string, and
     * the variables object supplies the values the query declares.
     */
    fun buildCouponsRequest(channelId: String, courseIds: HashSet<Int>?): JsonObject {
        return JsonObject().apply {
            addProperty("query", courseQuery)
            add("variables", buildCouponVariables(channelId, courseIds))
        }
    }

    /**
     * On failure, all seven arguments are handed to onPurchaseError so that a retry can rebuild
     * the identical payment request.
     */
    override fun purchaseCourse(orderId: String?, razorpayTransactionId: String, amount: Long, stateName: String?, isCouponApplied: Int, redemptionId: String?, couponCode: String?) {
        getMvpView().showLoading()
        compositeDisposable.add(dataManager.subscribeCartCourse(dataManager.accessToken,
            buildPaymentRequest(orderId, razorpayTransactionId, amount, stateName, isCouponApplied, redemptionId, couponCode))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onPurchaseSuccess(it) }, {
                onPurchaseError(it, orderId, razorpayTransactionId, amount, stateName, isCouponApplied, redemptionId, couponCode)
            })
        )
    }

    /**
     * The primary id always comes first, followed by the other ids as strings: channelId "10" with
     * courseIds {3, 7} gives ["10","3","7"] in set iteration order, and a null set gives ["10"].
     * An id equal to channelId is added a second time, not skipped.
     */
    fun buildCouponVariables(channelId: String, courseIds: HashSet<Int>?): JsonObject {
        val courseIdsArray = JsonArray().apply {
            add(channelId)
            courseIds?.forEach {
                // Ids are converted to strings because the query declares courseIds as [String].
                it?.let { add(it.toString()) }
            }
        }

        return JsonObject().apply {
            addProperty("token", dataManager.accessToken)
            addProperty("primaryCourseId", channelId)
            // Fixed to true, which fills the query's isBundlingCourse argument to coursePrice.
            addProperty("isBundlingCourse", true)
            add("courseIds", courseIdsArray)
        }
    }

    /**
     * Null values for redemptionId, amount, couponCode or orderId are stored in the JsonObject as
     * JsonNull entries, not left out.
     */
    fun buildOrderRequest(courseIds: HashSet<Int>, orderId: String?, redemptionId: String?,
                          amount: Long?, couponCode: String?, isCouponApplied: Int): JsonObject {
        return JsonObject().apply {
            add("courseList", buildCourseList(courseIds))
            addProperty("redemptionId", redemptionId)
            addProperty("currentAmount", amount)
            addProperty("couponCode", couponCode)
            addProperty("isCouponApplied", isCouponApplied)
            addProperty("orderId", orderId)
        }
    }

    /**
     * Adds each id as a JSON number in set iteration order, unlike the string ids sent in the
     * coupon variables.
     */
    fun buildCourseList(courseIds: HashSet<Int>): JsonArray {
        return JsonArray().apply {
            for (courseId in courseIds) {
                courseId?.let { add(it) }
            }
        }
    }

    /**
     * Uses different names from the order request: the amount is sent as totalAmount instead of
     * currentAmount, and the transaction id as paymentTransactionId.
     */
    fun buildPaymentRequest(orderId: String?, transactionId: String, amount: Long, stateName: String?,
                            isCouponApplied: Int, redemptionId: String?, couponCode: String?) : JsonObject {
        return JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("state", stateName)
            addProperty("paymentTransactionId", transactionId)
            addProperty("totalAmount", amount)
            addProperty("isCouponApplied", isCouponApplied)
            addProperty("redemptionId", redemptionId)
            addProperty("couponCode", couponCode)
        }
    }

    /**
     * Passes the order id from response.data and the top-level status string to the view.
     */
    private fun onCartSuccess(response: CartResponseModel) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()
        getMvpView().showOrderStatus(response.data.orderId, response.status)
    }

    /**
     * Only a RetrofitException supplies a message; any other throwable shows a null message, and
     * cart failures offer no retry.
     */
    private fun onCartError(throwable: Throwable) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()
        getMvpView().showError((throwable as? RetrofitException)?.errorMessage)
    }

    /**
     * The response body is not read; completing the call is enough to report success.
     */
    private fun onPurchaseSuccess(baseResponseModel: BaseResponseModel) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()
        getMvpView().showPurchaseSuccess()
    }

    /**
     * Each argument is saved under the PARAM key that onBundleResult reads, so a retry tagged
     * API_PURCHASE_COURSE calls purchaseCourse with the same values.
     */
    private fun onPurchaseError(throwable: Throwable, orderId: String?, transactionId: String,
                                amount: Long, stateName: String?, isCouponApplied: Int, redemptionId: String?, couponCode: String?) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()
        val bundle = Bundle()
        with(bundle) {
            putString(PARAM_ORDER_ID, orderId)
            putString(PARAM_TRANSACTION_ID, transactionId)
            putLong(PARAM_AMOUNT, amount)
            putString(PARAM_SELECTED_STATE_NAME, stateName)
            putInt(PARAM_IS_COUPON_APPLIED, isCouponApplied)
            putString(PARAM_REDEMPTION_ID, redemptionId)
            putString(PARAM_COUPON_CODE, couponCode)
        }
        // A throwable that is not a RetrofitException is passed on as null.
        onRetryClicked(throwable as? RetrofitException,
            bundle, API_PURCHASE_COURSE)
    }

    /**
     * Checks run in order: an errors list shows its first message and stops; otherwise a response
     * with no data keys shows the empty state; only then is the bundle shown.
     */
    private fun onBundleLoaded(response: BaseBundleModel?) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()

        response?.errors?.let {
            getMvpView().showError(it[0].message)
            return@onBundleLoaded

        }
        // A null response or null data makes keys null, which counts as empty; for example, data =
        // {} also leads to showNoBundles. This is why the response in the final let is never null.
        if (response?.data?.keys.isNullOrEmpty()) {
            getMvpView().hideLoading()
            getMvpView().showNoBundles()
            return
        }
        response?.let { getMvpView().showBundle(it) }

    }

    /**
     * This builds a Bundle holding the course id under FETCH_BUNDLE_COURSE and hands it to the
     * retry. Unlike the other handlers, it also reaches the view without an isViewAttached
     * check.
     */
    private fun onBundleError(throwable: Throwable, courseId: String?) {
        getMvpView().hideLoading()
        val bundle = Bundle()
        // Stored as a serializable because onBundleResult reads the id back with getSerializable;
        // a null id is stored as null.
        bundle.putSerializable(FETCH_BUNDLE_COURSE, courseId)
        onRetryClicked(throwable as? RetrofitException, bundle, FETCH_BUNDLE_COURSE)
    }

    /**
     * Unlike onBundleLoaded, a response without errors goes to showCoupons even when it is null,
     * which the view's nullable parameter allows.
     */
    private fun onCouponsLoaded(response: CourseCouponsModel?) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()

        response?.errors?.let {
            getMvpView().showError(it[0].message)
            return@onCouponsLoaded
        }

        getMvpView().showCoupons(response)
    }

    /**
     * Only hides loading; coupon failures show no message and offer no retry.
     */
    private fun onCouponsError(throwable: Throwable) {
        if (!isViewAttached) {
            return
        }
        getMvpView().hideLoading()
    }

    /**
     * FETCH_BUNDLE_COURSE serves as both a retry tag and the Bundle key for the course id, and the
     * PARAM keys must stay the same in onPurchaseError and onBundleResult.
     */
    companion object {
        const val FETCH_BUNDLE_COURSE = "FETCH_BUNDLE_COURSE"
        const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
        const val PARAM_ORDER_ID = "PARAM_ORDER_ID"
        const val PARAM_TRANSACTION_ID = "PARAM_TRANSACTION_ID"
        const val PARAM_AMOUNT = "PARAM_AMOUNT"
        const val PARAM_SELECTED_STATE_NAME = "PARAM_SELECTED_STATE_NAME"
        const val PARAM_IS_COUPON_APPLIED = "PARAM_IS_COUPON_APPLIED"
        const val PARAM_REDEMPTION_ID = "PARAM_REDEMPTION_ID"
        const val PARAM_COUPON_CODE = "PARAM_COUPON_CODE"
    }
}
