/*
 * Handles the phone-binding result that follows a third-party login, in the same way as the
 * password path. Code 10 starts a credit login handled by BindPhoneLoginCallback, which receives
 * this listener, the event, the credit and the parsed uid. Any other code fails the third-party
 * callback with 4 and -16, plus the message and stoken of the stored ThirdloginRsp.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.IThirdLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.ThirdloginRsp;
import com.yy.platform.loginlite.utils.CodeUtils;

public final class ThirdLoginBindPhoneListener implements Event.IBindPhoneListener {

    public final AuthCore authCore;

    public final String channel;

    public final IThirdLoginCallback callback;

    public final int requestId;

    public final ThirdloginRsp res;

    public ThirdLoginBindPhoneListener(
            AuthCore authCore, String channel, IThirdLoginCallback callback, int requestId, ThirdloginRsp res) {

        this.authCore = authCore;
        this.channel = channel;
        this.callback = callback;
        this.requestId = requestId;
        this.res = res;
    }

    @Override
    public void onResponse(Event.Inform<Event.BindPhoneBean> inform) {
        LoginLog.i("thirdLogin bind phone Code: " + inform.code);

        if (inform.code == 10) {
            String uid = inform.data.uid;
            String credit = inform.data.credit;
            // As on the password path, the text uid is parsed with -1 as the fallback.
            long yyUid = CodeUtils.parseLongCode(uid, -1);
            authCore.creditLogin(yyUid, credit, new BindPhoneLoginCallback(this, inform, credit, yyUid));
        } else {
            callback.onFail(
                    requestId,
                    4,
                    -16,
                    res.getMessage(),
                    res.getStoken()
            );
        }

        // The listener is removed after one response, whichever branch ran.
        Event.getInstance().unRegisterBindPhoneListener(this);
    }
}
