/*
 * Subclass of the platform Fragment that adds no fields or methods.
 */
package co.classplus.app.ui.common.loginV2;

import android.app.Fragment;

public class OtpFragment extends Fragment {
}
