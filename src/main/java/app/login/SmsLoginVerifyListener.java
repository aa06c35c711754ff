/*
 * Verification listener for SMS login. onSuccess repeats AuthCore.smsLogin with the stored phone,
 * smsCode and the token it receives. onFail reports the cancel type with the error code and
 * description from the original SmsLoginRsp. Both results go to the callback of the first attempt.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.ISmsLoginCallback;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.SmsLoginRsp;

public final class SmsLoginVerifyListener implements NextVerifyHelper.OnJsVerifyListener {

    public final AuthCore authCore;

    public final String phone;

    public final String smsCode;

    public final ISmsLoginCallback callback;

    public final SmsLoginRsp resp;

    public SmsLoginVerifyListener(AuthCore authCore, String phone,
            String smsCode, ISmsLoginCallback callback, SmsLoginRsp resp) {
        this.authCore = authCore;
        this.phone = phone;
        this.smsCode = smsCode;
        this.callback = callback;
        this.resp = resp;
    }

    @Override
    public void onFail(int reqId, int cancelType) {
        callback.onFail(reqId, cancelType,
                resp.getErrcodeValue(), resp.getDescription());
    }

    @Override
    public void onSuccess(int reqId, String token) {
        authCore.smsLogin(phone, smsCode, token, callback);
    }

}
