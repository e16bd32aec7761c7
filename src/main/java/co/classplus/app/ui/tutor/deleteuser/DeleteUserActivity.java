package co.classplus.app.ui.tutor.deleteuser;

import co.classplus.app.ui.base.BaseActivity;

public class DeleteUserActivity extends BaseActivity {
}
