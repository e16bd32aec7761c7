/*
 * Declares a fragment with no members; everything it does comes from android.app.Fragment.
 */
package co.classplus.app.ui.tutor.batchdetails.homework;

import android.app.Fragment;

public class HomeworkFragment extends Fragment {
}
