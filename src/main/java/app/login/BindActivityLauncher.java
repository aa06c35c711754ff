/*
 * Starts the phone-binding web dialog when a password login or third-party login response calls
 * for it. Each entry point first registers a bind-phone listener with the Event singleton. That
 * listener holds the core, request id, response and caller's callback. The method then launches
 * DialogActivity with a url built from a response field plus a lang parameter. Registration comes
 * before the launch, so the listener is in place by the time the dialog appears.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.DialogActivity;
import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.IPasswordLoginCallback;
import com.yy.platform.loginlite.IThirdLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.proto.ThirdloginRsp;
import com.yy.platform.loginlite.utils.CodeUtils;

public class BindActivityLauncher {
    /**
     * Result code that, once parsed from a third-party login response, selects the bind dialog
     * path instead of an immediate failure.
     */
    public static final int ERROR_BIND_PHONE = -16;

    public static void toPasswordLoginBindActivity(final AuthCore core, final Context appContext, final int reqId, final String lang, PwdLoginRsp rsp, IPasswordLoginCallback callback) {
        Event.getInstance().registerBindPhoneListener(new PasswordLoginBindPhoneListener(core, callback, reqId, rsp));

        // The language is joined with '&', so the dynVer value must already carry a query string;
        // a dynVer ending "?a=1" with lang "en" gives "?a=1&lang=en".
        String url = rsp.getDynVer() + "&lang=" + lang;
        LoginLog.i("url:" + url);

        Intent intent = new Intent(appContext, DialogActivity.class);
        intent.putExtra("url", url);
        // Needed because startActivity is called on a Context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public static void toThirdLoginBindActivity(final AuthCore core, final Context appContext,
                                                final int reqId, final String lang,
                                                final String phoneNum, ThirdloginRsp rsp,
                                                IThirdLoginCallback callback) {
        String rescode = rsp.getRescode();
        int errCode = CodeUtils.parseCode(rescode, 99);
        // An empty rescode always takes the failure branch, whatever value the parser returned for
        // it.
        if (!TextUtils.isEmpty(rescode) && errCode == ERROR_BIND_PHONE) {
            Event.getInstance().registerBindPhoneListener(new ThirdLoginBindPhoneListener(core, phoneNum, callback, reqId, rsp));

            // The third-party path builds the url from the message field, not from dynVer as the
            // password path does.
            String url = rsp.getMessage() + "&lang=" + lang;
            LoginLog.i("url:" + url);

            Intent intent = new Intent(appContext, DialogActivity.class);
            intent.putExtra("url", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            // Any other code fails at once with type 4, the parsed errCode, the message and the
            // stoken.
            callback.onFail(reqId, 4, errCode, rsp.getMessage(), rsp.getStoken());
        }
    }
}
