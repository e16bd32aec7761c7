package co.classplus.app.ui.tutor.feemanagement.upcoming;

import android.app.Fragment;

public class UpcomingFragment extends Fragment {
}
