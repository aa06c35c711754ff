/*
 * Reads a user's score, fan count and followed count from the server reply and sends them to
 * IFansAndAttentionClient listeners through the owning core. Clients are notified only when
 * "result" is "0". Transport errors and parse errors are logged, and no event is sent for them.
 */
package app.follow;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;

import okhttp3.Call;

import org.json.JSONObject;

public class UserPanelInfoCallback extends StringCallback {
    public final FansAndAttentionCoreImpl core;

    public UserPanelInfoCallback(FansAndAttentionCoreImpl core){
        this.core = core;
    }

    @Override
    public void onError(Call call, Exception e) {
        // No failure event is sent, so clients get no callback when the request fails.
        MLog.error("FansAndAttentionCoreImpl", "getUserPanelInfo error:%s", e.getMessage());
    }

    @Override
    public void onResponse(String response) {
        MLog.info("FansAndAttentionCoreImpl", "getUserPanelInfo response:%s", response);
        try {
            JSONObject rootObj = new JSONObject(response);

            String result = rootObj.getString("result");
            if ("0".equals(result)) {
                // getJSONObject throws if "data" is missing, and the catch block then only logs.
                JSONObject dataObj = rootObj.getJSONObject("data");

                // optLong yields 0 for a missing field, so for example a reply without "fansNum"
                // reports 0 fans instead of failing.
                long pointNum = dataObj.optLong("userScore");
                long fansNum = dataObj.optLong("fansNum");
                long followNum = dataObj.optLong("attentionNum");

                core.notifyClients(IFansAndAttentionClient.class, "getUserPanelInfo",
                        pointNum, fansNum, followNum);
            }
        } catch (Exception e) {
            // The exception is logged and clients receive nothing.
            MLog.error("FansAndAttentionCoreImpl", "getUserPanelInfo ex: %s", e);
        }
    }
}
