/*
 * Start harness (not part of the app): starts the app on Robolectric against the backend
 * stand-in. `mvn -B -q test -Dtest=StartApp [-Dscreen=HomeActivity] [-Dextras=batchId=1,day=2]
 * [-Dclick="Add class|Retry"]` launches the launcher screen (or the named screen) with the extras
 * (whole numbers as Int, anything else as String), clicks the views showing the given texts in
 * turn, follows the screens it opens, prints each screen's texts and saves a PNG of it under
 * target/screens/. After a click it also prints the toast the click raised and each intent it
 * started that no screen of the app handles.
 */
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val host = AppHost().start()
        val packageManager = host.app.packageManager
        val screenName = System.getProperty("screen").orEmpty()
        val className = if (screenName.isEmpty()) {
            packageManager.getLaunchIntentForPackage(host.app.packageName)!!.component!!.className
        } else {
            packageManager.getPackageInfo(host.app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
                    .activities!!.map { it.name }.firstOrNull { it == screenName || it.endsWith(".$screenName") }
                    ?: error("No screen named $screenName in the manifest")
        }
        val extras = Bundle()
        System.getProperty("extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
            val (key, value) = it.split('=', limit = 2)
            value.toIntOrNull()?.let { number -> extras.putInt(key, number) } ?: extras.putString(key, value)
        }
        var step = 0
        fun showAndFollow(first: Activity): Activity {
            var activity = first
            while (true) {
                val name = activity.javaClass.simpleName
                println("== $name")
                AppHost.texts(activity).forEach { println("   $it") }
                val png = File("target/screens/${++step}-$name.png")
                AppHost.screenshot(activity, png)
                println("   (picture: $png)")
                activity = host.follow(activity) ?: return activity
            }
        }
        var activity = showAndFollow(host.launch(Class.forName(className).asSubclass(Activity::class.java), extras))
        System.getProperty("click").orEmpty().split('|').filter { it.isNotEmpty() }.forEach { text ->
            println("-- click \"$text\"")
            val clicked = activity
            val toasts = ShadowToast.shownToastCount()
            host.click(clicked, text)
            if (ShadowToast.shownToastCount() > toasts) println("   toast: ${ShadowToast.getTextOfLatestToast()}")
            val next = host.follow(clicked)
            generateSequence { shadowOf(clicked).nextStartedActivity }.forEach {
                println("   started outside the app: action=${it.action} data=${it.data} type=${it.type}")
            }
            activity = showAndFollow(next ?: clicked)
        }
        host.stop()
    }
}
