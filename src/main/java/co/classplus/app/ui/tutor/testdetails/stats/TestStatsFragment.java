/*
 * Declares a fragment with no members beyond the platform Fragment class.
 */
package co.classplus.app.ui.tutor.testdetails.stats;

import android.app.Fragment;

public class TestStatsFragment extends Fragment {
}
