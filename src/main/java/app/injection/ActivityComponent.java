/*
 * Declares the entry points Dagger uses to fill the @Inject members of screens, fragments and a
 * few other objects that are created outside Dagger. Dagger generates an implementation of this
 * interface. The caller builds it with an ApplicationComponent instance, then passes an
 * already-created object to the matching method so its injected fields are set. Each value is
 * resolved from ActivityModule, PresenterModule or the bindings ApplicationComponent exposes. The
 * interface holds no state of its own, so whether objects are shared depends only on how those
 * sources scope their bindings. An inject method must run before the object reads any injected
 * field.
 */
package app.injection;

import co.classplus.app.ClassplusBuildInfo;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.common.aboutus.CommonRefreshWebViewActivity;
import co.classplus.app.ui.common.aboutus.CommonWebViewActivity;
import co.classplus.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.classplus.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.classplus.app.ui.common.chat.contacts.ChatContactsActivity;
import co.classplus.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;
import co.classplus.app.ui.common.chatV2.createGroup.CreateGroupActivity;
import co.classplus.app.ui.common.chatV2.options.CategoryActivity;
import co.classplus.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.classplus.app.ui.common.checkUser.CheckUserActivity;
import co.classplus.app.ui.common.counselling.CounsellingActivity;
import co.classplus.app.ui.common.creditmanagement.CreditManagementActivity;
import co.classplus.app.ui.common.creditmanagement.info.CreditInfoActivity;
import co.classplus.app.ui.common.customgrading.CustomGradingActivity;
import co.classplus.app.ui.common.deeplink.DeepLinkActivity;
import co.classplus.app.ui.common.deeplink.NotificationLandingActivity;
import co.classplus.app.ui.common.dynamicscreen.DynamicScreenActivity;
import co.classplus.app.ui.common.edituserprofile.EditUserProfile;
import co.classplus.app.ui.common.freeresources.FreeResourcesActivity;
import co.classplus.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.classplus.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.classplus.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.classplus.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import co.classplus.app.ui.common.liveClasses.courseList.CourseListLiveActivity;
import co.classplus.app.ui.common.loginV2.LoginBottomSheetActivity;
import co.classplus.app.ui.common.loginV2.OtpFragment;
import co.classplus.app.ui.common.notifications.create.CreateNotificationsActivity;
import co.classplus.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;
import co.classplus.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity;
import co.classplus.app.ui.common.notifications.details.NotificationDetailActivity;
import co.classplus.app.ui.common.notifications.landing.LandingActivity;
import co.classplus.app.ui.common.notifications.recieve.NotificationPanelActivity;
import co.classplus.app.ui.common.offline.download.OfflineDownloadActivity;
import co.classplus.app.ui.common.offline.player.OnlineExoPlayerActivity;
import co.classplus.app.ui.common.otp.OtpActivity;
import co.classplus.app.ui.common.profile.EditProfileActivity;
import co.classplus.app.ui.common.recommendcourse.RecommendBundleCourseActivity;
import co.classplus.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.classplus.app.ui.common.selectcontacts.SelectContactsFragment;
import co.classplus.app.ui.common.settings.SettingsActivity;
import co.classplus.app.ui.common.signup.SignUpActivityV2;
import co.classplus.app.ui.common.signup.SignupActivity;
import co.classplus.app.ui.common.signupType.SignUpTypeActivity;
import co.classplus.app.ui.common.splash.KSplashActivity;
import co.classplus.app.ui.common.surveymonkey.SMSurveyActivity;
import co.classplus.app.ui.common.userprofile.UserProfileActivity;
import co.classplus.app.ui.common.userprofile.editparent.AddEditParentActivity;
import co.classplus.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;
import co.classplus.app.ui.common.utils.CommonOnlinePayActivity;
import co.classplus.app.ui.common.videostore.batchdetail.ContentActivity;
import co.classplus.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.classplus.app.ui.common.videostore.batchdetail.faculties.StoreFacultiesActivity;
import co.classplus.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity;
import co.classplus.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity;
import co.classplus.app.ui.common.videostore.categoryListing.CategoryListingActivity;
import co.classplus.app.ui.common.videostore.courseListing.CourseListingActivity;
import co.classplus.app.ui.common.videostore.coursedetail.CourseDetailActivity;
import co.classplus.app.ui.common.videostore.editCourse.EditCourseActivity;
import co.classplus.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;
import co.classplus.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;
import co.classplus.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;
import co.classplus.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;
import co.classplus.app.ui.common.videostore.subjectiveTest.UploadAnswerSheetActivity;
import co.classplus.app.ui.common.videostore.teststats.StoreTestStatsActivity;
import co.classplus.app.ui.common.zoom.ZoomWebViewActivity;
import co.classplus.app.ui.live.GoLiveActivity;
import co.classplus.app.ui.openvidu.ui.session.activities.LiveSessionActivity;
import co.classplus.app.ui.parent.home.ParentHomeActivity;
import co.classplus.app.ui.parent.linkstudent.SearchStudentActivity;
import co.classplus.app.ui.student.attendance.StudentAttendanceFragment;
import co.classplus.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.classplus.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.classplus.app.ui.student.cms.instructions.InstructionsActivity;
import co.classplus.app.ui.student.cms.question.SingleQuesFragment;
import co.classplus.app.ui.student.cms.report.TestReportActivity;
import co.classplus.app.ui.student.cms.solutions.SolutionsActivity;
import co.classplus.app.ui.student.cms.taketest.TestTakingActivity;
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity;
import co.classplus.app.ui.student.dashboard.StudentDashboardFragment;
import co.classplus.app.ui.student.home.StudentHomeActivity;
import co.classplus.app.ui.student.payfee.PayFeeActivity;
import co.classplus.app.ui.student.peerchallenge.PeerChallengeWebViewActivity;
import co.classplus.app.ui.student.testdetails.StudentTestPerformanceActivity;
import co.classplus.app.ui.tutor.attendance.AttendanceActivity;
import co.classplus.app.ui.tutor.attendance.viewmark.AttendanceFragment;
import co.classplus.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.classplus.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.classplus.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;
import co.classplus.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.classplus.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.classplus.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import co.classplus.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import co.classplus.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;
import co.classplus.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;
import co.classplus.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.classplus.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;
import co.classplus.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import co.classplus.app.ui.tutor.batchdetails.resources.ytcustom.YTPlayerActivity;
import co.classplus.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;
import co.classplus.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.classplus.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import co.classplus.app.ui.tutor.batchdetails.students.BatchStudentFragment;
import co.classplus.app.ui.tutor.batchdetails.students.RequestedStudentsActivity;
import co.classplus.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.classplus.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;
import co.classplus.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.classplus.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;
import co.classplus.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.classplus.app.ui.tutor.composemessage.CreateMessageActivity;
import co.classplus.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails;
import co.classplus.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.classplus.app.ui.tutor.couponManagement.couponHelp.CouponHelp;
import co.classplus.app.ui.tutor.couponManagement.couponHistory.CouponHistory;
import co.classplus.app.ui.tutor.couponManagement.couponListing.CouponListing;
import co.classplus.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses;
import co.classplus.app.ui.tutor.couponManagement.couponShare.CouponShare;
import co.classplus.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;
import co.classplus.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection;
import co.classplus.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails;
import co.classplus.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.classplus.app.ui.tutor.couponManagement.createCoupon.CreateCoupon;
import co.classplus.app.ui.tutor.createbatch.CreateBatchActivity;
import co.classplus.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.classplus.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;
import co.classplus.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.classplus.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.classplus.app.ui.tutor.createclass.CreateClassActivity;
import co.classplus.app.ui.tutor.createclass.UpdateClassActivity;
import co.classplus.app.ui.tutor.createtest.CreateTestActivity;
import co.classplus.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;
import co.classplus.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.classplus.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.classplus.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import co.classplus.app.ui.tutor.createtest.testtype.TestTypeFragment;
import co.classplus.app.ui.tutor.deleteuser.DeleteUserActivity;
import co.classplus.app.ui.tutor.editstudentparent.EditStudentParentActivity;
import co.classplus.app.ui.tutor.enquiry.create.AddEnquiryActivity;
import co.classplus.app.ui.tutor.enquiry.create.AssignLeadActivity;
import co.classplus.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.classplus.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;
import co.classplus.app.ui.tutor.enquiry.edit.EditEnquiryActivity;
import co.classplus.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment;
import co.classplus.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.classplus.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;
import co.classplus.app.ui.tutor.feemanagement.PaymentsActivity;
import co.classplus.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity;
import co.classplus.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;
import co.classplus.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.classplus.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.classplus.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.classplus.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;
import co.classplus.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.classplus.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.classplus.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.classplus.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.classplus.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.classplus.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.classplus.app.ui.tutor.feemanagement.structure.installments.EditInstallmentActivity;
import co.classplus.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import co.classplus.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.classplus.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import co.classplus.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.classplus.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;
import co.classplus.app.ui.tutor.grow.videos.GrowVideoPlayActivity;
import co.classplus.app.ui.tutor.home.HomeActivity;
import co.classplus.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;
import co.classplus.app.ui.tutor.home.chatslist.ChatsListFragment;
import co.classplus.app.ui.tutor.home.dashboard.DashboardFragment;
import co.classplus.app.ui.tutor.home.timetable.create.CreateEventActivity;
import co.classplus.app.ui.tutor.home.timetable.list.TimeTableFragment;
import co.classplus.app.ui.tutor.referearn.ReferEarnActivity;
import co.classplus.app.ui.tutor.signups.SignUpsActivity;
import co.classplus.app.ui.tutor.smsrecharge.SmsRechargeActivity;
import co.classplus.app.ui.tutor.studentDetails.StudentDetailsActivity;
import co.classplus.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;
import co.classplus.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.classplus.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;
import co.classplus.app.ui.tutor.testdetails.stats.TestStatsFragment;
import co.classplus.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;
import co.classplus.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

import dagger.Component;

import com.tutoring.app.di.module.ActivityModule;
import com.tutoring.app.di.module.PresenterModule;
import com.tutoring.app.ui.common.pages.PageScreen;
import com.tutoring.app.ui.common.pages.PageOptionsScreen;
import com.tutoring.app.ui.common.panels.dialogs.PanelDialogScreen;
import com.tutoring.app.ui.common.sections.lists.SectionListScreen;
import com.tutoring.app.ui.common.sections.sheets.SectionSheetScreen;
import com.tutoring.app.ui.common.sections.tabs.SectionTabScreen;
import com.tutoring.app.ui.common.sections.views.SectionViewScreen;
import com.tutoring.app.ui.common.sections.widgets.items.SectionItemScreen;
import com.tutoring.app.ui.common.sections.SectionScreen;
import com.tutoring.app.ui.common.sections.rows.SectionRowScreen;
import com.tutoring.app.ui.common.cards.CardScreen;
import com.tutoring.app.ui.common.media.listing.grid.MediaGridScreen;
import com.tutoring.app.ui.common.media.listing.details.MediaDetailsScreen;
import com.tutoring.app.ui.common.media.listing.preview.MediaPreviewScreen;
import com.tutoring.app.ui.common.media.popup.MediaPopupScreen;
import com.tutoring.app.ui.common.media.MediaScreen;
import com.tutoring.app.ui.common.alerts.AlertScreen;
import com.tutoring.app.ui.common.forms.FormScreen;
import com.tutoring.app.ui.common.menus.MenuScreen;
import com.tutoring.app.ui.parent.linked.overview.LinkedOverviewScreen;
import com.tutoring.app.ui.parent.linked.summary.LinkedSummaryScreen;
import com.tutoring.app.ui.student.home.feed.FeedScreen;
import com.tutoring.app.ui.tutor.manage.profile.about.AboutScreen;
import com.tutoring.app.ui.tutor.manage.reports.stats.ReportStatsScreen;
import com.tutoring.app.ui.tutor.manage.schedule.ScheduleScreen;
import com.tutoring.app.ui.tutor.manage.queue.QueueScreen;
import com.tutoring.app.ui.tutor.insights.summary.InsightsSummaryScreen;
import com.tutoring.app.ui.tutor.notes.board.NoteBoardScreen;
import com.tutoring.app.ui.tutor.notes.board.NoteDetailScreen;
import com.tutoring.app.ui.tutor.overview.banner.BannerScreen;
import com.tutoring.app.ui.tutor.batches.BatchesScreen;
import com.tutoring.app.ui.tutor.dashboard.DashboardScreen;

/**
 * Listing ApplicationComponent under dependencies makes only the types it exposes through its own
 * provision methods visible here; bindings inside its modules that it does not expose cannot reach
 * the types below. The generated builder's build() throws IllegalStateException if the
 * ApplicationComponent instance was not supplied. A module left unset is created automatically
 * only when it has a visible no-argument constructor. Dagger checks the whole graph at compile
 * time, so a requested type that no source binds breaks the build rather than failing at run time.
 */
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PresenterModule.class})
public interface ActivityComponent {
    // Every method here is a members-injection method: one parameter and a void return. Dagger
    // assigns the non-private @Inject fields of the passed instance and then calls its @Inject
    // methods. It works from the topmost superclass down, so a superclass field is already set
    // when a subclass @Inject method runs.
    void injectPayFeeActivity(PayFeeActivity payFeeActivity);

    // Dagger recognises these methods by their parameter type, not by their name. Renaming the
    // method affects only its callers. Changing the parameter type changes which members get
    // filled.
    void injectStoreFacultiesActivity(StoreFacultiesActivity storeFacultiesActivity);

    // A parameter type with no @Inject members still compiles. The generated body then assigns
    // nothing, so the call succeeds but supplies no values.
    void injectCategoryListingActivity(CategoryListingActivity categoryListingActivity);

    // Dagger does not require the parameter to be an activity. Any class works, which is why
    // dialog, fragment and plain screen types share this interface with activities.
    void injectPanelDialogScreen(PanelDialogScreen panelDialogScreen);

    // Members injection never constructs the instance. The caller must pass an object it already
    // owns, and only that object's fields are assigned.
    void injectBatchTabsSettingsActivity(BatchTabsSettingsActivity batchTabsSettingsActivity);

    // Fields are assigned on the given fragment object itself. A fragment that is later recreated
    // as a new instance starts with unset fields until this method is called again for the new
    // object.
    void injectHomeworkFragment(HomeworkFragment homeworkFragment);

    // A new @Inject field on this fragment needs a binding for its type in one of the two modules
    // or an ApplicationComponent provision method. Otherwise Dagger reports a missing binding at
    // compile time.
    void injectSelectChapterFragment(SelectChapterFragment selectChapterFragment);

    void injectSignUpActivityV2(SignUpActivityV2 signUpActivityV2);

    // The declared parameter type decides what gets filled. Passing a subclass instance here fills
    // only the members declared in BaseActivity and its superclasses, and any @Inject field added
    // in the subclass stays unset. A subclass with its own injected members needs its own method
    // that takes the subclass as its parameter type.
    void injectBaseActivity(BaseActivity baseActivity);

    void injectCustomGradingActivity(CustomGradingActivity customGradingActivity);

    // Only the SMSurveyActivity type matters for matching; the parameter name sMSurveyActivity has
    // no effect on what Dagger generates.
    void injectSMSurveyActivity(SMSurveyActivity sMSurveyActivity);

    void injectInsightsSummaryScreen(InsightsSummaryScreen insightsSummaryScreen);

    void injectPeerChallengeWebViewActivity(PeerChallengeWebViewActivity peerChallengeWebViewActivity);

    // This component carries no scope annotation, so Dagger would reject a scoped binding from
    // either module at compile time. For module bindings it calls the providing method once per
    // request, so two @Inject fields of the same type in this fragment each trigger a separate
    // call.
    void injectSelectContactsFragment(SelectContactsFragment selectContactsFragment);

    // Values supplied by ApplicationComponent are fetched by calling its provision method at each
    // request. Whether this fragment and another screen see the same object depends on how that
    // component scopes the binding, not on anything declared here.
    void injectDashboardFragment(DashboardFragment dashboardFragment);

    void injectAttendanceFragment(AttendanceFragment attendanceFragment);

    // Dagger checks that each value returned by an ApplicationComponent provision method is
    // non-null. A null return throws during this call unless that binding is marked nullable.
    void injectCouponDetails(CouponDetails couponDetails);

    void injectSignUpTypeActivity(SignUpTypeActivity signUpTypeActivity);

    void injectSelectStudentsFragment(SelectStudentsFragment selectStudentsFragment);

    // Calling this again on the same fragment reassigns each injected field and replaces the
    // earlier objects. State held in the old objects is not carried over.
    void injectPaymentStudentsFragment(PaymentStudentsFragment paymentStudentsFragment);

    // Until this call returns, the screen's injected object fields still hold null. Any code that
    // reads them first fails, so the call must come before that use.
    void injectAboutScreen(AboutScreen aboutScreen);

    void injectAssignTestToStudentsActivity(AssignTestToStudentsActivity assignTestToStudentsActivity);

    void injectPaymentsInstallmentsActivity(PaymentsInstallmentsActivity paymentsInstallmentsActivity);

    // A null argument is not rejected up front. The call fails with a NullPointerException at the
    // first field assignment if SelectActivity has injectable members, and does nothing if it has
    // none.
    void injectSelectActivity(SelectActivity selectActivity);

    // An @Inject field typed Provider or Lazy of some binding receives a wrapper rather than the
    // value. Creating the value is then deferred until get() is called, and with Provider each
    // get() on an unscoped binding asks the graph again.
    void injectLiveSessionActivity(LiveSessionActivity liveSessionActivity);

    void injectStudentBatchDetailsActivity(StudentBatchDetailsActivity studentBatchDetailsActivity);

    void injectRecipientDetailsActivity(RecipientDetailsActivity recipientDetailsActivity);

    // Private @Inject fields cannot be reached by the generated injector and are rejected at
    // compile time. A field added to SignupActivity for injection must be at least
    // package-visible.
    void injectSignupActivity(SignupActivity signupActivity);

    void injectAllFiltersActivity(AllFiltersActivity allFiltersActivity);

    void injectMediaPopupScreen(MediaPopupScreen mediaPopupScreen);

    // Besides fields, Dagger honours @Inject on methods. After the fields are set, each such
    // method is called with its arguments resolved from the graph, so setup that needs injected
    // values can run there.
    void injectFeeStructureActivity(FeeStructureActivity feeStructureActivity);

    void injectAddHomeworkActivity(AddHomeworkActivity addHomeworkActivity);

    void injectShowAllFiltersActivity(ShowAllFiltersActivity showAllFiltersActivity);

    void injectPaymentSettingsActivity(PaymentSettingsActivity paymentSettingsActivity);

    void injectCouponShare(CouponShare couponShare);

    void injectAddEnquiryActivity(AddEnquiryActivity addEnquiryActivity);

    void injectCouponCourseDetails(CouponCourseDetails couponCourseDetails);

    void injectStudentAttendanceFragment(StudentAttendanceFragment studentAttendanceFragment);

    // A type with an @Inject-annotated constructor needs no module entry. Dagger builds it itself
    // when a field asks for it and resolves its constructor parameters through this same graph.
    void injectAnnouncementPreviewActivity(AnnouncementPreviewActivity announcementPreviewActivity);

    void injectTestReportActivity(TestReportActivity testReportActivity);

    void injectEzCreditSchemesActivity(EzCreditSchemesActivity ezCreditSchemesActivity);

    void injectUnpaidFragment(UnpaidFragment unpaidFragment);

    // Only the listed modules and ApplicationComponent feed this graph. A binding that exists only
    // in some other component or module is invisible here, even when the activity could reach that
    // component at run time.
    void injectAddStudentFromContactsActivity(AddStudentFromContactsActivity addStudentFromContactsActivity);

    void injectNewFolderActivity(NewFolderActivity newFolderActivity);

    void injectStudentHwActivity(StudentHwActivity studentHwActivity);

    void injectCreditInfoActivity(CreditInfoActivity creditInfoActivity);

    void injectCounsellingActivity(CounsellingActivity counsellingActivity);

    void injectRecommendReceiptActivity(RecommendReceiptActivity recommendReceiptActivity);

    void injectStructureInstallmentsActivity(StructureInstallmentsActivity structureInstallmentsActivity);

    void injectMediaDetailsScreen(MediaDetailsScreen mediaDetailsScreen);

    void injectBatchDetailsActivity(BatchDetailsActivity batchDetailsActivity);

    // A qualifier annotation on an @Inject field becomes part of the lookup key. Two fields of the
    // same type with different qualifiers draw from different bindings, and a qualifier with no
    // matching binding is a compile error.
    void injectTestTakingActivity(TestTakingActivity testTakingActivity);

    void injectOfflineDownloadActivity(OfflineDownloadActivity offlineDownloadActivity);

    void injectUpcomingFragment(UpcomingFragment upcomingFragment);

    void injectStudentListActivity(StudentListActivity studentListActivity);

    void injectRequestedStudentsActivity(RequestedStudentsActivity requestedStudentsActivity);

    void injectCreateGroupActivity(CreateGroupActivity createGroupActivity);

    void injectSearchStudentActivity(SearchStudentActivity searchStudentActivity);

    void injectCommonOnlinePayActivity(CommonOnlinePayActivity commonOnlinePayActivity);

    // An @Inject field whose type is an interface receives whatever implementation the modules
    // bind to it. Changing that module binding changes the object this fragment gets without any
    // edit to the fragment.
    void injectSelectTopicFragment(SelectTopicFragment selectTopicFragment);

    void injectMediaPreviewScreen(MediaPreviewScreen mediaPreviewScreen);

    void injectSectionListScreen(SectionListScreen sectionListScreen);

    void injectEnquiriesActivity(EnquiriesActivity enquiriesActivity);

    void injectAddResourceActivity(AddResourceActivity addResourceActivity);

    void injectSectionTabScreen(SectionTabScreen sectionTabScreen);

    void injectCreateClassActivity(CreateClassActivity createClassActivity);

    // Injection runs synchronously on the calling thread. Every provision call and @Provides
    // method needed to fill the fields runs before this method returns, so a slow provider delays
    // whatever called it.
    void injectChatWindowActivity(ChatWindowActivity chatWindowActivity);

    void injectSectionItemScreen(SectionItemScreen sectionItemScreen);

    void injectCouponHelp(CouponHelp couponHelp);

    void injectCreateCoupon(CreateCoupon createCoupon);

    void injectEditProfileActivity(EditProfileActivity editProfileActivity);

    void injectCreateBroadcastActivity(CreateBroadcastActivity createBroadcastActivity);

    void injectOnlineBatchSettingsActivity(OnlineBatchSettingsActivity onlineBatchSettingsActivity);

    void injectEnquiryDetailsActivity(EnquiryDetailsActivity enquiryDetailsActivity);

    void injectSettingsActivity(SettingsActivity settingsActivity);

    // Generic field types are matched exactly. An @Inject field declared with one type argument
    // does not accept a binding made for a different argument or for the raw type.
    void injectBatchesScreen(BatchesScreen batchesScreen);

    void injectContentActivity(ContentActivity contentActivity);

    void injectFolderDetailActivity(FolderDetailActivity folderDetailActivity);

    void injectTestStatsFragment(TestStatsFragment testStatsFragment);

    void injectReportStatsScreen(ReportStatsScreen reportStatsScreen);

    void injectDashboardScreen(DashboardScreen dashboardScreen);

    void injectSmsRechargeActivity(SmsRechargeActivity smsRechargeActivity);

    void injectStudentPaymentDetailsActivity(StudentPaymentDetailsActivity studentPaymentDetailsActivity);

    void injectCMSWebviewActivity(CMSWebviewActivity cMSWebviewActivity);

    // If two bindings depend on each other directly, Dagger reports a dependency cycle at compile
    // time. Inserting Provider or Lazy on one side of the loop breaks it, because the dependency
    // is then resolved on demand.
    void injectCreateBatchActivity(CreateBatchActivity createBatchActivity);

    void injectTestTypeFragment(TestTypeFragment testTypeFragment);

    void injectRecordPaymentActivity(RecordPaymentActivity recordPaymentActivity);

    void injectPaymentNotificationsActivity(PaymentNotificationsActivity paymentNotificationsActivity);

    void injectScheduleScreen(ScheduleScreen scheduleScreen);

    void injectUpdateBatchActivity(UpdateBatchActivity updateBatchActivity);

    void injectAssignLeadActivity(AssignLeadActivity assignLeadActivity);

    void injectCreditManagementActivity(CreditManagementActivity creditManagementActivity);

    void injectCreateMessageActivity(CreateMessageActivity createMessageActivity);

    void injectPageOptionsScreen(PageOptionsScreen pageOptionsScreen);

    void injectCouponStudentDetails(CouponStudentDetails couponStudentDetails);

    void injectStudentDetailsActivity(StudentDetailsActivity studentDetailsActivity);

    // The generated implementation keeps no reference to the object passed in. After the call, the
    // activity holds its injected values itself, and the caller decides how long the component
    // lives.
    void injectAttendanceActivity(AttendanceActivity attendanceActivity);

    void injectCownerDetailsActivity(CownerDetailsActivity cownerDetailsActivity);

    void injectCreateTestActivity(CreateTestActivity createTestActivity);

    void injectStudyMaterialFragment(StudyMaterialFragment studyMaterialFragment);

    void injectTestTimingsFragment(TestTimingsFragment testTimingsFragment);

    void injectMediaScreen(MediaScreen mediaScreen);

    void injectAddContactManuallyActivity(AddContactManuallyActivity addContactManuallyActivity);

    void injectZoomWebViewActivity(ZoomWebViewActivity zoomWebViewActivity);

    void injectStructuresSettingsActivity(StructuresSettingsActivity structuresSettingsActivity);

    void injectSectionSheetScreen(SectionSheetScreen sectionSheetScreen);

    // Values known only at run time, such as data a screen receives when it opens, are not part of
    // this graph. They cannot be injected here unless a module binds them.
    void injectParentHomeActivity(ParentHomeActivity parentHomeActivity);

    void injectNoteBoardScreen(NoteBoardScreen noteBoardScreen);

    void injectSelectRecipientActivity(SelectRecipientActivity selectRecipientActivity);

    void injectRecommendCourseActivity(RecommendCourseActivity recommendCourseActivity);

    void injectAddStudentsActivity(AddStudentsActivity addStudentsActivity);

    void injectCreateNotificationsActivity(CreateNotificationsActivity createNotificationsActivity);

    void injectStudentTestPerformanceActivity(StudentTestPerformanceActivity studentTestPerformanceActivity);

    // Each method is independent, so injecting one screen has no effect on another. Objects are
    // shared between two screens only when the binding is scoped in ApplicationComponent, and two
    // calls on this component otherwise produce unrelated instances.
    void injectStudentHomeActivity(StudentHomeActivity studentHomeActivity);

    void injectStudentsFragment(StudentsFragment studentsFragment);

    void injectSelectHomeworkStudentActivity(SelectHomeworkStudentActivity selectHomeworkStudentActivity);

    void injectUpdateClassActivity(UpdateClassActivity updateClassActivity);

    void injectEnquiryFilterActivity(EnquiryFilterActivity enquiryFilterActivity);

    void injectFeedScreen(FeedScreen feedScreen);

    void injectLinkedOverviewScreen(LinkedOverviewScreen linkedOverviewScreen);

    void injectSectionScreen(SectionScreen sectionScreen);

    void injectLoginBottomSheetActivity(LoginBottomSheetActivity loginBottomSheetActivity);

    void injectAddParentFromContactsActivity(AddParentFromContactsActivity addParentFromContactsActivity);

    // If the same activity class declares @Inject members and is also passed through a supertype
    // method such as injectBaseActivity, only the members of the declared supertype are filled.
    // The subclass must come through this method for its own fields to be set.
    void injectHomeActivity(HomeActivity homeActivity);

    void injectEditHomeworkActivity(EditHomeworkActivity editHomeworkActivity);

    void injectSignUpsActivity(SignUpsActivity signUpsActivity);

    void injectAddEditParentActivity(AddEditParentActivity addEditParentActivity);

    void injectSectionViewScreen(SectionViewScreen sectionViewScreen);

    void injectSelectTagsActivity(SelectTagsActivity selectTagsActivity);

    void injectLandingActivity(LandingActivity landingActivity);

    void injectOnlineExoPlayerActivity(OnlineExoPlayerActivity onlineExoPlayerActivity);

    void injectPaymentsListingActivity(PaymentsListingActivity paymentsListingActivity);

    void injectNotificationPanelActivity(NotificationPanelActivity notificationPanelActivity);

    void injectFreeResourcesActivity(FreeResourcesActivity freeResourcesActivity);

    void injectAgoraLiveClassesActivity(AgoraLiveClassesActivity agoraLiveClassesActivity);

    void injectCouponSelectedCourses(CouponSelectedCourses couponSelectedCourses);

    void injectCaretakerSettingsActivity(CaretakerSettingsActivity caretakerSettingsActivity);

    void injectMediaGridScreen(MediaGridScreen mediaGridScreen);

    // A Set or Map field can be injected here when the modules contribute entries with @IntoSet or
    // @IntoMap. Dagger gathers every contribution visible in this graph into the collection it
    // assigns.
    void injectBatchDetailsTestsFragment(BatchDetailsTestsFragment batchDetailsTestsFragment);

    void injectCardScreen(CardScreen cardScreen);

    void injectCouponHistory(CouponHistory couponHistory);

    void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity);

    void injectCouponStudentSelection(CouponStudentSelection couponStudentSelection);

    void injectUpgradeProTutorFragment(UpgradeProTutorFragment upgradeProTutorFragment);

    void injectChatContactsActivity(ChatContactsActivity chatContactsActivity);

    void injectEnquiryDetailsFragment(EnquiryDetailsFragment enquiryDetailsFragment);

    void injectOnlineBatchDetailActivity(OnlineBatchDetailActivity onlineBatchDetailActivity);

    void injectCommonRefreshWebViewActivity(CommonRefreshWebViewActivity commonRefreshWebViewActivity);

    void injectPaymentsActivity(PaymentsActivity paymentsActivity);

    void injectNotificationDetailActivity(NotificationDetailActivity notificationDetailActivity);

    void injectYTPlayerActivity(YTPlayerActivity yTPlayerActivity);

    void injectBatchInfoFragment(BatchInfoFragment batchInfoFragment);

    void injectEditInstallmentActivity(EditInstallmentActivity editInstallmentActivity);

    void injectEditCourseActivity(EditCourseActivity editCourseActivity);

    // Because matching is by type, a class that is renamed or moved to another package keeps
    // working once its import and parameter type are updated. A stale import fails compilation
    // instead of silently skipping injection.
    void injectAlertScreen(AlertScreen alertScreen);

    void injectChatsListFragment(ChatsListFragment chatsListFragment);

    void injectSolutionsActivity(SolutionsActivity solutionsActivity);

    void injectCourseListingActivity(CourseListingActivity courseListingActivity);

    void injectMultiItemSelectActivity(MultiItemSelectActivity multiItemSelectActivity);

    void injectPageScreen(PageScreen pageScreen);

    void injectAfterTutorSignupActivity(AfterTutorSignupActivity afterTutorSignupActivity);

    void injectEditStudentParentActivity(EditStudentParentActivity editStudentParentActivity);

    void injectUserProfileActivity(UserProfileActivity userProfileActivity);

    void injectTimeTableFragment(TimeTableFragment timeTableFragment);

    void injectAllBatchesActivity(AllBatchesActivity allBatchesActivity);

    void injectReferEarnActivity(ReferEarnActivity referEarnActivity);

    void injectLinkedSummaryScreen(LinkedSummaryScreen linkedSummaryScreen);

    void injectResourcesFragment(ResourcesFragment resourcesFragment);

    void injectOtpFragment(OtpFragment otpFragment);

    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);

    void injectCouponCreateDiscountType(CouponCreateDiscountType couponCreateDiscountType);

    void injectCourseResellPermissionsActivity(CourseResellPermissionsActivity courseResellPermissionsActivity);

    void injectQueueScreen(QueueScreen queueScreen);

    // Anything the injected fields need from ApplicationComponent must already be available when
    // this call runs. That component's provision methods are invoked here on the caller's thread,
    // not ahead of time.
    void injectKSplashActivity(KSplashActivity kSplashActivity);

    void injectCategoryActivity(CategoryActivity categoryActivity);

    void injectBatchStudentFragment(BatchStudentFragment batchStudentFragment);

    void injectBatchTimingActivity(BatchTimingActivity batchTimingActivity);

    void injectBannerScreen(BannerScreen bannerScreen);

    void injectRecommendBundleCourseActivity(RecommendBundleCourseActivity recommendBundleCourseActivity);

    void injectEditUserProfile(EditUserProfile editUserProfile);

    void injectPlayVideoActivity(PlayVideoActivity playVideoActivity);

    void injectNotificationLandingActivity(NotificationLandingActivity notificationLandingActivity);

    void injectNotificationRecipientsActivity(NotificationRecipientsActivity notificationRecipientsActivity);

    void injectCouponUsageDetails(CouponUsageDetails couponUsageDetails);

    void injectStudentHomeworkDetailActivity(StudentHomeworkDetailActivity studentHomeworkDetailActivity);

    void injectSectionRowScreen(SectionRowScreen sectionRowScreen);

    // An @Inject field declared with a type that two modules both bind, without distinguishing
    // qualifiers, is a duplicate-binding error at compile time. Each type may have exactly one
    // binding per key across ActivityModule, PresenterModule and the exposed ApplicationComponent
    // types.
    void injectFeeRecordActivity(FeeRecordActivity feeRecordActivity);

    void injectFormScreen(FormScreen formScreen);

    void injectPaidFragment(PaidFragment paidFragment);

    void injectSingleQuesFragment(SingleQuesFragment singleQuesFragment);

    void injectEditTestMarksFragment(EditTestMarksFragment editTestMarksFragment);

    void injectTaxDetailsActivity(TaxDetailsActivity taxDetailsActivity);

    void injectEnquiryHistoryActivity(EnquiryHistoryActivity enquiryHistoryActivity);

    void injectHomeworkDetailActivity(HomeworkDetailActivity homeworkDetailActivity);

    void injectBatchSettingsActivity(BatchSettingsActivity batchSettingsActivity);

    void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity);

    void injectCreateEventActivity(CreateEventActivity createEventActivity);

    void injectNoteDetailScreen(NoteDetailScreen noteDetailScreen);

    void injectGrowVideoPlayActivity(GrowVideoPlayActivity growVideoPlayActivity);

    void injectCourseListLiveActivity(CourseListLiveActivity courseListLiveActivity);

    void injectCheckUserActivity(CheckUserActivity checkUserActivity);

    void injectStoreTestStatsActivity(StoreTestStatsActivity storeTestStatsActivity);

    void injectCouponListing(CouponListing couponListing);

    // Members injection applies to any object created outside Dagger, which is how this non-screen
    // type gets its @Inject fields once an instance is passed here. Objects that Dagger constructs
    // through an @Inject constructor have their members filled automatically and need no such
    // method.
    void injectClassplusBuildInfo(ClassplusBuildInfo classplusBuildInfo);

    void injectEditEnquiryActivity(EditEnquiryActivity editEnquiryActivity);

    void injectUploadAnswerSheetActivity(UploadAnswerSheetActivity uploadAnswerSheetActivity);

    void injectDynamicScreenActivity(DynamicScreenActivity dynamicScreenActivity);

    void injectTestPerformanceActivity(TestPerformanceActivity testPerformanceActivity);

    void injectOtpActivity(OtpActivity otpActivity);

    // Fragments and activities are handled the same way: the method only assigns fields on the
    // passed object. Nothing here links the fragment's injection to its host activity, so each
    // needs its own call.
    void injectStudentDashboardFragment(StudentDashboardFragment studentDashboardFragment);

    void injectUpdateTestActivity(UpdateTestActivity updateTestActivity);

    void injectDeleteUserActivity(DeleteUserActivity deleteUserActivity);

    void injectInstructionsActivity(InstructionsActivity instructionsActivity);

    void injectGoLiveActivity(GoLiveActivity goLiveActivity);

    // Declaration order carries no meaning for Dagger, so a new screen's method can go anywhere in
    // the interface. Removing a method breaks, at compile time, only the callers that still use
    // it.
    void injectMenuScreen(MenuScreen menuScreen);
}
