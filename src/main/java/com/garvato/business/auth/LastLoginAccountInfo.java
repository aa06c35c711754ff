/*
 * AccountInfo plus an in-memory autoLogin flag that defaults to true.
 */
package com.garvato.business.auth;

public class LastLoginAccountInfo extends AccountInfo {

    public LastLoginAccountInfo() {
    }

    public LastLoginAccountInfo(AccountInfo accountInfo) {
        super(accountInfo);
    }

    public LastLoginAccountInfo(LastLoginAccountInfo s) {
        super(s);
        autoLogin = s.autoLogin;
    }

    public static final String AUTO_LOGIN = "auto_login";
    public boolean autoLogin = true;

    /**
     * Runs from AccountInfo's constructor before this class's field initializers, which then set
     * autoLogin to true again.
     */
    @Override
    public void reset() {
        super.reset();
        autoLogin = true;
    }
}
