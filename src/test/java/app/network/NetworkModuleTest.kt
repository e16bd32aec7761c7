/*
 * Tests the network layer through the data manager of a started host. It covers the headers added
 * to each request, the mapping of client errors to RetrofitException and the status sequence of
 * LiveData calls.
 */
package app.network

import androidx.lifecycle.Observer
import app.ui.base.Resource
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.splash.OrgSettingsResponse
import co.classplus.app.data.network.retrofit.RetrofitException
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val host = AppHost().start()
    private val dataManager = host.component.dataManager()

    @After
    fun stop() = host.stop()

    @Test
    fun everyRequestCarriesTheAppHeaders() {
        dataManager.getOrgDetails(host.backend.token).blockingFirst()
        // This call may fail, so runCatching keeps the test going. Its request is still recorded
        // and must carry the same headers.
        runCatching { dataManager.fetchStoreTabs(com.google.gson.JsonObject()).blockingFirst() }
        assertEquals(2, host.backend.requests.size)
        for (request in host.backend.requests) {
            assertEquals("Mobile-Android", request.getHeader("User-Agent"))
            assertEquals("1.4.34.1", request.getHeader("App-Version"))
            assertEquals("17", request.getHeader("Api-Version"))
            assertEquals(ClassplusApplication.getDeviceId(), request.getHeader("Device-Id"))
            assertTrue(request.getHeader("Device-Details")!!.contains("_SDK-"))
        }
    }

    @Test
    fun aClientErrorBecomesRetrofitExceptionWithTheServersMessage() {
        // A wrong token gets a 401, and the exception carries that code and the server's message.
        val error = runCatching { dataManager.getOrgDetails("wrong").blockingFirst() }.exceptionOrNull()
        error as RetrofitException
        assertEquals(401, error.code)
        assertEquals("Session expired", error.errorMessage)
    }

    @Test
    fun liveDataCallsGoFromLoadingToTheirResult() {
        val seen = mutableListOf<Resource<OrgSettingsResponse>>()
        val live = dataManager.getOrgSettingsLive("IN", "Asia/Kolkata", 1, "nobody")
        // observeForever needs no lifecycle owner. The settle call lets the request complete
        // before the statuses are checked: LOADING first, then a 404 ERROR last.
        live.observeForever(Observer { seen.add(it) })
        host.settle()
        assertEquals(Resource.Status.LOADING, seen.first().status)
        assertEquals(Resource.Status.ERROR, seen.last().status)
        assertEquals(404, seen.last().error!!.code)
    }
}
