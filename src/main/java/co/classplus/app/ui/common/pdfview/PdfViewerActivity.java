/*
 * Makes a new WebView the whole content view, then loads the extra's address into it and uses that
 * same address as the screen title. With no extra, it calls showError and leaves the WebView
 * blank.
 */
package co.classplus.app.ui.common.pdfview;

import android.os.Bundle;
import android.webkit.WebView;

import co.classplus.app.ui.base.BaseActivity;

/**
 * Shows the document whose address comes in PARAM_DOC_URL.
 */
public class PdfViewerActivity extends BaseActivity {
    public static final String PARAM_DOC_URL = "PARAM_DOC_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(PARAM_DOC_URL);
        if (url == null) {
            showError("No document to show");
        } else {
            setTitle(url);
            webView.loadUrl(url);
        }
    }
}
