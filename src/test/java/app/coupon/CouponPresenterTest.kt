/*
 * Robolectric tests of looking up a coupon by its code on the coupon details screen.
 */
package app.coupon

import android.os.Bundle
import co.classplus.app.ui.tutor.couponManagement.coupondetails.CouponDetails
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponPresenterTest {
    private val host = AppHost()

    @Before
    fun start() {
        host.start()
    }

    @After
    fun stop() = host.stop()

    /**
     * Launches the details screen with the code as a String extra.
     */
    private fun lookUp(code: String) = host.launch(CouponDetails::class.java, Bundle().apply { putString("code", code) })

    @Test
    fun aCouponIsFoundByItsCode() {
        assertTrue(AppHost.texts(lookUp("WELCOME10")).contains("Coupon WELCOME10 found (id 41)"))
    }

    @Test
    fun noCouponHasAnUnknownCode() {
        assertTrue(AppHost.texts(lookUp("NOPE")).contains("No coupon has the code NOPE"))
    }

    /**
     * An empty code makes the server reject the request for a missing $code variable, and that
     * error message becomes the status text.
     */
    @Test
    fun theServersFirstErrorIsShown() {
        assertEquals("Variable \"\$code\" of required type \"String!\" was not provided.", lookUp("").statusText.toString())
    }
}
