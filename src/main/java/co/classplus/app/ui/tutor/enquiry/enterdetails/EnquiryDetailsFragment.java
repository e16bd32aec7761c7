package co.classplus.app.ui.tutor.enquiry.enterdetails;

import android.app.Fragment;

public class EnquiryDetailsFragment extends Fragment {
}
