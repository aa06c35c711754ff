/*
 * Verification listener for a password login; it holds the original login arguments and the
 * response that asked for verification. onSuccess repeats AuthCore.passwordLogin with the token it
 * receives and the same callback, so the result of the retry reaches the original caller. onFail
 * passes the cancel type on together with the original response's error code and description.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.IPasswordLoginCallback;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.PwdLoginRsp;

public final class PasswordLoginVerifyListener implements NextVerifyHelper.OnJsVerifyListener {

    public final AuthCore authCore;

    public final String account;

    public final String password;

    public final boolean isBindMobile;

    public final boolean isPasswordEncrypt;

    public final IPasswordLoginCallback callback;

    public final PwdLoginRsp resp;

    public PasswordLoginVerifyListener(AuthCore authCore, String account,
            String password, boolean isBindMobile, boolean isPasswordEncrypt,
            IPasswordLoginCallback callback, PwdLoginRsp resp) {
        this.authCore = authCore;
        this.account = account;
        this.password = password;
        this.isBindMobile = isBindMobile;
        this.isPasswordEncrypt = isPasswordEncrypt;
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
        // The account, the password and both flags pass through unchanged; only the token is new.
        authCore.passwordLogin(
                account, password, token, isBindMobile, isPasswordEncrypt, callback);
    }
}
