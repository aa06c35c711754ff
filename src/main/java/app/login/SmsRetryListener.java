/*
 * Continues an SMS code request after a further verification step. On failure it fails the caller
 * with type 4, using the stored SendSmsRsp2's code and description. On success it repeats the
 * request through AuthCore with the same phone number, SMS type, length and use type. The repeat
 * adds the business OTP token and the returned verifyTkt and answers the same callback.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.GetSmsWithBusiTypeRPC;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.SendSmsRsp2;

public class SmsRetryListener implements NextVerifyHelper.OnJsVerifyListener {
    public final GetSmsWithBusiTypeRPC rpc;
    public final SendSmsRsp2 res;

    public SmsRetryListener(GetSmsWithBusiTypeRPC rpc, SendSmsRsp2 res) {
        this.rpc = rpc;
        this.res = res;
    }

    @Override
    public void onFail(int reqId, int loginStatus) {
        // loginStatus is not used; the caller gets the failure from the original response.
        this.rpc.callback.onFail(reqId, 4, this.res.getErrcodeValue(), this.res.getDescription());
    }

    @Override
    public void onSuccess(int reqId, String verifyTkt) {
        AuthCore.getInstance().getSmsWithBusiType(this.rpc.phoneNum, this.rpc.smsType,
                this.rpc.smsLen, this.rpc.useType,
                new String(AuthCore.getInstance().getBusinessOtpToken()),
                verifyTkt, this.rpc.callback);
    }
}
