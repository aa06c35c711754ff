/*
 * Resumes a passport registration after an extra verification step. On success it calls
 * registerByPassport again with the stored passport, account, verifyCode and password plus the new
 * ticket, and reuses outer.callback so the final result reaches the original caller. On failure it
 * fails that caller.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.RegisterByPassport;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;

public class RegisterPassportRetryListener implements NextVerifyHelper.OnJsVerifyListener {

    public final RegisterByPassport outer;
    public final RegisterByCodeRsp res;

    public RegisterPassportRetryListener(RegisterByPassport outer, RegisterByCodeRsp res) {
        this.outer = outer;
        this.res = res;
    }

    @Override
    public void onFail(int reqId, int ignored) {
        // The second argument is ignored; the reported error is the errcode and description of the
        // original register response.
        outer.callback.onFail(reqId, 4, res.getErrcodeValue(), res.getDescription());
    }

    @Override
    public void onSuccess(int reqId, String ticket) {
        AuthCore.getInstance().registerByPassport(
                outer.passport, outer.account, outer.verifyCode, outer.password, ticket, outer.callback);
    }
}
