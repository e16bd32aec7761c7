/*
 * Robolectric tests of the course-content screen: paging, search, errors with and without Retry,
 * course events, offline copies and purchases. Each test launches ContentActivity with Int or
 * String extras and clicks its views. It then checks the visible texts and the requests and store
 * entries the backend recorded. The status line lists each page's size after "pages:".
 */
package app.content.list

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import backend.store
import co.classplus.app.ui.common.videostore.batchdetail.ContentActivity
import co.loki.vibm.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.AppHost
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentGateway

@RunWith(RobolectricTestRunner::class)
class ContentListPresenterTest {
    private val host = AppHost()

    @Before
    fun start() {
        host.start()
    }

    /**
     * Resets the paid flag after every test, because the paid-purchase tests set it and it would
     * otherwise carry over into the next test.
     */
    @After
    fun stop() {
        PaymentGateway.setPaidForTests(false)
        host.stop()
    }

    private fun launch(vararg extras: Pair<String, Any>): ContentActivity {
        val bundle = Bundle()
        extras.forEach { (k, v) -> if (v is Int) bundle.putInt(k, v) else bundle.putString(k, v as String) }
        return host.launch(ContentActivity::class.java, bundle)
    }

    /**
     * Returns the URL of every content-page request, in the order sent. The path check uses
     * startsWith because the recorded path includes the query string.
     */
    private fun pages(): List<HttpUrl> =
            host.backend.requests.filter { it.path!!.startsWith("/v2/course/content/get") }.map { it.requestUrl!! }

    private fun posted(path: String): List<JsonObject> = host.backend.requests.filter { it.path == path }
            .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }

    /**
     * Walks the view tree in pre-order: the root first, then each child's subtree in index order.
     */
    private fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Returns the child of the content list at the given index, that is, one content row.
     */
    private fun row(activity: Activity, index: Int): View = activity.findViewById<LinearLayout>(R.id.ll_contents).getChildAt(index)

    /**
     * Folder 3 holds 45 items. The first request asks for limit 20 at offset 0, and the screen
     * shows 20 of them.
     */
    @Test
    fun theFolderShowsItsFirstPage() {
        val texts = AppHost.texts(launch("folderId" to 3))
        assertTrue(texts.toString(), texts.containsAll(listOf("Showing 20 of 45 (pages: 20)", "Lesson 1: Numbers · 09:07", "Load more")))
        val url = pages().single()
        assertEquals(listOf("3", "20", "0"), listOf("folderId", "limit", "offset").map { url.queryParameter(it) })
    }

    /**
     * Offsets step by the page size: 0, 20, 40. The third page returns only 5 items, fewer than
     * 20, so Load more disappears with 20 + 20 + 5 = 45 shown.
     */
    @Test
    fun pagesGoByOffsetAndAShortPageStopsPaging() {
        val screen = launch("folderId" to 3)
        host.click(screen, "Load more")
        host.click(screen, "Load more")
        val texts = AppHost.texts(screen)
        assertEquals(listOf("0", "20", "40"), pages().map { it.queryParameter("offset") })
        assertTrue(texts.contains("Showing 45 of 45 (pages: 20 + 20 + 5)"))
        assertFalse(texts.contains("Load more"))
    }

    /**
     * A search after Load more goes back to offset 0 and replaces the list with its 5 matches.
     */
    @Test
    fun aSearchStartsAgainFromTheFirstPage() {
        val screen = launch("folderId" to 3)
        host.click(screen, "Load more")
        screen.findViewById<TextView>(R.id.et_search).text = "fractions"
        host.click(screen.findViewById(R.id.btn_search))
        val url = pages().last()
        assertEquals(listOf("fractions", "0"), listOf("search", "offset").map { url.queryParameter(it) })
        assertTrue(AppHost.texts(screen).contains("Showing 5 of 5 (pages: 5)"))
    }

    /**
     * Course 8's folder answers with the server's message and offers no Retry. Adding
     * freeContent=1 sends it as a query parameter and yields the 2 free items.
     */
    @Test
    fun a406ShowsTheServersMessageWithoutRetryAndTheFreeFlagFilters() {
        val locked = launch("folderId" to 4, "courseId" to 8)
        assertEquals("Buy Geometry to see all its content", locked.statusText.toString())
        assertFalse(AppHost.texts(locked).contains("Retry"))
        val free = launch("folderId" to 4, "courseId" to 8, "freeContent" to 1)
        assertEquals("1", pages().last().queryParameter("freeContent"))
        assertTrue(AppHost.texts(free).contains("Showing 2 of 2 (pages: 2)"))
    }

    /**
     * Folder 99 fails at first. Once the store gains it, Retry refetches, which makes a second
     * page request and shows an empty list.
     */
    @Test
    fun otherErrorsOfferARetry() {
        val screen = launch("folderId" to 99)
        assertEquals("No folder 99", screen.statusText.toString())
        host.backend.store.folders.add(JsonParser.parseString("""{"id": 99, "courseId": 7, "name": "New"}"""))
        host.click(screen, "Retry")
        assertEquals(2, pages().size)
        assertTrue(AppHost.texts(screen).contains("Showing 0 of 0 (pages: 0)"))
    }

    /**
     * Row 1 is the second content, id 302, so its click posts one event carrying the folder and
     * course ids.
     */
    @Test
    fun openingAContentPostsItsCourseEvent() {
        val screen = launch("folderId" to 3, "courseId" to 7)
        host.click(row(screen, 1).findViewById(R.id.tv_content_name))
        assertEquals("""[{"courseId":7,"contentId":302,"folderId":3,"contentType":1}]""", host.backend.store.events.toString())
    }

    /**
     * With content 302 removed from the store, no event is recorded. After it is restored, Retry
     * posts the event exactly once.
     */
    @Test
    fun aFailedCourseEventIsPostedAgainOnRetry() {
        val screen = launch("folderId" to 3, "courseId" to 7)
        val content = host.backend.store.contents.remove(1)
        host.click(row(screen, 1).findViewById(R.id.tv_content_name))
        assertEquals(0, host.backend.store.events.size())
        host.backend.store.contents.add(content)
        host.click(screen, "Retry")
        assertEquals("""[{"courseId":7,"contentId":302,"folderId":3,"contentType":1}]""", host.backend.store.events.toString())
    }

    /**
     * The offline button toggles. The first click stores content 301 and relabels its row, and the
     * second click deletes it. Row 1 stays unsaved throughout.
     */
    @Test
    fun aContentIsSavedOfflineWithItsStatusAndDeleted() {
        val screen = launch("folderId" to 3)
        val data = host.component.dataManager()
        host.click(row(screen, 0).findViewById(R.id.btn_offline))
        assertEquals(1, data.countByName("301"))
        assertTrue(texts(row(screen, 0)).containsAll(listOf("Saved offline", "Delete offline copy")))
        assertTrue(texts(row(screen, 1)).contains("Not saved offline"))
        host.click(row(screen, 0).findViewById(R.id.btn_offline))
        assertEquals(0, data.countByName("301"))
        assertTrue(texts(row(screen, 0)).contains("Not saved offline"))
    }

    /**
     * Launches a priced, free-content view of course 8 with Karnataka as the state. Callers append
     * the order id.
     */
    private fun buy(vararg extras: Pair<String, Any>) = launch("folderId" to 4, "courseId" to 8, "freeContent" to 1,
            "price" to 299, "state" to "Karnataka", "stateKey" to "KA", *extras)

    /**
     * Without the paid flag, the payment stays UNPAID and no subscribe call is sent.
     */
    @Test
    fun aPurchaseStaysUnpaidWithoutTheTestsCall() {
        val screen = buy("orderId" to "order-1")
        host.click(screen, "Buy course")
        assertTrue(AppHost.texts(screen).contains("Payment not completed (UNPAID)"))
        assertTrue(posted("/v2/course/cart/subscribe").isEmpty())
    }

    /**
     * The transaction id is the order id prefixed with pay_. The default state is stored only
     * after the subscribe call succeeds.
     */
    @Test
    fun aPaidPurchaseBuysTheCourseThenSavesTheDefaultState() {
        PaymentGateway.setPaidForTests(true)
        val screen = buy("orderId" to "order-1")
        host.click(screen.findViewById(R.id.cb_default_state))
        host.click(screen.findViewById(R.id.btn_buy))
        assertEquals("""{"orderId":"order-1","paymentTransactionId":"pay_order-1","totalAmount":299,"state":"Karnataka","isCouponApplied":0}""",
                posted("/v2/course/cart/subscribe").single().toString())
        assertTrue(AppHost.texts(screen).contains("Course purchased"))
        assertTrue(host.backend.store.course(8)!!["bought"].asBoolean)
        assertEquals("Karnataka", host.component.dataManager().states.name)
    }

    /**
     * Order order-9 is unknown, so the subscribe call fails and the state stays empty. Once the
     * order exists, Retry resends the identical body and then stores the state.
     */
    @Test
    fun aFailedPurchaseLeavesTheDefaultStateAndOffersARetry() {
        PaymentGateway.setPaidForTests(true)
        val screen = buy("orderId" to "order-9")
        host.click(screen.findViewById(R.id.cb_default_state))
        host.click(screen.findViewById(R.id.btn_buy))
        assertEquals("No order order-9", screen.statusText.toString())
        assertEquals("", host.component.dataManager().states.name)
        host.backend.store.orders.add(JsonParser.parseString("""{"orderId": "order-9", "courseIds": [8], "amount": 299}"""))
        host.click(screen, "Retry")
        val bodies = posted("/v2/course/cart/subscribe")
        assertEquals(listOf(bodies[0], bodies[0]), bodies)
        assertEquals("Karnataka", host.component.dataManager().states.name)
    }
}
