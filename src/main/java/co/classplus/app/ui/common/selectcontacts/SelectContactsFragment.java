/*
 * Declares a fragment with no members; everything it does comes from android.app.Fragment.
 */
package co.classplus.app.ui.common.selectcontacts;

import android.app.Fragment;

public class SelectContactsFragment extends Fragment {
}
