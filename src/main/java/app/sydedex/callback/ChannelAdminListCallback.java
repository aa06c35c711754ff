/*
 * Handles the reply to an admin-list request: the JSON body is parsed, each entry of its "data"
 * array becomes a MobileChannelAdminInfo, and the list goes to ISydeDexClient listeners through
 * the given SydeDexChannelApi. The caller's flag and a page-is-full hint travel with that list. A
 * network error, a "result" other than "0" and a JSONException all end in the same
 * notifyMobileChannelAdminListFail event with no arguments, so listeners cannot tell these cases
 * apart.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelAdminListCallback extends StringCallback {
    private final SydeDexChannelApi client;
    /**
     * Passed back unchanged as the second argument of notifyMobileChannelAdminList and not read
     * anywhere else here.
     */
    private final boolean flag;

    public ChannelAdminListCallback(SydeDexChannelApi client, boolean flag) {
        this.client = client;
        this.flag = flag;
    }

    @Override
    public void onError(Call call, Exception e) {
        client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminListFail");
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.info(this, "reqAdminList response=" + response);
            JSONObject ret = new JSONObject(response);
            // getString and getJSONArray throw JSONException when "result" or "data" is missing,
            // so such a reply lands in the catch below and is not treated as an empty list.
            if ("0".equals(ret.getString("result"))) {
                JSONArray dataSet = ret.getJSONArray("data");
                List<MobileChannelAdminInfo> adminList = new ArrayList<MobileChannelAdminInfo>();
                for (int i = 0; i < dataSet.length(); i++) {
                    MobileChannelAdminInfo ai = new MobileChannelAdminInfo();
                    // optString and optLong fall back to an empty string or 0 for an absent key,
                    // so a sparse entry still yields a record; only an array element that is not
                    // an object aborts the whole parse.
                    ai.role = dataSet.getJSONObject(i).optString("role");
                    ai.uid = dataSet.getJSONObject(i).optString("uid");
                    ai.nick = dataSet.getJSONObject(i).optString("nick");
                    ai.iconUrl = dataSet.getJSONObject(i).optString("iconUrl");
                    ai.iconIndex = dataSet.getJSONObject(i).optString("iconIndex");
                    ai.joinTime = dataSet.getJSONObject(i).optString("joinTime");
                    ai.jifen = dataSet.getJSONObject(i).optString("jifen");
                    ai.sex = dataSet.getJSONObject(i).optString("sex");
                    ai.topSid = dataSet.getJSONObject(i).optString("topSid");
                    ai.totalScore = dataSet.getJSONObject(i).optLong("totalScore");
                    adminList.add(ai);
                }

                // A page counts as full at 20 or more entries: 20 admins gives true, 19 gives
                // false.
                boolean isFullPage = adminList.size() >= 20;
                client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminList", adminList, flag, isFullPage);
            } else {
                client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminListFail");
            }
        } catch (JSONException e) {
            client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminListFail");
        }
    }
}
