package com.yy.mobile.ui.utils.js.bridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * What BridgeWebChromeClient hands on to the page's host: the page title and the full-screen
 * (video) view being shown and hidden.
 */
public interface IAppearanceCallback {

    void onReceivedTitle(WebView view, String title);

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback);

    void onHideCustomView();
}
