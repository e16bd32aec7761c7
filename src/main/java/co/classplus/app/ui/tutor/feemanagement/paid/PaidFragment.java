package co.classplus.app.ui.tutor.feemanagement.paid;

import android.app.Fragment;

public class PaidFragment extends Fragment {
}
