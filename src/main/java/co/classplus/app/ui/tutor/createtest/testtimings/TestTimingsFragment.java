package co.classplus.app.ui.tutor.createtest.testtimings;

import android.app.Fragment;

public class TestTimingsFragment extends Fragment {
}
