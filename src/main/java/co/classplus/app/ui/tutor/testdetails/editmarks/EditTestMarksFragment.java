/*
 * Declares a fragment with no members beyond the platform Fragment class.
 */
package co.classplus.app.ui.tutor.testdetails.editmarks;

import android.app.Fragment;

public class EditTestMarksFragment extends Fragment {
}
