package co.classplus.app.ui.tutor.feemanagement.students.list;

import android.app.Fragment;

public class PaymentStudentsFragment extends Fragment {
}
