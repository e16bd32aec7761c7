/*
 * Presenter for a paged content list. It loads pages, posts course events, finishes a course
 * purchase, and saves or deletes local video records through the data manager. Each network call
 * runs on the io scheduler, delivers on ui and is added to the composite disposable; its result is
 * dropped if the view has detached. On failure a call packs its arguments into a Bundle tagged
 * with an API_ code and hands it to the base error handler, and retryApiCall unpacks that Bundle
 * to reissue the same call. Paging state is shared between loadContent and the view through
 * pageNumber, hasNextPage, isLoading and searchQuery.
 */
package app.content.list

import android.os.Bundle
import app.data.repository.AbstractDataManager
import app.database.ContentItem
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter
import app.utils.AppEnums
import app.utils.TimeUtils
import app.utils.rx.SchedulerProvider
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContentListPresenter<V : ContentView> @Inject constructor(
    dataManager: AbstractDataManager, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ContentListView<V> {

    /**
     * API_ codes name the call that failed so retryApiCall can pick it again; PARAM_ keys are the
     * Bundle keys that the error paths write and retryApiCall reads, so both sides must use the
     * same key.
     */
    companion object {
        const val API_GET_CONTENT = "API_GET_CONTENT"
        const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
        const val API_POST_COURSE_EVENT = "API_POST_COURSE_EVENT"
        const val PARAM_FOLDER_ID = "PARAM_FOLDER_ID"
        const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        const val PARAM_CONTENT_ID = "PARAM_CONTENT_ID"
        const val PARAM_CONTENT_TYPE = "PARAM_CONTENT_TYPE"
        const val PARAM_IS_FREE_CONTENT = "PARAM_IS_FREE_CONTENT"
        const val PARAM_ORDER_ID = "PARAM_ORDER_ID"
        const val PARAM_TRANSACTION_ID = "PARAM_TRANSACTION_ID"
        const val PARAM_AMOUNT = "PARAM_AMOUNT"
        const val PARAM_SET_DEF = "PARAM_SET_DEF"
        const val PARAM_SELECTED_STATE_NAME = "PARAM_SELECTED_STATE_NAME"
        const val PARAM_SELECTED_STATE_KEY = "PARAM_SELECTED_STATE_KEY"
    }

    /**
     * Sent as the page argument of getBatchContent; it starts at 0 and only resetPage sets it
     * back.
     */
    var pageNumber = 0
    /**
     * Items requested per call; a reply with at least this many items counts as a full page, so
     * more may follow.
     */
    val pageSize = 20
    override var searchQuery: String? = null
    /**
     * Set from the size of each loaded page; hasMoreContent and canLoadNextPage both read it.
     */
    var hasNextPage = true
    /**
     * True from the start of loadContent until its success or error callback runs with the view
     * attached; it is exposed through ContentListView so callers can see a load in flight.
     */
    override var isLoading = false

    /**
     * Builds the record with buildContentItem and stores it through saveEnv; the list position is
     * kept in the record.
     */
    override fun downloadContent(contentBaseModel: ContentBaseModel, position: Int) {

        val contentItem = buildContentItem(contentBaseModel, position)
        getDataManager().saveEnv(contentItem)
    }

    override fun postCourseEvent(courseId: Int, contentId: Int, eventType: Int, folderId: Int) {


        getCompositeDisposable().add(
        getDataManager().createCourseEvent(getDataManager().getAccessToken(), courseId, buildContentParams(folderId, contentId, eventType))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({
                if (isViewAttached()) {

                }
            }, {

                // eventType is stored under PARAM_CONTENT_TYPE, and retryApiCall reads it back
                // from that key as the eventType argument.
                if (!isViewAttached()) return@subscribe

                val bundle = Bundle()
                bundle.putInt(PARAM_COURSE_ID, courseId)
                bundle.putInt(PARAM_FOLDER_ID, folderId)
                bundle.putInt(PARAM_CONTENT_ID, contentId)
                bundle.putInt(PARAM_CONTENT_TYPE, eventType)
                handleBackgroundError(it as? RetrofitException, bundle, API_POST_COURSE_EVENT)

            })
        )

    }

    /**
     * Request body for createCourseEvent, where eventType is sent as contentType; for example (5,
     * 9, 2) gives {folderId:5, contentId:9, contentType:2}.
     */
    fun buildContentParams(folderId: Int, contentId: Int, eventType: Int): JsonObject {

        val jsonObject = JsonObject()
        jsonObject.addProperty("folderId", folderId)
        jsonObject.addProperty("contentId", contentId)
        jsonObject.addProperty("contentType", eventType)
        return jsonObject
    }

    /**
     * Requests one page at the current pageNumber and searchQuery. A folderId of -1 sends no
     * folder, and isFreeContent is sent only when it is 1; any other value, including 0, sends
     * null.
     */
    override fun loadContent(folderId: Int, courseId: Int?, isFreeContent: Int?) {

        isLoading = true
        getView().showLoading()

        getCompositeDisposable().add(
        getDataManager().getBatchContent(getDataManager().getAccessToken(), if (folderId == -1) null else folderId, pageSize, pageNumber, searchQuery, courseId,
            if (isFreeContent == 1) isFreeContent else null)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({

                if (!isViewAttached()) return@subscribe

                isLoading = false
                getView().hideLoading()

                val batchModel = it.batchContentModel!!
                // Example with pageSize 20: a reply of 20 items keeps hasNextPage true and moves
                // pageNumber from 0 to 20, while a reply of 7 sets it false and leaves pageNumber
                // unchanged.
                hasNextPage = batchModel.contentList!!.size >= pageSize
                // the page number is an offset that advances by the page size
                if (canLoadNextPage()) {
                    pageNumber += pageSize
                }

                getView().showContent(it.batchContentModel)


            }, {

                if (!isViewAttached()) return@subscribe

                isLoading = false
                getView().hideLoading()
                val ex = it as? RetrofitException
                ex?.let {
                    // A 406 reply shows the server's message directly and skips the generic
                    // handler, so no retry bundle is built for it.
                    if (ex.getCode() == 406) {
                        getView().showError(ex.getErrorMessage())
                        return@subscribe
                    }
                }
                // courseId and isFreeContent are stored only when non-null, so retryApiCall can
                // tell an absent value from 0 by using containsKey.
                val bundle = Bundle()
                bundle.putInt(PARAM_FOLDER_ID, folderId)
                if (courseId != null) bundle.putInt(PARAM_COURSE_ID, courseId)
                if (isFreeContent != null) bundle.putInt(PARAM_IS_FREE_CONTENT, isFreeContent)
                handleError(ex, bundle, API_GET_CONTENT)

            })
        )

    }

    /**
     * On success the chosen state is saved as the default only when setAsDefault is true, and then
     * the view is told the purchase is finished.
     */
    fun purchaseCourse(orderId: String, razorpayTransactionId: String, finalPrice: Long, setAsDefault: Boolean, selectedState: String, stateKey: String?) {

        getView().showLoading()

        getCompositeDisposable().add(
        getDataManager().subscribeCartCourse(getDataManager().getAccessToken(), buildPurchaseParams(orderId, razorpayTransactionId, finalPrice, selectedState))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({

                if (!isViewAttached()) return@subscribe

                getView().hideLoading()

                if (setAsDefault) {
                    getDataManager().setStateKeyName(stateKey, selectedState)
                }

                getView().onPurchaseFinished()

            }, {

                if (!isViewAttached()) return@subscribe

                getView().hideLoading()

                // All six arguments are saved, including the nullable state key, so a retry
                // repeats the same purchase.
                val bundle = Bundle()
                bundle.putString(PARAM_ORDER_ID, orderId)
                bundle.putString(PARAM_TRANSACTION_ID, razorpayTransactionId)
                bundle.putLong(PARAM_AMOUNT, finalPrice)
                bundle.putBoolean(PARAM_SET_DEF, setAsDefault)
                bundle.putString(PARAM_SELECTED_STATE_NAME, selectedState)
                bundle.putString(PARAM_SELECTED_STATE_KEY, stateKey)
                handleError(it as? RetrofitException, bundle, API_PURCHASE_COURSE)

            })
        )

    }

    /**
     * isCouponApplied is always sent as 0; a null orderId or paymentId is written as a JSON null.
     */
    fun buildPurchaseParams(orderId: String?, paymentId: String?, finalPrice: Long, selectedState: String): JsonObject {

        val js = JsonObject()
        js.addProperty("orderId", orderId)
        js.addProperty("paymentTransactionId", paymentId)
        js.addProperty("totalAmount", finalPrice)
        js.addProperty("state", selectedState)
        js.addProperty("isCouponApplied", 0)
        return js
    }

    /**
     * Same value as hasMoreContent; this one is checked after a page arrives, and hasMoreContent
     * is the ContentListView entry point.
     */
    fun canLoadNextPage(): Boolean {
        return hasNextPage
    }

    override fun hasMoreContent(): Boolean {
        return hasNextPage
    }

    /**
     * Only the offset is cleared; hasNextPage and searchQuery keep their current values.
     */
    override fun resetPage() {
        pageNumber = 0
    }

    /**
     * Rebuilds the call named by code from the Bundle written by that call's error path, and an
     * unknown code does nothing. The purchase and event branches return early on a null bundle.
     */
    override fun retryApiCall(bundle: Bundle?, code: String?) {
        when (code) {
            API_GET_CONTENT -> loadContent(
                bundle!!.getInt(PARAM_FOLDER_ID),
                if (bundle.containsKey(PARAM_COURSE_ID)) bundle.getInt(PARAM_COURSE_ID) else null,
                if (bundle.containsKey(PARAM_IS_FREE_CONTENT)) bundle.getInt(PARAM_IS_FREE_CONTENT) else null
            )
            API_PURCHASE_COURSE -> {
                if (bundle == null) return
                // Missing strings fall back to empty text, and missing numbers and flags fall back
                // to 0 and false.
                val orderId = bundle.getString(PARAM_ORDER_ID, "")
                val paymentId = bundle.getString(PARAM_TRANSACTION_ID, "")
                val finalPrice = bundle.getLong(PARAM_AMOUNT)
                val setAsDefault = bundle.getBoolean(PARAM_SET_DEF)
                val selectedState = bundle.getString(PARAM_SELECTED_STATE_NAME, "")
                purchaseCourse(orderId, paymentId, finalPrice, setAsDefault, selectedState, bundle.getString(PARAM_SELECTED_STATE_KEY))
            }
            API_POST_COURSE_EVENT -> {
                if (bundle == null) return
                postCourseEvent(bundle.getInt(PARAM_COURSE_ID), bundle.getInt(PARAM_CONTENT_ID), bundle.getInt(PARAM_CONTENT_TYPE), bundle.getInt(PARAM_FOLDER_ID))
            }
        }
    }

    override fun deleteContent(contentId: String) {
        getDataManager().deleteConfig(contentId)
    }

    /**
     * Duration comes from parsing the model's duration text with TimeUtils; if that throws, the
     * model's millisecond field is used instead.
     */
    fun buildContentItem(contentBaseModel: ContentBaseModel, position: Int): ContentItem {

        var durationInMilliSeconds: Long
        try {
            durationInMilliSeconds = TimeUtils.durationToMillis(contentBaseModel.duration)
        } catch (e: Exception) {
            durationInMilliSeconds = contentBaseModel.durationInMiliSecond
        }

        // The media type is always VIDEO, and a null status is stored as -1.
        val contentItem = ContentItem(
            contentBaseModel.id.toString(), contentBaseModel.name, contentBaseModel.description,
            if (contentBaseModel.status == null) -1 else contentBaseModel.status!!, AppEnums.MediaType.VIDEO.value.toString(),
            contentBaseModel.url, position, contentBaseModel.vidKey, durationInMilliSeconds
        )

        contentItem.setHost(contentBaseModel.host)
        contentItem.setLastSeek(contentBaseModel.lastSeek)
        contentItem.setVideoCountAvailable(contentBaseModel.videoCountAvailable ?: -1)
        contentItem.setVideoDurationAvailable(contentBaseModel.videoDurationAvailable)
        contentItem.setVideoMaxDuration(contentBaseModel.videoMaxDuration)
        contentItem.setVideoMaxCount(contentBaseModel.videoMaxCount)
        // a maximum of -1 means the content has no such limit
        contentItem.setHasCountLimit(if (contentBaseModel.videoMaxCount == null || contentBaseModel.videoMaxCount != -1) 1 else 0)
        // Same rule with the -1L marker: a videoMaxDuration of null or 3600000 gives 1, and -1
        // gives 0.
        contentItem.setHasDurationLimit(if (contentBaseModel.videoMaxDuration == null || contentBaseModel.videoMaxDuration != -1L) 1 else 0)
        contentItem.setSecuredDownloads(contentBaseModel.securedDownloads)
        // Download status, size, paths and ids all start as -1 markers.
        contentItem.setDownloadStatus(-1)
        contentItem.setDownloadedSize(-1)
        contentItem.setLocalPath("-1")
        contentItem.setThumbnailPath("-1")
        contentItem.setCourseId("-1")
        contentItem.setBatchId("-1")

        return contentItem
    }

    override fun getContentStatus(contentId: String): Int {
        return getDataManager().countByName(contentId)
    }

}
