/*
 * Tells SignInClient listeners, through CoreManager, whether the user has signed in, by sending
 * onGetSignedFlag with two booleans: whether the request succeeded, and whether the returned data
 * equals "1".
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.StringApiResult;
import com.garvato.business.sydedex.client.SignInClient;

import app.core.CoreManager;
import okhttp3.Call;

/**
 * 查询是否签到回调
 */
public class SignedFlagCallback extends JsonCallback<StringApiResult> {
    private final SydeDexChannelApi client;

    public SignedFlagCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onResponse(StringApiResult response) {
        if (response != null && response.isSuccess()) {
            // Any data other than exactly "1", including null, counts as not signed; for example,
            // "0" and "true" both give false.
            CoreManager.notifyClients(SignInClient.class, "onGetSignedFlag", true, "1".equals(response.data));
        } else {
            // On failure the second value is also false, so only the first flag separates "not
            // signed" from "unknown".
            CoreManager.notifyClients(SignInClient.class, "onGetSignedFlag", false, false);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("checkIsSigned:", e);
        CoreManager.notifyClients(SignInClient.class, "onGetSignedFlag", false, false);
    }
}
