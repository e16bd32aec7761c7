package app.classes.schedule

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import host.AppHost
import org.robolectric.shadows.ShadowDialog

/** Finds views of the schedule screens by their text, as a user sees them. */
object ScheduleViews {
    /** The view named button in the nearest row around the view showing text. */
    fun inRow(activity: Activity, text: String, button: String): View {
        // The search starts at the text view's parent, so a button that sits beside the text is
        // found.
        var row = AppHost.view(activity, text).parent as ViewGroup
        // If no ancestor holds the button, the walk climbs past the root and the cast throws.
        while (AppHost.find(row, button) == null) row = row.parent as ViewGroup
        return AppHost.find(row, button)!!
    }

    /** Sets the time picker that the last click opened and confirms it. */
    fun pickTime(host: AppHost, hour: Int, minute: Int) {
        // Throws ClassCastException if the latest dialog is not a time picker.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Settles after confirming, so the caller reads the form after the picked time has been
        // applied.
        host.settle()
    }
}
