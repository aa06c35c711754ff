/*
 * Builds a list of MobileGameInfo channels from the JSON "data" array of a channel query and sends
 * it to ISydeDexClient listeners as getOwChannels. A network error, a result other than "0" and
 * any missing key all end in getOwChannelError with no arguments, so one bad entry drops the whole
 * list.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询频道回调
 */
public class OwChannelQueryCallback extends StringCallback {
    private final SydeDexChannelApi client;

    public OwChannelQueryCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onError(Call call, Exception e) {
        client.notifyCoreClients(ISydeDexClient.class, "getOwChannelError");
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.debug(this, "queryMyOWChannel response=" + response);
            JSONObject ret = new JSONObject(response);
            if ("0".equals(ret.getString("result"))) {
                JSONArray dataSet = ret.getJSONArray("data");
                List<MobileGameInfo> ownerMyOWChannel = new ArrayList<MobileGameInfo>();
                for (int i = 0; i < dataSet.length(); i++) {
                    MobileGameInfo mi = new MobileGameInfo();
                    // Unlike the opt reads in the admin-list callback, getString throws
                    // JSONException when a key is absent, so all five keys are required in every
                    // entry.
                    mi.setChannelLogo(dataSet.getJSONObject(i).getString("channelLogo"));
                    mi.setChannelName(dataSet.getJSONObject(i).getString("channelName"));
                    // topSid and onlineUserNum arrive as strings and are converted with
                    // StringUtils.safeParseLong and safeParseInt; onlineUserNum is stored through
                    // setOnlineNum.
                    mi.setTopSid(StringUtils.safeParseLong(dataSet.getJSONObject(i).getString("topSid")));
                    mi.setOnlineNum(StringUtils.safeParseInt(dataSet.getJSONObject(i).getString("onlineUserNum")));
                    mi.setChannelId(dataSet.getJSONObject(i).getString("channelId"));

                    ownerMyOWChannel.add(mi);
                }
                // An empty "data" array still yields getOwChannels with an empty list rather than
                // an error.
                client.notifyCoreClients(ISydeDexClient.class, "getOwChannels", ownerMyOWChannel);
            } else {
                client.notifyCoreClients(ISydeDexClient.class, "getOwChannelError");
            }
        } catch (JSONException e) {
            client.notifyCoreClients(ISydeDexClient.class, "getOwChannelError");
        }
    }
}
