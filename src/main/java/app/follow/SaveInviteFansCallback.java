/*
 * Turns the server's reply to a save-invite-fans request into a success or failure notification to
 * IFansAndAttentionClient listeners through the owning core. A reply counts as success only when
 * its "result" field is "0", and the "data" field is forwarded as the argument in both the success
 * and the failure case.
 */
package app.follow;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;

import okhttp3.Call;

import org.json.JSONObject;

public class SaveInviteFansCallback extends StringCallback {

    public final FansAndAttentionCoreImpl core;

    public SaveInviteFansCallback(FansAndAttentionCoreImpl core){
        this.core = core;
    }

    @Override
    public void onError(Call call, Exception e) {
        // A transport failure has no reply data, so listeners get an empty string as the argument.
        core.notifyClients(IFansAndAttentionClient.class, "saveInviteFansFailed",
                "");
    }

    @Override
    public void onResponse(String response) {
        MLog.info("FansAndAttentionCoreImpl", "saveInviteFans response:%s", response);
        try {
            JSONObject rootObj = new JSONObject(response);
            // getString throws if "result" or "data" is absent, which drops into the catch block
            // and reports failure with an empty string.
            String result = rootObj.getString("result");
            String pointNum = rootObj.getString("data");
            if ("0".equals(result)) {
                core.notifyClients(IFansAndAttentionClient.class, "saveInviteFans",
                        pointNum);
            } else {
                // Any other result code still forwards the server's "data" value.
                core.notifyClients(IFansAndAttentionClient.class, "saveInviteFansFailed",
                        pointNum);
            }
        } catch (Exception e) {
            MLog.error("FansAndAttentionCoreImpl", "saveInviteFans ex: %s", e);
            core.notifyClients(IFansAndAttentionClient.class, "saveInviteFansFailed",
                    "");
        }
    }
}
