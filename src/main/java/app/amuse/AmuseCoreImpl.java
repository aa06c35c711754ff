/*
 * Serves funny-channel queries and keeps a small amount of channel state for callers. A query
 * first tries a channel list cached by AmusePreloadModel. Otherwise it calls the API from
 * RequestCenter2, applies a timeout, and may retry once over the HTTP API. Every result fetched
 * over the network then passes through FunnyChannelCacheUpdater, which refreshes top4ChannelInfo;
 * getAmuseTop4ChannelInfo returns that list. The @CoreClient methods keep channelInfo in step with
 * channel-name updates and clear it on logout.
 */
package app.amuse;

import android.text.TextUtils;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.amuse.preload.AmusePreloadModel;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.AmuseRoomApi;
import com.garvato.business.amuse.IAmuseApi;
import com.garvato.business.amuse.IAmuseCore;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Maybe;

/**
 * 娱乐唱玩core实现类. <br>
 */
public class AmuseCoreImpl extends CoreBase implements IAmuseCore {

    public List<PiazzaFunnyChannelInfo> top4ChannelInfo;

    public AmuseCoreImpl() {
        CoreManager.addClient(this);
    }

    @Override
    public Maybe<PiazzaMoreFunnyChannel> queryFunnyChannel(final int typeId, final int lastScore, final int size, final int lastAreaNum) {
        // The preload cache is read on every call, but its result is used only when typeId is 0;
        // for any other typeId the request goes to the network.
        final PiazzaMoreFunnyChannel channel = AmusePreloadModel.INSTANCE.takeCachedMoreChannel();
        boolean inCache = (channel != null) && (typeId == 0);
        MLog.info("AmuseCoreImpl", "queryFunnyChannel_hit_cache:" + inCache);
        if (inCache) {
            // A cached result is returned as is and does not go through FunnyChannelCacheUpdater,
            // so top4ChannelInfo is left unchanged on a cache hit.
            return Maybe.just(channel);
        } else {
            final IAmuseApi amuseApi = RequestCenter2.getInstance().getApi(AmuseRoomApi.class);
            // The HTTP fallback is used only when the current API is a YypAmuseApi. In that case
            // the first attempt gets 3 seconds before the fallback starts; any other API gets 5
            // seconds and then fails.
            final boolean retryHttp = amuseApi instanceof AmuseRoomApi.YypAmuseApi;
            //如果已经是http，就没必要用http 了
            long timeoutInSeconds = 5;
            if (retryHttp) {
                timeoutInSeconds = 3;
            }
            // The timeout fallback replaces the timed-out source. The mapper sits after the
            // timeout, so results from both the first attempt and the HTTP retry update
            // top4ChannelInfo.
            return amuseApi.queryFunnyChannel(typeId, lastScore, size, lastAreaNum)
                    .timeout(timeoutInSeconds, TimeUnit.SECONDS, maybeObserver -> {
                        MLog.info("AmuseCoreImpl", "timeout try http:" + retryHttp);
                        if (retryHttp) {
                            IAmuseApi httpAmuseApi = RequestCenter2.getInstance().getHttpApi(AmuseRoomApi.class);
                            // The retry has its own 5-second limit, and its result or error is
                            // forwarded to the waiting observer. With a 3-second first attempt, a
                            // caller can wait up to about 8 seconds in total.
                            httpAmuseApi.queryFunnyChannel(typeId, lastScore, size, lastAreaNum)
                                    .timeout(5, TimeUnit.SECONDS)
                                    .subscribe(piazzaMoreFunnyChannel -> {
                                        maybeObserver.onSuccess(piazzaMoreFunnyChannel);
                                        maybeObserver.onComplete();
                                    }, maybeObserver::onError);
                        } else {
                            // A non-Yyp API gets no retry, so after 5 seconds the caller receives
                            // a plain TimeoutException.
                            maybeObserver.onError(new TimeoutException());
                        }
                    })
                    .map(new FunnyChannelCacheUpdater(AmuseCoreImpl.this, size, lastScore));
        }
    }

    @Override
    public List<PiazzaFunnyChannelInfo> getAmuseTop4ChannelInfo() {
        return top4ChannelInfo;
    }

    public MobileChannelInfo channelInfo;


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo mobileChannelInfo) {
        // Only the name is copied, and only when both infos exist and share the same top sid. An
        // empty incoming name never overwrites the stored one.
        if (mobileChannelInfo != null && channelInfo != null && mobileChannelInfo.getTopSid() == channelInfo.getTopSid()) {
            if (!TextUtils.isEmpty(mobileChannelInfo.channelName)) {
                channelInfo.channelName = mobileChannelInfo.channelName;
            }
        }
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Dropping the channel info on logout keeps a later session from seeing the previous one's
        // channel.
        channelInfo = null;
    }

    @Override
    public IAmuseApi getHttpStrategy() {
        return RequestCenter2.getInstance().getHttpApi(AmuseRoomApi.class);
    }
}
