/*
 * Fills the title and description from the intent. Only when an attachment URL is given does it
 * resolve that URL against the backend base URL, pick a file name and show the open button.
 * Tapping the button downloads the file into files/attachments with FileDownloader, hides the
 * loading indicator and passes success or failure to AttachmentDownloadListener. attachment is set
 * on the same path that wires the button, so openAttachment always finds it set.
 */
package co.classplus.app.ui.tutor.batchdetails.announcements.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import app.content.list.AttachmentDownloadListener;
import app.network.config.UrlProvider;
import app.shared.core.ui.screens.common.download.DownloadCallback;
import app.shared.core.ui.screens.common.download.FileDownloader;
import co.classplus.app.data.model.notices.history.Attachment;
import co.classplus.app.ui.base.BaseActivity;
import co.loki.vibm.R;
import okhttp3.HttpUrl;

/**
 * Shows a notice and its attachment. Intent extras (all String): PARAM_NOTICE_TITLE,
 * PARAM_NOTICE_DESCRIPTION, PARAM_ATTACHMENT_URL (a path without a host is taken relative to the
 * backend's base URL), PARAM_ATTACHMENT_NAME (default: the URL's last path segment). Opening the
 * attachment downloads it into the app's files dir and hands the result to
 * AttachmentDownloadListener.
 */
public class AnnouncementPreviewActivity extends BaseActivity {
    public static final String PARAM_NOTICE_TITLE = "PARAM_NOTICE_TITLE";
    public static final String PARAM_NOTICE_DESCRIPTION = "PARAM_NOTICE_DESCRIPTION";
    public static final String PARAM_ATTACHMENT_URL = "PARAM_ATTACHMENT_URL";
    public static final String PARAM_ATTACHMENT_NAME = "PARAM_ATTACHMENT_NAME";

    /**
     * One downloader per screen, created with the activity and used by every tap on the button.
     */
    private final FileDownloader downloader = new FileDownloader();
    private Attachment attachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectAnnouncementPreviewActivity(this);
        setContentView(R.layout.activity_announcement_preview);
        setTitle("Notice");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(PARAM_NOTICE_TITLE));
        ((TextView) findViewById(R.id.tv_description)).setText(getIntent().getStringExtra(PARAM_NOTICE_DESCRIPTION));

        String url = getIntent().getStringExtra(PARAM_ATTACHMENT_URL);
        // With no URL, the button is never made visible here and attachment stays null.
        if (TextUtils.isEmpty(url)) return;
        HttpUrl base = HttpUrl.parse(UrlProvider.INSTANCE.getBaseUrl());
        // HttpUrl.resolve keeps an absolute URL as it is and resolves a path against the base, so
        // a base ending ".../api/" with "files/a.pdf" gives ".../api/files/a.pdf". An unparsable
        // base, or a link that cannot be resolved, falls back to the raw string.
        HttpUrl resolved = base == null ? null : base.resolve(url);
        String fullUrl = resolved == null ? url : resolved.toString();
        String name = getIntent().getStringExtra(PARAM_ATTACHMENT_NAME);
        // The name falls back first to the URL's last path segment and then to "attachment".
        if (TextUtils.isEmpty(name)) name = Uri.parse(fullUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = "attachment";
        attachment = new Attachment(fullUrl, name);

        Button open = findViewById(R.id.btn_attachment);
        open.setText("Open attachment: " + name);
        open.setVisibility(View.VISIBLE);
        open.setOnClickListener(v -> openAttachment());
    }

    private void openAttachment() {
        showLoading();
        AttachmentDownloadListener listener = new AttachmentDownloadListener(this, attachment);
        // new File(name).getName() keeps only the last path component, so a name like "x/y.pdf" is
        // saved as y.pdf directly inside files/attachments.
        File dest = new File(new File(getFilesDir(), "attachments"), new File(attachment.getName()).getName());
        // The listener is built before the download starts and only receives the result once a
        // callback fires.
        downloader.download(attachment.getUrl(), dest, new DownloadCallback() {
            @Override
            public void onDownloadFailed(String errorMessage) {
                // Both callbacks hide the loading indicator shown at the start before handing the
                // result on.
                hideLoading();
                listener.onDownloadFailed(errorMessage);
            }

            @Override
            public void onDownloadSuccess(String downloadFilePath) {
                hideLoading();
                listener.onDownloadSuccess(downloadFilePath);
            }
        });
    }
}
