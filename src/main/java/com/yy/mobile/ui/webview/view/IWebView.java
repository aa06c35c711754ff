package com.yy.mobile.ui.webview.view;

import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;

/**
 * The page that holds the web view WebViewPresenter sets up and loads, and that it tells whether
 * the last load failed.
 */
public interface IWebView {

    WebView getWebView();

    PullToRefreshWebView getRefreshWebView();

    void setRecvError(boolean isError);
}
