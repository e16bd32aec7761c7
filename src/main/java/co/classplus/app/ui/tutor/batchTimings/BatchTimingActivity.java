package co.classplus.app.ui.tutor.batchTimings;

import co.classplus.app.ui.base.BaseActivity;

public class BatchTimingActivity extends BaseActivity {
}
