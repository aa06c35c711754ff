/*
 * Event carrying one boolean flag about showing the PK web view; because the field is public, it
 * can change through the setter or by direct assignment.
 */
package com.garvato.business.channel.event;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ShowPKWebViewEvent {

    public boolean showPkWebView;

    public ShowPKWebViewEvent(boolean showPkWebView) {
        this.showPkWebView = showPkWebView;
    }


    public boolean isShowPkWebView() {
        return showPkWebView;
    }

    public void setShowPkWebView(boolean showPkWebView) {
        this.showPkWebView = showPkWebView;
    }
}
