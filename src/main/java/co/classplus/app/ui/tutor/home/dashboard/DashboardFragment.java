/*
 * Declares a fragment with no members beyond the platform Fragment class.
 */
package co.classplus.app.ui.tutor.home.dashboard;

import android.app.Fragment;

public class DashboardFragment extends Fragment {
}
