/*
 * Verification listener for an SMS code request. onSuccess sends AuthCore.getSms again with the
 * stored phone number, smsType, smsLength and the token it receives, and reports to the same
 * callback. onFail passes the cancel type to that callback, with the error code and description of
 * the SendSmsRsp that asked for verification.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.IGetCodeCallback;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.SendSmsRsp;

public final class SmsGetCodeVerifyListener implements NextVerifyHelper.OnJsVerifyListener {

    public final AuthCore authCore;

    public final String userPhoneNumber;

    public final String smsType;

    public final String smsLength;

    public final IGetCodeCallback callback;

    public final SendSmsRsp res;

    public SmsGetCodeVerifyListener(AuthCore authCore,
            String userPhoneNumber, String smsType, String smsLength,
            IGetCodeCallback callback, SendSmsRsp res) {
        this.authCore = authCore;
        this.userPhoneNumber = userPhoneNumber;
        this.smsType = smsType;
        this.smsLength = smsLength;
        this.callback = callback;
        this.res = res;
    }

    @Override
    public void onFail(int reqId, int cancelType) {
        callback.onFail(reqId, cancelType,
                res.getErrcodeValue(), res.getDescription());
    }

    @Override
    public void onSuccess(int reqId, String token) {
        authCore.getSms(userPhoneNumber, smsType, smsLength, token, callback);
    }
}
