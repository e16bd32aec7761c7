/*
 * Start harness (not part of the app): Robolectric is the Android host. It starts the backend
 * stand-in, points the app at it through the saved network config, seeds the session of a user who
 * signed in earlier, launches screens and waits for their requests to settle.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.config.BaseConfig
import app.network.config.ConfigItem
import app.network.config.Env
import app.utils.AppEnums
import backend.BackendServer
import co.classplus.app.ClassplusApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class AppHost {
    val backend = BackendServer()
    val app: ClassplusApplication = RuntimeEnvironment.getApplication() as ClassplusApplication
    val component get() = app.applicationComponent

    /** Starts the backend and saves the config that points the app at it. */
    fun start(signedIn: Boolean = true): AppHost {
        val url = backend.start()
        val env = Env().apply {
            name = "local"
            configList = listOf(ConfigItem("BASE_URL", url))
        }
        component.envManager().saveConfig(BaseConfig("local", 0, listOf(env)))
        component.envManager().init()
        if (signedIn) signIn()
        return this
    }

    /** The preferences a user who signed in earlier has, taken from the seed. */
    fun signIn() {
        val prefs = component.preferenceHelper()
        val user = backend.seed.getAsJsonObject("user")
        prefs.setAccessToken(backend.token)
        prefs.setCurrentUserId(user["id"].asInt)
        prefs.setCurrentUserType(user["type"].asInt)
        prefs.setCurrentUserName(user["name"].asString)
        prefs.setCurrentUserMobile(user["mobile"].asString)
        prefs.setCurrentUserEmail(user["email"].asString)
        prefs.setCurrentTutorId(backend.seed["tutorId"].asInt)
        prefs.setFcmDeviceId(backend.seed["deviceId"].asString)
        prefs.setLoggedInMode(AppEnums.LoggedInMode.MODE_LOGGED_IN)
        prefs.setCachedOrgDetails(backend.seed["org"].toString())
    }

    fun <T : Activity> launch(screen: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(app, screen)
        extras?.let { intent.putExtras(it) }
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        settle()
        return activity
    }

    /** Rx work scheduled and not yet finished: the app's calls and their handlers. */
    private val pending = AtomicInteger()

    init {
        RxJavaPlugins.setScheduleHandler { work ->
            pending.incrementAndGet()
            Runnable {
                try {
                    work.run()
                } finally {
                    pending.decrementAndGet()
                }
            }
        }
    }

    /** Runs the main looper until the app's requests have been answered and handled. */
    fun settle() {
        var quiet = 0
        var seen = -1
        val deadline = System.currentTimeMillis() + 20_000
        while (quiet < 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            val count = backend.requests.size
            if (count == seen && pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet++ else quiet = 0
            seen = count
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The screen of the app that the activity started last, launched in its turn; null when none.
     * An intent that names no screen (for another app) is left for the caller.
     */
    fun follow(activity: Activity): Activity? {
        val className = shadowOf(activity).peekNextStartedActivity()?.component?.className ?: return null
        val next = shadowOf(activity).nextStartedActivity
        val screen = Class.forName(className).asSubclass(Activity::class.java)
        val started = Robolectric.buildActivity(screen, next).setup().get()
        settle()
        return started
    }

    /** Clicks the view as a user would and waits for what follows. */
    fun click(view: View) {
        view.performClick()
        settle()
    }

    /** Clicks the visible view showing text. */
    fun click(activity: Activity, text: String) = click(view(activity, text))

    fun stop() {
        RxJavaPlugins.reset()
        backend.shutdown()
    }

    companion object {
        /** The visible texts of a screen, top to bottom. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        /** The first visible view under root that shows text. */
        fun find(root: View, text: String): View? {
            if (root.visibility != View.VISIBLE) return null
            if (root is TextView && root.text.toString() == text) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** The visible view showing text. */
        fun view(activity: Activity, text: String): View =
                find(activity.window.decorView, text) ?: error("No \"$text\" in ${texts(activity)}")

        /** Saves a picture of the screen as PNG. */
        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
