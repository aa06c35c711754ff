package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.util.javascript.apiModule.IApiModule.IJSCallback;

/**
 * What UiModule asks of the page hosting the web view: to set its navigation bar from the page's
 * JSON, and to show its back button.
 */
public interface IJsSupportWebApi {

    void setNavigationBar(String param, IJSCallback callback);

    void showBackBtn();
}
