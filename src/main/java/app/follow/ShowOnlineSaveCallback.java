/*
 * Applies a user's show-online setting to the local IUserSwitchCore after the server confirms the
 * save. The value requested is captured at construction and stored only when the reply's "result"
 * is "0". On a transport error, a parse error or any other result, it only logs and notifies no
 * clients.
 */
package app.follow;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.userswitch.IUserSwitchCore;

import okhttp3.Call;

import org.json.JSONObject;

public class ShowOnlineSaveCallback extends StringCallback {
    public final FansAndAttentionCoreImpl core;
    /**
     * The value sent with the request, kept here so it can be applied once the reply arrives.
     */
    public final int showOnline;

    public ShowOnlineSaveCallback(FansAndAttentionCoreImpl core, int showOnline){
        this.core = core;
        this.showOnline = showOnline;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Local switch state is left as it was, since the server did not confirm the change.
        MLog.error("FansAndAttentionCoreImpl", "saveOrUpdateUserShowOnline error");
    }

    @Override
    public void onResponse(String response) {
        MLog.info("FansAndAttentionCoreImpl", "saveOrUpdateUserShowOnline response:%s", response);
        try {
            JSONObject rootObj = new JSONObject(response);
            String result = rootObj.getString("result");
            if ("0".equals(result)) {
                // Server accepted the change; mirror it in the local switch state
                CoreManager.getCore(IUserSwitchCore.class).setShowOnline(showOnline);
            }
        } catch (Exception e) {
            MLog.error("FansAndAttentionCoreImpl", "saveOrUpdateUserShowOnline ex: %s", e);
        }
    }
}
