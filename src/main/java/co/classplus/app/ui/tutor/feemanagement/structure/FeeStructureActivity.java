package co.classplus.app.ui.tutor.feemanagement.structure;

import co.classplus.app.ui.base.BaseActivity;

public class FeeStructureActivity extends BaseActivity {
}
