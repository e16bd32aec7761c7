/*
 * Declares a fragment with no members beyond the platform Fragment class.
 */
package co.classplus.app.ui.tutor.home.chatslist;

import android.app.Fragment;

public class ChatsListFragment extends Fragment {
}
