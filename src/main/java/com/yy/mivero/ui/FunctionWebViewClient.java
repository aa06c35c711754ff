package com.yy.mivero.ui;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Runs the verification's script function in the local validation page once that page has
 * loaded; the page answers through the "WebBridge" interface.
 */
public class FunctionWebViewClient extends WebViewClient {
    public final Activity activity;
    public final String function;
    private boolean invoked;

    public FunctionWebViewClient(Activity activity, String function) {
        this.activity = activity;
        this.function = function;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!invoked && !activity.isFinishing()) {
            invoked = true;
            view.loadUrl("javascript:" + function);
        }
    }
}
