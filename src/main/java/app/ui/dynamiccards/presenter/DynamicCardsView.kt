/*
 * Declares the callbacks that the dynamic cards screen implements as an MvpView. The card list
 * arrives first through showCards. Then each card's data arrives through the show method for its
 * type, as a raw Gson JsonObject that the view reads field by field. A card that fails is reported
 * through showError with only its position.
 */
package app.ui.dynamiccards.presenter

import app.ui.base.MvpView
import co.classplus.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import com.google.gson.JsonObject

/**
 * The dynamic cards screen: the home card list, then each card's data at its list position
 * (newPosition, when the server sends one, is where the card should move to), or a failed card.
 */
interface DynamicCardsView : MvpView {
    /**
     * Carries only the position, with no message or exception, so the view can mark which row
     * failed but not why.
     */
    fun showError(position: Int)
    /**
     * The list parameter is nullable, so an implementation has to handle null as well as an empty
     * list.
     */
    fun showCards(cards: ArrayList<FetchCardsResponseModel.Card>?)
    /**
     * The data parameter is declared non-null, so an implementation need not check it; every show
     * method below has the same data, position and newPosition shape.
     */
    fun showShareNew(data: JsonObject, position: Int, newPosition: Int?)
    fun showCarouselCardNew(data: JsonObject, position: Int, newPosition: Int?)
    fun showKycVideos(data: JsonObject, position: Int, newPosition: Int?)
    fun showSimpleCtaHeading(data: JsonObject, position: Int, newPosition: Int?)
    fun showLiveClassesNew(data: JsonObject, position: Int, newPosition: Int?)
    fun showGames(data: JsonObject, position: Int, newPosition: Int?)
    fun showLiveClasses(data: JsonObject, position: Int, newPosition: Int?)
    fun showContentCarousel(data: JsonObject, position: Int, newPosition: Int?)
    fun showOnboarding(data: JsonObject, position: Int, newPosition: Int?)
    fun showActionCarousel(data: JsonObject, position: Int, newPosition: Int?)
    fun showEmptyResource(data: JsonObject, position: Int, newPosition: Int?)
    fun showEzCred(data: JsonObject, position: Int, newPosition: Int?)
    fun showPaymentCarousel(data: JsonObject, position: Int, newPosition: Int?)
    fun showShare(data: JsonObject, position: Int, newPosition: Int?)
    fun showCarouselCardsWithText(data: JsonObject, position: Int, newPosition: Int?)
    fun showWebView(data: JsonObject, position: Int, newPosition: Int?)
    fun showStatsCard(data: JsonObject, position: Int, newPosition: Int?)
    fun showStatsTiles(data: JsonObject, position: Int, newPosition: Int?)
    fun showCarouselFeaturedCard(data: JsonObject, position: Int, newPosition: Int?)
    fun showFocusContent(data: JsonObject, position: Int, newPosition: Int?)
    fun showFixed(data: JsonObject, position: Int, newPosition: Int?)
    fun showListingWithoutFilter(data: JsonObject, position: Int, newPosition: Int?)
    fun showCourseListingCard(data: JsonObject, position: Int, newPosition: Int?)
    fun showCourseFeedback(data: JsonObject, position: Int, newPosition: Int?)
    fun showTextList(data: JsonObject, position: Int, newPosition: Int?)
    fun showContinue(data: JsonObject, position: Int, newPosition: Int?)
    fun showCarouselEvents(data: JsonObject, position: Int, newPosition: Int?)
    fun showStaggeredText(data: JsonObject, position: Int, newPosition: Int?)
    fun showInlineVideo(data: JsonObject, position: Int, newPosition: Int?)
    fun showInfo(data: JsonObject, position: Int, newPosition: Int?)
    fun showFeedback(data: JsonObject, position: Int, newPosition: Int?)
}
