/*
 * Finishes a passport registration that was paused for extra verification. A ticket from
 * verification leads to a fresh registerByPassport call with the stored credentials and the same
 * outer.callback. A failed verification fails that callback.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.RegisterByPassport;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;

public class RegisterPassportVerifyListener implements NextVerifyHelper.OnJsVerifyListener {

    public final RegisterByPassport outer;
    public final RegisterByCodeRsp res;

    public RegisterPassportVerifyListener(RegisterByPassport outer, RegisterByCodeRsp res) {
        this.outer = outer;
        this.res = res;
    }

    @Override
    public void onFail(int reqId, int ignored) {
        // The error reported comes from the stored response res, with code type 4; the listener's
        // second argument plays no part.
        outer.callback.onFail(reqId, 4, res.getErrcodeValue(), res.getDescription());
    }

    @Override
    public void onSuccess(int reqId, String ticket) {
        AuthCore.getInstance().registerByPassport(
                outer.passport, outer.account, outer.verifyCode, outer.password, ticket, outer.callback);
    }
}
