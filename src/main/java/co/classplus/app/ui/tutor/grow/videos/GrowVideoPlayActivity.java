package co.classplus.app.ui.tutor.grow.videos;

import co.classplus.app.ui.base.BaseActivity;

public class GrowVideoPlayActivity extends BaseActivity {
}
