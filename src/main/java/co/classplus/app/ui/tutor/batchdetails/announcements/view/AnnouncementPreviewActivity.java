package co.classplus.app.ui.tutor.batchdetails.announcements.view;

import co.classplus.app.ui.base.BaseActivity;

public class AnnouncementPreviewActivity extends BaseActivity {
}
