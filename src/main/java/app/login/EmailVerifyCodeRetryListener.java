/*
 * Continues an email code request after a further verification step. On failure it fails the
 * caller with type 4 and the stored SendEmailRsp's code and description. On success it re-sends
 * the request through AuthCore with the same email, code length and use type, plus the business
 * OTP token and the returned verifyTkt, answering the same callback.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.GetEmailVerifyCodeRPC;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.SendEmailRsp;

public class EmailVerifyCodeRetryListener implements NextVerifyHelper.OnJsVerifyListener {
    public final GetEmailVerifyCodeRPC rpc;
    public final SendEmailRsp res;

    public EmailVerifyCodeRetryListener(GetEmailVerifyCodeRPC rpc, SendEmailRsp res) {
        this.rpc = rpc;
        this.res = res;
    }

    @Override
    public void onFail(int reqId, int loginStatus) {
        this.rpc.callback.onFail(reqId, 4, this.res.getErrcodeValue(), this.res.getDescription());
    }

    @Override
    public void onSuccess(int reqId, String verifyTkt) {
        // The token bytes are turned into a String using the platform default charset.
        AuthCore.getInstance().getEmailVerifyCode(this.rpc.email, this.rpc.codeLen,
                this.rpc.useType, new String(AuthCore.getInstance().getBusinessOtpToken()),
                verifyTkt, this.rpc.callback);
    }
}
