package co.classplus.app.ui.tutor.createtest.selectchapter;

import android.app.Fragment;

public class SelectChapterFragment extends Fragment {
}
