package com.yy.mivero.ui;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps a verification page's links inside its own web view; the page answers through the
 * "AndroidJSInterfaceV2" interface, and the activity closes once it has answered.
 */
public class UrlWebViewClient extends WebViewClient {
    public final Activity activity;

    public UrlWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.isFinishing()) {
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
