/*
 * Forwards one page of the signed-in list to SignInClient listeners as onGetSignedList through
 * CoreManager. The event carries a success flag, the page index, and the reply's data. The data is
 * null whenever the reply is null or unsuccessful, or the request failed.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.SignedListApiResult;
import com.garvato.business.sydedex.client.SignInClient;

import app.core.CoreManager;
import okhttp3.Call;

/**
 * 查询签到列表结果回调
 */
public class SignedListCallback extends JsonCallback<SignedListApiResult> {
    private final SydeDexChannelApi client;
    /**
     * Set when the request is made and echoed unchanged in every event; the reply is never read
     * for it, so a callback built with 2 reports 2 even when the request fails.
     */
    private final int pageIndex;

    public SignedListCallback(SydeDexChannelApi client, int pageIndex) {
        this.client = client;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(SignedListApiResult response) {
        if (response != null && response.isSuccess()) {
            CoreManager.notifyClients(SignInClient.class, "onGetSignedList", true, pageIndex, response.getData());
        } else {
            CoreManager.notifyClients(SignInClient.class, "onGetSignedList", false, pageIndex, null);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("querySignedList:", e);
        CoreManager.notifyClients(SignInClient.class, "onGetSignedList", false, pageIndex, null);
    }
}
