/*
 * Subclass of the platform Fragment that adds no fields or methods.
 */
package co.classplus.app.ui.common.freeresources.studymaterial;

import android.app.Fragment;

public class StudyMaterialFragment extends Fragment {
}
