/*
 * Subclass of BaseActivity that declares no members; everything it does is inherited.
 */
package co.classplus.app.ui.tutor.batchdetails.students;

import co.classplus.app.ui.base.BaseActivity;

public class RequestedStudentsActivity extends BaseActivity {
}
