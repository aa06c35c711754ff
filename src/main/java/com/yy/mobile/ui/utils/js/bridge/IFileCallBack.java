package com.yy.mobile.ui.utils.js.bridge;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Picks the files a page's file input asks for. True when it took the request and will answer
 * filePathCallback.
 */
public interface IFileCallBack {

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);
}
