/*
 * Subclass of BaseActivity that declares no members; everything it does is inherited.
 */
package co.classplus.app.ui.tutor.batchdetails.resources.playvideo;

import co.classplus.app.ui.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {
}
