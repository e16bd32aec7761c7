/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package co.classplus.app.ui.tutor.batchdetails.homework.createupdate.create;

import co.classplus.app.ui.base.BaseActivity;

public class AddHomeworkActivity extends BaseActivity {
}
