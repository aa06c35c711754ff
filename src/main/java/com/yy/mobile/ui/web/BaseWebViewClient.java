/*
 * WebViewClient base that adds a teardown helper. cleanWebView detaches a WebView from its parent,
 * stops and clears it, then destroys it, and logs any exception instead of throwing.
 */
package com.yy.mobile.ui.web;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.mobile.util.log.MLog;

public class BaseWebViewClient extends WebViewClient {


    public static final String TAG = "BaseWebViewClient";

    public void cleanWebView(WebView webView) {
        if (webView != null) {
            // The view is removed from its parent before destroy so the hierarchy no longer holds
            // a destroyed WebView. If any step throws, the steps after it are skipped and the
            // error is only logged.
            try {
                webView.setDownloadListener(null);
                ViewGroup parent = (ViewGroup) (webView.getParent());
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                MLog.error(TAG, "err", e);
            }
        }
    }
}
