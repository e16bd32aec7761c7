/*
 * Declares the presenter side of the dynamic cards screen, bound through BaseView to a view type V
 * that must be a DynamicCardsView. A caller first asks for the home card list with a non-null
 * query, then loads each card through the method for its type. Apart from loadSafetyNet, every
 * load also takes the card's list position. Each load accepts null for the query and the cache
 * key, so the implementation decides what an absent value means.
 */
package app.ui.dynamiccards.presenter

import app.ui.base.BaseView

/**
 * Presenter side of the dynamic cards screen: the home card list, then one load per card, each
 * given the card's query, its list position and its cache key.
 */
interface DynamicCardsContract<V : DynamicCardsView> : BaseView<V> {
    /**
     * The only load whose query is non-null; it asks for the whole card list rather than for a
     * single card.
     */
    fun fetchHomeCards(query: String)
    /**
     * Has no position parameter, unlike every other card load here, so this signature ties its
     * result to no list row.
     */
    fun loadSafetyNet(query: String?, cacheKey: String?)
    /**
     * Returns a plain int count; the contract sets no range, so a caller should also handle 0.
     */
    fun getItemCount(): Int
    /**
     * Every load from here down has the same shape: a nullable query, the card's list position and
     * a nullable cache key.
     */
    fun loadStatsCard(query: String?, position: Int, cacheKey: String?)
    fun loadKycVideos(query: String?, position: Int, cacheKey: String?)
    fun loadShareAppNew(query: String?, position: Int, cacheKey: String?)
    fun loadPaymentCarousel(query: String?, position: Int, cacheKey: String?)
    fun loadBannerCarousel(query: String?, position: Int, cacheKey: String?)
    fun loadCarouselFeaturedCard(query: String?, position: Int, cacheKey: String?)
    fun loadLiveClasses(query: String?, position: Int, cacheKey: String?)
    fun loadCarouselCardsWithText3(query: String?, position: Int, cacheKey: String?)
    fun loadFixed(query: String?, position: Int, cacheKey: String?)
    fun loadEmptyResource(query: String?, position: Int, cacheKey: String?)
    fun loadSimpleCtaHeading(query: String?, position: Int, cacheKey: String?)
    fun loadInfo(query: String?, position: Int, cacheKey: String?)
    fun loadActionCarousel(query: String?, position: Int, cacheKey: String?)
    fun loadOnboarding(query: String?, position: Int, cacheKey: String?)
    fun loadTextList(query: String?, position: Int, cacheKey: String?)
    fun loadGamesListing(query: String?, position: Int, cacheKey: String?)
    fun loadUpcomingLiveClasses(query: String?, position: Int, cacheKey: String?)
    fun loadStaggeredText(query: String?, position: Int, cacheKey: String?)
    fun loadContinue(query: String?, position: Int, cacheKey: String?)
    fun loadShare(query: String?, position: Int, cacheKey: String?)
    fun loadStatsTiles(query: String?, position: Int, cacheKey: String?)
    fun loadFocusContent(query: String?, position: Int, cacheKey: String?)
    fun loadCarouselCardsWithText1(query: String?, position: Int, cacheKey: String?)
    fun loadCourseImageCarouselNew(query: String?, position: Int, cacheKey: String?)
    fun loadInlineVideo(query: String?, position: Int, cacheKey: String?)
    fun loadWebView(query: String?, position: Int, cacheKey: String?)
    fun loadCourseListingCard(query: String?, position: Int, cacheKey: String?)
    fun loadFeedbackStar(query: String?, position: Int, cacheKey: String?)
    fun loadEzCred(query: String?, position: Int, cacheKey: String?)
    fun loadFeedbackContentRating(query: String?, position: Int, cacheKey: String?)
    fun loadListingWithoutFilter(query: String?, position: Int, cacheKey: String?)
    fun loadCarouselEvents(query: String?, position: Int, cacheKey: String?)
}
