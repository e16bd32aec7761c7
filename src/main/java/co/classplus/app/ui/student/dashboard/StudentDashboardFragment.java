/*
 * Declares a fragment with no members; everything it does comes from android.app.Fragment.
 */
package co.classplus.app.ui.student.dashboard;

import android.app.Fragment;

public class StudentDashboardFragment extends Fragment {
}
