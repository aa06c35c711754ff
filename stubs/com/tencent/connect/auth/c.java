// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.connect.auth;

/** The SDK's (obfuscated) auth holder that Tencent keeps in its field "a"; b() is its token. */
public class c {
    private final QQToken token;

    public c(String appId) {
        token = new QQToken(appId);
    }

    public QQToken b() {
        return token;
    }
}
