package co.classplus.app.ui.tutor.feemanagement.unpaid;

import android.app.Fragment;

public class UnpaidFragment extends Fragment {
}
