package co.classplus.app.ui.tutor.createtest.testtype;

import android.app.Fragment;

public class TestTypeFragment extends Fragment {
}
