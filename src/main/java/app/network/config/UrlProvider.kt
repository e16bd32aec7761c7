package app.network.config

import co.classplus.app.ClassplusApplication
import timber.log.Timber

/**
 * Server URLs read from the EnvManager's current environment (its saved config), each ending
 * with '/'. A missing chat, cams or tracker URL falls back to the base URL. The values are read
 * on each access, so they follow the environment EnvManager holds at that moment.
 */
object UrlProvider {
    /**
     * Used when no environment or BASE_URL can be read, so baseUrl always yields a well-formed
     * URL.
     */
    private const val FALLBACK_URL = "http://localhost/"

    private var envManager: EnvManager? = null

    /**
     * Called from EnvManager's constructor; the config is read later, on first access of a URL,
     * once EnvManager is fully built.
     */
    @JvmStatic
    fun initialise(application: ClassplusApplication, envManager: EnvManager) {
        // Only the manager is kept; nothing is read here, because EnvManager is still being
        // constructed.
        this.envManager = envManager
    }

    val baseUrl: String
        get() = withSlash(currentValue("BASE_URL") ?: FALLBACK_URL)

    val chatUrl: String
        get() = currentValue("CHAT_URL")?.let { withSlash(it) } ?: baseUrl

    val camsUrl: String
        get() = currentValue("CAMS_URL")?.let { withSlash(it) } ?: baseUrl

    val trackerUrl: String
        get() = currentValue("TRACKER_URL")?.let { withSlash(it) } ?: baseUrl

    private fun currentValue(key: String): String? {
        val env = currentEnv() ?: return null
        // The first item with the key wins; a null config list gives null.
        return env.configList?.firstOrNull { it.key == key }?.value?.takeIf { it.isNotBlank() }
    }

    private fun currentEnv(): Env? {
        val manager = envManager
        if (manager == null) {
            Timber.e("URL: no EnvManager yet, using $FALLBACK_URL")
            return null
        }
        // While currentConfig is not yet set, one init() attempt is made; any failure of that
        // attempt gives null and the fallback URL.
        return try {
            manager.currentConfig
        } catch (notLoaded: UninitializedPropertyAccessException) {
            try {
                manager.init()
                manager.currentConfig
            } catch (e: Exception) {
                Timber.e(e, "URL: no readable network config, using $FALLBACK_URL")
                null
            }
        }
    }

    private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
}
