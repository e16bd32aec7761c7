/*
 * Declares the app's HTTP endpoints as one Retrofit interface. Each abstract method pairs an HTTP
 * verb and a relative path with annotated parameters, and Retrofit builds the request from those
 * annotations when the generated proxy is called. Most methods send the session token in an
 * x-access-token header and return an RxJava Observable. A smaller set return a Retrofit Call, a
 * suspend Response or a LiveData, which the caller must execute, await or observe. Bodies are
 * mostly Gson JsonObject trees that callers build. Many dashboard cards share one graph-api path,
 * where the body and the declared return type decide what is fetched and how it is parsed.
 */
package app.network

import androidx.lifecycle.LiveData

import co.classplus.app.data.model.attendance.GetAttendanceModel
import co.classplus.app.data.model.attendance.StudentAttendanceModel
import co.classplus.app.data.model.base.AddCoownerResponseV2
import co.classplus.app.data.model.base.AuthTokenModel
import co.classplus.app.data.model.base.BaseResponseModel
import co.classplus.app.data.model.base.ForceUpdateModel
import co.classplus.app.data.model.base.NameIdModel
import co.classplus.app.data.model.base.NameIdModelV1
import co.classplus.app.data.model.batch.batchtiming.BatchTimingModel
import co.classplus.app.data.model.batch.list.BatchBaseListModel
import co.classplus.app.data.model.batch.list.BatchDetailResponseModel
import co.classplus.app.data.model.batch.list.BatchList
import co.classplus.app.data.model.batch.list.BatchListModel
import co.classplus.app.data.model.batch.list.GetBatchesModel
import co.classplus.app.data.model.batch.list.TotalBatchesModel
import co.classplus.app.data.model.batch.settings.BatchSettingsModel
import co.classplus.app.data.model.batch.settings.BatchTabsOrderSettings
import co.classplus.app.data.model.batchV2.ArchiveBatchesResponse
import co.classplus.app.data.model.batchV2.BatchesListingModel
import co.classplus.app.data.model.bundlerecommendation.BaseBundleModel
import co.classplus.app.data.model.bundlerecommendation.CartResponseModel
import co.classplus.app.data.model.callnhelp.CallbackRequestResponse
import co.classplus.app.data.model.caretaker.GetCaretakersModel
import co.classplus.app.data.model.caretaker.GetTutorsModel
import co.classplus.app.data.model.chat.ChatContactApiModel
import co.classplus.app.data.model.chat.CreateConversationResponse
import co.classplus.app.data.model.chatV2.CategoryPostResponseModel
import co.classplus.app.data.model.chatV2.CategoryResponseModel
import co.classplus.app.data.model.chatV2.ChatUsersResponseModel
import co.classplus.app.data.model.chatV2.ConversationMessagesResponse
import co.classplus.app.data.model.chatV2.ConversationModelV2
import co.classplus.app.data.model.chatV2.ParticipantsResponseModel
import co.classplus.app.data.model.chatV2.ReportAbusiveChat
import co.classplus.app.data.model.chatV2.ReportConversationModel
import co.classplus.app.data.model.chatV2.filters.FiltersData
import co.classplus.app.data.model.cms.solutions.TestSolutionResponse
import co.classplus.app.data.model.cms.submit.SubmitTestResponse
import co.classplus.app.data.model.cms.test.TestGetResponse
import co.classplus.app.data.model.cms.test.TestInstructionsResponse
import co.classplus.app.data.model.common.SurveyMonkey.SurveyMonkeyHash
import co.classplus.app.data.model.counselling.CounsellingModel
import co.classplus.app.data.model.credit.CreditInfoModel
import co.classplus.app.data.model.credit.CreditsModel
import co.classplus.app.data.model.credit.SmsRechargeResponseModel
import co.classplus.app.data.model.dynamicStore.FetchStoreTabsResponseModel
import co.classplus.app.data.model.dynamiccards.ActionCarousel.ActionCarouselBaseResponseModel
import co.classplus.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel
import co.classplus.app.data.model.dynamiccards.CarouselEvents.CarouselEventsBaseResponseModel
import co.classplus.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel
import co.classplus.app.data.model.dynamiccards.ContentCarousel.ContentCarouselBaseResponseModel
import co.classplus.app.data.model.dynamiccards.Continue.ContinueBaseResponseModel
import co.classplus.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel
import co.classplus.app.data.model.dynamiccards.EmptyResource.EmptyResourceBaseResponseModel
import co.classplus.app.data.model.dynamiccards.Feedback.FeedbackBaseResponseModel
import co.classplus.app.data.model.dynamiccards.Fixed.FixedBaseResponseModel
import co.classplus.app.data.model.dynamiccards.FocusContent.FocusContentBaseResponseModel
import co.classplus.app.data.model.dynamiccards.Info.InfoBaseResponseModel
import co.classplus.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel
import co.classplus.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselBaseResponseModel
import co.classplus.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel
import co.classplus.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel
import co.classplus.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel
import co.classplus.app.data.model.dynamiccards.TextList.TextListBaseResponseModel
import co.classplus.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.classplus.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse
import co.classplus.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel
import co.classplus.app.data.model.dynamiccards.ezcred.EzCredCardResposeModel
import co.classplus.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel
import co.classplus.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel
import co.classplus.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel
import co.classplus.app.data.model.dynamiccards.liveClasses.LiveClassesMainResponseModel
import co.classplus.app.data.model.dynamiccards.liveClasses.LiveClassesNewResponseModel
import co.classplus.app.data.model.dynamiccards.onboarding.OnboardingProcessModel
import co.classplus.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel
import co.classplus.app.data.model.dynamiccards.statsTilesCards.StatsTilesResponseModel
import co.classplus.app.data.model.dynamiccards.webview.WebViewBaseResponseModel
import co.classplus.app.data.model.enquiry.EnquiryHistoryList
import co.classplus.app.data.model.enquiry.EnquiryListActivityModel
import co.classplus.app.data.model.enquiry.EnquiryListModel
import co.classplus.app.data.model.enquiry.GetTutorResponse
import co.classplus.app.data.model.freeresources.FolderDetailModel
import co.classplus.app.data.model.freeresources.MultilevelFolderResponse
import co.classplus.app.data.model.freeresources.NewAddedTagModel
import co.classplus.app.data.model.freeresources.TagsListModel
import co.classplus.app.data.model.gradingSetting.GradeResponse
import co.classplus.app.data.model.grow.posters.PostersModel
import co.classplus.app.data.model.grow.videos.CreateVideoTemplateResponseModel
import co.classplus.app.data.model.grow.videos.GrowVideoTemplateFormModel
import co.classplus.app.data.model.grow.videos.MyVideosTemplatesModel
import co.classplus.app.data.model.grow.videos.TemplateTypesModel
import co.classplus.app.data.model.grow.videos.VideoTemplates
import co.classplus.app.data.model.homework.AssignmentDetailModel
import co.classplus.app.data.model.homework.AssignmentStudentDetailModel
import co.classplus.app.data.model.homework.AssignmentStudentModel
import co.classplus.app.data.model.homework.CreateHomeworkResponseModel
import co.classplus.app.data.model.homework.HomeworkListModel
import co.classplus.app.data.model.jwplayer.JWSignatureData
import co.classplus.app.data.model.jwplayer.SubscriberUpdateResponse
import co.classplus.app.data.model.leaderboard.LeaderboardResponse
import co.classplus.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.classplus.app.data.model.liveClasses.EndLiveClassResponseModel
import co.classplus.app.data.model.liveClasses.GetLiveSessionDetailsResponse
import co.classplus.app.data.model.liveClasses.LiveClassInfoResponseModel
import co.classplus.app.data.model.liveClasses.LiveClassListingResponseModel
import co.classplus.app.data.model.liveClasses.LiveDataResponseModel
import co.classplus.app.data.model.liveClasses.LiveStreamResponseModel
import co.classplus.app.data.model.liveClasses.SessionEndResponseModel
import co.classplus.app.data.model.liveClasses.courseList.CourseListResponseModel
import co.classplus.app.data.model.login_signup_otp.GenerateOtp
import co.classplus.app.data.model.login_signup_otp.OrgDetailsResponse
import co.classplus.app.data.model.notices.edit.NoticeHistoryEditModel
import co.classplus.app.data.model.notices.history.GetAnnouncementResponseModel
import co.classplus.app.data.model.notices.history.NoticeHistoryModel
import co.classplus.app.data.model.notifications.NotificationRecipientsModel
import co.classplus.app.data.model.notifications.NotificationResponseModel
import co.classplus.app.data.model.notifications.landing.LandingScreenBaseResponseModel
import co.classplus.app.data.model.offline.OfflineActivityResponse
import co.classplus.app.data.model.openvidu.createSessionRM.CreateOVLiveSessionResponseModel
import co.classplus.app.data.model.openvidu.models.getExistingSession.GetExistingSessionResponseModel
import co.classplus.app.data.model.parent.searchstudent.SearchStudentModel
import co.classplus.app.data.model.payments.SendReminderModel
import co.classplus.app.data.model.payments.TutorBankDetailsModel
import co.classplus.app.data.model.payments.ezcredit.CreateLeadResponse
import co.classplus.app.data.model.payments.ezcredit.EzCreditSchemesResponse
import co.classplus.app.data.model.payments.feerecord.FeeRecordModel
import co.classplus.app.data.model.payments.settings.FeeSettingsModel
import co.classplus.app.data.model.payments.structure.FeeStructureModel
import co.classplus.app.data.model.payments.structure.FeeStructurePostModel
import co.classplus.app.data.model.payments.studentpayments.StudentSummaryModel
import co.classplus.app.data.model.payments.transactions.FeeTransactionModel
import co.classplus.app.data.model.payments.transactions.PaidSummaryModel
import co.classplus.app.data.model.payments.transactions.UnpaidSummaryModel
import co.classplus.app.data.model.payments.transactions.UpcomingSummaryModel
import co.classplus.app.data.model.resources.AddBatchVideoResponseModel
import co.classplus.app.data.model.resources.FreeResourceV2ApiModel
import co.classplus.app.data.model.resources.YoutubeItemModel
import co.classplus.app.data.model.s3Upload.UploadResponseModel
import co.classplus.app.data.model.s3Upload.UploadResponseModelProfile
import co.classplus.app.data.model.safetynet.DeviceAttestationResponse
import co.classplus.app.data.model.safetynet.SafetynetData
import co.classplus.app.data.model.signups.AllStudentsResponse
import co.classplus.app.data.model.signups.SignUpsModel
import co.classplus.app.data.model.sms.SmsCountModel
import co.classplus.app.data.model.sms.SmsDetailsModel
import co.classplus.app.data.model.splash.OrgSettingsResponse
import co.classplus.app.data.model.student.AddStudentErrorModel
import co.classplus.app.data.model.student.TestLinkModel
import co.classplus.app.data.model.student.dashboard.StudentBatchTestModel
import co.classplus.app.data.model.student.dashboard.StudentDashboardModel
import co.classplus.app.data.model.studentlist.StudentListModel
import co.classplus.app.data.model.studentlist.StudentsArrayModel
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.TabListResponseDataModel
import co.classplus.app.data.model.studentprofile.TabsResponseModel
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse
import co.classplus.app.data.model.studentprofile.info.InfoResponseModel
import co.classplus.app.data.model.studentprofile.payments.PaymentsResponseModel
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.classplus.app.data.model.tabs.BottomTabsResponse
import co.classplus.app.data.model.tests.BatchTestModel
import co.classplus.app.data.model.tests.CreateTestOkModel
import co.classplus.app.data.model.tests.TopicsModel
import co.classplus.app.data.model.tests.practiceTest.CreatedPracticeTestResponse
import co.classplus.app.data.model.tests.stats.BatchStatsModel
import co.classplus.app.data.model.tests.student.StudentTestStatsModelv2
import co.classplus.app.data.model.tests.subjectiveTest.SubmitTestResponseModel
import co.classplus.app.data.model.timetable.TimetableEventModel
import co.classplus.app.data.model.tutorStudentdetails.StudentDetailsModel
import co.classplus.app.data.model.tutordashboard.AddFacultyContactsModel
import co.classplus.app.data.model.tutordashboard.TutorDashboardModel
import co.classplus.app.data.model.user.DeleteUserApiModel
import co.classplus.app.data.model.util.BlockedPackagesResponseModel
import co.classplus.app.data.model.videostore.categories.GetCategoriesModel
import co.classplus.app.data.model.videostore.categories.GetCategoryResponseModel
import co.classplus.app.data.model.videostore.content.GetBatchContentModel
import co.classplus.app.data.model.videostore.contentupdates.GetCourseUpdatesModel
import co.classplus.app.data.model.videostore.course.CourseListModel
import co.classplus.app.data.model.videostore.course.GetCourseDetailModel
import co.classplus.app.data.model.videostore.overview.CourseCouponApplyModel
import co.classplus.app.data.model.videostore.overview.CourseCouponsModel
import co.classplus.app.data.model.videostore.overview.GetOverviewModel
import co.classplus.app.data.model.videostore.overview.LikeResponseModel
import co.classplus.app.data.model.videostore.overview.PublishUnpublishResponseModel
import co.classplus.app.data.model.videostore.overview.faculty.AllFacultiesResponseModel
import co.classplus.app.data.model.videostore.overview.faculty.FacultyAddedResponseModel
import co.classplus.app.data.model.videostore.overview.live.UpcomingListResponseModel
import co.classplus.app.data.model.videostore.recommendCourse.RecommendUserResponseModel
import co.classplus.app.data.model.videostore.storetabs.TabsListModel
import co.classplus.app.ui.common.videostore.batchdetail.overview.AddShipmentAddressModel
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponBaseModel
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel

import co.classplus.app.data.model.address.AddressListResponse
import co.classplus.app.data.model.address.AddressResponse
import co.classplus.app.data.model.courseFilters.CourseFiltersResponse
import co.classplus.app.data.model.dynamiccards.common.CardDataResponse
import co.classplus.app.data.model.dynamiccards.common.CardListResponse
import co.classplus.app.data.model.dynamiccards.common.CardPayloadResponse
import co.classplus.app.data.model.dynamiccards.common.CardsDataResponse
import co.classplus.app.data.model.payments.feerecord.FeeRecordResponse

import app.ui.base.Resource

import com.google.gson.JsonObject

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * No method here has a Kotlin body. Retrofit's create() turns the interface into a dynamic proxy
 * and, by default, reads each method's annotations the first time that method is called. An
 * invalid annotation combination therefore fails at that call, not at compile time. A path without
 * a leading slash resolves under the base URL's own path. A path that starts with a slash replaces
 * that path from the host root, so the two forms reach different URLs whenever the base URL has a
 * path segment.
 */
interface ApiService {

    //region COURSE

    @GET("v2/courses")
    fun getCourses(
        @Header("x-access-token") xAccessToken: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @QueryMap filtersMap: HashMap<String, String>,
        @QueryMap sortMap: HashMap<String, String>
    ): Observable<CourseListModel>


    /**
     * Sends no query or body; the token header is the only input that varies from call to call.
     */
    @GET("v2/course/coursesTabList")
    fun getCoursesTabs(@Header("x-access-token") xAccessToken: String):
            Observable<TabsListModel>

    /**
     * tabCategoryId is nullable, and a null value drops it from the query string. screenName is a
     * non-null String and is always sent. getFiltersByType and getCourseFiltersForScreen hit the
     * same path and differ only in which query parameters they add.
     */
    @GET("v2/course/filters")
    fun getCourseFilters(
        @Header("x-access-token") xAccessToken: String,
        @Query("screenName") screenName: String,
        @Query("tabCategoryId") tabCategoryId: Int?
        ): Observable<CourseFiltersResponse>

    /**
     * First of many methods that POST to /cams/graph-api. Requests to this path differ only by the
     * JSON body and, where present, the cacheKey query. So the body chooses what the server
     * returns, and the declared return type only tells the converter which model to parse it into.
     * A body that does not match the return type is noticed only at parse time, if at all.
     * cacheKey is a non-null String, so every call appends it, and two calls with different keys
     * have different URLs even when their bodies match.
     */
    @POST("/cams/graph-api")
    fun fetchCarouselEvents(
        @Body body: JsonObject,
       @Query("cacheKey") cacheKey: String
    ): Observable<CarouselEventsBaseResponseModel>

    /**
     * Same verb, path, parameters and return type as fetchShareCard and fetchShareCardGraph. Each
     * is a separate proxy method, so a change to one declaration does not carry over to the
     * others.
     */
    @POST("/cams/graph-api")
    fun fetchShareCardAlt(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ShareCardBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchActionCarousel(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ActionCarouselBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchShareCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ShareCardBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchCourseListingCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<CourseListingCardBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchOnboardingCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<OnboardingProcessModel>

    /**
     * Unlike most graph-api card methods it takes no cacheKey, so the URL is the same on every
     * call and only the body varies. fetchStoreTabs declares the identical request.
     */
    @POST("/cams/graph-api")
    fun fetchStoreTabsAlt(
        @Body body: JsonObject
    ): Observable<FetchStoreTabsResponseModel>

    @POST("/cams/graph-api")
    fun fetchListingWithoutFilter(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ListingWithoutFilterBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchContentCarousel(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ContentCarouselBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchContinueCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ContinueBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchFeedbackCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<FeedbackBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchWebView(@Body body: JsonObject, @Query("cacheKey") cacheKey: String): Observable<WebViewBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchEmptyResource(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<EmptyResourceBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchCarouselFeatured(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<CarouselFeaturedCardBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchFocusContent(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<FocusContentBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchTextList(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<TextListBaseResponseModel>

    /**
     * courseId is a non-null Int placed in the path, and the DELETE carries no body, so the URL
     * alone identifies the course.
     */
    @DELETE("v2/course/delete/{courseId}")
    fun deleteCourse(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int
    ): Observable<BaseResponseModel>

    /**
     * The body is the typed ReportAbusiveChat model rather than a JsonObject. Its JSON field names
     * therefore come from that class and the converter's handling of it, not from keys a caller
     * builds.
     */
    @POST("v2/chats/report/conversation/new")
    fun reportAbusiveChat(
        @Header("x-access-token") xAccessToken: String,
        @Body request: ReportAbusiveChat
    ): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchShareCardGraph(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<ShareCardBaseResponseModel>

    /**
     * The body type JsonObject is turned into JSON by whatever converter the Retrofit instance registers.
     * No Content-Type is forced here, so the converter's own media type is sent.
     */
    @PUT("v2/course/status")
    fun updateCoursePublishStatus(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<PublishUnpublishResponseModel>

    @POST("v2/course/cart/addNew")
    fun addCartNew(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CartResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "v2/attachments")
    fun deleteAttachments(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    )
            : Observable<BaseResponseModel>

    /**
     * endSession defaults to null in this interface, so Kotlin callers that leave it out send no
     * endSession parameter. storeEvent is a Boolean?; when set it is sent as the text true or
     * false, and null omits it. getCourseDetail uses the same path but parses into a different
     * model.
     */
    @GET("v2/course/{courseId}")
    fun getOnlineBatchOverview(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int?,
        @Query("storeEvent") storeEvent: Boolean?,
        @Query("endSession") endSession: Int?= null
    ): Observable<GetOverviewModel>

    /**
     * The static Content-Type header overrides whatever media type the converter would give the
     * JsonObject body. updateTutorEvent sends a PATCH to the same tutors/events path without this
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/events")
    fun createTutorEvent(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @PUT("/v2/course/edit")
    fun editCourse(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Every paging and search parameter is nullable and left out when null, while screenName is
     * always sent. Query order follows parameter order. For example, typeId 3, search null, offset
     * 0, limit 20, screenName home and tabCategoryId null give
     * ?typeId=3&offset=0&limit=20&screenName=home.
     */
    @GET("v2/course/filters")
    fun getFiltersByType(
        @Header("x-access-token") xAccessToken: String,
        @Query("typeId") typeId: Int?,
        @Query("search") search: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("screenName") screenName: String,
        @Query("tabCategoryId") tabCategoryId: Int?
    ): Observable<CourseFiltersResponse>

    @POST("/v2/course/feature/status/update")
    fun updateFeatureStatus(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @POST("/v2/course/like/update")
    fun updateCourseLike(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<LikeResponseModel>

    @GET("v2/course/content/updates/get/{courseId}")
    fun getCourseUpdates(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int
    ): Observable<GetCourseUpdatesModel>

    @POST("/cams/graph-api")
    fun fetchStatsCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<StatsCardBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchLiveClassesNew(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<LiveClassesNewResponseModel>

    @POST("/v2/course/content/updates/accept/{courseId}")
    fun acceptCourseUpdates(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int
    ): Observable<BaseResponseModel>

    @GET("v2/course/categoryList/get")
    fun getCategories(
        @Header("x-access-token") xAccessToken: String,
        @Query("categoryId") categoryId: String?
    ): Observable<GetCategoriesModel>

    /**
     * The fixed level=1 in the path stays, and categoryId is appended after it. For example,
     * categoryId 12 gives ?level=1&categoryId=12, and a null categoryId leaves just ?level=1.
     * getCategories uses the same path without the fixed parameter.
     */
    @GET("v2/course/categoryList/get?level=1")
    fun getCategoriesLevelOne(
        @Header("x-access-token") xAccessToken: String,
        @Query("categoryId") categoryId: String?
    ): Observable<GetCategoriesModel>

    @POST("/v2/course/subcategory")
    fun addSubcategory(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<NameIdModel>

    @GET("/v2/live/classes/{sessionId}")
    fun getLiveSessionDetails(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int?
    ): Observable<GetLiveSessionDetailsResponse>

    @DELETE("v2/live/delete/{sessionId}")
    fun deleteLiveSession(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int?
    ): Observable<BaseResponseModel>

    /**
     * PUTs a JsonObject to the v2 live start path. The reply parses into the same
     * CreateOVLiveSessionResponseModel that createNewLive and updateLiveSchedule use.
     */
    @PUT("v2/live/start/{sessionId}")
    fun startOnlineLive(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int,
        @Body json: JsonObject
    ): Observable<CreateOVLiveSessionResponseModel>

    /**
     * PATCH to the same path that createLiveSessionAlt POSTs to. The verb is the only difference
     * in the request line, and both parse into CreateLiveSessionResponseModel.
     */
    @PATCH("/v2/live/classes/createSession")
    fun createLiveSession(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateLiveSessionResponseModel>

    @POST("v2/live/create/student")
    fun createLiveSessionNew(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<GetExistingSessionResponseModel>

    /**
     * Appends the session id to the createSession path used by createLiveSession and
     * createLiveSessionAlt, and sends no body.
     */
    @DELETE("/v2/live/classes/createSession/{sessionId}")
    fun deleteLiveSessionCreate(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int?
    ): Observable<BaseResponseModel>

    @POST("v2/live/create/new")
    fun createNewLive(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateOVLiveSessionResponseModel>

    /**
     * A PATCH with no body, so Retrofit sends an empty body and the session id in the path is the
     * whole request. endLiveSession is the matching call on the end path.
     */
    @PATCH("v2/live/classes/session/start/{sessionId}")
    fun startLiveSession(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int
    ): Observable<BaseResponseModel>

    /**
     * tutorOffline is optional, and null omits it, so one method serves calls both with and
     * without that flag.
     */
    @PATCH("v2/live/classes/session/end/{sessionId}")
    fun endLiveSession(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int,
        @Query("tutorOffline") tutorOffline: Int?
    ): Observable<SessionEndResponseModel>

    @Headers("Content-Type:application/json")
    @PUT("v2/live/end/{sessionId}")
    fun endLiveClass(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int,
        @Query("tutorOffline") tutorOffline: Int?
    ): Observable<EndLiveClassResponseModel>

    @GET("v2/live/get/existing/{sessionId}")
    fun getExistingSession(
        @Header("x-access-token") xAccessToken: String,
        @Path("sessionId") sessionId: Int?
    ): Observable<GetExistingSessionResponseModel>

    @POST("/cams/graph-api")
    fun fetchStaggeredText(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<StaggeredTextBaseResponseModel>

    /**
     * getTutorDetails, getEnquirySources and getSubjectsEnquiry all parse their replies into
     * GetTutorResponse. Each takes only the token header.
     */
    @GET("/v2/tutors/get")
    fun getTutorDetails(
        @Header("x-access-token") xAccessToken: String
    ): Observable<GetTutorResponse>

    @GET("/v2/enquiries/sources")
    fun getEnquirySources(
        @Header("x-access-token") xAccessToken: String
    ): Observable<GetTutorResponse>

    @GET("/v2/enquiries/subjects")
    fun getSubjectsEnquiry(
        @Header("x-access-token") xAccessToken: String
    ): Observable<GetTutorResponse>

    /**
     * type, entityId and search are nullable and dropped when null. limit and offset are plain
     * Ints and always sent. getLiveListVideos takes the same parameters on a course path.
     */
    @GET("/v2/live/classes/list/videos")
    fun getLiveVideos(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: Int?,
        @Query("entityId") entityId: Int?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<LiveClassListingResponseModel>

    /**
     * The enquiry id goes in the path and tutorId in the query, so the same body shape works for
     * any enquiry; a null tutorId sends no tutorId parameter. updateEnquiryTutor declares exactly
     * the same request.
     */
    @PATCH("/enquiries/{enquiryId}")
    fun updateEnquiry(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId")enquiryId:Int,
        @Body json: JsonObject,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    @PATCH("/enquiries/{enquiryId}")
    fun updateEnquiryTutor(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId")enquiryId:Int,
        @Body json: JsonObject,
        @Query("tutorId") tutorId: Int?

    ): Observable<BaseResponseModel>

    /**
     * POSTs to the collection path instead of an id path. tutorId, when given, is sent as a query
     * parameter next to the JSON body.
     */
    @POST("/enquiries")
    fun createEnquiry(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * search is a non-null String and always appears in the query. Every other filter is nullable
     * and left out of the URL when null, so a caller clears a filter by passing null. For example,
     * limit 20, offset 0, search abc and only status set to open give
     * ?limit=20&offset=0&search=abc&status=open.
     */
    @GET("v2/enquiries")
    fun getEnquiries(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("sort") sort: String?,
        @Query("search") search: String,
        @Query("followUpType") followUpType: String?,
        @Query("status") status: String?,
        @Query("tutorId") tutorId: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("source") source: String?,
        @Query("activitystatus") activitystatus: String?,
        @Query("assignedLead") assignedLead: String?,
        @Query("subject") subject: String?,
    ): Observable<EnquiryListModel>

    @DELETE("/enquiries/{enquiryId}")
    fun deleteEnquiry(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId")enquiryId:Int,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * The status=created filter is fixed in the path. tutorId, when non-null, is appended after
     * it.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    fun getEnquiryActivities(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId") enquiryId: Int,
        @Query("tutorId") tutorId: Int?
    ): Observable<EnquiryListActivityModel>

    @GET("/v2/enquiry/caretakers")
    fun getCaretakers(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<GetCaretakersModel>

    @GET("v2/enquiry/caretaker/tutors")
    fun getCaretakerTutors(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<GetTutorsModel>

    /**
     * Same POST path as createEnquiryCaretaker, but this declaration parses the reply into
     * AddFacultyContactsModel instead of BaseResponseModel.
     */
    @POST("/v2/enquiry/caretakers")
    fun addEnquiryCaretaker(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<AddFacultyContactsModel>

    /**
     * Combines a path id, an optional tutorId query and a JSON body. The order of parameters in
     * the Kotlin signature does not affect the URL, because each value is placed by its
     * annotation.
     */
    @POST("v2/enquiry/{enquiryId}/message")
    fun sendEnquiryMessage(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId") enquiryId: Int,
        @Query("tutorId") tutorId: Int?,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @POST("/v2/enquiries/caretaker/multiple")
    fun addEnquiryCaretakers(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * catFormat=deeplink is fixed in the path, and tabCategoryId is appended only when non-null.
     */
    @GET("v2/course/category/get?catFormat=deeplink")
    fun getCourseCategory(
        @Header("x-access-token") xAccessToken: String,
        @Query("tabCategoryId") tabCategoryId: Int?
    ): Observable<GetCategoryResponseModel>

    @GET("v2/course/student/address")
    fun getStudentAddress(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<AddressListResponse>

    @DELETE("v2/course/student/address/{id}")
    fun deleteStudentAddress(
        @Header("x-access-token") xAccessToken: String,
        @Path("id") id: Int?
    ): Observable<BaseResponseModel>

    /**
     * Takes the same typed AddShipmentAddressModel body that addStudentAddress posts. The id in
     * the path names which stored address the PUT targets.
     */
    @PUT("v2/course/student/address/{id}")
    fun updateStudentAddress(
        @Header("x-access-token") xAccessToken: String,
        @Path("id") id: Int?,
        @Body shipmentAddressModel: AddShipmentAddressModel
    ): Observable<AddressResponse>

    @POST("v2/course/student/address")
    fun addStudentAddress(
        @Header("x-access-token") xAccessToken: String,
        @Body shipmentAddressModel: AddShipmentAddressModel
    ): Observable<AddressResponse>

    @POST("/v2/course/shared/addCourseToLibrary")
    fun addCourseToLibrary(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    //endregion

    //region TESTS

    @Headers("Content-Type: application/json")
    @POST("tests/stats")
    fun createTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    /**
     * A GET with a static JSON Content-Type but no body, so Retrofit sends that value as a plain
     * request header. subjectId and batchId are non-null Ints and always appear in the query.
     */
    @GET("v2/tests/chapters")
    @Headers("Content-Type: application/json")
    fun getChapters(
        @Header("x-access-token") xAccessToken: String,
        @Query("subjectId") subjectId: Int, @Query("batchId") batchId: Int
    ):
            Observable<NameIdModel>

    /**
     * chapterId and batchId both go into the path, in the order set by the template rather than by
     * parameter order.
     */
    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers("Content-Type: application/json")
    fun getTopics(
        @Header("x-access-token") xAccessToken: String,
        @Path("chapterId") chapterId: Int, @Path("batchId") batchId: Int
    ):
            Observable<TopicsModel>

    @POST("v2/batches/tests")
    fun createBatchTest(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<CreateTestOkModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/tests/{batchTestId}")
    fun updateBatchTest(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchTestId") batchTestId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun deleteBatchTest(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchTestId") batchTestId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("tests/stats/update")
    fun updateTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * batchCode is a String path value that Retrofit percent-encodes, so a slash inside it is
     * escaped rather than adding a path level. The nullable studentId, search, limit and offset
     * are omitted when null.
     */
    @GET("v3/batch/tests/{batchCode}")
    @Headers("Content-Type: application/json")
    fun getBatchTests(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Query("studentId") studentId: Int?,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ):
            Observable<BatchTestModel>

    /**
     * Update and createPracticeTest both parse into CreatedPracticeTestResponse. The update names
     * its test in the path and sends the changes as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v3/batches/tests/update/{batchTestId}")
    fun updatePracticeTest(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchTestId") batchTestId: Int,
        @Body json: JsonObject
    ): Observable<CreatedPracticeTestResponse>

    @POST("v3/batches/tests/create")
    fun createPracticeTest(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreatedPracticeTestResponse>

    //endregion

    //region BATCH
    @GET("v2/batches/details")
    fun getBatchDetails(
        @Header("x-access-token") xAccessToken: String,
        @Query("batchType") batchType: Int?
    ): Observable<TotalBatchesModel>

    /**
     * A plain DELETE with no body, so the static Content-Type goes out as an ordinary header with
     * nothing to describe.
     */
    @DELETE("batches/{batchCode}")
    @Headers("Content-Type: application/json")
    fun deleteBatch(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String
    ): Observable<BaseResponseModel>

    @POST("v2/batches/tests/stats")
    fun postBatchTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @GET("v3/batch/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun getBatchTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchTestId") batchTestId: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Observable<BatchStatsModel>

    @DELETE("v2/batch/class/{classId}")
    @Headers("Content-Type: application/json")
    fun deleteBatchClass(
        @Header("x-access-token") xAccessToken: String,
        @Path("classId") classId: Int
    ): Observable<BaseResponseModel>

    /**
     * attDate and classId are optional filters, each omitted when null. The date string is sent
     * exactly as given, so its format is whatever the caller builds.
     */
    @GET("v2/batches/attendance/history/{batchId}")
    @Headers("Content-Type: application/json")
    fun getAttendanceHistory(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Query("attDate") attDate: String?,
        @Query("classId") classId: Int?
    ): Observable<GetAttendanceModel>

    /**
     * Reads the same BatchTabsOrderSettings model that getCourseTabOrder returns.
     * updateBatchTabOrder sends a PATCH to this same v2/batch/tabs path.
     */
    @GET("v2/batch/tabs/{batchCode}")
    fun getBatchTabs(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String
    ): Observable<BatchTabsOrderSettings>

    /**
     * userId is a required Int sent as a query parameter, and the JSON body is sent alongside it.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/profiles/users/details/update")
    fun updateUserDetails(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * The response is returned as the raw JsonObject type instead of a dedicated model. Callers read the
     * fields themselves.
     */
    @GET("batches/{batchCode}/check")
    @Headers("Content-Type: application/json")
    fun checkBatch(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchcode: String
    ): Observable<JsonObject>

    @GET("batches/{batchCode}/settings")
    @Headers("Content-Type: application/json")
    fun getBatchSettings(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchcode: String
    ): Observable<BatchSettingsModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batch/class")
    fun updateBatchClass(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Same path as getTutorBatches, plus an optional tutorId. With tutorId null and the same
     * filter and batchType, the two methods send identical requests.
     */
    @GET("tutors/batches")
    fun getBatchesTutorFilter(
        @Header("x-access-token") xAccessToken: String,
        @Query("filter") filter: String?,
        @Query("batchType") batchType: Int?,
        @Query("tutorId") tutorId: Int?
    ): Observable<BatchBaseListModel>

    @GET("tutors/batches/details")
    fun getTutorBatchDetails(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<BatchListModel>

    /**
     * Returns a Retrofit Call, so nothing is sent until the caller runs execute() or enqueue(). A
     * Call instance can run only once, so a retry needs clone().
     */
    @POST("v2/batches/announcements/multiple")
    fun postBatchAnnouncements(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Call<BaseResponseModel>

    /**
     * Also returns a Call. It has the same path shape as updateBatchAnnouncementById but sits
     * under v2, takes a nullable announcement id and parses into NoticeHistoryEditModel.
     */
    @PATCH("v2/batches/{batchCode}/announcements/{announcementId}")
    fun updateBatchAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("announcementId") announcementId: Int?,
        @Body json: JsonObject
    ): Call<NoticeHistoryEditModel>

    @GET("v2/tutors/batches")
    fun getTutorBatchesFor(
        @Header("x-access-token") xAccessToken: String,
        @Query("tutorId") tutorId: Int?
    ): Observable<GetBatchesModel>

    /**
     * All three query values are non-null Strings and always sent. The Kotlin names screenName and
     * screenNameParam map to the shorter query keys screen and screenParam.
     */
    @GET("v2/org/monkey")
    fun getSurveyMonkeyHash(
        @Header("x-access-token") xAccessToken: String,
        @Query("orgCode") orgCode: String,
        @Query("screen") screenName: String,
        @Query("screenParam") screenNameParam: String
    ): Observable<SurveyMonkeyHash>

    @PATCH("batches/{batchCode}/announcements/{announcementId}")
    fun updateBatchAnnouncementById(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("announcementId") announcementId: Int,
        @Body body: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * limit and offset are required, and search is dropped when null. getStudentBatchAnnouncements
     * reads from a students path and adds studentId.
     */
    @GET("batches/{batchCode}/announcements")
    fun getBatchAnnouncementsNoTutor(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
    ): Observable<NoticeHistoryModel>

    @DELETE("batches/{batchCode}/announcements/{announcementId}")
    fun deleteBatchAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("announcementId") announcementId: Int
    ): Observable<BaseResponseModel>

    /**
     * month and year are separate optional Ints rather than one date string, and each is dropped
     * when null; limit and offset are always sent. getBatchTimingGrid uses the same path with a
     * different set of queries and a different reply model.
     */
    @GET("v2/attendance/tab/{batchId}")
    fun getBatchAttendanceTab(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int?,
        @Query("studentId") studentId: Int?,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ):
            Observable<StudentAttendanceModel>

    /**
     * POSTs to the same path that updateAttendance PATCHes; the verb is the only difference in the
     * request line.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/markAttendance/{batchId}")
    fun markAttendance(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/attendance/remarks")
    fun updateAttendanceRemarks(
        @Header("x-access-token") xAccessToken: String,
        @Body jsonObjectBody: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * The path ends in a slash, so the query attaches after it. For example, batchId 7 and day 2
     * give v2/batch/class/?batchId=7&day=2. Both values are required Ints.
     */
    @GET("v2/batch/class/")
    @Headers("Content-Type: application/json")
    fun getBatchTiming(
        @Header("x-access-token") xAccessToken: String,
        @Query("batchId") batchId: Int,
        @Query("day") day: Int
    ): Observable<BatchTimingModel>

    /**
     * Parses into the generic BatchDetailResponseModel<BatchList>. getStudentBatchOverview hits
     * the same path and adds studentId.
     */
    @GET("v2/batches/{batchCode}/overview")
    fun getBatchOverview(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String?
    ): Observable<BatchDetailResponseModel<BatchList>>

    /**
     * The body parameter comes before the path parameter in the signature. Retrofit binds each
     * value by its annotation, so this order does not change the request.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/create/{batchCode}")
    fun createBatch(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject,
        @Path("batchCode") batchCode: String
    ): Observable<BaseResponseModel>

    @PATCH("v2/batches/archive")
    fun archiveBatches(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<ArchiveBatchesResponse>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/{batchCode}/edit")
    fun updateBatchEdit(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body jsonObjectBody: JsonObject
    ): Observable<BaseResponseModel>

    @PATCH("v2/batches/student/changeStatus")
    fun changeBatchStudentStatus(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * PATCHes the same profiles path as updateProfile, but also sends a required userId query
     * parameter.
     */
    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    fun updateTutorDetails(
        @Header("x-access-token") xAccessToken: String,
        @Body jsonObjectBody: JsonObject,
        @Query("userId") userId: Int
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    fun updateBatchPermissions(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    /**
     * Takes the same parameters as getBatchAttendanceTab and sends them to the
     * attendance/tab/student path instead.
     */
    @GET("v2/attendance/tab/student/{batchId}")
    fun getStudentAttendance(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int?,
        @Query("studentId") studentId: Int?,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ):
            Observable<StudentAttendanceModel>

    @POST("v2/attendance/feedback")
    fun postAttendanceFeedback(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    /**
     * Returns AddFacultyContactsModel. addBatchCoowners posts to a different, unversioned coowners
     * path and returns AddCoownerResponseV2. removeBatchCoowner identifies the batch by numeric
     * batchId rather than batchCode.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/coowners/{batchCode}")
    fun addBatchCoowner(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ): Observable<AddFacultyContactsModel>


    @HTTP(method = "DELETE", hasBody = true, path = "v2/batches/coowner/{batchId}")
    @Headers("Content-Type: application/json")
    fun removeBatchCoowner(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @PATCH("batches/{batchCode}/resources/{videoId}")
    fun updateBatchResources(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("videoId") videoId: Int,
        @Body body: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * A DELETE with no body. batchCode and videoId are both path segments, so both are needed to
     * build the URL.
     */
    @DELETE("batches/{batchCode}/resources/{videoId}")
    fun deleteBatchResource(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("videoId") videoId: Int,
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("students/batches/{batchCode}/requests")
    fun requestBatchJoin(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Query("studentId") studentId: Int?
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/requests")
    fun updateBatchRequests(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Same URL as getBatchAttendanceTab, but it sends attDate, myClasses, paging and search
     * instead of the student and month filters, and parses into BatchTimingModel. attDate and
     * myClasses are non-null Strings and always sent.
     */
    @GET("v2/attendance/tab/{batchId}")
    @Headers("Content-Type: application/json")
    fun getBatchTimingGrid(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Query("attDate") attDate: String,
        @Query("myClasses") myClasses: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
    ): Observable<BatchTimingModel>

    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    fun getBatchTestStudents(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("batchTestId") batchTestId: Int?,
    ): Observable<StudentsArrayModel>

    /**
     * type is a required String and always appears in the query. isActive, limit, offset and
     * search each drop out when null.
     */
    @GET("v2/batches/{batchCode}/students")
    @Headers("Content-Type: application/json")
    fun getBatchStudents(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Query("isActive") isActive: Int?,
        @Query("type") type: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?,
    ): Observable<StudentListModel>

    @Headers("Content-Type: application/json")
    @POST("v2/batch/class")
    fun createBatchClass(
        @Header("x-access-token") xAccessToken: String,
        @Body jsonObjectBody: JsonObject
    ): Observable<BaseResponseModel>

    @GET("/v2/live/classes/before")
    fun getLiveClassesBefore(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: Int?,
        @Query("entityId") entityId: Int?
    ): Observable<LiveDataResponseModel>


    @PUT("v2/live/schedule/update")
    fun updateLiveSchedule(
        @Header("x-access-token") xAccessToken: String,
        @Body body: JsonObject
    ): Observable<CreateOVLiveSessionResponseModel>

    @POST("/v2/live/classes/createSession")
    fun createLiveSessionAlt(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateLiveSessionResponseModel>

    @POST("/v2/live/classes/schedule/createSession")
    fun createLiveClassSchedule(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateLiveSessionResponseModel>

    /**
     * /credits/info starts with a slash, while getCredits uses credits without one. With a base
     * URL that has a path, the two resolve under different prefixes.
     */
    @GET("/credits/info")
    fun getCreditInfo(
        @Header("x-access-token") xAccessToken: String
    ): Observable<CreditInfoModel>

    /**
     * sessionId and isAgora are both optional Int query values and are left out when null.
     */
    @GET("/v2/course/live/videos")
    fun getLiveClassVideos(
        @Header("x-access-token") xAccessToken: String,
        @Query("sessionId") sessionId: Int?,
        @Query("isAgora") isAgora: Int?,
    ): Observable<LiveClassInfoResponseModel>

    @GET("/v2/course/live/list/videos")
    fun getLiveListVideos(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: Int?,
        @Query("entityId") entityId: Int?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<LiveClassListingResponseModel>

    //endregion

    //region AUTH

    @HTTP(method = "DELETE", path = "v2/users")
    fun deleteUsers(
        @Header("x-access-token") xAccessToken: String,
        @Query("userIds") userId: String?
    ): Observable<BaseResponseModel>


    /**
     * Sends no token header and returns Call<JsonObject>, so the caller executes it and reads the
     * raw tree. verifyUserV2 is the same request wrapped in an Observable.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    fun verifyUser(@Body body: JsonObject): Call<JsonObject>


    /**
     * Registration sends no token header. The response is left as raw JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    fun registerUser(@Body json: JsonObject):
            Observable<JsonObject>


    /**
     * type=1 is fixed in the path, and the other values are appended after it; newStudents, limit,
     * offset, search and signedUp each drop out when null. The Kotlin names new and signUp map to
     * the query keys newStudents and signedUp.
     */
    @GET("v2/users?type=1")
    fun getSignUps(
        @Header("x-access-token") xAccessToken: String,
        @Query("newStudents") new: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?,
        @Query("signedUp") signUp: Int?
    ):
            Observable<SignUpsModel>


    /**
     * Uses the same fixed path as getSignUps. search and batchIdColl are non-null Strings, so both
     * are always sent, and the caller formats the batch collection into that single string.
     */
    @GET("v2/users?type=1")
    fun getAllStudents(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
        @Query("batchIdColl") batchId: String
    ): Observable<AllStudentsResponse>


    /**
     * Carries no x-access-token header, so the JSON body is the only input. As a Call it can run
     * with execute() on the current thread. refreshAccessTokenRaw is the same request as an
     * Observable.
     */
    @POST("users/refreshAccessToken")
    fun refreshAccessToken(@Body body: JsonObject): Call<AuthTokenModel>

    /**
     * Returns the raw JsonObject, so callers read fields by name. Because the GET has no body, the
     * static Content-Type goes out as a plain header.
     */
    @GET("v2/users/details")
    @Headers("Content-Type: application/json")
    fun getUserDetails(
        @Header("x-access-token") xAccessToken: String
    ):
            Observable<JsonObject>


    /**
     * The Kotlin parameter status supplies the type query key and is always sent. limit, offset,
     * search and signedUp are omitted when null.
     */
    @GET("v2/users")
    fun getUsers(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("type") status: String,
        @Query("search") search: String?,
        @Query("signedUp") signUp: Int?
    ):
            Observable<DeleteUserApiModel>

    /**
     * Sends no token header. The body is the only input, and the caller reads the raw JsonObject
     * reply.
     */
    @POST("v3/guest/login")
    fun guestLogin(
        @Body body: JsonObject
    ): Observable<JsonObject>


    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    fun verifyUserV2(
        @Body body: JsonObject
    ): Observable<JsonObject>

    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    fun updateProfile(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("users/settings")
    fun updateUserSettings(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * generateOtp and retryOtp send no token header and share the GenerateOtp reply model; only
     * their paths differ.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    fun generateOtp(@Body json: JsonObject): Observable<GenerateOtp>

    @Headers("Content-Type: application/json")
    @POST("v2/otp/retry")
    fun retryOtp(@Body json: JsonObject): Observable<GenerateOtp>

    /**
     * Returns a Call, so the activity is sent only once the caller executes or enqueues it.
     */
    @POST("v2/users/userTrack")
    fun trackUserActivity(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Call<BaseResponseModel>

    /**
     * orgCode goes in the path and versionName in the query. Both are non-null Strings, and
     * Retrofit percent-encodes the path value.
     */
    @GET("orgs/{orgCode}/forceUpdate")
    fun getForceUpdate(
        @Header("x-access-token") xAccessToken: String,
        @Path("orgCode") orgCode: String,
        @Query("versionName") versionName: String
    ): Observable<ForceUpdateModel>

    @GET("v2/org/details")
    fun getOrgDetails(
        @Header("x-access-token") xAccessToken: String
    ): Observable<OrgDetailsResponse>

    /**
     * Returns LiveData<Resource<...>>, a type Retrofit has no built-in adapter for. The method
     * works only if a call adapter factory for it is registered on the Retrofit instance;
     * otherwise the first call throws while Retrofit builds the method. getOrgSettings sends the
     * same query and returns an Observable.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    fun getOrgSettingsLive(
        @Query("appCountryCode") appCountry: String,
        @Query("appTimeZone") appTimeZone: String,
        @Query("orgId") orgId: Int,
        @Query("orgCode") orgCode: String
    ): LiveData<Resource<OrgSettingsResponse>>

    @POST("v2/tutors/register")
    fun registerTutor(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("users/devices")
    fun registerDevice(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    /**
     * Sends the same DELETE with a body as deleteUserDevicesWithBody, but returns a Call for
     * execute() or enqueue() instead of an Observable.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "users/devices")
    @Headers("Content-Type: application/json")
    fun deleteUserDevices(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Call<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "users/devices")
    @Headers("Content-Type: application/json")
    fun deleteUserDevicesWithBody(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    /**
     * Sends no token header, only the JSON body. The fees lead endpoint further down is a separate
     * call that does carry the token.
     */
    @Headers("Content-Type: application/json")
    @POST("users/leads")
    fun createLead(
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    //endregion

    //region PAYMENTS

    @GET("v2/org/details/smsRecharge")
    fun getSmsDetails(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<SmsDetailsModel>

    @GET("v2/org/details/liveRecharge")
    fun getLiveRechargeDetails(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<LiveStreamResponseModel>

    @GET("payments/accounts")
    fun getBankDetails(
        @Header("x-access-token") xAccessToken: String
    ): Observable<TutorBankDetailsModel>

    /**
     * All three query values are nullable and each is dropped when null.
     */
    @GET("/fees/structure")
    fun getFeeStructures(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeStructureModel>

    @DELETE("/fees/structure/{structureId}")
    fun deleteFeeStructure(
        @Header("x-access-token") xAccessToken: String,
        @Path("structureId") structureId: Int,
        @Query("tutorId") tutorId: Int?
    ):
            Observable<BaseResponseModel>

    /**
     * The body here is com.google.gson.JsonElement, a different type from the JsonObject bodies used elsewhere. It is
     * serialised by the same converter.
     */
    @PATCH("/fees/structure")
    fun updateFeeStructure(
        @Header("x-access-token") xAccessToken: String,
        @Body json: com.google.gson.JsonElement,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * Like updateFeeStructure it takes a JsonElement, so the body may be a JsonArray as well as a
     * JsonObject. The reply parses into FeeStructurePostModel.
     */
    @POST("/fees/structure")
    fun createFeeStructure(
        @Header("x-access-token") xAccessToken: String,
        @Body json: com.google.gson.JsonElement,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeStructurePostModel>

    /**
     * Identical request to updateFeeSettingsAlt. tutorId is sent as a query parameter only when
     * non-null.
     */
    @PATCH("/fees/settings")
    fun updateFeeSettings(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    @POST("v2/org/smsRecharge")
    fun rechargeSms(
        @Header("x-access-token") xAccessToken: String,
        @Body jsonObjectBody: JsonObject
    ): Observable<BaseResponseModel>

    @POST("v2/org/liveVideoRecharge")
    fun addLiveVideoRecharge(
        @Header("x-access-token") xAccessToken: String,
        @Body jsonObjectBody: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * type=upcoming is fixed in the path. getStudentUnpaidSummary and getPaidSummary use the same
     * path with type=unpaid and type=paid and the same optional filters. Date strings are sent as
     * the caller formats them.
     */
    @GET("students/fees/summary?type=upcoming")
    fun getUpcomingFeeSummary(
        @Header("x-access-token") xAccessToken: String,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("studentId") studentId: Int?
    ): Observable<UpcomingSummaryModel>

    @GET("students/fees/summary?type=unpaid")
    fun getStudentUnpaidSummary(
        @Header("x-access-token") xAccessToken: String,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("studentId") studentId: Int?
    ): Observable<UnpaidSummaryModel>

    @GET("students/fees/summary?type=paid")
    fun getPaidSummary(
        @Header("x-access-token") xAccessToken: String,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("studentId") studentId: Int?
    ): Observable<PaidSummaryModel>


    /**
     * type, limit and offset are required and always sent. search, the date range and studentId
     * drop out when null.
     */
    @GET("students/fees/transactions")
    fun getStudentFeeTransactions(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: String
        , @Query("search") search: String?
        , @Query("limit") limit: Int
        , @Query("offset") offset: Int
        , @Query("startDate") startDate: String?
        , @Query("endDate") endDate: String?
        , @Query("studentId") studentId: Int?
    ): Observable<FeeTransactionModel>

    @GET("credits")
    fun getCredits(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<CreditsModel>

    @POST("v3/redeemCoins/smsRecharge")
    fun redeemSmsRecharge(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<SmsRechargeResponseModel>

    /**
     * Tutor-side counterpart of getStudentFeeTransactions, on /fees/transactions. batchIds is a
     * required String taken from batchIdsArray, so the caller turns its id list into one string
     * before the call.
     */
    @GET("/fees/transactions")
    fun getFeeTransactions(
        @Header("x-access-token") xAccessToken: String
        , @Query("type") type: String
        , @Query("search") search: String?
        , @Query("limit") limit: Int
        , @Query("offset") offset: Int
        , @Query("startDate") startDate: String?
        , @Query("endDate") endDate: String?
        , @Query("tutorId") tutorId: Int?
        , @Query("batchIds") batchIdsArray: String
    ): Observable<FeeTransactionModel>

    @GET("/fees/settings")
    fun getFeeSettings(
        @Header("x-access-token") xAccessToken: String
        , @Query("tutorId") tutorId: Int?
    ): Observable<FeeSettingsModel>

    @PATCH("/fees/settings")
    fun updateFeeSettingsAlt(
        @Header("x-access-token") xAccessToken: String
        , @Body json: JsonObject
        , @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * Like the student summaries, the tutor summaries on /fees/summary fix the type in the path.
     * They also add an optional tutorId and a required batchIds string.
     */
    @GET("/fees/summary?type=unpaid")
    fun getTutorUnpaidSummary(
        @Header("x-access-token") xAccessToken: String
        , @Query("search") search: String?
        , @Query("startDate") startDate: String?
        , @Query("endDate") endDate: String?
        , @Query("tutorId") tutorId: Int?
        , @Query("batchIds") batchIdsArray: String
    ): Observable<UnpaidSummaryModel>

    @GET("/fees/summary?type=paid")
    fun getPaidSummaryTutor(
        @Header("x-access-token") xAccessToken: String
        , @Query("search") search: String?
        , @Query("startDate") startDate: String?
        , @Query("endDate") endDate: String?
        , @Query("tutorId") tutorId: Int?
        , @Query("batchIds") batchIdsArray: String
    ): Observable<PaidSummaryModel>

    @GET("/fees/summary?type=upcoming")
    fun getTutorUpcomingSummary(
        @Header("x-access-token") xAccessToken: String
        , @Query("search") search: String?
        , @Query("startDate") startDate: String?
        , @Query("endDate") endDate: String?
        , @Query("tutorId") tutorId: Int?
        , @Query("batchIds") batchIdsArray: String
    ): Observable<UpcomingSummaryModel>

    /**
     * The PATCH and the POST on /fees/record both take a JsonObject and both parse into
     * FeeRecordResponse. The verb is what separates updating a record from creating one.
     */
    @PATCH("/fees/record")
    fun updateFeeRecord(
        @Header("x-access-token") xAccessToken: String
        , @Body json: JsonObject
        , @Query("tutorId") tutorId: Int?
    ): Observable<FeeRecordResponse>

    @POST("/fees/record")
    fun createFeeRecord(
        @Header("x-access-token") xAccessToken: String
        , @Body json: JsonObject
        , @Query("tutorId") tutorId: Int?
    ): Observable<FeeRecordResponse>

    @POST("/v2/fees/ezCred/lead/create")
    fun createLeadEzCred(
        @Header("x-access-token") xAccessToken: String
        , @Body json: JsonObject
    ): Observable<CreateLeadResponse>

    @GET("v2/fees/ezCred/emi/schemes")
    fun getEzCreditSchemes(
        @Header("x-access-token") xAccessToken: String
    ): Observable<EzCreditSchemesResponse>

    @GET("/fees/student/{studentId}/summary")
    fun getStudentFeeSummary(
        @Header("x-access-token") xAccessToken: String
        , @Path("studentId") studentId: Int
        , @Query("tutorId") tutorId: Int?
    ): Observable<StudentSummaryModel>

    @GET("/fees/record/{recordId}")
    fun getFeeRecord(
        @Header("x-access-token") xAccessToken: String
        , @Path("recordId") recordId: Int
        , @Query("tutorId") tutorId: Int?
    ): Observable<FeeRecordModel>

    /**
     * The Kotlin name recId fills the recordId placeholder. Binding follows the annotation value,
     * not the parameter name.
     */
    @DELETE("/fees/record/{recordId}")
    fun deleteFeeRecord(
        @Header("x-access-token") xAccessToken: String
        , @Path("recordId") recId: Int
        , @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * Both ids go in the path. The template orders them record first, then instalment, whatever
     * the argument names.
     */
    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    fun getFeeReminder(
        @Header("x-access-token") xAccessToken: String
        , @Path("recordId") recId: Int
        , @Path("instalmentId") instId: Int
        , @Query("tutorId") tutorId: Int?
    ): Observable<SendReminderModel>

    /**
     * type=1 is fixed in the path, and studentId, when non-null, is appended after it. The payment
     * details travel in the JSON body.
     */
    @POST("students/fees/transactions/pay?type=1")
    fun payStudentFeeTransaction(
        @Header("x-access-token") xAccessToken: String
        , @Query("studentId") studentId: Int?
        , @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @POST("/fees/record/payment")
    fun recordFeePayment(
        @Header("x-access-token") xAccessToken: String
        , @Body json: JsonObject
        , @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * Same POST as addFeeCaretaker, except that this path has no leading slash. With a base URL
     * that has a path segment, this one resolves under it while addFeeCaretaker resolves from the
     * host root. The two also parse replies into different models.
     */
    @POST("v2/fees/caretakers")
    fun addFeeCaretakerPost(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>


    @GET("v2/fees/caretakers")
    fun getFeeCaretakers(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<GetCaretakersModel>

    @GET("v2/fees/caretaker/tutors")
    fun getFeeCaretakerTutors(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<GetTutorsModel>

    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    fun deleteFeeCaretaker(
        @Header("x-access-token") xAccessToken: String,
        @Path("caretakerTutorId") caretakerTutorId: Int
    ): Observable<BaseResponseModel>

    @POST("/v2/fees/caretakers")
    fun addFeeCaretaker(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<AddFacultyContactsModel>

    //endregion

    //region HOMEWORK
    @GET("v3/{batchId}/homeworks")
    fun getHomeworks(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
    ): Observable<HomeworkListModel>

    @GET("v3/homework/{homeworkId}")
    fun getHomeworkDetail(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int
    ): Observable<AssignmentDetailModel>

    /**
     * batchId goes in the path and the homework fields in the JSON body. The reply parses into
     * CreateHomeworkResponseModel, not the generic base model.
     */
    @POST("v3/{batchId}/homework")
    fun createHomework(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Body json: JsonObject
    ): Observable<CreateHomeworkResponseModel>

    /**
     * Same paging as getHomeworks, plus an optional studentId. search and studentId are omitted
     * when null.
     */
    @GET("v3/student/homeworks/{batchId}")
    fun getStudentHomeworks(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("studentId") studentId: Int?
    ): Observable<HomeworkListModel>

    @DELETE("v3/homework/delete/{homeworkId}")
    fun deleteHomework(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int
    ): Observable<BaseResponseModel>

    /**
     * Here studentId is an optional query value, while getStudentHomeworkDetail puts a required
     * student id in the path. Both parse into AssignmentStudentDetailModel.
     */
    @GET("v3/student/homework/{homeworkId}")
    fun getStudentHomeworkById(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int,
        @Query("studentId") studentId: Int?
    ): Observable<AssignmentStudentDetailModel>

    @GET("v3/homework/{homeworkId}/{studentId}")
    fun getStudentHomeworkDetail(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int,
        @Path("studentId") studentId: Int
    ): Observable<AssignmentStudentDetailModel>

    @PATCH("v3/homework/edit/{homeworkId}")
    fun updateHomeworkEdit(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Takes two path ids, homework first and then student, plus a JSON body. Both ids are non-null
     * Ints.
     */
    @PATCH("v3/homework/updateStatus/{homeworkId}/{studentId}")
    fun updateHomeworkStatus(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int,
        @Path("studentId") studentId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * status is an optional String filter, and null omits it from the query.
     */
    @GET("v3/homework/{homeworkId}/students")
    fun getHomeworkStudents(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("status") status: String?,
    ): Observable<AssignmentStudentModel>

    /**
     * Uses the v2/homeworks path, unlike the v3 homework calls around it.
     */
    @PATCH("v2/homeworks/complete/{homeworkId}")
    fun completeHomework(
        @Header("x-access-token") xAccessToken: String,
        @Path("homeworkId") homeworkId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @GET("v3/marketingVideoCollateral/templateTypes")
    fun getTemplateTypes(
        @Header("x-access-token") xAccessToken: String
    ): Observable<TemplateTypesModel>

    /**
     * The template id is a String path value. courseId and batchId are optional String queries, so
     * callers convert numeric ids to text first.
     */
    @GET("v3/marketingVideoCollateral/template/{templateId}")
    fun getMarketingTemplate(
        @Header("x-access-token") xAccessToken: String,
        @Path("templateId") id: String,
        @Query("courseId") courseId: String?,
        @Query("batchId") batchId: String?
    ): Observable<GrowVideoTemplateFormModel>

    @GET("v3/marketingVideoCollateral/templates")
    fun getVideoTemplates(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: Int?
    ): Observable<VideoTemplates>

    @POST("v3/marketingVideoCollateral/video/create")
    fun createVideoTemplate(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateVideoTemplateResponseModel>

    /**
     * videoId is a String here, unlike the Int video ids used by the batch resource calls.
     */
    @DELETE("v3/marketingVideoCollateral/video/delete/{videoId}")
    fun deleteMarketingVideo(
        @Header("x-access-token") xAccessToken: String,
        @Path("videoId") videoId: String
    ): Observable<BaseResponseModel>

    @GET("v3/marketingVideoCollateral/video/list")
    fun getMyVideoTemplates(
        @Header("x-access-token") xAccessToken: String
    ): Observable<MyVideosTemplatesModel>

    @GET("v3/marketingCollateral")
    fun getMarketingPosters(
        @Header("x-access-token") xAccessToken: String
    ): Observable<PostersModel>

    @POST("/v3/zoom/profile")
    fun updateZoomProfile(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>
    //endregion

    //region COUNSELLING
    @GET("v2/changemakers")
    fun getChangemakers(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<CounsellingModel>

    //endregion

    //region W-BOARD

    @GET("v2/notifications")
    fun getNotifications(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("type") type: String?,
        @Query("studentId") studentId: Int?
    ): Observable<NotificationResponseModel>

    @PUT("v2/notifications")
    fun updateNotifications(
        @Header("x-access-token") xAccessToken: String,
    ): Observable<BaseResponseModel>

    @PUT("v2/notifications/{notificationId}")
    fun updateNotificationRead(
        @Header("x-access-token") xAccessToken: String,
        @Path("notificationId") notificationId: Int
    ): Observable<BaseResponseModel>

    @DELETE("v2/notifications/{notificationId}")
    fun deleteNotification(
        @Header("x-access-token") xAccessToken: String,
        @Path("notificationId") notificationId: Int
    ): Observable<BaseResponseModel>

    /**
     * Same PATCH as updateNotificationByIdCall; this one returns an Observable and the other a
     * Call.
     */
    @PATCH("v2/notifications/{notificationId}")
    fun updateNotificationById(
        @Header("x-access-token") xAccessToken: String,
        @Path("notificationId") notificationId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Same POST as postNotifications, exposed as an Observable instead of a Call.
     */
    @POST("v2/notifications")
    fun postNotificationsAlt(
        @Header("x-access-token") xAccessToken: String,
        @Body body: JsonObject
    ): Observable<BaseResponseModel>

    @POST("v2/notifications")
    fun postNotifications(@Header("x-access-token") xAccessToken: String, @Body body: JsonObject)
            : Call<BaseResponseModel>

    /**
     * type is a required String and always sent.
     */
    @GET("v2/notifications/receivers/data")
    fun getNotificationRecipients(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: String
    )
            : Observable<NotificationRecipientsModel>

    @GET("v2/notifications/landingPages")
    fun getLandingPages(
        @Header("x-access-token") xAccessToken: String,
    )
            : Observable<LandingScreenBaseResponseModel>

    //endregion

    //region NOTICES AND CHAT (ANNOUNCEMENTS)

    @POST("/v2/chats/conversations/add")
    fun createConversation(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateConversationResponse>

    @POST("/v2/chats/conversations/update")
    fun updateConversation(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * manageAnnouncements is a required Int and always sent as a query value.
     */
    @GET("v2/chats/batchList")
    fun getBatchesForChats(
        @Header("x-access-token") xAccessToken: String,
        @Query("manageAnnouncements") manageAnnouncements: Int
    ):
            Observable<GetBatchesModel>

    /**
     * search is non-null and always sent, and filterId drops out when null.
     * getConversationListByFilter uses the same path without search, and getConversationById sends
     * only a conversation id.
     */
    @GET("v2/chats/conversationList/get")
    fun getConversationList(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String,
        @Query("filterId") filterId: Int?
    ):
            Observable<ConversationModelV2>

    @GET("/v2/chats/filter/get")
    fun getFilters(
        @Header("x-access-token") xAccessToken: String,
        @Query("type") type: String,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ):
            Observable<FiltersData>

    /**
     * Every filter is a nullable String and is omitted when null, while limit and offset are
     * always sent. Numeric ids such as batchId are passed as strings by the caller.
     */
    @GET("/v2/chats/users/get")
    fun getChatUsers(
        @Header("x-access-token") xAccessToken: String,
        @Query("_idleConversationId") _idleConversationId: String?,
        @Query("search") search: String?,
        @Query("batchId") batchId: String?,
        @Query("courseId") courseId: String?,
        @Query("appDownloads") appDownloads: String?,
        @Query("userType") userType: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ):
            Observable<ChatUsersResponseModel>

    @GET("v2/chats/report/meta/get")
    fun getReportMeta(
        @Header("x-access-token") xAccessToken: String,
    ):
            Observable<ReportConversationModel>


    /**
     * Both ids are optional, and each is dropped from the query when null.
     */
    @GET("/v2/chats/conversations/get")
    fun getConversationMessages(
        @Header("x-access-token") xAccessToken: String,
        @Query("_conversationId") _conversationId: String?,
        @Query("_lastMessageId") _lastMessageId: String?
    ):
            Observable<ConversationMessagesResponse>

    @POST("/v2/chats/message/update")
    fun updateChatMessage(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @GET("/v2/chats/participants/get")
    fun getParticipants(
        @Header("x-access-token") xAccessToken: String,
        @Query("_conversationId") _conversationId: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ):
            Observable<ParticipantsResponseModel>

    @POST("/v2/chats/permissions/update")
    fun updateChatPermissions(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @POST("/v2/chats/participants/update")
    fun updateChatParticipants(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>
    //endregion

    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    fun updateEnquiryActivity(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId") enquiryId: Int,
        @Path("activityId") activityId: Int,
        @Body body: JsonObject,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * Paging and tutorId are all optional and dropped when null.
     */
    @GET("/enquiries/{enquiryId}/history")
    fun getEnquiryHistory(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId") enquiryId: Int,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("tutorId") tutorId: Int?
    ): Observable<EnquiryHistoryList>

    //region STUDENT
    @GET("/tutors/students")
    fun searchTutorStudents(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
        @Query("ownership") filterType: Int?,
        @Query("tutorId") tutorId: Int?,
        @Query("batchIdColl") batchId: String
    ):
            Observable<SearchStudentModel>

    @GET("/v2/tutors/student/makeInactive")
    fun makeStudentInactive(
        @Header("x-access-token") xAccessToken: String,
        @Query("studentId") studentId: Int,
        @Query("isActive") isActive: Int
    ):
            Observable<BaseResponseModel>

    /**
     * The path template puts studentId before batchCode. removeStudentFromBatch uses the opposite
     * order in its template.
     */
    @GET("students/{studentId}/batches/{batchCode}/details")
    fun getStudentBatchDetails(
        @Header("x-access-token") xAccessToken: String,
        @Path("studentId") studentId: Int,
        @Path("batchCode") batchCode: String
    ): Observable<StudentDetailsModel>


    /**
     * The Kotlin parameters list studentId first, but the URL puts batchCode first, because each
     * value fills its own named placeholder.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    fun removeStudentFromBatch(
        @Header("x-access-token") xAccessToken: String,
        @Path("studentId") studentId: Int,
        @Path("batchCode") batchCode: String
    ): Observable<BaseResponseModel>

    /**
     * Searches with a POST and a JSON body instead of query parameters, and parses into the same
     * SearchStudentModel as searchTutorStudents.
     */
    @Headers("Content-Type: application/json")
    @POST("parents/students/search")
    fun searchParentStudents(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<SearchStudentModel>

    @POST("batches/students/multiple")
    fun addBatchStudents(
        @Header("x-access-token") xAccessToken: String,
        @Body body: JsonObject
    ): Observable<BaseResponseModel>

    @GET("students/dashboard")
    fun getStudentDashboard(
        @Header("x-access-token") xAccessToken: String,
        @Query("studentId") studentId: Int?
    ):
            Observable<StudentDashboardModel>

    @GET("students/dashboard/batches/{batchCode}")
    fun getStudentBatchTests(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batch: String,
        @Query("studentId") studentId: Int?
    ): Observable<StudentBatchTestModel>

    @GET("students/tests/{batchTestId}/appear")
    fun getTestLink(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchTestId") batchTestId: Int
    ): Observable<TestLinkModel>

    /**
     * submitTest, startTest, getTestInstructions and getSolutions authenticate with
     * x-cms-access-token and send no x-access-token. Their paths carry no v2 or v3 prefix.
     */
    @POST("test/evaluate")
    fun submitTest(
        @Header("x-cms-access-token") xCmsAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<SubmitTestResponse>

    /**
     * Returns TestGetResponse. Apart from the header, the JSON body is the whole request.
     */
    @POST("test/start")
    fun startTest(
        @Header("x-cms-access-token") xCmsAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<TestGetResponse>

    /**
     * testId is a String path value and is percent-encoded when placed in the URL.
     */
    @GET("test/{testId}/instructions")
    fun getTestInstructions(
        @Header("x-cms-access-token") xCmsAccessToken: String,
        @Path("testId") testId: String
    ):
            Observable<TestInstructionsResponse>

    /**
     * Both ids are Strings, and the template places testId before studentTestId.
     */
    @GET("test/{testId}/student/{studentTestId}/solutions")
    fun getSolutions(
        @Header("x-cms-access-token") xCmsAccessToken: String,
        @Path("testId") testId: String,
        @Path("studentTestId") studentTestId: String
    ):
            Observable<TestSolutionResponse>

    /**
     * The static JSON Content-Type travels on a bodiless GET as a plain header. studentId is
     * appended only when non-null.
     */
    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers("Content-Type: application/json")
    fun getStudentBatchTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Path("batchTestId") batchTestId: Int,
        @Query("studentId") studentId: Int?
    ):
            Observable<StudentTestStatsModelv2>

    /**
     * batchTestId and batchIdArray are required Strings, so the caller turns any list into
     * batchIdArray before the call.
     */
    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    fun getLeaderboardTest(
        @Header("x-access-token") xAccessToken: String,
        @Path("testId") testId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("batchTestId") batchTestId: String,
        @Query("batchIdArray") batchIdArray: String
    ):
            Observable<LeaderboardResponse>

    /**
     * Posts to v2/attachments, the same path deleteAttachments sends its DELETE with a body to.
     */
    @POST("v2/attachments")
    fun addAttachment(
        @Header("x-access-token") xAccessToken: String,
        @Body body: JsonObject
    ):
            Observable<BaseResponseModel>
    //endregion

    //region STUDENTPROFILE

    @GET("/v2/profiles/users/data")
    fun getAssignmentTab(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int
    ):
            Observable<TabListResponseDataModel<AssignmentModel>>

    /**
     * getAssignmentTab, getUserInfo, getCoursesTab, getPaymentsTab, getBatchProgressTab and both
     * performance methods all GET /v2/profiles/users/data. The request differs only by
     * tabCategoryId and filters, while each method's return type decides how the reply is parsed.
     * The id passed must therefore match the method used.
     */
    @GET("/v2/profiles/users/data")
    fun getUserInfo(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int,
    ): Observable<InfoResponseModel>

    /**
     * Every filter String is non-null and always sent, so a filter the caller does not use still
     * appears in the query with whatever value is passed.
     */
    @GET("/v2/profiles/users/data")
    fun getUserAssignmentTabs(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") tabCategoryId: Int,
        @Query("batchIdColl") batchIdColl: String,
        @Query("courses") courses: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("testType") testType: String
    ):
            Observable<TabListResponseDataModel<AssignmentModel>>

    @GET("/v2/profiles/users/data")
    fun getCoursesTab(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int
    ): Observable<CoursesTabResponse>

    @GET("/v2/profiles/users/tabs")
    fun getProfileTabs(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
    ):
            Observable<TabsResponseModel>

    @GET("/v2/profiles/users/data")
    fun getPaymentsTab(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int
    ): Observable<PaymentsResponseModel>


    @GET("/v2/profiles/users/data")
    fun getBatchProgressTab(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int
    ): Observable<TabListResponseDataModel<BatchProgressModel>>

    /**
     * Adds subTabId and the same required filter Strings as getUserAssignmentTabs.
     * getPerformanceTabAlt sends only userId, tabCategoryId and subTabId and parses into the same
     * model.
     */
    @GET("/v2/profiles/users/data")
    fun getPerformanceTab(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int,
        @Query("subTabId") subTabID: Int,
        @Query("batchIdColl") batchIdColl: String,
        @Query("courses") courses: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("testType") testType: String
    ): Observable<PerformanceResponseModel>

    @GET("/v2/profiles/users/data")
    fun getPerformanceTabAlt(
        @Header("x-access-token") xAccessToken: String,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") categoryId: Int,
        @Query("subTabId") subTabID:Int
    ):
            Observable<PerformanceResponseModel>

    //endregion

    //region W-TUTOR DASHBOARD

    @GET("tutors/dashboard")
    fun getTutorDashboard(
        @Header("x-access-token") xAccessToken: String
    ): Observable<TutorDashboardModel>

    @Headers("Content-Type: application/json")
    @POST("tutor/broadcast")
    fun broadcastTutor(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/coowners")
    fun addBatchCoowners(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ):
            Observable<AddCoownerResponseV2>

    //endregion

    //region W-UTILITY
    @GET("v3/getStatus")
    suspend fun getStatus(
        @Header("x-access-token") xAccessToken: String,
        @Query("fcmId") token: String?
    ):
            Response<DeviceAttestationResponse>

    /**
     * A suspend function returning Response, so it runs inside a coroutine. It returns normally
     * for error status codes and leaves the caller to check isSuccessful, while network and
     * parsing failures throw. getStatus above is declared the same way.
     */
    @POST("v3/verifyDevice")
    suspend fun verifyDevice(
        @Header("x-access-token") xAccessToken: String,
        @Body safetynetData: SafetynetData
    ):
            Response<DeviceAttestationResponse>

    @POST("v3/receiveCallBack")
    fun receiveCallback(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CallbackRequestResponse>


    @POST("v2/storeDeeplink")
    fun storeDeeplink(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>


    @POST("/v3/utilities/sms_length")
    fun getSmsLength(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<SmsCountModel>


    /**
     * Returns a Call and carries the token header, unlike getS3SignedProfileUrl, which posts
     * without one.
     */
    @POST("v2/users/getS3SignedUrl")
    fun getS3SignedUrl(@Header("x-access-token") xAccessToken: String, @Body body: JsonObject): Call<UploadResponseModel>


    @PUT
    fun putUploadBody(
        @Url url: String,
        @Body bodyParams: RequestBody?,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    @GET
    fun getUrl(@Url url: String): Observable<BaseResponseModel>

    @POST
    fun postUrl(@Url url: String): Observable<BaseResponseModel>

    @PUT
    fun putUrl(@Url url: String): Observable<BaseResponseModel>

    @DELETE
    fun deleteUrl(@Url url: String): Observable<BaseResponseModel>

    /**
     * Same POST as updateSubscriberActivityAsync; this one returns an Observable, the other a Call
     * the caller can enqueue.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    fun updateSubscriberActivity(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<SubscriberUpdateResponse>

    @POST("v2/course/content/updateSubscriberActivity")
    fun updateSubscriberActivityAsync(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Call<SubscriberUpdateResponse>

    /**
     * Retrofit percent-encodes the url query value, so a full URL with its own query string
     * arrives as one escaped parameter.
     */
    @GET("cams/uploader/video/jw-signed-url")
    fun getJwSignedUrl(
        @Header("x-access-token") xAccessToken: String,
        @Query("url") url: String
    ):
            Observable<JWSignatureData>

    //endregion

    //region VIDEO STORE

    @POST("v2/folder/{folderId}")
    fun getMultilevelFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("folderId") parentFolderId: Int,
        @Body json: JsonObject
    ):
            Observable<MultilevelFolderResponse>

    /**
     * Reads by id under the attachments path that addAttachment posts to and deleteAttachments
     * deletes from.
     */
    @GET("v2/attachments/{folderId}")
    fun getFolderDetail(
        @Header("x-access-token") xAccessToken: String,
        @Path("folderId") folderId: Int
    ): Observable<FolderDetailModel>

    /**
     * The Kotlin name baseId fills the batchId placeholder. It is a String, so any id form is sent
     * as text.
     */
    @POST("v2/folders/{batchId}")
    fun createBatchFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") baseId: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Returns a Call, unlike createBatchFolder's Observable.
     */
    @POST("v2/folders")
    fun createFolder(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Call<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("v2/videos")
    fun addBatchVideo(
        @Header("x-access-token") xAccessToken: String,
        @Body body: JsonObject
    ):
            Observable<AddBatchVideoResponseModel>

    /**
     * default, batchCode and batchFreeResource are all optional and dropped when null. The Kotlin
     * name isDefault maps to the query key default.
     */
    @GET("v2/tags")
    fun getTags(
        @Header("x-access-token") xAccessToken: String,
        @Query("default") isDefault: Int?,
        @Query("batchCode") batchCode: String?,
        @Query("batchFreeResource") batchFreeResource: Int?,
    ):
            Observable<TagsListModel>

    @POST("v2/tags")
    fun createTag(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<NewAddedTagModel>

    /**
     * POSTs to v2/resources/{batchCode}; deleteResources sends a DELETE with a body to the same
     * path.
     */
    @POST("v2/resources/{batchCode}")
    fun addBatchResources(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body body: JsonObject
    ): Observable<BaseResponseModel>

    @POST("v2/course/content/test/subjective/submit")
    fun submitSubjectiveTest(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<SubmitTestResponseModel>

    @PATCH("/v2/batches/tests/grades/update/stats")
    fun updateGradeStats(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Three path segments in template order: courseId, testId, contentId. testId is a String and
     * the other two are Ints.
     */
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers("Content-Type: application/json")
    fun getStudentTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Path("testId") testId: String,
        @Path("contentId") contentId: Int,
        @Query("studentId") studentId: Int?
    ): Observable<StudentTestStatsModelv2>

    @GET("/v2/course/content/leaderboard/{contentId}")
    fun getLeaderboard(
        @Header("x-access-token") xAccessToken: String,
        @Path("contentId") contentId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("courseId") courseId: Int
    ): Observable<LeaderboardResponse>

    @PATCH("/v2/videos/{resourceID}")
    fun updateVideoResource(
        @Header("x-access-token") xAccessToken: String,
        @Path("resourceID") resourceId: Int?,
        @Body requestParams: JsonObject
    ):
            Observable<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "v2/videos")
    @Headers("Content-Type: application/json")
    fun deleteVideos(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "v2/folders")
    fun deleteFolders(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "v2/documents")
    fun deleteDocuments(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "v2/videos/folders")
    @Headers("Content-Type: application/json")
    fun deleteVideoFolders(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @HTTP(method = "DELETE", hasBody = true, path = "v2/resources/{batchCode}")
    @Headers("Content-Type: application/json")
    fun deleteResources(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    /**
     * The Kotlin name batchId fills the folderId placeholder. updateVideoFolder declares the same
     * parameters on the videos/folders path.
     */
    @PATCH("v2/folders/{folderId}")
    fun updateFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("folderId") batchId: Int,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @PATCH("v2/videos/folders/{folderId}")
    fun updateVideoFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("folderId") batchId: Int,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @POST("v2/documents")
    fun createDocument(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * folderId, search, courseId and freeContent are optional and dropped when null. limit and
     * offset are always sent.
     */
    @GET("v2/course/content/get")
    fun getBatchContent(
        @Header("x-access-token") xAccessToken: String,
        @Query("folderId") folderId: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("courseId") courseId: Int?,
        @Query("freeContent") freeContent: Int?
    ):
            Observable<GetBatchContentModel>

    /**
     * Reads a listing with a POST, sending its inputs as the JSON body, and both path segments
     * come from arguments. addStudentResourceFolder and createFreeFolder parse into the same
     * FreeResourceV2ApiModel.
     */
    @POST("v2/resourcesV2/{batchCode}/{parentFolderId}")
    fun getFreeResources(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String?,
        @Path("parentFolderId") parentFolderId: Int?,
        @Body body: JsonObject
    ): Observable<FreeResourceV2ApiModel>


    @POST("v2/students/resources/{batchCode}/{parentFolderId}")
    fun addStudentResourceFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String?,
        @Path("parentFolderId") parentFolderId: Int?,
        @Body body: JsonObject
    ):
            Observable<FreeResourceV2ApiModel>

    @POST("v2/videos/folder/{parentFolderId}")
    fun createFreeFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("parentFolderId") parentFolderId: Int?,
        @Body body: JsonObject
    ):
            Observable<FreeResourceV2ApiModel>

    @PATCH("v2/resources/{batchCode}/{folderId}")
    fun updateResourceFolder(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String?,
        @Path("folderId") folderId: Int,
        @Body body: JsonObject
    ):
            Observable<BaseResponseModel>

    @POST("/v2/batches/multiple/appDownloads")
    fun markBatchAppDownloads(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    @POST("v2/batches/{batchCode}/study-material")
    fun addBatchStudyMaterial(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ):
            Observable<BaseResponseModel>

    //endregion

    //region CAREER HUB

    @GET("v2/course/announcement/get/{courseId}")
    fun getAnnouncements(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Observable<GetAnnouncementResponseModel>

    /**
     * selectedCourses uses encoded = true, so Retrofit inserts it as-is without percent-encoding.
     * The caller must pass a value already valid in a query string, escaping any reserved
     * characters itself. The token header here is bound to a parameter named token.
     */
    @GET("v2/courses/list")
    fun getCourseList(
        @Header("x-access-token") token: String,
        @Query("selectedCourses", encoded = true) selectedCourses: String,
        @Query("sortOrder") sortOrder: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?
    ): Observable<CourseListResponseModel>

    /**
     * Returns a Call, while the update and delete announcement calls below return Observables.
     */
    @POST("/v2/course/announcement/add/{courseId}")
    fun addCourseAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Body json: JsonObject
    ): Call<BaseResponseModel>

    @PATCH("v2/course/announcement/update/{courseId}/{announcementId}")
    fun updateCourseAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Path("announcementId") announcementId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @DELETE("v2/course/announcement/delete/{courseId}/{announcementId}")
    fun deleteCourseAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Path("announcementId") announcementId: Int
    ): Observable<BaseResponseModel>

    /**
     * facultyClasses takes its value from ownClasses and is dropped when null. courseId, limit and
     * offset are always sent.
     */
    @GET("v2/course/live/upcoming")
    fun getUpcomingLive(
        @Header("x-access-token") xAccessToken: String,
        @Query("courseId") courseId: Int,
        @Query("facultyClasses") ownClasses: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<UpcomingListResponseModel>

    @POST("/v2/course/recommend/notify")
    fun notifyRecommendCourse(
        @Header("x-access-token") xAccessToken: String,
        @Body request: JsonObject
    ): Observable<BaseResponseModel>

    @GET("v2/course/recommended/courses")
    fun getRecommendedCourses(
        @Header("x-access-token") xAccessToken: String,
        @Query("courseId") courseId: String?
    ): Observable<BaseBundleModel>

    /**
     * extraParams adds each map entry as its own query parameter after search, in the map's
     * iteration order.
     */
    @GET("/v2/course/recommend/users")
    fun getRecommendUsers(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("recommendCourseId") recommendCourseId: Int,
        @Query("search") search: String?,
        @QueryMap extraParams: Map<String, String>?
    ): Observable<RecommendUserResponseModel>

    @POST("v2/course/cart/subscribe")
    fun subscribeCartCourse(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * applyCourseCoupon and the coupon fetch methods below post to graph-api with no cacheKey and
     * no token header in their declarations, so the body alone selects the operation.
     */
    @POST("/cams/graph-api")
    fun applyCourseCoupon(@Body body: JsonObject): Observable<CourseCouponApplyModel>

    @POST("/cams/graph-api")
    fun fetchCouponBase(@Body body: JsonObject): Observable<CouponBaseModel>

    @POST("/cams/graph-api")
    fun fetchCouponListing(@Body body: JsonObject): Observable<CouponListingBaseModel>

    @POST("/cams/graph-api")
    fun fetchCouponHistory(@Body body: JsonObject): Observable<CouponHistoryBaseModel>

    @POST("/cams/graph-api")
    fun fetchCouponStudent(@Body body: JsonObject): Observable<CouponStudentBaseModel>

    @POST("/cams/graph-api")
    fun fetchCouponCourses(@Body body: JsonObject): Observable<CourseCouponsModel>

    @POST("/cams/graph-api")
    fun redeemCoupon(@Body body: JsonObject): Observable<CouponRedemptionBaseModel>

    /**
     * conversationType=1 is fixed in the path, and participantUserId, a required Int, is appended
     * after it.
     */
    @GET("/v2/chats/conversations/check?conversationType=1")
    fun checkConversation(
        @Header("x-access-token") xAccessToken: String,
        @Query("participantUserId") participantUserId: Int,
    ): Observable<CreateConversationResponse>


    @GET("v2/course/courseTabList/{courseId}")
    fun getCourseTabOrder(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int?
    ): Observable<BatchTabsOrderSettings>

    @PATCH("v2/batch/tabs/{batchCode}")
    fun updateBatchTabOrder(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject,
        @Path("batchCode") batchCode: String?
    ): Observable<BaseResponseModel>

    /**
     * Same v2/batches/details path as getBatchDetails and getBatchDetailsForTutor. This variant
     * sends paging, required search and sortBy strings and an optional studentId and isArchive,
     * and parses into BatchesListingModel.
     */
    @GET("v2/batches/details")
    fun getBatchesListing(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String,
        @Query("sortBy") sortBy: String,
        @Query("studentId") studentId: Int?,
        @Query("isArchive") isArchive: Int?
    ): Observable<BatchesListingModel>

    @GET("/v2/batches/tests/grades/stats")
    fun getGradeStats(
        @Header("x-access-token") xAccessToken: String
    ): Observable<GradeResponse>


    //endregion

    //region OFFLINE

    @POST("/v2/course/content/activity/offline")
    fun submitOfflineActivity(
        @Header("x-access-token") xAccessToken: String,
        @Body requestParams: JsonObject
    ):
            Call<OfflineActivityResponse>

    //endregion

    //region YOUTUBE

    @POST("v2/youtubeCheck")
    fun checkYoutube(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ):
            Observable<YoutubeItemModel>

    //endregion

    @POST("/cams/graph-api")
    fun fetchCardD(@Body body: JsonObject): Observable<CardsDataResponse>

    /**
     * fetchCardD, fetchCardF, fetchCardG, fetchCardE and fetchCardH are identical declarations
     * that all parse into CardsDataResponse. With no cacheKey and no header, their calls differ
     * only by body.
     */
    @POST("/cams/graph-api")
    fun fetchCardF(@Body body: JsonObject): Observable<CardsDataResponse>

    @POST("/cams/graph-api")
    fun fetchCardG(@Body body: JsonObject): Observable<CardsDataResponse>

    @POST("/cams/graph-api")
    fun fetchCardE(@Body body: JsonObject): Observable<CardsDataResponse>

    @POST("/cams/graph-api")
    fun fetchCardH(@Body body: JsonObject): Observable<CardsDataResponse>

    @POST("/cams/graph-api")
    fun fetchCardData(
        @Body body: JsonObject): Observable<CardDataResponse>

    @POST("/cams/graph-api")
    fun fetchCardPayload(
        @Body body: JsonObject): Observable<CardPayloadResponse>

    @POST("/cams/graph-api")
    fun fetchStoreTabs(
        @Body body: JsonObject): Observable<FetchStoreTabsResponseModel>

    /**
     * fetchCardsList and fetchCardList send the same request shape but parse into different
     * models, FetchCardsResponseModel and CardListResponse.
     */
    @POST("/cams/graph-api")
    fun fetchCardsList(@Body body: JsonObject): Observable<FetchCardsResponseModel>

    @POST("/cams/graph-api")
    fun fetchCardList(@Body body: JsonObject): Observable<CardListResponse>

    @POST("/cams/graph-api")
    fun fetchStatsTiles(@Body body: JsonObject, @Query("cacheKey") cacheKey: String
    ): Observable<StatsTilesResponseModel>

    @POST("/cams/graph-api")
    fun fetchInlineVideo(@Body body: JsonObject, @Query("cacheKey") cacheKey: String
    ): Observable<InlineVideoResponseModel>

    @POST("/cams/graph-api")
    fun fetchInfoCard(@Body body: JsonObject, @Query("cacheKey") cacheKey: String
    ): Observable<InfoBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchSafetyNetCard(@Body body: JsonObject, @Query("cacheKey") cacheKey: String
    ): Observable<SafetyNetBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchCourseFeedback(@Body body: JsonObject, @Query("cacheKey") cacheKey: String
    ): Observable<CourseFeedbackBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchPaymentCarousel(
        @Body body: JsonObject, @Query("cacheKey") cacheKey: String
    ): Observable<PaymentCarouselBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchGamesCard(@Body body: JsonObject, @Query("cacheKey") cacheKey: String): Observable<GamesCardResposeModel>

    @POST("/cams/graph-api")
    fun fetchEzCredCard(@Body body: JsonObject, @Query("cacheKey") cacheKey: String): Observable<EzCredCardResposeModel>

    @POST("/cams/graph-api")
    fun fetchKycVideos(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<KycVideoCardResposeModel>

    @POST("/cams/graph-api")
    fun fetchCarouselCardsWithText(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<CarouselCardsWithTextBaseResponseModel>

    @POST("/cams/graph-api")
    fun fetchLiveMain(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ) : Observable<LiveClassesMainResponseModel>

    /**
     * Observable form of refreshAccessToken, with the same path and no token header; the caller
     * builds the body.
     */
    @POST("users/refreshAccessToken")
    fun refreshAccessTokenRaw( @Body body: JsonObject): Observable<AuthTokenModel>

    @POST("/cams/graph-api")
    fun fetchCarouselCardNew(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<CarouselCardNewResponse>

    @POST("/cams/graph-api")
    fun fetchFixedCard(
        @Body body: JsonObject,
        @Query("cacheKey") cacheKey: String
    ): Observable<FixedBaseResponseModel>

    /**
     * Same request and reply type as fetchCouponBase; fetchCouponStudentAlt likewise mirrors
     * fetchCouponStudent.
     */
    @POST("/cams/graph-api")
    fun fetchCouponBaseAlt(@Body body: JsonObject): Observable<CouponBaseModel>

    @POST("/cams/graph-api")
    fun fetchCouponStudentAlt(@Body body: JsonObject): Observable<CouponStudentBaseModel>

    @POST("v2/live/classes/student")
    fun createStudentLiveClass(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CreateLiveSessionResponseModel>

    @GET("tutors/batches")
    fun getTutorBatches(
        @Header("x-access-token") xAccessToken: String,
        @Query("filter") filter: String?,
        @Query("batchType") batchType: Int?
    ): Observable<BatchBaseListModel>

    /**
     * The static JSON Content-Type rides on a bodiless GET. search drops out when null, while
     * limit and offset are always sent.
     */
    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    fun getCourseStudents(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Observable<StudentListModel>

    /**
     * POST counterpart to updateEnquiryActivity: the same enquiry path without an activity id,
     * with an optional tutorId query.
     */
    @POST("/enquiries/{enquiryId}/activities")
    fun createEnquiryActivity(
        @Header("x-access-token") xAccessToken: String,
        @Path("enquiryId") enquiryId: Int,
        @Body json: JsonObject,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel>

    /**
     * A relative path with no version prefix; only the token header is sent.
     */
    @GET("conversationContacts")
    fun getConversationContacts(
        @Header("x-access-token") xAccessToken: String
    ): Observable<ChatContactApiModel>

    /**
     * Returns a Call parsed into NoticeHistoryModel, the same model the announcement listing calls
     * use.
     */
    @POST("batches/{batchCode}/announcements")
    fun createBatchAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ): Call<NoticeHistoryModel>

    @PATCH("v2/notifications/{notificationId}")
    fun updateNotificationByIdCall(
        @Header("x-access-token") xAccessToken: String,
        @Path("notificationId") notificationId: Int,
        @Body json: JsonObject
    ): Call<BaseResponseModel>

    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    fun deleteEnquiryCaretaker(
        @Header("x-access-token") xAccessToken: String,
        @Path("caretakerTutorId") caretakerTutorId: Int
    ): Observable<BaseResponseModel>

    @GET("students/{batchCode}/announcements")
    fun getStudentBatchAnnouncements(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("studentId") studentId: Int?
    ): Observable<NoticeHistoryModel>

    /**
     * Returns NameIdModel, the model getBatchSubjects also returns.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batch/subject")
    fun addBatchSubject(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<NameIdModel>

    /**
     * pcIds is a single optional String and is dropped when null. mapOrgCategories posts to the
     * sibling map path.
     */
    @GET("/v2/orgCat/get")
    fun getOrgCategories(
        @Header("x-access-token") xAccessToken: String,
        @Query("pcIds") pcIds: String?
    ): Observable<CategoryResponseModel>

    @GET("/v2/org/home/tabs")
    fun getBottomTabs(
        @Header("x-access-token") xAccessToken: String
    ): Observable<BottomTabsResponse>

    @POST("/v3/student/homework/addattachment/{assignmentId}")
    fun addHomeworkAttachment(
        @Header("x-access-token") xAccessToken: String,
        @Path("assignmentId") assignmentId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Same GET path as getOnlineBatchOverview, but with a required courseId, no query parameters
     * and a different reply model.
     */
    @GET("v2/course/{courseId}")
    fun getCourseDetail(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int
    ): Observable<GetCourseDetailModel>

    @DELETE("v2/live/classes/{id}")
    fun deleteLiveClass(
        @Header("x-access-token") xAccessToken: String,
        @Path("id") id: Int
    ): Observable<BaseResponseModel>

    /**
     * type and tutorId are optional here, unlike the required type in getStudentFeeTransactions.
     */
    @GET("/fees/student/{studentId}/transactions")
    fun getStudentTransactions(
        @Header("x-access-token") xAccessToken: String,
        @Path("studentId") studentId: Int,
        @Query("type") type: String?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeTransactionModel>

    @POST("/v2/chats/conversations/leave")
    fun leaveConversation(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @PATCH("tutors/events")
    fun updateTutorEvent(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @POST("/v2/orgCat/map")
    fun mapOrgCategories(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<CategoryPostResponseModel>

    @POST("/v3/homework/bulkapprove/{assignmentId}")
    fun bulkApproveHomework(
        @Header("x-access-token") xAccessToken: String,
        @Path("assignmentId") assignmentId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("parents/students")
    fun addParentStudent(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * tutorId is a String here, while getTutorBatchesFor and the other tutor filters take an Int.
     */
    @GET("v2/batches/details")
    fun getBatchDetailsForTutor(
        @Header("x-access-token") xAccessToken: String,
        @Query("tutorId") tutorId: String?,
        @Query("batchType") batchType: Int?
    ): Observable<TotalBatchesModel>

    /**
     * A v3 PATCH for test stats; updateTestStats sends its PATCH to the unversioned
     * tests/stats/update path.
     */
    @PATCH("v3/batches/tests/stats/update")
    fun updateBatchTestStats(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Returns a Call and has no id parameter, so any id must be inside the body.
     * updateHomeworkEdit PATCHes a v3 path with the id in the URL.
     */
    @PATCH("v2/homeworks/edit")
    fun editHomework(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Call<BaseResponseModel>

    @GET("v2/chats/conversationList/get")
    fun getConversationListByFilter(
        @Header("x-access-token") xAccessToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filterId") filterId: Int?
    ): Observable<ConversationModelV2>

    /**
     * PUT to the coowner path that addCourseCoowners POSTs to and getCourseCoowners reads.
     */
    @PUT("v2/course/coowner/{courseId}")
    fun updateCourseCoowners(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("tutors/courses")
    fun addTutorCourse(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<NameIdModelV1>

    @POST("v2/event/{courseId}")
    fun createCourseEvent(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int?,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Sends no token header. All four query values are required, and orgId is a non-null Int.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    fun getOrgSettings(
        @Query("appCountryCode") appCountry: String,
        @Query("appTimeZone") appTimeZone: String,
        @Query("orgId") orgId: Int,
        @Query("orgCode") orgCode: String
    ): Observable<OrgSettingsResponse>

    @GET("/v2/blockedPackages")
    fun getBlockedPackages(
        @Header("x-access-token") xAccessToken: String
    ): Observable<BlockedPackagesResponseModel>

    @GET("v2/batches/{batchCode}/overview")
    fun getStudentBatchOverview(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String?,
        @Query("studentId") studentId: Int?
    ): Observable<BatchDetailResponseModel<BatchList>>

    @POST("v2/users/getS3SignedProfileUrl")
    fun getS3SignedProfileUrl(@Body body: JsonObject): Call<UploadResponseModelProfile>

    @POST("/v3/student/homework/resubmit/{assignmentId}")
    fun resubmitHomework(
        @Header("x-access-token") xAccessToken: String,
        @Path("assignmentId") assignmentId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Updates with a POST on /v2/resource/{resourceID}, whereas updateVideoResource uses a PATCH
     * on /v2/videos/{resourceID}.
     */
    @POST("/v2/resource/{resourceID}")
    fun updateResource(
        @Header("x-access-token") xAccessToken: String,
        @Path("resourceID") resourceId: Int?,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * A POST with no body, so Retrofit sends an empty body. The required accept Int in the query
     * is the only value besides the two path ids.
     */
    @POST("/v2/course/announcement/reseller/update/{courseId}/{announcementId}")
    fun respondResellerAnnouncement(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Path("announcementId") announcementId: Int,
        @Query("accept") accept: Int
    ): Observable<BaseResponseModel>

    /**
     * The body is an org.json JSONObject. How it is written depends on the converter registered
     * for that type, not on the JsonObject handling used elsewhere.
     */
    @POST("v2/users/youtube/subscriberActivity")
    fun postYoutubeSubscriberActivity(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JSONObject
    ): Call<BaseResponseModel>

    /**
     * Same v2/courses path as getCourses, but with named optional filters instead of query maps.
     * limit and offset are always sent.
     */
    @GET("v2/courses")
    fun getCoursesByCategory(
        @Header("x-access-token") xAccessToken: String,
        @Query("tabCategoryId") tabCategoryId: String?,
        @Query("search") search: String?,
        @Query("sortId") sortId: Int?,
        @Query("filterId") filterId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<CourseListModel>

    @POST("tutors/update/profile")
    fun updateTutorProfile(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Parses the reply into AddStudentErrorModel instead of the base model.
     */
    @POST("batches/{batchCode}/students")
    fun addStudentsToBatch(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ): Observable<AddStudentErrorModel>

    @GET("v2/batch/subjects")
    @Headers("Content-Type: application/json")
    fun getBatchSubjects(
        @Header("x-access-token") xAccessToken: String,
        @Query("courseId") courseId: Int,
        @Query("batchId") batchId: Int
    ): Observable<NameIdModel>

    @GET("v2/course/coowner/{courseId}")
    fun getCourseCoowners(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Observable<AllFacultiesResponseModel>

    @GET
    fun getCoursesByUrl(
        @Header("x-access-token") xAccessToken: String,
        @Url url: String
    ): Observable<CourseListModel>

    @GET("v2/batch/courses")
    @Headers("Content-Type: application/json")
    fun getBatchCourses(
        @Header("x-access-token") xAccessToken: String,
        @Query("categoryId") categoryId: Int
    ): Observable<NameIdModel>

    /**
     * ownerType is optional and omitted when null.
     */
    @GET("v2/batch/coowner/{batchCode}")
    @Headers("Content-Type: application/json")
    fun getBatchCoowners(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Query("ownerType") ownerType: Int?
    ): Observable<NameIdModel>

    @POST("v2/course/coowner/{courseId}")
    fun addCourseCoowners(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Body json: JsonObject
    ): Observable<FacultyAddedResponseModel>

    /**
     * myClasses is a required Int here, while getBatchTimingGrid sends myClasses as a String.
     * date, studentId, search and filter drop out when null.
     */
    @GET("v2/events")
    fun getTimetableEvents(
        @Header("x-access-token") xAccessToken: String,
        @Query("date") date: String?,
        @Query("studentId") studentId: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("filter") filter: String?,
        @Query("myClasses") myClasses: Int
    ): Observable<TimetableEventModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/markAttendance/{batchId}")
    fun updateAttendance(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchId") batchId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @DELETE("v2/live/video/delete/{id}")
    fun deleteLiveVideo(
        @Header("x-access-token") xAccessToken: String,
        @Path("id") id: Int
    ): Observable<BaseResponseModel>

    /**
     * Both ids are path segments, student first and then parent. addStudentParent posts to
     * tutors/students/{studentId}/parents.
     */
    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    fun removeStudentParent(
        @Header("x-access-token") xAccessToken: String,
        @Path("studentId") studentId: Int,
        @Path("parentId") parentId: Int
    ): Observable<BaseResponseModel>

    @FormUrlEncoded
    @POST("v3/homework/notifyGenerate")
    fun notifyHomework(
        @Header("x-access-token") xAccessToken: String,
        @Field("assignmentId") assignmentId: Int,
        @Field("selectedStudent") selectedStudent: Int
    ): Observable<BaseResponseModel>

    @POST("v2/videos/folders")
    fun createVideoFolder(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @GET("v2/course/filters")
    fun getCourseFiltersForScreen(
        @Header("x-access-token") xAccessToken: String,
        @Query("screenName") screenName: String
    ): Observable<CourseFiltersResponse>

    @Headers("Content-Type: application/json")
    @POST("tutors/students/{studentId}/parents")
    fun addStudentParent(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject,
        @Path("studentId") studentId: Int
    ): Observable<BaseResponseModel>

    @POST("/v2/enquiry/caretakers")
    fun createEnquiryCaretaker(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @GET("v2/chats/conversationList/get")
    fun getConversationById(
        @Header("x-access-token") xAccessToken: String,
        @Query("_conversationId") conversationId: String?
    ): Observable<ConversationModelV2>

    @DELETE("tutors/events/{id}")
    fun deleteTutorEvent(
        @Header("x-access-token") xAccessToken: String,
        @Path("id") id: Int
    ): Observable<BaseResponseModel>

    /**
     * Posts to a shared message path with no enquiry id, unlike sendEnquiryMessage, which names
     * one enquiry in the path.
     */
    @POST("v2/enquiries/message")
    fun sendEnquiriesMessage(
        @Header("x-access-token") xAccessToken: String,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Sends no token header. The body is the only input, and the path resolves from the host root.
     */
    @POST("/track/event")
    fun trackEvent(@Body body: JsonObject): Observable<BaseResponseModel>

    @POST("/v2/folder/file/{attachmentId}")
    fun updateFolderFile(
        @Header("x-access-token") xAccessToken: String,
        @Path("attachmentId") attachmentId: Int?,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    @PUT("v2/course/shared/permissions/{courseId}")
    fun updateCourseSharedPermissions(
        @Header("x-access-token") xAccessToken: String,
        @Path("courseId") courseId: Int,
        @Body json: JsonObject
    ): Observable<BaseResponseModel>

    /**
     * Posts to the unversioned batches/{batchCode}/resources path, which updateBatchResources and
     * deleteBatchResource extend with a video id. The reply parses into the same model as
     * addBatchVideo.
     */
    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/resources")
    fun addBatchResourceVideo(
        @Header("x-access-token") xAccessToken: String,
        @Path("batchCode") batchCode: String,
        @Body json: JsonObject
    ): Observable<AddBatchVideoResponseModel>

}
