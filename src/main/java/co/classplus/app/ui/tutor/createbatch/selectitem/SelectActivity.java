/*
 * Subclass of BaseActivity that declares no members; everything it does is inherited.
 */
package co.classplus.app.ui.tutor.createbatch.selectitem;

import co.classplus.app.ui.base.BaseActivity;

public class SelectActivity extends BaseActivity {
}
