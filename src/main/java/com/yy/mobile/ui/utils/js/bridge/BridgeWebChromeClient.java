/*
 * Forwards WebView chrome events to two optional callbacks: title and fullscreen custom-view
 * events go to the appearance callback, and file chooser requests go to the file callback. Both
 * callbacks are set through setters and may be null. Each forward checks for null first and
 * otherwise leaves the event to the default WebChromeClient behaviour. Several overrides only
 * defer to super, and console messages are logged before being passed on.
 */
package com.yy.mobile.ui.utils.js.bridge;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yy.mobile.util.log.MLog;

public class BridgeWebChromeClient extends WebChromeClient {

    public static final String TAG = "BridgeWebChromeClient";

    /**
     * Receives title and custom-view show/hide events; while null, these events are only logged
     * and handled by the default client.
     */
    public IAppearanceCallback mAppearanceCallback;

    /**
     * While null, file chooser requests fall back to the default WebChromeClient handling.
     */
    public IFileCallBack mFileCallBack;

    @Override
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        MLog.verbose(TAG, " onHideCustomView");
        if (mAppearanceCallback != null) {
            mAppearanceCallback.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        MLog.verbose(TAG, " title = " + title + ", mAppearanceCallack = " + mAppearanceCallback);
        super.onReceivedTitle(view, title);
        if (mAppearanceCallback != null) {
            mAppearanceCallback.onReceivedTitle(view, title);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback customViewCallback) {
        // On SDKs below this level the call does nothing at all, not even the super call. The
        // callback gets the two-argument form, so requestedOrientation is not passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            super.onShowCustomView(view, requestedOrientation, customViewCallback);
            if (mAppearanceCallback != null) {
                mAppearanceCallback.onShowCustomView(view, customViewCallback);
            }
            MLog.verbose(TAG, " onShowCustomView2 view = " + view);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        MLog.verbose(TAG, " onShowCustomView1 view = " + view);
        if (mAppearanceCallback != null) {
            mAppearanceCallback.onShowCustomView(view, callback);
        }
    }

    /**
     * Returns the callback's answer. Under the WebChromeClient contract, true means the receiver
     * now owns filePathCallback and must answer it.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (mFileCallBack != null) {
            return mFileCallBack.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Logs the message text, line number and level, but not the source ID, then returns super's
     * result.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        MLog.verbose(TAG,
                "javascript console:" + consoleMessage.message() + ",lineNumber=" + consoleMessage.lineNumber() + ",messageLevel="
                        + consoleMessage.messageLevel());
        return super.onConsoleMessage(consoleMessage);
    }

    public void setFileCallBack(IFileCallBack fileCallBack) {
        this.mFileCallBack = fileCallBack;
    }

    /**
     * The setter name is spelled as it stands; it replaces any earlier appearance callback.
     */
    public void setAppearanceCallack(IAppearanceCallback mAppearanceCallback) {
        this.mAppearanceCallback = mAppearanceCallback;
    }
}
