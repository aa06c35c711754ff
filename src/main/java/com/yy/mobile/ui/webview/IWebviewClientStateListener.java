/*
 * Callback contract for WebView loading events: page start, page finish, each resource load, and
 * load errors with code, description and failing URL.
 */
package com.yy.mobile.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface IWebviewClientStateListener {
    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);

    void onLoadResource(WebView webView, String url);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
}
