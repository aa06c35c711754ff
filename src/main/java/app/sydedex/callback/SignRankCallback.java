/*
 * Forwards one page of the monthly sign-in ranking to SignInClient listeners as
 * onGetPermonthSignRank through CoreManager. The event carries a success flag, the page index, and
 * either the data or null.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.SignRankApiResult;
import com.garvato.business.sydedex.client.SignInClient;

import app.core.CoreManager;
import okhttp3.Call;

/**
 * 查询单月签到榜列表
 */
public class SignRankCallback extends JsonCallback<SignRankApiResult> {
    private final SydeDexChannelApi client;
    /**
     * Set when the request is made and echoed unchanged in every event; the reply is never read
     * for it, so a callback built with 3 reports 3 even after a network error.
     */
    private final int pageIndex;

    public SignRankCallback(SydeDexChannelApi client, int pageIndex) {
        this.client = client;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(SignRankApiResult response) {
        if (response != null && response.isSuccess()) {
            CoreManager.notifyClients(SignInClient.class, "onGetPermonthSignRank", true, pageIndex, response.getData());
        } else {
            CoreManager.notifyClients(SignInClient.class, "onGetPermonthSignRank", false, pageIndex, null);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("querySignedList:", e);
        CoreManager.notifyClients(SignInClient.class, "onGetPermonthSignRank", false, pageIndex, null);
    }
}
