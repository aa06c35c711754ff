/*
 * Handles the one phone-binding result that follows a password login. Code 10 turns the returned
 * uid and credit into a credit login, and PasswordCreditCallback reports that login's result on
 * the same callback. Any other code fails the login at once with the stored response's error code
 * and description. The listener unregisters itself after either branch.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.IPasswordLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.utils.CodeUtils;

public final class PasswordLoginBindPhoneListener implements Event.IBindPhoneListener {

    public final AuthCore authCore;

    public final IPasswordLoginCallback callback;

    public final int requestId;

    public final PwdLoginRsp res;

    public PasswordLoginBindPhoneListener(
            AuthCore authCore, IPasswordLoginCallback callback, int requestId, PwdLoginRsp res) {

        this.authCore = authCore;
        this.callback = callback;
        this.requestId = requestId;
        this.res = res;
    }

    @Override
    public void onResponse(Event.Inform<Event.BindPhoneBean> inform) {
        LoginLog.i("passwordLogin bind phone Code: " + inform.code);

        if (inform.code == 10) {
            String uid = inform.data.uid;
            String credit = inform.data.credit;
            // The uid arrives as text, and -1 is passed to parseLongCode as the fallback value.
            long yyUid = CodeUtils.parseLongCode(uid, -1);
            authCore.creditLogin(yyUid, credit, new PasswordCreditCallback(this));
        } else {
            callback.onFail(
                    requestId,
                    4,
                    res.getErrcodeValue(),
                    res.getDescription()
            );
        }

        // This runs as soon as creditLogin has been started, not when it finishes, so later
        // bind-phone events no longer reach this instance.
        Event.getInstance().unRegisterBindPhoneListener(this);
    }
}
