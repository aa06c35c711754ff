// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.connect.auth;

/** The app id and the signed-in account's token and open id. */
public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }

    public void clear() {
        accessToken = null;
        openId = null;
    }
}
