/*
 * Reports the result of saving a bound game to ISydeDexClient listeners through three events.
 * updateSaveBindGame follows a "0" result, and updateSaveBindGameFail carries the server's "data"
 * string for any other result. updateSaveBindGameError follows a network or JSON parse error, and
 * those errors are also logged.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveBindGameCallback extends StringCallback {
    private final SydeDexChannelApi client;

    public SaveBindGameCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("SydeDexCoreImpl", e);
        client.notifyCoreClients(ISydeDexClient.class, "updateSaveBindGameError");
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.info(this, "saveBindGame response=" + response);
            JSONObject ret = new JSONObject(response);
            if ("0".equals(ret.getString("result"))) {
                client.notifyCoreClients(ISydeDexClient.class, "updateSaveBindGame");
            } else {
                // On a result other than "0", "data" is read as the message text; if it is
                // missing, getString throws, and the outcome becomes updateSaveBindGameError
                // instead of a Fail event.
                String msg = ret.getString("data");
                client.notifyCoreClients(ISydeDexClient.class, "updateSaveBindGameFail", msg);
            }

        } catch (JSONException e) {
            MLog.error("SydeDexCoreImpl", e);
            client.notifyCoreClients(ISydeDexClient.class, "updateSaveBindGameError");
        }
    }
}
