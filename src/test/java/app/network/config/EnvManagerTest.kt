/*
 * Tests that a saved environment config carries over into a new EnvManager and sets UrlProvider's
 * URLs. It also checks that ConfigMapper picks the current environment by index.
 */
package app.network.config

import co.classplus.app.ClassplusApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnvManagerTest {
    private val app = RuntimeEnvironment.getApplication() as ClassplusApplication

    /**
     * Builds an Env whose chat URL is its base URL plus /chat.
     */
    private fun env(name: String, url: String) = Env().apply {
        this.name = name
        configList = listOf(ConfigItem("BASE_URL", url), ConfigItem("CHAT_URL", "$url/chat"))
    }

    @Test
    fun savedConfigIsLoadedBackUntilDeleted() {
        // Selection 1 picks the second env, "two", because the list is indexed from 0. The loaded
        // URLs gain a trailing slash, and camsUrl repeats the base URL.
        val saved = BaseConfig("all", 1, listOf(env("one", "http://localhost:1"), env("two", "http://localhost:2")))
        EnvManager(app).saveConfig(saved)

        val manager = EnvManager(app)
        manager.init()
        assertEquals(saved, manager.completeConfig)
        assertEquals(env("two", "http://localhost:2"), manager.currentConfig)
        assertEquals("http://localhost:2/", UrlProvider.baseUrl)
        assertEquals("http://localhost:2/chat/", UrlProvider.chatUrl)
        assertEquals("http://localhost:2/", UrlProvider.camsUrl)

        assertTrue(manager.deleteConfigFile())
        val fresh = EnvManager(app)
        // The bundled config stays unreadable, so nothing is loaded without a saved one.
        assertTrue(runCatching { fresh.init() }.isFailure)
        assertEquals("http://localhost/", UrlProvider.baseUrl)
    }

    @Test
    fun aSelectionPastTheListFallsBackToTheFirstEnv() {
        // Index 5 lies past the two-env list, so the first env is chosen. An empty BaseConfig
        // makes the mapping throw.
        assertEquals("one", ConfigMapper.toCurrentEnv(BaseConfig("all", 5, listOf(env("one", "a"), env("two", "b")))).name)
        assertFalse(runCatching { ConfigMapper.toCurrentEnv(BaseConfig()) }.isSuccess)
    }
}
