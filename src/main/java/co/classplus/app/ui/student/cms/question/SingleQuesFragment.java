/*
 * Declares a fragment with no members; everything it does comes from android.app.Fragment.
 */
package co.classplus.app.ui.student.cms.question;

import android.app.Fragment;

public class SingleQuesFragment extends Fragment {
}
