/*
 * Delivers the sign-in profile reply as one onGetSignInfoProfile event to SignInClient listeners
 * through CoreManager. It sends true with getData() when the reply is non-null and successful,
 * otherwise false with null.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.SignInfoProfileApiResult;
import com.garvato.business.sydedex.client.SignInClient;

import app.core.CoreManager;
import okhttp3.Call;

/**
 * 查询签到概况回调
 */
public class SignInfoProfileCallback extends JsonCallback<SignInfoProfileApiResult> {
    private final SydeDexChannelApi client;

    public SignInfoProfileCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onResponse(SignInfoProfileApiResult response) {
        if (response != null && response.isSuccess()) {
            CoreManager.notifyClients(SignInClient.class, "onGetSignInfoProfile", true, response.getData());
        } else {
            // A null reply, an unsuccessful reply and a network error all give the same false,
            // null event; only onError also logs the exception.
            CoreManager.notifyClients(SignInClient.class, "onGetSignInfoProfile", false, null);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("querySignedList:", e);
        CoreManager.notifyClients(SignInClient.class, "onGetSignInfoProfile", false, null);
    }
}
