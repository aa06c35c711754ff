/*
 * Maps the sign-in reply to one onSignIn event for SignInClient listeners, sent through the static
 * CoreManager.notifyClients rather than the held client. The event carries a success flag and a
 * string detail.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.StringApiResult;
import com.garvato.business.sydedex.client.SignInClient;

import app.core.CoreManager;
import okhttp3.Call;

/**
 * 签到结果回调
 */
public class SignInCallback extends JsonCallback<StringApiResult> {
    private final SydeDexChannelApi client;

    public SignInCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onResponse(StringApiResult response) {
        if (response != null && response.isSuccess()) {
            CoreManager.notifyClients(SignInClient.class, "onSignIn", true, response.data);
        } else {
            // A null reply gives false with a null detail, and a failed reply passes its data
            // through; onError instead passes e.toString().
            CoreManager.notifyClients(SignInClient.class, "onSignIn", false, response != null ? response.data : null);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("signInChannel:", e);
        CoreManager.notifyClients(SignInClient.class, "onSignIn", false, e.toString());
    }
}
