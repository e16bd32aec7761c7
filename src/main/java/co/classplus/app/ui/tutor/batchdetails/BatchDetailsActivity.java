package co.classplus.app.ui.tutor.batchdetails;

import co.classplus.app.ui.base.BaseActivity;

public class BatchDetailsActivity extends BaseActivity {
}
