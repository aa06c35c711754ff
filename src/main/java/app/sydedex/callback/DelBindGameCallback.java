/*
 * Handles the reply to a delete-bind-game request: when the JSON "result" is "0", it fires
 * updateDelBindGame on ISydeDexClient listeners through the given SydeDexChannelApi.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DelBindGameCallback extends StringCallback {
    private final SydeDexChannelApi client;

    public DelBindGameCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Network failures are only logged, and no listener event is sent for them.
        MLog.error("SydeDexCoreImpl", e);
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.info(this, "saveBindGame response=" + response);
            JSONObject ret = new JSONObject(response);
            // Any other result value leaves listeners unnotified, just as a parse error does.
            if ("0".equals(ret.getString("result"))) {
                client.notifyCoreClients(ISydeDexClient.class, "updateDelBindGame");
            }

        } catch (JSONException e) {
            MLog.error("SydeDexCoreImpl", e);
        }
    }
}
