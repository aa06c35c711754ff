/*
 * Holds the user's live-broadcast state and forwards live operations to the ILiveApi that
 * RequestCenter2 returns for LiveApiProvider, looking it up anew on each call. inLiving and
 * livingInfo are plain fields that only their setters write. trySendLiveHeartBeat starts a
 * one-minute heartbeat interval that stays active until cancelLiveHeartBeat disposes it.
 * saveInviteFans sends an HTTP GET whose reply InviteFansCallback turns into client notifications
 * through the static notify helpers.
 */
package channel.live;

import app.core.CoreBase;
import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.live.ILiveApi;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;

import io.reactivex.Observable;
import io.reactivex.Maybe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LiveCoreImpl extends CoreBase implements ILiveCore {

    /**
     * Non-null and not disposed while a heartbeat interval runs. trySendLiveHeartBeat checks this
     * so that at most one interval is active.
     */
    public Disposable heartBeatSubscription;
    public boolean inLiving = false;
    public IsInLivingInfo livingInfo;

    public LiveCoreImpl() {
    }

    // Let InviteFansCallback notify core clients through this core.
    public static void notifyInviteSaved(LiveCoreImpl liveCore, Class clientClass, String method, Object[] args) {
        // All four helpers forward unchanged to notifyCoreClients; they differ only in name, which
        // marks the outcome being reported.
        liveCore.notifyCoreClients(clientClass, method, args);
    }

    public static void notifyInviteRejected(LiveCoreImpl liveCore, Class clientClass, String method, Object[] args) {
        liveCore.notifyCoreClients(clientClass, method, args);
    }

    public static void notifyInviteResponseError(LiveCoreImpl liveCore, Class clientClass, String method, Object[] args) {
        liveCore.notifyCoreClients(clientClass, method, args);
    }

    public static void notifyInviteRequestError(LiveCoreImpl liveCore, Class clientClass, String method, Object[] args) {
        liveCore.notifyCoreClients(clientClass, method, args);
    }

    @Override
    public boolean getIsInLiving() {
        return inLiving;
    }

    @Override
    public void setIsInLiving(boolean isInLiving) {
        MLog.info("LiveCoreImpl", "mIsInLiving:" + isInLiving);
        this.inLiving = isInLiving;
    }

    @Override
    public IsInLivingInfo getLivingInfo() {
        return livingInfo;
    }

    @Override
    public void setIsInLivingInfo(IsInLivingInfo livingInfo) {
        MLog.info("LiveCoreImpl", "IsInLivingInfo:" + livingInfo);
        this.livingInfo = livingInfo;
    }

    @Override
    public void setLivingPermissionState(boolean param) {
    }

    @Override
    public Maybe<Boolean> queryLivePermission() {
        // The API is resolved on every call instead of being cached in this class, so whatever
        // RequestCenter2 returns at that moment is used.
        ILiveApi api = RequestCenter2.getInstance().getApi(
                LiveApiProvider.class
        );

        Maybe<Boolean> result = api.queryLivePermission();

        return result;
    }

    @Override
    public Maybe<IsInLivingInfo> reqInLiving() {
        ILiveApi api = RequestCenter2.getInstance().getApi(
                LiveApiProvider.class
        );

        Maybe<IsInLivingInfo> result = api.isInLiving();

        return result;
    }

    @Override
    public Maybe<List<StartLiveTagInfo>> getLiveTags() {
        ILiveApi api = RequestCenter2.getInstance().getApi(
                LiveApiProvider.class
        );
        
        return api.getLiveTags();
    }

    @Override
    public Maybe<StartLiveInfo> startLive(String title, String lableStr, String snapshotUrl) {
        ILiveApi api = RequestCenter2.getInstance().getApi(
                LiveApiProvider.class
        );
        
        return api.startLive(title, lableStr, snapshotUrl);
    }

    @Override
    public void saveInviteFans(long topSid, long subSid, String channlePwd, String nick, int isMemberFans) {
        String s2 = SydeDexUrls.appBaseUrl().concat("saveInviteFans.action");

        Map<String,String> map = new HashMap<>();
        // Every value is sent as a string query parameter, and uid is read from the auth core at
        // call time.
        map.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        map.put("topSid", String.valueOf(topSid));
        map.put("subSid", String.valueOf(subSid));
        map.put("channelId", channlePwd);
        map.put("nick", nick);
        map.put("isMemberFans", String.valueOf(isMemberFans));

        // The method returns nothing. The outcome reaches IFansAndAttentionClient listeners only
        // through InviteFansCallback.
        HttpManager
                .getInstance()
                .get()
                .url(s2)
                .param(map)
                .build()
                .execute(
                        new InviteFansCallback(this)
                );
    }

    @Override
    public Maybe<String> stoplive() {
        ILiveApi api = RequestCenter2.getInstance().getApi(
                LiveApiProvider.class
        );

        Maybe<String> result = api.stoplive();

        return result;
    }

    @Override
    public void trySendLiveHeartBeat(long topSid) {

        // A second call while the interval is active is ignored even with a different topSid, so
        // heartbeats keep targeting the first channel until cancelLiveHeartBeat runs.
        if (heartBeatSubscription != null && !heartBeatSubscription.isDisposed())
        {
            MLog.info("LiveCoreImpl", "已经设置过心跳了");
            return;
        } else
        {
            MLog.info("LiveCoreImpl", "设置1分钟心跳 Observable.interval");

            // interval(0, 1, MINUTES) fires the first tick immediately and then once a minute, on
            // RxJava's computation scheduler by default. Starting at t=0, heartbeats go out at 0,
            // 1, 2 minutes and so on.
            heartBeatSubscription = Observable
                    .interval(0L, 1L, TimeUnit.MINUTES)
                    .subscribe(
                            new HeartBeatTask(this, topSid)
                            , new HeartBeatErrorHandler(this)
                    );
            return;
        }
    }

    @Override
    public Maybe<Object> sendLiveHeartBeat(long topSid) {
        ILiveApi api = RequestCenter2.getInstance().getApi(
                LiveApiProvider.class
        );

        // Sends a single heartbeat. HeartBeatTask calls this through ILiveCore on each interval
        // tick.
        Maybe<Object> result = api.sendLiveHeartBeat(topSid);

        return result;
    }

    @Override
    public void cancelLiveHeartBeat() {
        // After dispose the field is nulled so a later trySendLiveHeartBeat starts a fresh
        // interval. With no active interval the call does nothing.
        if (heartBeatSubscription != null && !heartBeatSubscription.isDisposed())
        {
            heartBeatSubscription.dispose();
            heartBeatSubscription = null;
            MLog.info("LiveCoreImpl", "cancelLiveHeartBeat");
        }
    }
}
