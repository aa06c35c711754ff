/*
 * Caches per-channel configs in an LRU cache keyed by top and sub channel ids, and sends server
 * requests that read or change channel settings. Configs arrive from a server push, from
 * voice-room client callbacks and from successful set requests. Each one passes through
 * upgradeChannel or updateTemplate, which cache it and dispatch it only when it differs from the
 * cached copy. Dispatch acts only for the channel the user is in: it writes the mic seat count,
 * schedules the audio quality check one second later, and emits to the single-emitter stream and
 * the keyed Rx bus. Setters copy the current config, change one field, and name that field in the
 * request. Gift rain configs are kept in a list that query replies and pushes replace.
 */
package app.channel.config;

import android.annotation.SuppressLint;
import android.util.LruCache;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypConfig;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.strategy.model.TopChannelConfig;
import com.garvato.common.utils.IHandlerCore;
import com.garvato.common.yylive.LiveManager;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableEmitter;
import io.reactivex.MaybeEmitter;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class ChannelConfigCoreImpl
        extends CoreBase
        implements IChannelConfigCore {
    /**
     * Created lazily by getConfigTask and then reused, so postConfigTask can cancel a pending run
     * of the same instance before posting it again.
     */
    public AudioQualityTask configTask;
    /**
     * Emitter of the latest onChannelConfigUpdateFirst subscriber. It is set on subscribe and
     * nulled when that stream terminates or is cancelled.
     */
    @Nullable
    public FlowableEmitter<ChannelConfig> configEmitter;
    /**
     * Entries are keyed by top channel id; updateCurLoginUserRole stores TopChannelConfig.DEFAULT
     * here to mark a channel as handled for the current role.
     */
    public LongSparseArray<TopChannelConfig> topChannelConfigs = new LongSparseArray<>(1);
    /**
     * Role value recorded at the last handled role change; onLeaveChannel puts it back to 20.
     */
    public int cachedUserRole = 20;
    /**
     * Set by onJoinChannel and read by requestConfig; unlike getChannelConfig(), these do not
     * query the live channel info.
     */
    public long currentTopSid;
    public long currentSubSid;
    public ChannelConfigCache cache = new ChannelConfigCache();
    public List<YypConfig.PbGiftRainConfig> giftRainConfigs = new ArrayList<>(1);

    @SuppressLint("CheckResult")
    public ChannelConfigCoreImpl() {
        CoreManager.addClient(this);
        //提供升级后的推送更新处理
        CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypConfig.PbYypUpdateChannelConfigBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifier -> {
                    YypConfig.PbYypUpdateChannelConfigBC bc = (YypConfig.PbYypUpdateChannelConfigBC) notifier.getMessage();
                    if (bc.hasChannelConfig()) {
                        upgradeChannel(new ChannelConfig(bc.getChannelConfig()));
                        LiveManager.Companion.getInstanceLazy().updateConnectMicrophoneType();
                    }
                });
    }

    public final AudioQualityTask getConfigTask() {
        if (configTask == null) {
            configTask = new AudioQualityTask();
        }
        return configTask;
    }

    /**
     * 设置房间模板完成
     */
    public final void updateTemplate(@NonNull ChannelConfig newConfig) {
        // Same flow as upgradeChannel, except that a config is logged only when it is new.
        boolean isNewConfig = cache.cacheAndCheckChanged(newConfig);
        if (isNewConfig) {
            MLog.info("ChannelConfigCoreImpl", "updateTemplate: " + newConfig);
            dispatchConfig(newConfig);
        }
    }

    /**
     * 升级房间
     */
    public final void upgradeChannel(@NonNull ChannelConfig newConfig) {
        boolean isNewConfig = cache.cacheAndCheckChanged(newConfig);
        MLog.info("ChannelConfigCoreImpl", "upgradeChannel %s,%s ", isNewConfig, newConfig);
        if (isNewConfig) {
            dispatchConfig(newConfig);
        }
    }

    @Override
    public Maybe<List<YypConfig.PbAppBannerTag>> getAppTag(int place) {
        YypConfig.PbAppBannerTagReq appBannerTagReq = YypConfig.PbAppBannerTagReq
                .newBuilder()
                .setPlace(place)
                .build();
        // The request runs on the IO scheduler and the tag list is delivered on the main thread.
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(appBannerTagReq))
                .map((Function<PbResponse, List<YypConfig.PbAppBannerTag>>) response -> {
                    List<YypConfig.PbAppBannerTag> appBannerTags = ((YypConfig.PbAppBannerTagResp) response.getData()).getTagsList();
                    return appBannerTags;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    @Override
    @Nullable
    public ChannelConfig getChannelConfig(long topSid, long subSid) {
        // The result is not null in practice: a channel with no cached entry yields
        // ChannelConfig.DEFAULT.
        ChannelConfig config = cache.getOrDefault(topSid, subSid);
        return config;
    }

    @Override
    public Maybe<List<YypConfig.ChannelTheme>> getChannelTheme() {
        YypConfig.PbYypChannelThemeReq channelThemeReq = YypConfig.PbYypChannelThemeReq
                .newBuilder()
                .build();

        PbRequest pbRequest = new PbRequest(channelThemeReq);
        // No observeOn is applied, so the theme list arrives on whatever thread the request
        // completes on.
        return CoreManager.getCore(IPbServiceCore.class).request(pbRequest)
                .map((Function<PbResponse, List<YypConfig.ChannelTheme>>) response -> {
                    List<YypConfig.ChannelTheme> resp = ((YypConfig.PbYypChannelThemeResp) response.getData()).getChannelThemeList();
                    return resp;
                });
    }


    @Override
    public YypConfig.PbGiftRainConfig getGiftRainConfig(long propsId) {
        // Returns the first config whose props id matches, or null when the list is empty or
        // nothing matches.
        if (!FP.empty(giftRainConfigs)) {
            for (YypConfig.PbGiftRainConfig config : giftRainConfigs) {
                if (config.getPropsId() == propsId) {
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    public Maybe<YypConfig.ChannelConfig> getPbChannelConfig() {
        YypConfig.PbYypGetChannelConfigReq getChannelConfigReq = YypConfig.PbYypGetChannelConfigReq.newBuilder().build();
        PbRequest pbRequest = new PbRequest(getChannelConfigReq);
        // The timeout sits before retryWhen, so each attempt gets its own 5-second limit and a
        // timeout triggers a retry through RetryHandler.
        return CoreManager.getCore(IPbServiceCore.class)
                .request(pbRequest, false, 15L)

                .timeout(5L, TimeUnit.SECONDS)
                .retryWhen(new RetryHandler(3, "getPbChannelConfig"))
                .map((Function<PbResponse, YypConfig.ChannelConfig>) response -> {
                    YypConfig.PbYypGetChannelConfigResp resp = (YypConfig.PbYypGetChannelConfigResp) response.getData();
                    //反向更新现有动态值
                    ChannelConfig channelConfig = new ChannelConfig(resp.getChannelConfig());
                    // The reply is also fed through upgradeChannel, so listeners hear about it
                    // when it differs from the cache; the raw protobuf is what the caller
                    // receives.
                    upgradeChannel(channelConfig);
                    return resp.getChannelConfig();
                });
    }

    @Override
    public Maybe<Pair<String, String>> getYypGetJumpUrl(String origUrl) {
        YypConfig.PbYypGetJumpUrlReq yypGetJumpUrlReq = YypConfig.PbYypGetJumpUrlReq.newBuilder().setOrigUrl(origUrl).build();
        PbRequest pbRequest = new PbRequest(yypGetJumpUrlReq);
        return CoreManager.getCore(IPbServiceCore.class).request(pbRequest)
                .timeout(5L, TimeUnit.SECONDS)
                .map((Function<PbResponse, Pair<String, String>>) response -> {
                    YypConfig.PbYypGetJumpUrlResp resp = (YypConfig.PbYypGetJumpUrlResp) response.getData();
                    // In the Pair, first holds the original URL and second holds the final URL
                    // from the reply.
                    return new Pair<>(resp.getOrigUrl(), resp.getFinalUrl());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isOpenBoom() {
        // Reads the current channel's cached config, so the flag comes from DEFAULT when that
        // channel has no entry yet.
        return getChannelConfig().isOpenBoom();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelConfigTest(@NonNull ChannelConfig newConfig) {
        upgradeChannel(newConfig);
    }

    @Override
    public Flowable<ChannelConfig> onChannelConfigUpdate() {
        // Same key that dispatchConfig pushes to, so subscribers get every dispatched config.
        return RxUtils.instance().addObserver("k_on_channel_config_update");
    }

    /**
     * 通过发射器接收下发的频道配置，结束时清除发射器
     *
     * @return 频道配置流
     */
    @Override
    public Flowable<ChannelConfig> onChannelConfigUpdateFirst() {
        // Only one emitter is kept, so a second subscriber takes over pushes from the first.
        // BUFFER holds configs emitted before the consumer requests them.
        return Flowable.create(new EmitterSubscriber(this), BackpressureStrategy.BUFFER)
                .doFinally(new ClearEmitterAction(this));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        // Example: in top channel 100 sub 1, joining 100 sub 2 calls onChannelSwitch(100, 1);
        // joining top channel 300 does not.
        if (currentTopSid == topSid && currentSubSid != subSid) {
            cache.onChannelSwitch(currentTopSid, currentSubSid);
        }
        this.currentTopSid = topSid;
        // currentTopSid was assigned on the line above, so a sub id of 0 stores the new top id.
        // Example: join(100, 0) stores sub 100.
        this.currentSubSid = subSid == 0 ? currentTopSid : subSid;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        topChannelConfigs.clear();
        cachedUserRole = 20;
        cache.clear();
        if (configTask != null) {
            // Drops the quality baseline so the first check in the next channel does not compare
            // against the old channel's quality.
            configTask.clear();
        }
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        cache.clear();
        topChannelConfigs.clear();
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        cache.clear();
        topChannelConfigs.clear();
    }

    /**
     * 语音房回调的单频道配置信息
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onOnCurrentChannelConfigChanged(@Nullable ChannelConfig channelConfig) {
        // Caches without dispatching. A later upgradeChannel with an equal config then sees no
        // change and notifies nobody.
        if (channelConfig != null && cache != null) {
            cache.cacheAndCheckChanged(channelConfig);
        }
    }

    /**
     * 设置频道模板结果的通知回调（语音房）
     *
     * @param isSucc        设置频道模板结果
     * @param modifyChannel 频道模板
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onSetChannelTemplate(boolean isSucc, ChannelConfig modifyChannel) {
        // Failed or null template results are ignored.
        if (isSucc && modifyChannel != null) {
            updateTemplate(modifyChannel);
        }
    }

    /**
     * 语音房回调的单频道配置信息
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpgradeChannel(boolean isSucc, ChannelConfig modifyChannel) {
        // When isSucc is true, modifyChannel must be non-null because its topSid is read. The
        // upgraded notice goes out whenever the top id matches the current channel, even if the
        // config was unchanged.
        if (isSucc) {
            MLog.info("ChannelConfigCoreImpl", "onUpgradeChannel: ISydeDexClient");
            upgradeChannel(modifyChannel);
            if (modifyChannel.topSid == CoreManager.getSydeDexCore().getCurrentTopSid()) { //是当前频道
                notifyCoreClients(ISydeDexClient.class, "onCurrentChannelUpgraded");  //通知当前频道已升级
            }
        }
    }

    @Override
    public Maybe<Boolean> openBoomSwitch(boolean allow) {
        IChannelRoleCore roleCore = CoreManager.getCore(IChannelRoleCore.class);
        // Without VP power no request is sent and the Maybe errors. With power, the boom timestamp
        // is set to 1 to allow or 0 to disallow.
        if (roleCore.hasVpPower()) { //具有VP权限
            ChannelConfig oldChannelConfig = getChannelConfig();
            YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                    .setBoomRoomTimestamp(allow ? 1L : 0L)
                    .build();
            return setChannelConfigProp(YypConfig.ChannelConfigProps.boomRoomTimestamp, targetChannelConfig);
        }
        return Maybe.create(BoomDeniedSubscriber.INSTANCE);
    }

    @Override
    public void pushMicSeatCount(ChannelConfig channelConfig) {
        updateMicSeatNum(channelConfig);
    }

    /**
     * 获得礼物雨的配置数据
     */
    @Override
    public Maybe<List<YypConfig.PbGiftRainConfig>> queryGiftRainConfig() {
        YypConfig.PbYypGiftRainConfReq req = YypConfig.PbYypGiftRainConfReq
                .newBuilder()
                .build();

        PbRequest pbRequest = new PbRequest(req);
        return CoreManager.getCore(IPbServiceCore.class).request(pbRequest)
                .map((Function<PbResponse, List<YypConfig.PbGiftRainConfig>>) response -> {
                    List<YypConfig.PbGiftRainConfig> resp;
                    // A reply without data stores and returns an empty list, so getGiftRainConfig
                    // then finds nothing.
                    if (response.getData() != null) {
                        YypConfig.PbYypGiftRainConfResp giftRainConfResp = ((YypConfig.PbYypGiftRainConfResp) response.getData());
                        resp = giftRainConfResp.getRainConfigList();
                        giftRainConfigs = resp;
                        MLog.info("ChannelConfigCoreImpl", "queryGiftRainConfig :%s", FP.size(giftRainConfigs));
                    } else {
                        resp = new ArrayList<>(1);
                        giftRainConfigs = resp;
                    }
                    return resp;

                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 注册礼物雨配置信息更新
     */
    @Override
    public Flowable<List<YypConfig.PbGiftRainConfig>> registerGiftRainConfigNotice() {
        return CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypConfig.PbGiftRainConfNotice.class)
                .map(notifier -> {
                    YypConfig.PbGiftRainConfNotice giftRainConfig = (YypConfig.PbGiftRainConfNotice) notifier.getMessage();
                    if (giftRainConfig != null) {
                        // Each notice replaces the whole stored list; a null message resets it to
                        // an empty list.
                        giftRainConfigs = giftRainConfig.getRainConfigList();
                        MLog.info("ChannelConfigCoreImpl", "registerGiftRainConfigNotice :%s", giftRainConfigs.toString());
                    } else {
                        giftRainConfigs = new ArrayList<>(1);
                    }

                    return giftRainConfigs;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 礼物雨的url
     */
    @Override
    public Flowable<String> registerGiftRainNotice() {
        return CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypConfig.PbStartGiftRainNotice.class)
                .map(notifier -> {
                    YypConfig.PbStartGiftRainNotice giftRainConfig = (YypConfig.PbStartGiftRainNotice) notifier.getMessage();
                    if (giftRainConfig != null) {
                        MLog.info("ChannelConfigCoreImpl", "registerGiftRainNotice :%s", giftRainConfig.getUrl());
                        return giftRainConfig.getUrl();
                    }
                    // A null notice maps to an empty string, because RxJava 2 does not allow map
                    // to return null.
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void reqChannelConfig(long topSid, long subSid) {
        // A sub id of 0 means the top channel itself, which matches the fallback used in
        // onJoinChannel.
        long sid = subSid == 0 ? topSid : subSid;
        cache.find(topSid, sid);
    }

    @Override
    public void requestConfig() {
        cache.find(currentTopSid, currentSubSid);
    }

    /**
     * 开始礼物雨
     */
    @Override
    public void sendStartGiftRainReq(String url) {
        YypConfig.PbStartGiftRainReq req = YypConfig.PbStartGiftRainReq
                .newBuilder()
                .setUrl(url)
                .build();

        PbRequest pbRequest = new PbRequest(req);
        // Fire-and-forget: the reply is not inspected.
        CoreManager.getCore(IPbServiceCore.class).request(pbRequest)
                .subscribe();
    }

    @Override
    public Maybe<Boolean> setCanAnnouncement(int announcementValue) {
        // Every setter follows this pattern. It copies the current cached config (DEFAULT if none)
        // into a protobuf, changes one field, and sends the whole config together with the changed
        // property's name.
        ChannelConfig oldChannelConfig = getChannelConfig();

        YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                .setModifyIntroSwitchValue(announcementValue)
                .build();

        return setChannelConfigProp(YypConfig.ChannelConfigProps.modifyIntroSwitch, targetChannelConfig);
    }

    @Override
    public void setChannelTemplate(long topSid, long subSid, int template) {
        CoreManager.getCore(IProtocol.class).setChannelTemplate(topSid, subSid, template);
    }

    @Override
    public Maybe<Boolean> setEntryNoticeType(YypConfig.ChatMsgNoticeType target) {
        ChannelConfig oldChannelConfig = getChannelConfig();
        YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                .setEnterRoomChatMsgNoticeType(target)
                .build();

        return setChannelConfigProp(YypConfig.ChannelConfigProps.enterRoomChatMsgNoticeType, targetChannelConfig);
    }

    @Override
    public Maybe<Boolean> setExitNoticeType(YypConfig.ChatMsgNoticeType target) {
        ChannelConfig oldChannelConfig = getChannelConfig();
        YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                .setExitRoomChatMsgNoticeType(target)
                .build();

        return setChannelConfigProp(YypConfig.ChannelConfigProps.exitRoomChatMsgNoticeType, targetChannelConfig);
    }

    @Override
    public Maybe<Boolean> setMediaQuality(int targetQuality) {
        // On success, setChannelConfigProp dispatches the new quality locally, which schedules the
        // AudioQualityTask message.
        ChannelConfig oldChannelConfig = getChannelConfig();
        YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                .setMediaQuality(targetQuality)
                .build();

        return setChannelConfigProp(YypConfig.ChannelConfigProps.mediaQuality, targetChannelConfig);
    }

    @Override
    public Maybe<Boolean> setMicOrderSeatCount(int count) {
        ChannelConfig oldChannelConfig = getChannelConfig();
        YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                .setMicQueueNum(count)
                .build();

        return setChannelConfigProp(YypConfig.ChannelConfigProps.micQueueNum, targetChannelConfig);
    }

    @Override
    public Maybe<Boolean> setPbChannelTheme(YypConfig.ChannelTheme currentTheme) {
        ChannelConfig oldChannelConfig = getChannelConfig();
        YypConfig.ChannelConfig targetChannelConfig = oldChannelConfig.converToYypConfig().toBuilder()
                .setChannelTheme(currentTheme)
                .build();

        return setChannelConfigProp(YypConfig.ChannelConfigProps.channelTheme, targetChannelConfig);
    }


    /**
     * 当前登录用户的角色信息变化
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole channelRole) {
        int curUserRole = CoreManager.getSydeDexCore().getCurrentLoginUserRoleForSDK();
        long channelId = CoreManager.getSydeDexCore().getCurrentTopSid();
        boolean needGetConfig = false;
        // Example: with cachedUserRole 20 and a current role of 100, needGetConfig is true and the
        // entry is rewritten even if one exists. With a current role of 50, a channel that already
        // has an entry returns early.
        if (curUserRole >= 100 && cachedUserRole < 100) {
            needGetConfig = true;
        }
        if (topChannelConfigs.get(channelId) != null && !needGetConfig) {
            return;
        }

        // Only a logged-in user updates the role and marks the channel. Otherwise the next call
        // runs the same check again.
        if (CoreManager.getAuthCore().isLogined()) {
            MLog.info("ChannelConfigCoreImpl", "isGuildGiftShow %d", channelId);
            cachedUserRole = curUserRole;
            topChannelConfigs.put(channelId, TopChannelConfig.DEFAULT);
        }
    }

    /**
     * 更新缓存中对应频道配置的麦序座数
     */
    @Override
    public void updateMicSeatNum(@NonNull ChannelConfig channelConfig) {
        // Writes into the cached object itself, so readers of the cache see the new seat count
        // without re-caching.
        ChannelConfig currentConfig = cache.getOrDefault(channelConfig.topSid, channelConfig.subSid);
        if (!currentConfig.isEmpty()) {
            currentConfig.micQueueNum = channelConfig.micQueueNum;
        } else {
            MLog.error("ChannelConfigCoreImpl", "updateMicSeatNum current config is null");
        }
    }

    @Override
    @NonNull
    public ChannelConfig getChannelConfig() {
        // Looks up the live channel info rather than the ids stored by onJoinChannel.
        ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        return cache.getOrDefault(currentChannelInfo.topSid, currentChannelInfo.subSid);
    }

    public final void postConfigTask() {
        //移除执行中的消息与任务
        if (configTask != null) {
            // Removing the pending run before posting again means a burst of dispatches yields one
            // check, one second after the last dispatch. This works only because getConfigTask
            // returns the same instance.
            CoreManager.getCore(IHandlerCore.class).removeCallbacks(configTask);
        }
        CoreManager.getCore(IHandlerCore.class).performInMainThread(getConfigTask(), 1000L);
    }

    public static void throwNotPermitted(MaybeEmitter emitter) throws Exception {
        // The emitter is not used. A RuntimeException thrown inside Maybe.create's subscribe
        // reaches the subscriber through onError.
        throw new RuntimeException("VP或OW才能开启免扰功能");
    }

    public final boolean isCurrentChannel(@NonNull ChannelConfig channelConfig) {
        // Both ids must equal the live channel's ids; a config for another sub channel of the same
        // top channel does not match.
        return channelConfig.topSid == CoreManager.getSydeDexCore().getCurrentTopSid()
                && channelConfig.subSid == CoreManager.getSydeDexCore().getCurrentSubSid();
    }

    /**
     * 下发频道配置
     */
    public final void dispatchConfig(@NonNull ChannelConfig newConfig) {
        // Configs for other channels, or any config received while not in a channel, stay cached
        // without notifying anyone.
        if (CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel && isCurrentChannel(newConfig)) {
            pushMicSeatCount(newConfig);
            postConfigTask();
            if (configEmitter != null) {
                // Emits to the stream created by onChannelConfigUpdateFirst only while its
                // subscriber is active.
                configEmitter.onNext(newConfig);
            }
            RxUtils.instance().push("k_on_channel_config_update", newConfig);
        }
    }

    public final Maybe<Boolean> setChannelConfigProp(YypConfig.ChannelConfigProps props, YypConfig.ChannelConfig targetChannelConfig) {
        YypConfig.PbYypSetChannelConfigReq setChannelConfigReq = YypConfig.PbYypSetChannelConfigReq
                .newBuilder()
                .setProps(props)
                .setChannelConfig(targetChannelConfig)
                .build();

        PbRequest pbRequest = new PbRequest(setChannelConfigReq);
        return CoreManager.getCore(IPbServiceCore.class).request(pbRequest)
                .map((Function<PbResponse, Boolean>) response -> {
                    // A result code of 0 counts as success. The target config is then cached and
                    // dispatched locally, without waiting for a push; any other code yields false,
                    // and request errors pass through as errors.
                    if (response.getResultCode() == 0) {
                        upgradeChannel(new ChannelConfig(targetChannelConfig));
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    /**
     * 单频道配置缓存
     */
    private static final class ChannelConfigCache {
        /**
         * Holds at most 25 configs. Evicted channels read as ChannelConfig.DEFAULT until a new
         * config is cached for them.
         */
        public LruCache<String, ChannelConfig> cache = new LruCache<>(25);
        public void clear() {
        }
        public void onChannelSwitch(long oldTopSid, long oldSubSid) {
        }

        /**
         * 缓存配置，并返回与已缓存的配置相比是否有变化
         */
        public boolean cacheAndCheckChanged(@NonNull ChannelConfig newConfig) {
            String key = keyOf(newConfig.topSid, newConfig.subSid);
            ChannelConfig oldConfig = cache.get(key);
            // A missing entry counts as new, and so does an entry that is not equal to the
            // incoming config. Example: cached quality 1 and incoming quality 2 gives true, while
            // equal configs give false.
            boolean isNewConfig = oldConfig == null;
            if (oldConfig != null && !oldConfig.equals(newConfig)) {
                isNewConfig = true;
            }
            // The incoming object replaces the cached one even when they are equal, so later
            // in-place edits such as updateMicSeatNum hit the latest object.
            cache.put(key, newConfig);
            return isNewConfig;
        }

        /**
         * 查找对应的频道配置
         *
         * @param topSid 顶级频道
         * @param subSid 子频道
         * @return 频道配置
         */
        public ChannelConfig find(long topSid, long subSid) {
            return getOrDefault(topSid, subSid);
        }

        @NonNull
        public ChannelConfig getOrDefault(long topSid, long subSid) {
            String key = keyOf(topSid, subSid);
            ChannelConfig configRet = cache.get(key);
            // Never returns null; unknown keys give the shared ChannelConfig.DEFAULT.
            return configRet != null ? configRet : ChannelConfig.DEFAULT;
        }

        public final String keyOf(long topSid, long subSid) {
            // Example: top 100 and sub 200 give the key "100_200".
            return topSid + "_" + subSid;
        }
    }
}
