/*
 * Turns the HTTP reply to LiveCoreImpl.saveInviteFans into IFansAndAttentionClient notifications.
 * It sends saveInviteFans with the reply's data when result is "0", and saveInviteFansFailed
 * otherwise. Request errors and replies that cannot be parsed also report saveInviteFansFailed,
 * with an empty string argument.
 */
package channel.live;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;

import okhttp3.Call;

import org.json.JSONObject;

public class InviteFansCallback extends StringCallback {

    public final LiveCoreImpl liveCore;

    public InviteFansCallback(LiveCoreImpl liveCoreImpl) {
        liveCore = liveCoreImpl;
    }

    @Override
    public void onError(Call call, Exception e) {
        LiveCoreImpl.notifyInviteRequestError(
                liveCore,
                IFansAndAttentionClient.class,
                "saveInviteFansFailed",
                new Object[]{
                        ""
                }
        );
    }

    @Override
    public void onResponse(String response) {
        MLog.info("LiveCoreImpl", "saveInviteFans response:%s", response);

        try {
            JSONObject jsonobject = new JSONObject(response);
            // getString throws JSONException when result or data is missing, and the catch below
            // turns that into saveInviteFansFailed. Non-string values are coerced to text, so a
            // numeric 0 also counts as success.
            String result = jsonobject.getString("result");
            String data = jsonobject.getString("data");

            // Example: {"result":"0","data":"ok"} notifies saveInviteFans with "ok", while result
            // "1" notifies saveInviteFansFailed with that reply's data.
            if("0".equals(result)){
                LiveCoreImpl.notifyInviteSaved(
                        liveCore,
                        IFansAndAttentionClient.class,
                        "saveInviteFans",
                        new Object[]{
                                data
                        }
                );
            } else
            {
                LiveCoreImpl.notifyInviteRejected(
                        liveCore,
                        IFansAndAttentionClient.class,
                        "saveInviteFansFailed",
                        new Object[]{
                                data
                        }
                );
            }
        } catch (Exception e) {
            MLog.error("LiveCoreImpl", "saveInviteFans ex: %s", e);
            LiveCoreImpl.notifyInviteResponseError(
                    liveCore,
                    IFansAndAttentionClient.class,
                    "saveInviteFansFailed",
                    new Object[]{
                            ""
                    }
            );
        }
    }
    
}
