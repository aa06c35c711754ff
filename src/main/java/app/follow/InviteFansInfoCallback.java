/*
 * Turns the invite-fans statistics reply into a getInviteFansInfo notification carrying three
 * counts. It sends getInviteFansInfoFailed instead when the request errors, "result" is not "0",
 * or the JSON cannot be parsed.
 */
package app.follow;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;

import okhttp3.Call;

import org.json.JSONObject;

public class InviteFansInfoCallback extends StringCallback {

    public final FansAndAttentionCoreImpl owner;

    public InviteFansInfoCallback(FansAndAttentionCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call call, Exception e) {
        this.owner.notifyClients(IFansAndAttentionClient.class,
                "getInviteFansInfoFailed");
    }

    @Override
    public void onResponse(String s) {
        MLog.info("FansAndAttentionCoreImpl", "requestInviteFansInfo response:%s", s);
        try {
            JSONObject json = new JSONObject(s);
            if ("0".equals(json.getString("result"))) {
                // getJSONObject throws if "data" is absent or not an object, which lands in the
                // catch and reports a failure.
                JSONObject data = json.getJSONObject("data");
                // optLong gives 0 for a missing or non-numeric count, so a reply holding only
                // fansNum 3 notifies (0, 3, 0).
                long inviteNum = data.optLong("inviteNum");
                long fansNum = data.optLong("fansNum");
                long memberFansNum = data.optLong("memberFansNum");
                this.owner.notifyClients(IFansAndAttentionClient.class,
                        "getInviteFansInfo", inviteNum, fansNum, memberFansNum);
            } else {
                this.owner.notifyClients(IFansAndAttentionClient.class,
                        "getInviteFansInfoFailed");
            }
        } catch (Exception e) {
            MLog.error("FansAndAttentionCoreImpl", "requestInviteFansInfo ex: %s", e);
            this.owner.notifyClients(IFansAndAttentionClient.class,
                    "getInviteFansInfoFailed");
        }
    }
}
