/*
 * Platform Fragment subclass that declares no members, so all its behaviour comes from Fragment.
 */
package co.classplus.app.ui.tutor.batchdetails.tests;

import android.app.Fragment;

public class BatchDetailsTestsFragment extends Fragment {
}
