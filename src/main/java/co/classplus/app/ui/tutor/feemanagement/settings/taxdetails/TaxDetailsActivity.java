package co.classplus.app.ui.tutor.feemanagement.settings.taxdetails;

import co.classplus.app.ui.base.BaseActivity;

public class TaxDetailsActivity extends BaseActivity {
}
