package app.classes.schedule

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import host.AppHost
import org.robolectric.shadows.ShadowDialog

/** Finds views of the schedule screens by their text, as a user sees them. */
object ScheduleViews {
    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun view(activity: Activity, text: String): View = AppHost.view(activity, text)

    /** The view named button in the nearest row around the view showing text. */
    fun inRow(activity: Activity, text: String, button: String): View {
        var row = view(activity, text).parent as ViewGroup
        while (find(row, button) == null) row = row.parent as ViewGroup
        return find(row, button)!!
    }

    fun click(host: AppHost, view: View) {
        view.performClick()
        host.settle()
    }

    /** Sets the time picker that the last click opened and confirms it. */
    fun pickTime(host: AppHost, hour: Int, minute: Int) {
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle()
    }
}
