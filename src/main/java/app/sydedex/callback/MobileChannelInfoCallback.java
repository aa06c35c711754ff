/*
 * Parses the channel-detail reply with JsonParser into a MobileChannelDetailInfo and, on a "0"
 * result, sends its data to ISydeDexClient listeners as notifyMobileChannelInfo. A different
 * result or a JsonSyntaxException gives notifyMobileChannelInfoFail with false. A network error
 * gives a separate notifyMobileChannelInfoError event with no arguments, so listeners can tell
 * transport failures from rejected replies.
 */
package app.sydedex.callback;

import com.google.gson.JsonSyntaxException;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelDetailDataInfo;
import com.garvato.business.sydedex.channel.MobileChannelDetailInfo;

import okhttp3.Call;

public class MobileChannelInfoCallback extends StringCallback {
    private final SydeDexChannelApi client;

    public MobileChannelInfoCallback(SydeDexChannelApi client) {
        this.client = client;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("SydeDexCoreImpl", "queryMobileChannelInfo error", e);
        client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfoError");
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.info(this, "queryMobileChannelInfo response=" + response);
            // Only JsonSyntaxException is caught below; any other exception thrown from here
            // leaves this method.
            MobileChannelDetailInfo info = JsonParser.parseJsonObject(response, MobileChannelDetailInfo.class);
            if ("0".equals(info.result)) {
                MobileChannelDetailDataInfo data = info.data;
                // info.data is forwarded as the event's single argument.
                client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfo", info.data);

            } else {
                client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfoFail", false);
            }
        } catch (JsonSyntaxException e) {
            MLog.error("SydeDexCoreImpl", e);
            client.notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfoFail", false);
        }
    }
}
