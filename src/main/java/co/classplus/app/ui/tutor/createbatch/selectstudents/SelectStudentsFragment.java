/*
 * Platform Fragment subclass that declares no members, so all its behaviour comes from Fragment.
 */
package co.classplus.app.ui.tutor.createbatch.selectstudents;

import android.app.Fragment;

public class SelectStudentsFragment extends Fragment {
}
