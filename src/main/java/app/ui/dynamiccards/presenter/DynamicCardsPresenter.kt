/*
 * Loads the data behind each card on a dynamic-cards screen and passes it to a DynamicCardsView,
 * keyed by the card's list position. Each load method checks its query and cache key and wraps the
 * query in a JSON body with buildQueryBody. It then fetches through the data manager on the io
 * scheduler and receives the result on the ui scheduler in a private handler in the companion
 * object. Success handlers stop early when no view is attached, hide loading, and then either
 * render the card with the server's newPosition or mark the position as failed. Error handlers put
 * the query, cache key and position in a Bundle, tag it with a card-type string and pass it to
 * handleError. retryRequest reads those same keys and tags back and calls the matching load method
 * again, and every subscription is added to the shared CompositeDisposable.
 */
package app.ui.dynamiccards.presenter

import android.os.Bundle

import co.classplus.app.ClassplusApplication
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
import co.classplus.app.data.network.retrofit.RetrofitException
import co.classplus.app.ui.base.BasePresenter

import app.utils.AppEnums
import app.utils.SafetyNetHelper
import app.utils.rx.SchedulerProvider

import app.data.repository.AbstractDataManager

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Presenter for the dynamic cards list, generic over the view type. The injected data manager,
 * scheduler provider and composite disposable go to BasePresenter, which supplies dataManager,
 * schedulerProvider, compositeDisposable, mvpView, isViewAttached, isStudent and handleError to
 * the code below. The presenter keeps no state of its own: the position and cache key of each
 * request travel inside that request's lambdas.
 */
class DynamicCardsPresenter<V : DynamicCardsView> @Inject constructor(dataManager: AbstractDataManager,
                                                                      schedulerProvider: SchedulerProvider,
                                                                      compositeDisposable: CompositeDisposable) :
    BasePresenter<V>(
        dataManager,
        schedulerProvider,
        compositeDisposable
    ),
    DynamicCardsContract<V> {


    /**
     * Requests the stats card for one list position. On success onStatsCardResponse renders it
     * with showStatsCard. On failure onStatsError tags the retry bundle with the STATS type, which
     * retryRequest sends back to this method.
     */
    override fun loadStatsCard(query: String?, position: Int, cacheKey: String?) {
        // isNullOrEmpty treats null and "" the same. For example, query "" with cacheKey "k1"
        // fails here, so the cell at that position shows its error state and no request is made.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        // The fetch is subscribed on the io scheduler and observed on the ui scheduler, so the
        // handlers touch mvpView on the UI thread. Adding the subscription to compositeDisposable
        // lets it be disposed along with the others. The lambdas pass this explicitly because the
        // handlers live in the companion object.
        compositeDisposable.add(dataManager.fetchStatsCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onStatsCardResponse(this, position, response) },
                { throwable -> onStatsError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the card that retryRequest knows as LISTING_VIDEOS. It calls fetchKycVideos and
     * renders through showKycVideos. On failure, onListingVideosError uses the LISTING_VIDEOS tag,
     * so a retry comes back here rather than to a method named after that tag.
     */
    override fun loadKycVideos(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchKycVideos(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onKycVideoResponse(this, position, response) },
                { throwable -> onListingVideosError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the new share card through fetchShareCardGraph and renders it with showShareNew.
     * Failures are tagged SHARE_APP_NEW, the tag retryRequest maps back to this method.
     */
    override fun loadShareAppNew(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchShareCardGraph(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onShareAppNewResponse(this, position, response) },
                { throwable -> onShareAppNewError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the payment carousel and renders it with showPaymentCarousel. A failed request is
     * tagged PAYMENT_CAROUSEL_CARDS for retryRequest.
     */
    override fun loadPaymentCarousel(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchPaymentCarousel(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onPaymentCarouselResponse(this, position, response) },
                { throwable -> onPaymentCarouselError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * The banner carousel is served by fetchContentCarousel and drawn by showContentCarousel
     * through onContentCarouselResponse. Only the error path uses the banner name:
     * onBannerCarouselError tags the retry BANNER_CAROUSEL, and retryRequest maps that tag back to
     * this method.
     */
    override fun loadBannerCarousel(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchContentCarousel(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onContentCarouselResponse(this, position, response) },
                { throwable -> onBannerCarouselError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the featured carousel card and renders it with showCarouselFeaturedCard. Its failures
     * are tagged COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG, so retryRequest sends that tag to this
     * method.
     */
    override fun loadCarouselFeaturedCard(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCarouselFeatured(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCarouselFeaturedCardResponse(this, position, response) },
                { throwable -> onCourseImageCarouselDescriptionTagError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Unlike the card loaders, this method has no position. Bad input returns silently without
     * calling showError, and the result is not drawn in the list. On success the response data is
     * stored and attestation starts. Its error handler builds no retry bundle, so retryRequest has
     * no branch for it.
     */
    override fun loadSafetyNet(query: String?, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            return
        }
        compositeDisposable.add(dataManager.fetchSafetyNetCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onSafetyNetResponse(this, response) },
                { throwable -> onSafetyNetError(this, throwable) }
            ))
    }
    
    /**
     * Fetches the list of cards itself, not one card's content. It calls showLoading first; both
     * handlers call hideLoading again, but only while a view is attached. The query is not checked
     * here, so an empty string is still sent, and on failure it is kept under FETCH_HOME_QUERY
     * with the "FETCH_HOME_CARDS_API" tag.
     */
    override fun fetchHomeCards(query: String) {
        mvpView.showLoading()   
        compositeDisposable.add(dataManager.fetchCardsList(buildQueryBody(query))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onFetchCardsResponse(this, response) },
                { throwable -> onFetchHomeCardsError(this, query, throwable) }
            ))
    }

    /**
     * Loads live classes through fetchLiveMain and renders them with showLiveClasses. Errors are
     * tagged LIVE for retryRequest.
     */
    override fun loadLiveClasses(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchLiveMain(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onLiveClassesResponse(this, position, response) },
                { throwable -> onLiveClassesError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Shares fetchCarouselCardsWithText and showCarouselCardsWithText with
     * loadCarouselCardsWithText1. The two methods differ only in the tag their error handler sets,
     * _3 here and _1 there, so each retry comes back to the method that made the request.
     */
    override fun loadCarouselCardsWithText3(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCarouselCardsWithText(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCarouselCardsWithText3Response(this, position, response) },
                { throwable -> onCarouselCardsWithText3Error(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the fixed card and renders it with showFixed. Failures carry the FIXED tag so
     * retryRequest can call this method again.
     */
    override fun loadFixed(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchFixedCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onFixedResponse(this, position, response) },
                { throwable -> onFixedError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the empty-resource card and draws it with showEmptyResource. The retry tag on failure
     * is EMPTY_RESOURCE.
     */
    override fun loadEmptyResource(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchEmptyResource(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onEmptyResourceResponse(this, position, response) },
                { throwable -> onEmptyResourceError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Uses fetchShareCardAlt, which returns the same ShareCardBaseResponseModel type that
     * loadShare and loadShareAppNew receive. The handler draws the data with showSimpleCtaHeading,
     * and failures are tagged SIMPLE_CTA_HEADING.
     */
    override fun loadSimpleCtaHeading(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchShareCardAlt(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onSimpleCtaHeadingResponse(this, position, response) },
                { throwable -> onSimpleCtaHeadingError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the info card and shows it with showInfo. Its error tag is INFO_1, which is the value
     * retryRequest matches for this method.
     */
    override fun loadInfo(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchInfoCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onInfoResponse(this, position, response) },
                { throwable -> onInfoError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the action carousel and renders it with showActionCarousel. Failures carry
     * ACTION_CAROUSEL back to retryRequest.
     */
    override fun loadActionCarousel(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchActionCarousel(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onActionCarouselResponse(this, position, response) },
                { throwable -> onActionCarouselError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the onboarding card through fetchOnboardingCard and renders it with showOnboarding.
     * The retry tag is the enum entry ONBOARDING_PROGESS, spelled as it is in AppEnums.
     */
    override fun loadOnboarding(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchOnboardingCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onOnboardingResponse(this, position, response) },
                { throwable -> onOnboardingError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads a text list card, shown with showTextList. Failures are tagged TEXT_LIST.
     */
    override fun loadTextList(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchTextList(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onTextListResponse(this, position, response) },
                { throwable -> onTextListError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the games listing through fetchGamesCard and renders it with showGames. The error path
     * tags the retry GAMES_LISTING.
     */
    override fun loadGamesListing(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchGamesCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onGamesResponse(this, position, response) },
                { throwable -> onGamesListingError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Uses fetchLiveClassesNew and showLiveClassesNew, which are separate from the fetchLiveMain
     * path of loadLiveClasses. Its own tag, UPCOMING_LIVE_CLASSES, keeps the two retries apart.
     */
    override fun loadUpcomingLiveClasses(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchLiveClassesNew(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onUpcomingLiveClassesResponse(this, position, response) },
                { throwable -> onUpcomingLiveClassesError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the staggered text card and renders it with showStaggeredText. Retries use the
     * STAGGERED_TEXT tag.
     */
    override fun loadStaggeredText(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchStaggeredText(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onStaggeredTextResponse(this, position, response) },
                { throwable -> onStaggeredTextError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the continue card through fetchContinueCard and draws it with showContinue. Failures
     * are tagged CONTINUE.
     */
    override fun loadContinue(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchContinueCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onContinueResponse(this, position, response) },
                { throwable -> onContinueError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the share card through fetchShareCard and renders it with showShare. A failed request
     * is tagged SHARE for retryRequest.
     */
    override fun loadShare(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }

        compositeDisposable.add(dataManager.fetchShareCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onShareResponse(this, position, response) },
                { throwable -> onShareError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the stats tiles card, which is separate from loadStatsCard, and renders it with
     * showStatsTiles. Its retry tag is STATS_TILES_CARD.
     */
    override fun loadStatsTiles(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }

        compositeDisposable.add(dataManager.fetchStatsTiles(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onStatsTilesResponse(this, position, response) },
                { throwable -> onStatsTilesError(this, position, query, cacheKey, throwable) }
            ))
    }


    /**
     * Loads the focus content card and draws it with showFocusContent. Failures carry
     * FOCUS_CONTENT.
     */
    override fun loadFocusContent(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchFocusContent(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onFocusContentResponse(this, position, response) },
                { throwable -> onFocusContentError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Uses the same endpoint and view method as loadCarouselCardsWithText3. Its error handler tags
     * the retry CAROUSEL_CARDS_WITH_TEXT_1 so that it returns here.
     */
    override fun loadCarouselCardsWithText1(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCarouselCardsWithText(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCarouselCardsWithText1Response(this, position, response) },
                { throwable -> onCarouselCardsWithText1Error(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the newer course image carousel through fetchCarouselCardNew and renders it with
     * showCarouselCardNew. Failures are tagged COURSE_IMAGE_CAROUSEL_NEW.
     */
    override fun loadCourseImageCarouselNew(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCarouselCardNew(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCarouselCardNewResponse(this, position, response) },
                { throwable -> onCourseImageCarouselNewError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the inline video card and renders it with showInlineVideo. Its error handler tags the
     * retry JW_INLINE_LIST, and retryRequest maps that tag to this method.
     */
    override fun loadInlineVideo(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchInlineVideo(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onInlineVideoResponse(this, position, response) },
                { throwable -> onJwInlineListError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the web view card and draws it with showWebView. Failures carry the WEB_VIEW tag.
     */
    override fun loadWebView(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchWebView(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onWebViewResponse(this, position, response) },
                { throwable -> onWebViewError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the course listing card and renders it with showCourseListingCard. Failures are tagged
     * COURSE_LISTING_FILTER_SORT_1, which retryRequest maps back here.
     */
    override fun loadCourseListingCard(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCourseListingCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCourseListingResponse(this, position, response) },
                { throwable -> onCourseListingFilterSort1Error(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * The count comes straight from the data manager; the presenter keeps no list of its own.
     */
    override fun getItemCount(): Int {
        return dataManager.getItemCount()
    }

    /**
     * Loads the star feedback card through fetchFeedbackCard and renders it with showFeedback. The
     * retry tag is FEEDBACK_STAR.
     */
    override fun loadFeedbackStar(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchFeedbackCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onFeedbackResponse(this, position, response) },
                { throwable -> onFeedbackStarError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the EzCred card and renders it with showEzCred. Its error handler, onEzCreditError,
     * tags the retry EZ_CREDIT.
     */
    override fun loadEzCred(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchEzCredCard(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onEzCredResponse(this, position, response) },
                { throwable -> onEzCreditError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Uses fetchCourseFeedback and showCourseFeedback, which are separate from the star feedback
     * path. Failures are tagged FEEDBACK_CONTENT_RATING.
     */
    override fun loadFeedbackContentRating(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCourseFeedback(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCourseFeedbackResponse(this, position, response) },
                { throwable -> onFeedbackContentRatingError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the listing without filter and renders it with showListingWithoutFilter. Retries come
     * back through the LISTING_WITHOUT_FILTER_SORT tag.
     */
    override fun loadListingWithoutFilter(query: String?, position: Int, cacheKey: String?) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchListingWithoutFilter(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onListingWithoutFilterResponse(this, position, response) },
                { throwable -> onListingWithoutFilterSortError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Loads the events carousel and renders it with showCarouselEvents. Failures carry
     * CAROUSEL_EVENTS.
     */
    override fun loadCarouselEvents(
        query: String?,
        position: Int,
        cacheKey: String?
    ) {
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.showError(position)
            return
        }
        compositeDisposable.add(dataManager.fetchCarouselEvents(buildQueryBody(query), cacheKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response -> onCarouselEventsResponse(this, position, response) },
                { throwable -> onCarouselEventsError(this, position, query, cacheKey, throwable) }
            ))
    }

    /**
     * Calls a failed request again from the Bundle and type string that the error handlers pass to
     * handleError. The keys "QUERY", "POSITION" and "CACHE_KEY" are the ones the card error
     * handlers write. Each branch calls the same load method that made the request, so that
     * method's own checks run again. A missing query or cache key therefore marks the position as
     * failed instead of sending a request.
     */
    override fun retryRequest(params: Bundle?, type: String?) {
        // Without a type or params there is nothing to match, so the method returns without
        // calling showError.
        if (type == null) return
        if (params == null) return
        val query = params.getString("QUERY")
        // getInt returns 0 when "POSITION" is absent, for example in the home-cards bundle. That
        // branch ignores position, so the 0 has no effect there.
        val position = params.getInt("POSITION")
        val cacheKey = params.getString("CACHE_KEY")
        // The home-cards tag is a literal string, not an AppEnums entry; it matches the string
        // onFetchHomeCardsError writes.
        if(type == "FETCH_HOME_CARDS_API") {
            // This local query hides the one read above. The two-argument getString returns ""
            // when the key is missing, which gives fetchHomeCards the non-null String it needs.
            val query = params.getString("FETCH_HOME_QUERY","")
            fetchHomeCards(query)
        } else if (type == AppEnums.DynamicCardType.TEXT_LIST.type) {
            loadTextList(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.STAGGERED_TEXT.type) {
            loadStaggeredText(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.INFO_1.type) {
            loadInfo(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.FEEDBACK_CONTENT_RATING.type) {
            loadFeedbackContentRating(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.FEEDBACK_STAR.type) {
            loadFeedbackStar(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.COURSE_LISTING_FILTER_SORT_1.type) {
            loadCourseListingCard(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.CONTINUE.type) {
            loadContinue(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.FIXED.type) {
            loadFixed(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.SHARE.type) {
            loadShare(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.FOCUS_CONTENT.type) {
            loadFocusContent(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.type) {
            // The description-tag type is handled by the featured carousel loader, matching the
            // tag that onCourseImageCarouselDescriptionTagError writes.
            loadCarouselFeaturedCard(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.LISTING_WITHOUT_FILTER_SORT.type) {
            loadListingWithoutFilter(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3.type) {
            // Text carousels 3 and 1 call the same endpoint. Only this tag decides which of the
            // two loaders, and so which error tag, is used on the next attempt.
            loadCarouselCardsWithText3(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_1.type) {
            loadCarouselCardsWithText1(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.PAYMENT_CAROUSEL_CARDS.type) {
            loadPaymentCarousel(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.EMPTY_RESOURCE.type) {
            loadEmptyResource(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.STATS.type) {
            loadStatsCard(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.ACTION_CAROUSEL.type){
            loadActionCarousel(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.CAROUSEL_EVENTS.type){
            loadCarouselEvents(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.BANNER_CAROUSEL.type) {
            // The banner type goes to loadBannerCarousel, which fetches the content carousel.
            loadBannerCarousel(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.WEB_VIEW.type) {
            loadWebView(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.EZ_CREDIT.type) {
            loadEzCred(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.ONBOARDING_PROGESS.type) {
            loadOnboarding(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.SHARE_APP_NEW.type) {
            loadShareAppNew(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.GAMES_LISTING.type) {
            loadGamesListing(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.SIMPLE_CTA_HEADING.type) {
            loadSimpleCtaHeading(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.LISTING_VIDEOS.type){
            // LISTING_VIDEOS is the tag written by onListingVideosError, and it leads back to
            // loadKycVideos.
            loadKycVideos(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.COURSE_IMAGE_CAROUSEL_NEW.type) {
            loadCourseImageCarouselNew(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.STATS_TILES_CARD.type) {
            loadStatsTiles(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.LIVE.type) {
            loadLiveClasses(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.UPCOMING_LIVE_CLASSES.type) {
            loadUpcomingLiveClasses(query, position, cacheKey)
        } else if (type == AppEnums.DynamicCardType.JW_INLINE_LIST.type) {
            // JW_INLINE_LIST is the tag written by onJwInlineListError, and it leads back to
            // loadInlineVideo.
            loadInlineVideo(query, position, cacheKey)
        }
    }

    /**
     * Builds the request body for every fetch in this class. The result has the shape {"query":
     * <query>, "variables": {...}}, where the variables come from buildCommonParams. Gson's
     * addProperty stores a null query as JSON null. The card loaders never reach this with null or
     * "", but fetchHomeCards can pass "".
     */
    fun buildQueryBody(query: String?): JsonObject {
        val body = JsonObject()
        body.addProperty("query", query)
        println(" --  11 query getting hit $body")
        // the variables carry the access token, so the completed body is not printed
        body.add("variables", buildCommonParams())
        return body
    }

    /**
     * Builds the variables object from the data manager's access token and, for students only,
     * their id. For example, a student with id 42 gets {"token": <token>, "studentId": "42"},
     * while any other user gets only the token entry.
     */
    fun buildCommonParams(): JsonObject {
        val variables = JsonObject()
        // If getAccessToken returns null, Gson's addProperty records JSON null instead of leaving
        // the key out.
        variables.addProperty("token", dataManager.getAccessToken())
        // isStudent comes from BasePresenter. The id is sent as text through toString, so 42
        // becomes "42", not the number 42.
        if (this.isStudent) {
            variables.addProperty("studentId", dataManager.getCurrentStudentId().toString())
        }
        return variables
    }

    /**
     * Holds the result handlers. They receive the presenter as a parameter, so each subscription's
     * lambdas pass it in along with the position. They are private, so only the load methods above
     * can reach them.
     */
    companion object {

        /**
         * Success handler for the new share card. Like the other per-card success handlers, it
         * does nothing once the view is detached, then hides loading, then either renders the card
         * or marks the position as failed.
         */
        private fun <V: DynamicCardsView> onShareAppNewResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: ShareCardBaseResponseModel?) {
            // After the view has detached, mvpView must not be used, so the result is dropped.
            if (!presenter.isViewAttached()) {
                return
            }
            // Loading is hidden before the null check, so the spinner clears whether the card
            // renders or its position shows an error.
            presenter.mvpView.hideLoading()
            // A missing body and a body without data are treated alike: both show the error state
            // for this position.
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            // The check above ensures data is non-null, so !! does not throw here. newPosition is
            // taken from the response and passed to the view unchanged, together with the
            // requested position.
            presenter.mvpView.showShareNew(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the newer course image carousel through showCarouselCardNew. When data is
         * absent, the same position shows its error state.
         */
        private fun <V: DynamicCardsView> onCarouselCardNewResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: CarouselCardNewResponse?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCarouselCardNew(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Error handler for the LISTING_VIDEOS card. Like the other per-card error handlers, it
         * marks the position as failed and then, if a view is attached, hides loading and passes
         * the cause and a retry bundle to handleError.
         */
        private fun <V: DynamicCardsView> onListingVideosError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            // as? gives a RetrofitException only when the throwable is one; for any other
            // throwable handleError receives null.
            val error = (throwable as? RetrofitException)
            // These three keys are the ones retryRequest reads, so a retry repeats the same query,
            // cache key and position.
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            // The tag sends a retry to loadKycVideos.
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.LISTING_VIDEOS.type)
        }

        /**
         * Renders the LISTING_VIDEOS card with showKycVideos once data is present, otherwise marks
         * its position as failed.
         */
        private fun <V: DynamicCardsView> onKycVideoResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: KycVideoCardResposeModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showKycVideos(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a failed simple CTA heading request. The bundle tagged SIMPLE_CTA_HEADING leads
         * retryRequest back to loadSimpleCtaHeading with the same three values.
         */
        private fun <V: DynamicCardsView> onSimpleCtaHeadingError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.SIMPLE_CTA_HEADING.type)
        }

        /**
         * Receives the same ShareCardBaseResponseModel type as the share handlers but passes its
         * data to showSimpleCtaHeading.
         */
        private fun <V: DynamicCardsView> onSimpleCtaHeadingResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: ShareCardBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showSimpleCtaHeading(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a failed upcoming live classes request. The UPCOMING_LIVE_CLASSES tag keeps the
         * retry on the fetchLiveClassesNew path, not the fetchLiveMain one.
         */
        private fun <V: DynamicCardsView> onUpcomingLiveClassesError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.UPCOMING_LIVE_CLASSES.type)
        }

        /**
         * Draws upcoming live classes with showLiveClassesNew; if data is null, the position gets
         * the error state instead.
         */
        private fun <V: DynamicCardsView> onUpcomingLiveClassesResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: LiveClassesNewResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showLiveClassesNew(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a games listing failure and builds a retry bundle tagged GAMES_LISTING for
         * loadGamesListing.
         */
        private fun <V: DynamicCardsView> onGamesListingError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.GAMES_LISTING.type)
        }

        /**
         * Passes the games data to showGames with the requested position and the server's
         * newPosition.
         */
        private fun <V: DynamicCardsView> onGamesResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: GamesCardResposeModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showGames(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles an action carousel failure. The ACTION_CAROUSEL tag leads retryRequest back to
         * loadActionCarousel.
         */
        private fun <V: DynamicCardsView> onActionCarouselError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.ACTION_CAROUSEL.type)
        }

        /**
         * Handles a failure of the new share card, which was fetched through fetchShareCardGraph.
         * Its SHARE_APP_NEW tag maps back to loadShareAppNew, not loadShare.
         */
        private fun <V: DynamicCardsView> onShareAppNewError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.SHARE_APP_NEW.type)
        }

        /**
         * Handles a failure of the newer course image carousel. The bundle is tagged
         * COURSE_IMAGE_CAROUSEL_NEW for loadCourseImageCarouselNew.
         */
        private fun <V: DynamicCardsView> onCourseImageCarouselNewError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.COURSE_IMAGE_CAROUSEL_NEW.type)
        }

        /**
         * Handles a failure of the live classes card. The LIVE tag sends the retry back to
         * loadLiveClasses and its fetchLiveMain request.
         */
        private fun <V: DynamicCardsView> onLiveClassesError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.LIVE.type)
        }

        /**
         * Draws live classes with showLiveClasses once data is present; otherwise the position
         * shows its error state.
         */
        private fun <V: DynamicCardsView> onLiveClassesResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: LiveClassesMainResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showLiveClasses(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a payment carousel failure and builds a retry bundle tagged
         * PAYMENT_CAROUSEL_CARDS.
         */
        private fun <V: DynamicCardsView> onPaymentCarouselError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.PAYMENT_CAROUSEL_CARDS.type)
        }

        /**
         * Handles the card list response. Unlike the per-card handlers, it has no error branch:
         * the safe-call chain gives null when the response, data, withAuth or cards is missing,
         * and showCards receives that null directly.
         */
        private fun <V: DynamicCardsView> onFetchCardsResponse(presenter: DynamicCardsPresenter<V>, apiResponse: FetchCardsResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            presenter.mvpView.showCards(apiResponse?.data?.withAuth?.cards)
        }

        /**
         * Handles a failure of the card list request. There is no position, so no cell is marked
         * as failed. The bundle holds only FETCH_HOME_QUERY, which is the key retryRequest reads
         * in its "FETCH_HOME_CARDS_API" branch.
         */
        private  fun <V: DynamicCardsView> onFetchHomeCardsError(presenter: DynamicCardsPresenter<V>, query: String, throwable: Throwable) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("FETCH_HOME_QUERY", query)
            presenter.handleError(error, bundle, "FETCH_HOME_CARDS_API")
        }

        /**
         * Handles the safety-net card response. It stores the response data on the application
         * instance and then calls SafetyNetHelper.startAttestation with the data manager, the key
         * and the nonce. A null body or null data skips both steps, and no error is shown.
         */
        private fun <V: DynamicCardsView>  onSafetyNetResponse(presenter: DynamicCardsPresenter<V>, apiResponse: SafetyNetBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data != null) {
                // The data is stored before attestation starts, so the stored value is already set
                // when startAttestation runs.
                ClassplusApplication.getInstance().safetyNetResponse = apiResponse.data
                // A missing apiKey or nonce is passed on as an empty string, not null.
                SafetyNetHelper.startAttestation(
                    presenter.dataManager,
                    apiResponse.data?.apiKey ?: "",
                    apiResponse.data?.nonce ?: ""
                )
            }
        }

        /**
         * Handles a safety-net failure. It calls nothing on the view and builds no retry bundle,
         * so this card is not retried through retryRequest.
         */
        private fun <V: DynamicCardsView>  onSafetyNetError(presenter: DynamicCardsPresenter<V>, throwable: Throwable) {
            if (!presenter.isViewAttached()) {

                return
            }
        }

        /**
         * Handles a banner carousel failure. The bundle is tagged BANNER_CAROUSEL even though the
         * success path goes through onContentCarouselResponse, and retryRequest maps that tag to
         * loadBannerCarousel.
         */
        private fun <V: DynamicCardsView> onBannerCarouselError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?,
                                                                throwable: Throwable
        ) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.BANNER_CAROUSEL.type)
        }

        /**
         * Success handler for the banner carousel request. It draws the data with
         * showContentCarousel, or shows the error state when data is null.
         */
        private fun <V: DynamicCardsView> onContentCarouselResponse(
            presenter: DynamicCardsPresenter<V>,
            position: Int,
            apiResponse: ContentCarouselBaseResponseModel?
        ) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showContentCarousel(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles an onboarding card failure. The tag is the ONBOARDING_PROGESS entry, matching
         * the branch in retryRequest.
         */
        private fun <V: DynamicCardsView> onOnboardingError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.ONBOARDING_PROGESS.type)
        }

        /**
         * Passes onboarding data to showOnboarding with both positions; null data marks the
         * position as failed.
         */
        private fun <V: DynamicCardsView> onOnboardingResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: OnboardingProcessModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showOnboarding(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the action carousel with showActionCarousel once data is present.
         */
        private fun <V: DynamicCardsView> onActionCarouselResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: ActionCarouselBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showActionCarousel(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles an empty-resource card failure and builds a retry bundle tagged EMPTY_RESOURCE
         * for loadEmptyResource.
         */
        private fun <V: DynamicCardsView> onEmptyResourceError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.EMPTY_RESOURCE.type)

        }

        /**
         * Handles an EzCred card failure. The EZ_CREDIT tag routes the retry to loadEzCred.
         */
        private fun <V: DynamicCardsView> onEzCreditError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.EZ_CREDIT.type)
        }

        /**
         * Draws the empty-resource card with showEmptyResource, or the error state when data is
         * null.
         */
        private fun <V: DynamicCardsView> onEmptyResourceResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: EmptyResourceBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }
            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showEmptyResource(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the EzCred card with showEzCred after the attachment and null checks.
         */
        private fun <V: DynamicCardsView> onEzCredResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: EzCredCardResposeModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showEzCred(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the payment carousel with showPaymentCarousel. It needs data from the response;
         * its absence produces showError for the same position.
         */
        private fun <V: DynamicCardsView> onPaymentCarouselResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                    apiResponse: PaymentCarouselBaseResponseModel?
        ) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showPaymentCarousel(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a share card failure from fetchShareCard. The SHARE tag returns the retry to
         * loadShare.
         */
        private fun <V: DynamicCardsView> onShareError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.SHARE.type)
        }

        /**
         * Handles a stats tiles failure. Tagging it STATS_TILES_CARD keeps the retry apart from
         * the stats card's STATS tag.
         */
        private fun <V: DynamicCardsView> onStatsTilesError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.STATS_TILES_CARD.type)
        }

        /**
         * Handles a stats card failure with the STATS tag, which retryRequest routes to
         * loadStatsCard.
         */
        private fun <V: DynamicCardsView> onStatsError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.STATS.type)
        }

        /**
         * Handles an events carousel failure and builds a retry bundle tagged CAROUSEL_EVENTS.
         */
        private fun <V: DynamicCardsView> onCarouselEventsError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.CAROUSEL_EVENTS.type)
        }

        /**
         * Renders the share card with showShare, using the same model type as the simple CTA
         * heading handler.
         */
        private fun <V: DynamicCardsView> onShareResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                          apiResponse: ShareCardBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showShare(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Text carousel 1 success handler. It calls showCarouselCardsWithText just as the text
         * carousel 3 handler does, so the view gets no sign of which loader made the request.
         */
        private fun <V: DynamicCardsView> onCarouselCardsWithText1Response(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                           apiResponse: CarouselCardsWithTextBaseResponseModel?
        ) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCarouselCardsWithText(apiResponse.data!!, position, apiResponse.newPosition)

        }

        /**
         * Handles a web view card failure; the WEB_VIEW tag leads back to loadWebView.
         */
        private fun <V: DynamicCardsView> onWebViewError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.WEB_VIEW.type)
        }

        /**
         * Renders the web view card with showWebView when data is present.
         */
        private fun <V: DynamicCardsView> onWebViewResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                            apiResponse: WebViewBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showWebView(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a failure of text carousel 1. Its CAROUSEL_CARDS_WITH_TEXT_1 tag is the only
         * thing that separates its retry from text carousel 3's.
         */
        private fun <V: DynamicCardsView> onCarouselCardsWithText1Error(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_1.type)
        }
        /**
         * Draws the stats card with showStatsCard; null data leaves the position in its error
         * state.
         */
        private fun <V: DynamicCardsView> onStatsCardResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                              apiResponse: StatsCardBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showStatsCard(apiResponse.data!!, position, apiResponse.newPosition)
        }


        /**
         * Renders the stats tiles card with showStatsTiles after the usual attachment and null
         * checks.
         */
        private fun <V: DynamicCardsView> onStatsTilesResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                              apiResponse: StatsTilesResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showStatsTiles(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the featured carousel card with showCarouselFeaturedCard. Its failures go
         * through the description-tag error handler below.
         */
        private fun <V: DynamicCardsView> onCarouselFeaturedCardResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                         apiResponse: CarouselFeaturedCardBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCarouselFeaturedCard(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Error handler for loadCarouselFeaturedCard. Its COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG
         * tag is what retryRequest maps back to that loader.
         */
        private fun <V: DynamicCardsView> onCourseImageCarouselDescriptionTagError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.type)
        }

        /**
         * Text carousel 3 success handler, with the same body as the text carousel 1 handler.
         */
        private fun <V: DynamicCardsView> onCarouselCardsWithText3Response(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                           apiResponse: CarouselCardsWithTextBaseResponseModel?
        ) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCarouselCardsWithText(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a text carousel 3 failure. The tag CAROUSEL_CARDS_WITH_TEXT_3 sends the retry to
         * loadCarouselCardsWithText3.
         */
        private fun <V: DynamicCardsView> onCarouselCardsWithText3Error(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3.type)
        }
        /**
         * Renders the focus content card with showFocusContent.
         */
        private fun <V: DynamicCardsView> onFocusContentResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                 apiResponse: FocusContentBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showFocusContent(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a focus content failure with a retry bundle tagged FOCUS_CONTENT.
         */
        private fun <V: DynamicCardsView> onFocusContentError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.FOCUS_CONTENT.type)
        }
        /**
         * Draws the fixed card with showFixed, or the error state when data is null.
         */
        private fun <V: DynamicCardsView> onFixedResponse(presenter: DynamicCardsPresenter<V>, position: Int, apiResponse: FixedBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showFixed(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a fixed card failure; the FIXED tag maps back to loadFixed.
         */
        private fun <V: DynamicCardsView> onFixedError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.FIXED.type)
        }

        /**
         * Error handler for loadCourseListingCard. The tag COURSE_LISTING_FILTER_SORT_1 is what
         * retryRequest matches for that loader.
         */
        private fun <V: DynamicCardsView> onCourseListingFilterSort1Error(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.COURSE_LISTING_FILTER_SORT_1.type)
        }
        /**
         * Renders the listing without filter through showListingWithoutFilter.
         */
        private fun <V: DynamicCardsView> onListingWithoutFilterResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                         apiResponse: ListingWithoutFilterBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showListingWithoutFilter(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a failure of the listing without filter. The LISTING_WITHOUT_FILTER_SORT tag
         * routes the retry to loadListingWithoutFilter.
         */
        private fun <V: DynamicCardsView> onListingWithoutFilterSortError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.LISTING_WITHOUT_FILTER_SORT.type)
        }
        /**
         * Renders the course listing card with showCourseListingCard when data is present.
         */
        private fun <V: DynamicCardsView> onCourseListingResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                  apiResponse: CourseListingCardBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCourseListingCard(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a continue card failure with a retry bundle tagged CONTINUE.
         */
        private fun <V: DynamicCardsView> onContinueError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.CONTINUE.type)
        }

        /**
         * Handles a text list failure. The TEXT_LIST tag matches the first enum branch in
         * retryRequest.
         */
        private fun <V: DynamicCardsView> onTextListError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.TEXT_LIST.type)
        }

        /**
         * Renders the content rating feedback card with showCourseFeedback. This is separate from
         * onFeedbackResponse, which serves the star card.
         */
        private fun <V: DynamicCardsView> onCourseFeedbackResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                   apiResponse: CourseFeedbackBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCourseFeedback(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Draws the text list card with showTextList, or the error state when data is null.
         */
        private fun <V: DynamicCardsView> onTextListResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                             apiResponse: TextListBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showTextList(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the continue card with showContinue after the attachment and null checks.
         */
        private fun <V: DynamicCardsView> onContinueResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                             apiResponse: ContinueBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showContinue(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the events carousel with showCarouselEvents, passing the requested position and
         * the server's newPosition.
         */
        private fun <V: DynamicCardsView> onCarouselEventsResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                             apiResponse: CarouselEventsBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showCarouselEvents(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Renders the staggered text card with showStaggeredText.
         */
        private fun <V: DynamicCardsView> onStaggeredTextResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                                  apiResponse: StaggeredTextBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showStaggeredText(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles an info card failure. Its INFO_1 tag leads retryRequest back to loadInfo.
         */
        private fun <V: DynamicCardsView> onInfoError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.INFO_1.type)
        }

        /**
         * Renders the inline video card with showInlineVideo; its failures go through
         * onJwInlineListError.
         */
        private fun <V: DynamicCardsView> onInlineVideoResponse(presenter: DynamicCardsPresenter<V>,
                                                               position: Int,
                                                               apiResponse: InlineVideoResponseModel?
        ) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showInlineVideo(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Error handler for loadInlineVideo. The bundle is tagged JW_INLINE_LIST, the value
         * retryRequest maps to that loader.
         */
        private fun <V: DynamicCardsView> onJwInlineListError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.JW_INLINE_LIST.type)
        }

        /**
         * Draws the info card with showInfo when data is present.
         */
        private fun <V: DynamicCardsView> onInfoResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                         apiResponse: InfoBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showInfo(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a star feedback failure and builds a retry bundle tagged FEEDBACK_STAR for
         * loadFeedbackStar.
         */
        private fun <V: DynamicCardsView> onFeedbackStarError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.FEEDBACK_STAR.type)
        }

        /**
         * Handles a content rating feedback failure. The FEEDBACK_CONTENT_RATING tag sends the
         * retry to loadFeedbackContentRating.
         */
        private fun <V: DynamicCardsView> onFeedbackContentRatingError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.FEEDBACK_CONTENT_RATING.type)
        }
        /**
         * Renders the star feedback card with showFeedback after the attachment and null checks.
         */
        private fun <V: DynamicCardsView> onFeedbackResponse(presenter: DynamicCardsPresenter<V>, position: Int,
                                                             apiResponse: FeedbackBaseResponseModel?) {
            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            if (apiResponse?.data == null) {
                presenter.mvpView.showError(position)
                return
            }
            presenter.mvpView.showFeedback(apiResponse.data!!, position, apiResponse.newPosition)
        }

        /**
         * Handles a staggered text failure. The bundle is tagged STAGGERED_TEXT, so retryRequest
         * calls loadStaggeredText with the same query, cache key and position.
         */
        private fun <V: DynamicCardsView> onStaggeredTextError(presenter: DynamicCardsPresenter<V>, position: Int, query: String?, cacheKey: String?, throwable: Throwable) {
            presenter.mvpView.showError(position)

            if (!presenter.isViewAttached()) {
                return
            }

            presenter.mvpView.hideLoading()
            val error = (throwable as? RetrofitException)
            val bundle = Bundle()
            bundle.putString("QUERY", query)
            bundle.putString("CACHE_KEY", cacheKey)
            bundle.putInt("POSITION", position)
            presenter.handleError(error, bundle, AppEnums.DynamicCardType.STAGGERED_TEXT.type)
        }
    }
}
