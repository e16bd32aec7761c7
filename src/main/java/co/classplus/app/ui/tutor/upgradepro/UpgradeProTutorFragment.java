/*
 * Declares a fragment with no members beyond the platform Fragment class.
 */
package co.classplus.app.ui.tutor.upgradepro;

import android.app.Fragment;

public class UpgradeProTutorFragment extends Fragment {
}
