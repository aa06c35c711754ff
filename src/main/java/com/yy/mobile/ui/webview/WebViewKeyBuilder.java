/*
 * Fluent builder for a web page configuration Bundle. with() returns a new builder, each setter
 * puts a typed value under a WebViewKey name and returns this for chaining, and build() returns
 * the bundle.
 */
package com.yy.mobile.ui.webview;

import android.os.Bundle;

public class WebViewKeyBuilder {

    /**
     * One bundle per builder; build returns this same instance, so setter calls made after build
     * still change a bundle already handed out.
     */
    public final Bundle bundle = new Bundle();

    public static WebViewKeyBuilder with() {
        return new WebViewKeyBuilder();
    }


    public Bundle build() {
        return bundle;
    }

    public WebViewKeyBuilder setAutoFitSize(boolean value) {
        // Calling a setter again overwrites the earlier value for that key, since a Bundle holds
        // one value per key.
        bundle.putBoolean(WebViewKey.AUTO_FIT_SIZE, value);
        return this;
    }

    public WebViewKeyBuilder setForceShowBackBtn(boolean value) {
        bundle.putBoolean(WebViewKey.FORCE_SHOW_BACK_BTN, value);
        return this;
    }

    public WebViewKeyBuilder setHasTitle(boolean value) {
        bundle.putBoolean(WebViewKey.HAS_TITLE, value);
        return this;
    }

    public WebViewKeyBuilder setHelpSuggest(boolean value) {
        bundle.putBoolean(WebViewKey.HELP_SUGGEST, value);
        return this;
    }

    public WebViewKeyBuilder setIsTran(boolean value) {
        bundle.putBoolean(WebViewKey.IS_TRAN, value);
        return this;
    }

    public WebViewKeyBuilder setKeyKeyboard(boolean value) {
        bundle.putBoolean(WebViewKey.KEY_KEYBOARD, value);
        return this;
    }

    public WebViewKeyBuilder setKeyUpgrade(boolean value) {
        bundle.putBoolean(WebViewKey.KEY_UPGRADE, value);
        return this;
    }

    public WebViewKeyBuilder setShowProgressbar(boolean value) {
        bundle.putBoolean(WebViewKey.SHOW_PROGRESSBAR, value);
        return this;
    }

    public WebViewKeyBuilder setUsePageTitle(boolean value) {
        bundle.putBoolean(WebViewKey.USE_PAGE_TITLE, value);
        return this;
    }

    public WebViewKeyBuilder setWebRefresh(boolean value) {
        bundle.putBoolean(WebViewKey.WEB_REFRESH, value);
        return this;
    }

    public WebViewKeyBuilder setWebTitle(String value) {
        // A null title or url is stored as a null value under the key.
        bundle.putString(WebViewKey.WEB_TITLE, value);
        return this;
    }

    public WebViewKeyBuilder setWebUrl(String value) {
        bundle.putString(WebViewKey.WEB_URL, value);
        return this;
    }

    public WebViewKeyBuilder setWebviewFeature(int value) {
        // The value is a YYWebViewFeature mask, e.g. FEATURE_SUPPORT_JS | FEATURE_CLEAR_CACHE
        // gives 1 | 8 = 9.
        bundle.putInt(WebViewKey.WEBVIEW_FEATURE, value);
        return this;
    }
}
