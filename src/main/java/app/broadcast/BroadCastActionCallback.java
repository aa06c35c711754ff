/*
 * Handles the HTTP reply to the one-click team start request made by BroadCastCoreImpl. It turns
 * that reply into oneStartTeam or oneStartTeamFailed notifications to IBroadCastClient observers
 * through the owner's static helpers.
 */
package app.broadcast;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * For one Click start team callback.
 *
 */
public class BroadCastActionCallback extends StringCallback {

    public final BroadCastCoreImpl owner;

    public BroadCastActionCallback(BroadCastCoreImpl owner) {
        this.owner = owner;
    }

    /**
     * On a transport failure, observers get oneStartTeamFailed with an empty string.
     */
    @Override
    public void onError(Call call, Exception e) {
        BroadCastCoreImpl.callOneStartTeamFailedOnError(owner, IBroadCastClient.class, "oneStartTeamFailed", new Object[]{""});
    }

    @Override
    public void onResponse(String response) {
        MLog.info("BroadCastCoreImpl", "oneStartTeamAction response: %s", response);
        try {
            JSONObject jsonObj = new JSONObject(response);
            // getString throws if "result" or "data" is missing, which lands in the catch and
            // reports failure with an empty string.
            String result = jsonObj.getString("result");
            String data = jsonObj.getString("data");

            // Success needs result "0" and non-empty data, and optInt and optLong give 0 for
            // absent fields. Any other result reports the raw data string as the failure argument.
            if ("0".equals(result) && !FP.empty(data)) {
                JSONObject json = new JSONObject(data);
                int code = json.optInt("code");
                long topSid = json.optLong("topSid");
                long subSid = json.optLong("subSid");
                BroadCastCoreImpl.callOneStartTeam(owner, IBroadCastClient.class, "oneStartTeam", new Object[]{code, topSid, subSid});
            } else {
                BroadCastCoreImpl.callOneStartTeamFailed(owner, IBroadCastClient.class, "oneStartTeamFailed", new Object[]{data});
            }
        } catch (Exception e) {
            MLog.error("BroadCastCoreImpl", "oneStartTeamAction ex: %s", e);
            BroadCastCoreImpl.callOneStartTeamFailedOnException(owner, IBroadCastClient.class, "oneStartTeamFailed", new Object[]{""});
        }
    }
}
