/*
 * Handles the HTTP reply to a mobile channel info query made for SydeDexCoreImpl. When the JSON
 * result is "0", its data is parsed into the core's mobileChannelInfo. That object is then added
 * to the visit list, cached in ChannelInfoCache, sent to ISydeDexClient listeners and pushed
 * through RxUtils under KEY_UPDATE_MOBILE_CHANNEL_INFO. Network errors, other result codes and
 * malformed JSON are logged, and listeners hear of them only when notifyOnFailure is set.
 */
package app.channel.permission;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.SydeDexCoreImpl;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileChannelInfoQueryCallback extends StringCallback {

    public final SydeDexCoreImpl core;
    /**
     * When false, failures are logged but no listener is notified.
     */
    public final boolean notifyOnFailure;

    public MobileChannelInfoQueryCallback(SydeDexCoreImpl core, boolean notifyOnFailure) {
        this.core = core;
        this.notifyOnFailure = notifyOnFailure;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error(core.logTag,"queryCurrentMobileChannelInfo error = "+e);
        // Transport failures use a different event name from result and parse failures.
        if (notifyOnFailure)
            core.notifyClients(ISydeDexClient.class,  "updateMobileChannelInfoError");
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.info(core.logTag,"queryCurrentMobileChannelInfo response="+response);
            JSONObject rootObject = new JSONObject(response);
            String result = rootObject.getString("result");
            // Any result other than "0" counts as a failure.
            if("0".equals(result))
            {
                JSONObject data = rootObject.getJSONObject("data");
                // When info already exists, only bindGameInfos and channelId are taken from the
                // new parse; the other fields of the existing object are kept.
                if (core.mobileChannelInfo != null) {
                    MobileChannelInfo mobileChannelInfo = core.parseMobileChannelInfoJson(data, null);
                    if (mobileChannelInfo != null) {
                        core.mobileChannelInfo.bindGameInfos = mobileChannelInfo.bindGameInfos;
                        core.mobileChannelInfo.channelId = mobileChannelInfo.channelId;
                    }
                } else
                    core.mobileChannelInfo = core.parseMobileChannelInfoJson(data, core.mobileChannelInfo);
                // Every step below runs on the merged or newly parsed object, in this order.
                core.addChannelToVisitList(core.mobileChannelInfo);
                MLog.info(core.logTag,"ChannelInfoCache queryCurrentMobileChannelInfo addOrUpdateChannelInfo="+core.mobileChannelInfo);
                ChannelInfoCache.getInstance().cacheChannel(core.mobileChannelInfo);
                MLog.info(core.logTag,"queryCurrentMobileChannelInfo notifyClient mobileChannelInfo = "+core.mobileChannelInfo);
                core.notifyClients(ISydeDexClient.class,  "updateMobileChannelInfo",  core.mobileChannelInfo);
                //观察者模式更新
                RxUtils.instance().push("KEY_UPDATE_MOBILE_CHANNEL_INFO", core.mobileChannelInfo);
            }
            else {
                MLog.error(core.logTag,"queryCurrentMobileChannelInfo result = "+result);
                if (notifyOnFailure)
                    core.notifyClients(ISydeDexClient.class, "updateMobileChannelInfoFail");
            }
        } catch (JSONException e) {
            MLog.error(core.logTag, e);
            if (notifyOnFailure)
                core.notifyClients(ISydeDexClient.class, "updateMobileChannelInfoFail");
        }
    }
}
