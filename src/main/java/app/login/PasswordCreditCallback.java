/*
 * Passes back the result of the credit login that a password login's phone binding starts, using
 * the request id, callback and original response held by the listener it is built with.
 */
package app.login;

import com.yy.platform.loginlite.ICreditLoginCallback;
import com.yy.platform.loginlite.NextVerify;
import com.yy.platform.loginlite.YYInfo;

public class PasswordCreditCallback implements ICreditLoginCallback {

    public final PasswordLoginBindPhoneListener outer;

    public PasswordCreditCallback(PasswordLoginBindPhoneListener outerOuterClass) {
        this.outer = outerOuterClass;
    }

    @Override
    public void onSuccess(int requestId, YYInfo data) {
        outer.callback.onSuccess(outer.requestId, data);
    }

    /**
     * Both this failure and a further-verification step are reported as failure code 4, with the
     * error code and description of the original password-login response rather than the values
     * passed in here.
     */
    @Override
    public void onFail(int requestId, int resultCode, int errCode, String desc) {
        outer.callback.onFail(outer.requestId, 4, outer.res.getErrcodeValue(), outer.res.getDescription());
    }

    @Override
    public void onNext(int requestId, NextVerify data) {
        outer.callback.onFail(outer.requestId, 4, outer.res.getErrcodeValue(), outer.res.getDescription());
    }
}
