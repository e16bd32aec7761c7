/*
 * Exercises the recommended-bundle purchase flow for a course from start to finish: bundle
 * listing, pricing with a coupon through the graph API, the cart order, payment and subscription.
 * It also covers the empty, server-error and retry cases. Every test starts the host first. stop
 * resets the payment gateway's test flag so a paid state does not carry into the next test. The
 * posted helper clones each recorded body before reading it, so a body can be read more than once.
 */
package app.ui.bundle.purchase

import android.os.Bundle
import backend.store
import co.classplus.app.ui.common.recommendcourse.RecommendBundleCourseActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentGateway

@RunWith(RobolectricTestRunner::class)
class BundlePurchasePresenterTest {
    private val host = AppHost()

    @Before
    fun start() {
        host.start()
    }

    @After
    fun stop() {
        PaymentGateway.setPaidForTests(false)
        host.stop()
    }

    private fun launch(courseId: Int) =
            host.launch(RecommendBundleCourseActivity::class.java, Bundle().apply { putInt("courseId", courseId) })

    private fun posted(path: String): List<JsonObject> = host.backend.requests.filter { it.path == path }
            .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }

    @Test
    fun aBundleIsPricedWithItsCouponOrderedPaidAndBought() {
        host.component.preferenceHelper().setStateKeyName("KA", "Karnataka")
        val screen = launch(8)
        assertTrue(AppHost.texts(screen).containsAll(listOf("State: Karnataka", "Trigonometry · ₹199", "Statistics · ₹249")))
        // Choosing a bundle entry before asking for prices puts a second course id next to the
        // primary one in the pricing request.
        host.click(screen, "Trigonometry · ₹199")
        host.click(screen, "Show price and coupons")
        val variables = posted("/cams/graph-api").single().getAsJsonObject("variables")
        assertEquals("""["8","9"]""", variables["courseIds"].toString())
        assertEquals("8", variables["primaryCourseId"].asString)
        // The amount 449 is the 498 total less the 49 coupon discount. That figure then appears in
        // the cart body, the pay button and the subscribe body.
        assertTrue(AppHost.texts(screen).contains("Total ₹498 for 2 courses"))
        host.click(screen, "WELCOME10 · Welcome offer · −₹49")
        host.click(screen, "Place order")
        assertEquals("""{"courseList":[8,9],"redemptionId":"rd-1","currentAmount":449,"couponCode":"WELCOME10","isCouponApplied":1}""",
                posted("/v2/course/cart/addNew").single().toString())
        assertTrue(AppHost.texts(screen).contains("Order order-2: CREATED"))
        // The first attempt runs with the gateway flag off, so the order stays unpaid and no
        // subscribe is sent; single() below therefore sees only the paid attempt.
        host.click(screen, "Pay ₹449")
        assertTrue(AppHost.texts(screen).contains("Payment not completed (UNPAID)"))
        PaymentGateway.setPaidForTests(true)
        host.click(screen, "Pay ₹449")
        assertEquals("""{"orderId":"order-2","state":"Karnataka","paymentTransactionId":"pay_order-2","totalAmount":449,""" +
                """"isCouponApplied":1,"redemptionId":"rd-1","couponCode":"WELCOME10"}""",
                posted("/v2/course/cart/subscribe").single().toString())
        assertTrue(AppHost.texts(screen).contains("Purchase complete"))
        assertTrue(listOf(8, 9).all { host.backend.store.course(it)!!["bought"].asBoolean })
    }

    @Test
    fun noDataMeansNoBundles() {
        assertTrue(AppHost.texts(launch(7)).contains("No bundles for this course"))
    }

    @Test
    fun theServersErrorComesFirst() {
        // Course 99 has no data, and the server's error message is shown in the status rather than
        // the empty-bundles text.
        assertEquals("No course 99", launch(99).statusText.toString())
    }

    @Test
    fun aFailedBundleFetchIsRetried() {
        host.component.preferenceHelper().setAccessToken("stale")
        val screen = launch(8)
        assertEquals("Session expired", screen.statusText.toString())
        host.component.preferenceHelper().setAccessToken(host.backend.token)
        host.click(screen, "Retry")
        assertTrue(AppHost.texts(screen).contains("Trigonometry · ₹199"))
    }

    @Test
    fun aFailedPurchaseIsRetriedWithTheSameBody() {
        PaymentGateway.setPaidForTests(true)
        val screen = launch(7)
        host.click(screen, "Show price and coupons")
        host.click(screen, "Place order")
        // Taking the second stored order out makes the subscribe fail with "No order order-2".
        // Putting it back lets Retry succeed.
        val placed = host.backend.store.orders.remove(1)
        host.click(screen, "Pay ₹499")
        assertEquals("No order order-2", screen.statusText.toString())
        host.backend.store.orders.add(placed)
        host.click(screen, "Retry")
        val replayed = posted("/v2/course/cart/subscribe").map { body ->
            listOf("orderId", "paymentTransactionId", "totalAmount", "isCouponApplied").map { body[it].asString }
        }
        // Both attempts must carry identical fields. With no coupon, isCouponApplied is 0 and the
        // full 499 is charged.
        assertEquals(listOf(listOf("order-2", "pay_order-2", "499", "0")).let { it + it }, replayed)
        assertTrue(AppHost.texts(screen).contains("Purchase complete"))
    }
}
