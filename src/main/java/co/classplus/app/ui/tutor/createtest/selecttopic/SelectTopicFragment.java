package co.classplus.app.ui.tutor.createtest.selecttopic;

import android.app.Fragment;

public class SelectTopicFragment extends Fragment {
}
