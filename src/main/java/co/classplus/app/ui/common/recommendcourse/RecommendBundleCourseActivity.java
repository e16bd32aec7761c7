package co.classplus.app.ui.common.recommendcourse;

import co.classplus.app.ui.base.BaseActivity;

public class RecommendBundleCourseActivity extends BaseActivity {
}
