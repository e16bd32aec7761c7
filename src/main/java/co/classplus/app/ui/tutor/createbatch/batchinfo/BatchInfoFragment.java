/*
 * Platform Fragment subclass that declares no members, so all its behaviour comes from Fragment.
 */
package co.classplus.app.ui.tutor.createbatch.batchinfo;

import android.app.Fragment;

public class BatchInfoFragment extends Fragment {
}
