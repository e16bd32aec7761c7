/*
 * Declares an activity that takes all its behaviour from BaseActivity.
 */
package co.classplus.app.ui.tutor.home.batcheslist.allbatches;

import co.classplus.app.ui.base.BaseActivity;

public class AllBatchesActivity extends BaseActivity {
}
