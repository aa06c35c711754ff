package com.yy.platform.loginlite;

/**
 * The account a login answers with: uid, login credit, server time (seconds), whether the
 * account was just created, the follow-up url, the login channel and the access token.
 */
public class YYInfo {
    public long mUid;
    public String mCredit = "";
    public long mTS;
    public boolean mIsNewUser;
    public String mUrl = "";
    public String mChannel = "";
    public String mAccessToken = "";

    @Override
    public String toString() {
        // The credit and the token are not written out.
        return "YYInfo{mUid=" + mUid + ", mTS=" + mTS + ", mIsNewUser=" + mIsNewUser
                + ", mUrl=" + mUrl + ", mChannel=" + mChannel + "}";
    }
}
