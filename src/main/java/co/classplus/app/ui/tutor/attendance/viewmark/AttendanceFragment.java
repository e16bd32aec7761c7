/*
 * Declares a fragment with no members; everything it does comes from android.app.Fragment.
 */
package co.classplus.app.ui.tutor.attendance.viewmark;

import android.app.Fragment;

public class AttendanceFragment extends Fragment {
}
