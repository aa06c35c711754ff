/*
 * Passes a credit-login result back to a third-party bind-phone listener. Next-verify and failure
 * both ignore their arguments and report the listener's stored message and token with fixed type 4
 * and code -16. Success builds a ThirdInfo from the channel, credit and uid held here, plus fields
 * read from the bind-phone JSON carried by the event.
 */
package app.login;

import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.ICreditLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.NextVerify;
import com.yy.platform.loginlite.ThirdInfo;
import com.yy.platform.loginlite.YYInfo;

import org.json.JSONObject;

public class BindPhoneLoginCallback implements ICreditLoginCallback {
    public final ThirdLoginBindPhoneListener listener;
    public final String credit;
    public final long yyid;
    public final Event.Inform bean;

    public BindPhoneLoginCallback(ThirdLoginBindPhoneListener listener, Event.Inform bean, String credit, long yyid) {
        this.listener = listener;
        this.bean = bean;
        this.credit = credit;
        this.yyid = yyid;
    }

    @Override
    public void onNext(int reqId, NextVerify nextVerify) {
        listener.callback.onFail(listener.requestId, 4, -16, listener.res.getMessage(), listener.res.getStoken());
    }

    @Override
    public void onFail(int reqId, int errType, int errCode, String desc) {
        listener.callback.onFail(listener.requestId, 4, -16, listener.res.getMessage(), listener.res.getStoken());
    }

    @Override
    public void onSuccess(int reqId, YYInfo result) {
        // The cast sits outside the try, so event data of another type throws here and no listener
        // callback runs.
        String data = ((Event.BindPhoneBean) bean.data).json;
        ThirdInfo info = new ThirdInfo();
        info.mChannel = listener.channel;
        info.mCredit = credit;
        info.mUid = yyid;
        try {
            JSONObject obj = new JSONObject(data);
            // The user counts as new only when user_status is the string "0"; any other value
            // gives false.
            info.mIsNewUser = obj.getString("user_status").equals("0");
            info.mThirdInfo = obj.getJSONObject("thirdData").toString();
        } catch (Exception e) {
            e.printStackTrace();
            LoginLog.i("exception: " + e.getMessage());
        } finally {
            // This runs even after a parse exception, so bad JSON still reports success with
            // whatever ThirdInfo fields were set before the throw.
            listener.callback.onSuccess(listener.requestId, info);
        }
    }
}
