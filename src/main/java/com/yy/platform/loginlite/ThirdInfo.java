package com.yy.platform.loginlite;

/**
 * A third-party login's answer: the account, plus the third party's user data (JSON text), the
 * business parameter and the extra data the server sends back.
 */
public class ThirdInfo extends YYInfo {
    public String mThirdInfo = "";
    public String mBizParam = "";
    public String mExt = "";

    @Override
    public String toString() {
        return "ThirdInfo{" + super.toString() + ", mBizParam=" + mBizParam + ", mExt=" + mExt + "}";
    }
}
