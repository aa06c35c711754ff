/*
 * Base settings for crash filters: whether to restart the app, whether to show a restart dialog
 * and its message, and a log-upload strategy string. Fields are public and also read through
 * getters, but only the restart flag and the strategy have setters.
 */
package com.yy.mobile.crash.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class FilterBean {
    public boolean isRestartApp;//是否重启APP，默认false，true重启，false反之
    public String uploadLogStrategy;//上报策略
    public boolean showRestartDialog;//是否显示重启弹框，默认false，true显示，false反之
    public String restartDialogMsg;
    public String getRestartDialogMsg() {
        return restartDialogMsg;
    }

    public String getUploadLogStrategy() {
        return uploadLogStrategy;
    }

    public boolean isRestartApp() {
        return isRestartApp;
    }

    public boolean isShowRestartDialog() {
        return showRestartDialog;
    }

    public void setRestartApp(boolean b) {
        isRestartApp = b;
    }

    public void setUploadLogStrategy(String string) {
        uploadLogStrategy = string;
    }
}
