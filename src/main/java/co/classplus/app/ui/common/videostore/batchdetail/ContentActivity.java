package co.classplus.app.ui.common.videostore.batchdetail;

import co.classplus.app.ui.base.BaseActivity;

public class ContentActivity extends BaseActivity {
}
