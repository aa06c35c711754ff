/*
 * Reads a user's show-online and anti-disturb settings from the server reply and passes both
 * integers to IFansAndAttentionClient listeners through the owning core. A transport error or any
 * exception while parsing sends the "getUserOnlineAndDisturbConfigFailed" event instead, which has
 * no arguments. Any "result" other than "0" sends no event at all.
 */
package app.follow;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;

import okhttp3.Call;

import org.json.JSONObject;

public class UserOnlineConfigCallback extends StringCallback {

    public final FansAndAttentionCoreImpl core;

    public UserOnlineConfigCallback(FansAndAttentionCoreImpl core){
        this.core = core;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("FansAndAttentionCoreImpl", "getUserOnlineAndDisturbConfig error");
        core.notifyClients(IFansAndAttentionClient.class, "getUserOnlineAndDisturbConfigFailed");
    }

    @Override
    public void onResponse(String response) {
        MLog.info("FansAndAttentionCoreImpl", "getUserOnlineAndDisturbConfig response:%s", response);
        try {
            JSONObject rootObj = new JSONObject(response);
            String result = rootObj.getString("result");
            // The "data" object is read only on success, so a failure reply may leave it out
            // without raising an exception.
            if ("0".equals(result)) {
                JSONObject dataObj = rootObj.getJSONObject("data");

                // getInt throws if either field is missing or not numeric, so an incomplete reply
                // is reported as a failure.
                int showOnline = dataObj.getInt("showOnline");
                int antiDisturb = dataObj.getInt("antiDisturb");

                // Arguments go out in the order showOnline, then antiDisturb.
                core.notifyClients(IFansAndAttentionClient.class, "getUserOnlineAndDisturbConfig",
                        showOnline, antiDisturb);
            }
        } catch (Exception e) {
            MLog.error("FansAndAttentionCoreImpl", "getUserOnlineAndDisturbConfig Exception :%s", e.getMessage());
            core.notifyClients(IFansAndAttentionClient.class, "getUserOnlineAndDisturbConfigFailed");
        }
    }
}
