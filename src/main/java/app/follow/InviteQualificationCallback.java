/*
 * Reports whether the user may invite fans. On a "result" of "0", the "data" value goes to
 * listeners as a string via getInviteFansQualification. Every other outcome, including transport
 * and parse errors, notifies getInviteFansQualificationFailed.
 */
package app.follow;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;

import okhttp3.Call;

import org.json.JSONObject;

public class InviteQualificationCallback extends StringCallback {

    public final FansAndAttentionCoreImpl owner;

    public InviteQualificationCallback(FansAndAttentionCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call call, Exception e) {
        this.owner.notifyClients(IFansAndAttentionClient.class,
                "getInviteFansQualificationFailed");
    }

    @Override
    public void onResponse(String s) {
        MLog.info("FansAndAttentionCoreImpl", "isCanInviteFans response:%s", s);
        try {
            JSONObject jSONObject = new JSONObject(s);
            if ("0".equals(jSONObject.getString("result"))) {
                // getString throws when "data" is missing, so a success reply without it is
                // reported as a failure.
                String data = jSONObject.getString("data");
                this.owner.notifyClients(IFansAndAttentionClient.class,
                        "getInviteFansQualification", data);
            } else {
                this.owner.notifyClients(IFansAndAttentionClient.class,
                        "getInviteFansQualificationFailed");
            }
        } catch (Exception e) {
            MLog.error("FansAndAttentionCoreImpl", "isCanInviteFans ex: %s", e);
            this.owner.notifyClients(IFansAndAttentionClient.class,
                    "getInviteFansQualificationFailed");
        }
    }
}
