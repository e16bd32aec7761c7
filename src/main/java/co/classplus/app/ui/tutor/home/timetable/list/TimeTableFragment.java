/*
 * Declares a fragment with no members beyond the platform Fragment class.
 */
package co.classplus.app.ui.tutor.home.timetable.list;

import android.app.Fragment;

public class TimeTableFragment extends Fragment {
}
