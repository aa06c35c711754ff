/*
 * Keeps the gift catalog for the current channel and routes incoming gift messages through it. A
 * remote props request, combined with the user's package props, feeds setPropList. setPropList
 * splits the catalog into pages of eight by page type and stores them in pagerMap and the four
 * page fields. Single and multi gift messages are filled in with display data from propList and
 * recorded in the broadcast list and channelGift. They are then pushed to emitterRelay, whose
 * filtered views are handed out by the get…Observable methods. Wallet calls, user-level checks and
 * the channel's interactive gift list are thin request wrappers that report through Maybe results
 * or LiveData set on the main thread.
 */
package app.prop;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import app.charge.RevenueTransformer;
import app.charge.UsedMultipleMessage;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.galvilio.config.YypRequestCenter;
import rx.relay.BehaviorRelay;

import com.jakewharton.rxrelay2.PublishRelay;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.ResponseAndRequest;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower;
import com.yy.lorranex.common.proto.YypMoney;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.ent.sydedex.IGmProtoClient;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.prop.GiftSystemMsgManager;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.InteractiveGiftBean;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropPageInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.prop.VerifyUserLevelBean;
import com.garvato.business.revenue.BitGift;
import com.garvato.business.revenue.GetAnchorRecvPropsRequest;
import com.garvato.business.revenue.GetAnchorRecvPropsResponse;
import com.garvato.business.revenue.GetPropsByAppIdRequest;
import com.garvato.business.revenue.GetPropsByAppIdResponse;
import com.garvato.business.revenue.GetRecvPropsRecRequest;
import com.garvato.business.revenue.GetRecvPropsRecResponse;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PropsItem;
import com.garvato.business.revenue.UsedMessage;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers itself with CoreManager when constructed, and keeps all catalog and message state in
 * public mutable fields shared by the methods below.
 */
public class PropCoreImpl extends CoreBase implements IPropCore {
    private static final String TAG = "PropCoreImpl";

    /**
     * The four page lists are reused objects: paginateProps clears and refills them in place, so
     * the lists already stored in pagerMap show new content without being put again.
     */
    public List<PropPageInfo> normalPages = new ArrayList<>();
    public List<PropPageInfo> magicPages = new ArrayList<>();
    public List<PropPageInfo> packagePages = new ArrayList<>();
    public List<PropPageInfo> privilegePages = new ArrayList<>();
    /**
     * Replaced as a whole by setPropList; getPropModel and findPropModel scan it linearly for the
     * first matching id.
     */
    public List<PropsModel> propList = new ArrayList<>();
    /**
     * Grows with every handled gift and is emptied only by onJoinChannel and onLeaveChannel.
     */
    public List<UsedMessage> giftBroadcastList = new ArrayList<>();
    /**
     * Last gift that passed setChannelGift's price and diamond-type checks; reset to null on
     * channel join and leave.
     */
    public BitGift channelGift = null;
    /**
     * Created on first use by getObjectSubject; observeProps reads props responses from it.
     */
    public BehaviorRelay<Object> objectSubject;
    /**
     * Sent with each remote props request and refreshed from the cached response in
     * publishCachedProps; volatile so the value is visible to the thread that reads it.
     */
    public volatile String lastMd5Hash;
    /**
     * Only pushed to the relay by publishCachedProps when isValid() returns true.
     */
    public GetPropsByAppIdResponse propsResponse;
    /**
     * Ids of gifts that were missing from the catalog and have already triggered one reload, so a
     * repeated unknown id does not reload again.
     */
    public List<Long> sentGiftIds = new ArrayList<>();
    public HashMap<PropPagerType, List<PropPageInfo>> pagerMap = new HashMap<>();
    /**
     * May be set to null by queryInteractiveGift, so callers of getInteractiveGift must handle
     * null.
     */
    public List<PropsModel> interactiveGifts = new ArrayList<>();
    /**
     * Copied from the interactive-gift response and reset to 0 on a failed or empty reply;
     * isShowInteractiveTab compares it with 1.
     */
    public int inWhitelist = 0;
    public MutableLiveData<String> whiteChannelLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PropsModel>> interactiveListLiveData = new MutableLiveData<>();
    public MutableLiveData<VerifyUserLevelBean> verifyUserLevelLiveData = new MutableLiveData<>();
    /**
     * Each disposable holds the running request of one method so a new call can cancel the
     * previous one first.
     */
    public Disposable verifyLevelDisposable;
    public Disposable interactiveDisposable;
    //优化reloadPropList 避免多次调用
    public AtomicBoolean loadingProps = new AtomicBoolean(false);
    /**
     * Created on first use by getEmitterRelay; the rev, multi-rev and select-user observables are
     * filtered views of this one relay.
     */
    public PublishRelay<Object> emitterRelay;
    public Disposable propLoadDisposable;
    public Disposable mergedPropsDisposable;
    public GiftSystemMsgManager giftSystemMsgManager = new GiftSystemMsgManager();

    /**
     * Registers this instance with CoreManager at construction, before any of the handlers below
     * are used.
     */
    public PropCoreImpl() {
        CoreManager.addClient(this);
    }

    /**
     * Keeps only items whose page type is PRIVILEGE and pages them, eight per page. For example,
     * ten such items give two pages holding eight and two. setPropList sets that page type on each
     * item before calling this, so in that path every item it passes in is kept.
     */
    public final void initPrivilegeList(List<PropsModel> list) {
        List<PropsModel> privilegePropList = new ArrayList<>();
        for (PropsModel vo : list) {
            switch (vo.getPageType()) {
                case PRIVILEGE:
                    privilegePropList.add(vo);
                    break;
                default:
                    break;
            }
        }
        paginateProps(privilegePropList, privilegePages);
        pagerMap.put(PropPagerType.PRIVILEGE, privilegePages);
        MLog.info(TAG, "initPriviData: propList.size=%s", privilegePages.size());
    }


    /**
     * Builds a protobuf wallet query for the given money types and sends it through the pb service
     * core. The request runs on the io scheduler and results arrive on the main thread. The map
     * casts the reply message, so a reply of another type surfaces as a ClassCastException through
     * the Maybe's error path.
     */
    @Override
    public Maybe<List<YypMoney.Wallet>> getWallets(List<YypMoney.MoneyType> moneyTypes) {
        YypMoney.PbYypQueryUserWalletsReq req = YypMoney.PbYypQueryUserWalletsReq.newBuilder()
                .addAllMoneyType(moneyTypes)
                .build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<PbResponse, List<YypMoney.Wallet>>() {
                    @Override
                    public List<YypMoney.Wallet> apply(PbResponse response) throws Exception {
                        return ((YypMoney.PbYypQueryUserWalletsResp) response.getMessage()).getWalletsList();
                    }
                });
    }

    @Override
    public Maybe<YypMoney.Wallet> consumeMoney(YypMoney.MoneyType moneyType, long payNum, String remark) {
        YypMoney.PbYypPayUserWalletReq req = YypMoney.PbYypPayUserWalletReq.newBuilder()
                .setMoneyType(moneyType)
                .setPayNum(payNum)
                .setRemark(remark)
                .build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<PbResponse, YypMoney.Wallet>() {
                    @Override
                    public YypMoney.Wallet apply(PbResponse response) throws Exception {
                        return ((YypMoney.PbYypPayUserWalletResp) response.getMessage()).getWallet();
                    }
                });
    }

    /**
     * 清除礼物选中数量
     */
    @Override
    public void clearGiftNum() {
        // Resets the stored selection count to 1 rather than 0, so the next gift panel starts with
        // a single item selected.
        CommonPref.instance().putInt("key_gift_count",  1);
    }

    /**
     * Created lazily on the first call; later calls return the same relay.
     */
    public final BehaviorRelay<Object> getObjectSubject() {
        if (objectSubject == null) {
            objectSubject = BehaviorRelay.create();
        }
        return objectSubject;
    }

    @Override
    public void emitterPublishRelay(Object object) {
        // Null is dropped here because RxJava 2 relays reject null values in accept.
        if (object == null) {
            return;
        }
        PublishRelay<Object> emitterRelay = getEmitterRelay();
        emitterRelay.accept(object);
    }

    public final PublishRelay<Object> getEmitterRelay() {
        if (emitterRelay == null) {
            emitterRelay = PublishRelay.create();
        }
        return emitterRelay;
    }

    /**
     * Cancels any earlier merged subscription, marks a load as running, and subscribes to the
     * merged stream. Only then does it cancel and restart the remote request, so the merged stream
     * is already subscribed when the new request is sent. Remote results are switched to the main
     * thread, null lists are filtered out, and the rest are handed to the reload consumers.
     */
    public final void loadProps() {
        if (mergedPropsDisposable != null && !mergedPropsDisposable.isDisposed()) {
            mergedPropsDisposable.dispose();
        }
        loadingProps.set(true);
        MLog.info(TAG, "loadingProps");
        mergedPropsDisposable = observeMergedProps().subscribe();
        if (propLoadDisposable != null && !propLoadDisposable.isDisposed()) {
            propLoadDisposable.dispose();
        }
        propLoadDisposable = loadPropsFromRemote()
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<? super List<PropInfo>>) Objects::nonNull)
                .subscribe(new PropListReloadConsumer(this), new ReloadPropErrorConsumer(this));
    }

    @Override
    public List<UsedMessage> getGiftBroadcastList() {
        return giftBroadcastList;
    }

    @Override
    public Observable<Map<PropPagerType, List<PropPageInfo>>> getGiftListObservable() {
        return observeMergedProps().map(new Function<List<PropsModel>, Map<PropPagerType, List<PropPageInfo>>>() {
            @Override
            public Map<PropPagerType, List<PropPageInfo>> apply(List<PropsModel> propsModels) throws Exception {
                List<PropPageInfo> normal = FP.getSnapshot(normalPages);
                List<PropPageInfo> privilege = FP.getSnapshot(privilegePages);
                List<PropPageInfo> magic = FP.getSnapshot(magicPages);

                Map<PropPagerType, List<PropPageInfo>> map = new HashMap<>();
                map.put(PropPagerType.NORMAL, normal);
                map.put(PropPagerType.MAGIC, magic);
                map.put(PropPagerType.PRIVILEGE, privilege);
                if (!FP.empty(packagePages)) {
                    map.put(PropPagerType.PACKAGE, FP.getSnapshot(packagePages));
                }

                return map;
            }
        });
    }

    @Override
    public List<PropsModel> getInteractiveGift() {
        return interactiveGifts;
    }


    @Override
    public MutableLiveData<List<PropsModel>> getInteractiveListLiveData() {
        return interactiveListLiveData;
    }

    @Override
    public Observable<UsedMultipleMessage> getMultiRevObservable() {
        return getEmitterRelay()
                .filter(new ServiceEventFilter(this))
                .ofType(UsedMultipleMessage.class);
    }

    @Override
    public List<PropsModel> getPropInfoList() {
        return propList;
    }

    @Override
    public PropsModel getPropModel(long propId) {
        for (PropsModel prop : propList) {
            if (prop.getPropsId() == propId) {
                return prop;
            }
        }
        return null;
    }

    @Override
    public HashMap<PropPagerType, List<PropPageInfo>> getPropPageInfoMap() {
        return pagerMap;
    }

    @Override
    public Observable<UsedMessage> getRevObservable() {
        return getEmitterRelay()
                .filter(new UsedMessageFilter(this))
                .ofType(UsedMessage.class);
    }

    @Override
    public Observable<ChannelUserInfo> getSelectUserObservable() {
        return getEmitterRelay()
                .filter(new ChannelUserFilter(this))
                .ofType(ChannelUserInfo.class);
    }

    @Override
    public void getVerifyUserLevel(long uid, int giftLevel) {
        if (verifyLevelDisposable != null && !verifyLevelDisposable.isDisposed()) {
            verifyLevelDisposable.dispose();
        }
        Map<String, String> param = new HashMap<>();
        param.put("uid", String.valueOf(uid));
        param.put("giftLevel", String.valueOf(giftLevel));
        verifyLevelDisposable = HttpManager.getInstance().get()
                .url(SydeDexUrls.verifyUserLevelUrl())
                .param(param)
                .build()
                .executeMaybe()
                .map(new Function<ResponseAndRequest, String>() {
                    @Override
                    public String apply(ResponseAndRequest request) throws Exception {
                        // The body is read inside map, before observeOn, so this read does not
                        // happen after the switch to the main thread.
                        return request.getResponse().body().string();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jsonData) {
                        VerifyUserLevelResp resp = JsonParser.parseJsonObject(jsonData, VerifyUserLevelResp.class);
                        if (resp.isSuccess()) {
                            VerifyUserLevelBean bean = resp.getData();
                            verifyUserLevelLiveData.setValue(bean);
                            MLog.info(TAG, "verifyUserLevelBean :%s", bean);
                        } else {
                            verifyUserLevelLiveData.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        verifyUserLevelLiveData.setValue(null);
                        MLog.error(TAG, "getVerifyUserLevel error:%s", throwable.getMessage());
                    }
                });
    }

    @Override
    public MutableLiveData<VerifyUserLevelBean> getVerifyUserLevelLiveData() {
        return verifyUserLevelLiveData;
    }

    @Override
    public MutableLiveData<String> getWhiteChannelLiveData() {
        return whiteChannelLiveData;
    }

    @Override
    public BitGift initChannelGift() {
        return channelGift;
    }

    @Override
    public boolean isGiftInMyPackage(long propId) {
        IChargeCore chargeCore = CoreManager.getCore(IChargeCore.class);
        List<PropsItem> myPackage = chargeCore.getCurrentPackageProps();
        for (PropsItem item : myPackage) {
            if (propId > 0 && propId == item.propsId) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isShowInteractiveTab() {
        // True only when the server put the channel in the whitelist (value 1) and at least one
        // interactive gift is held.
        if (inWhitelist == 1 && interactiveGifts != null && interactiveGifts.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public Maybe<List<PropInfo>> loadPropsFromRemote() {
        GetPropsByAppIdRequest request = new GetPropsByAppIdRequest(CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid(),
                CoreManager.getAuthCore().getUserId())
                .setLastMd5Hash(lastMd5Hash)
                .setCompress(true);

        return YypRequestCenter.getInstance().sendRevenueRequest(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new RevenueTransformer())
                .map(new PropResponseFunction(this));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long joinTopSid, long joinSubSid) {
        giftBroadcastList.clear();
        channelGift = null;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        giftBroadcastList.clear();
        channelGift = null;
    }

    @CoreClient(coreClientClass = IGmProtoClient.class)
    public void onReceiveGift(UsedMessage usedMessage) {
        if (usedMessage == null) return;

        // With an empty catalog the message is not recorded or emitted; a reload starts instead,
        // but the streamer still receives the message further down.
        if (!FP.empty(propList)) {
            // Display fields, price, diamond type and video urls are copied from the catalog entry
            // only when the prop id is found.
            PropsModel prop = findPropModel(usedMessage.propsId);
            boolean hasProp = prop != null;
            if (hasProp) {
                usedMessage.propName = prop.getName();
                usedMessage.propUrl = prop.getStaticIcon();
                usedMessage.diamondPrice = prop.getDiamondPrice();
                usedMessage.setDiamondType(prop.getDiamondType());
                usedMessage.fullscreen = prop.getFullscreen();
                usedMessage.interactSvgaUrl = prop.getInteractSvgaUrl();
                //全屏背景视频
                usedMessage.fullScreenVideoUrl = prop.getFullScreenVideoUrl();
                usedMessage.halfScreenVideoUrl = prop.getHalfScreenVideoUrl();
            }
            // Called even when prop is null; in that case it returns the message unchanged.
            applyGiftExpand(usedMessage, prop);

            // The first time an unknown id is seen, a reload starts and the message is dropped.
            // Later messages with the same id go on without catalog data. For example, id 777
            // missing twice is dropped once and then handled bare.
            if (!hasProp && addSentGiftId(usedMessage.propsId)) {
                MLog.info(TAG, "propName propUrl is lack: %s", usedMessage.propsId);
                reloadPropList();
                return;
            }

            // Messages flagged isFromSytaTo that arrive while not in a mic room are queued on the
            // SytaTo core's pending list instead of the broadcast list.
            if (usedMessage.isFromSytaTo() && !CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {

                List<UsedMessage> unSaveGift = CoreManager.getSytaToCore().getPendingMessages();
                unSaveGift.add(usedMessage);
            } else {
                giftBroadcastList.add(usedMessage);
                setChannelGift(usedMessage);
                //花瓣礼物以及动效处理
                ITalreLorCore iTalreLorCore = CoreManager.getCore(ITalreLorCore.class);
                // Flower decoration and the public-screen system message are added only outside a
                // mic room.
                if (!iTalreLorCore.isInMicRoom()) {
                    decorateFlowerGift(usedMessage);
                    //增加公屏系统消息
                    addSystemMessage(usedMessage);
                }
            }
            // Both branches above emit the message, including those queued as pending.
            emitterPublishRelay(usedMessage);
        } else {
            MLog.info(TAG, "propList is empty reload");
            reloadPropList();
        }

        MLog.info(TAG, "onReceiveGift :%s", usedMessage);

        // 钻石类型为43的礼物不播放动画
        if(43 == usedMessage.getDiamondType()){
            return;
        }

        StreamerProvider.getInstance().produce(usedMessage);
    }

    @CoreClient(coreClientClass = IGmProtoClient.class)
    public void onReceiveMultiGift(UsedMultipleMessage usedMultipleMessage) {
        MLog.info(TAG, "onReceiveMultiGift :%s", usedMultipleMessage);
        if (usedMultipleMessage == null) return;

        if (!FP.empty(propList)) {
            PropsModel prop = findPropModel(usedMultipleMessage.getPropsId());
            boolean hasProp = prop != null;
            if (hasProp) {
                usedMultipleMessage.propName = prop.getName();
                usedMultipleMessage.propUrl = prop.getStaticIcon();
                usedMultipleMessage.diamondPrice = prop.getDiamondPrice();
                usedMultipleMessage.fullscreen = prop.getFullscreen();
                //全屏背景视频
                usedMultipleMessage.fullScreenVideoUrl = prop.getFullScreenVideoUrl();
                usedMultipleMessage.halfScreenVideoUrl = prop.getHalfScreenVideoUrl();
                usedMultipleMessage.setDiamondType(prop.getDiamondType());
            }

            // Same one-reload-per-unknown-id rule as for single gifts.
            if (!hasProp && addSentGiftId(usedMultipleMessage.getPropsId())) {
                MLog.info(TAG, "propName propUrl is lack: %s", usedMultipleMessage.getPropsId());
                reloadPropList();
                return;
            }

            // Each split message is expanded, recorded, decorated and added as a system message
            // regardless of mic-room state. The split messages themselves are not emitted; only
            // the combined message is, after the loop.
            List<UsedMessage> list = usedMultipleMessage.toUsedMessages();
            for (UsedMessage usedMessage : list) {
                applyGiftExpand(usedMessage, prop);
                giftBroadcastList.add(usedMessage);
                //花瓣礼物以及动效处理
                decorateFlowerGift(usedMessage);
                addSystemMessage(usedMessage);
            }
            // The combined message gets its own blank-gift expansion and is the one offered as
            // channel gift and published on the relay.
            applyMultiGiftExpand(usedMultipleMessage, prop);
            setChannelGift(usedMultipleMessage);
            emitterPublishRelay(usedMultipleMessage);
        } else {
            MLog.info(TAG, "propList is empty reload");
            reloadPropList();
        }

    }

    @Override
    public void queryInteractiveGift(long sid) {
        if (interactiveDisposable != null && !interactiveDisposable.isDisposed()) {
            interactiveDisposable.dispose();
        }
        Map<String, String> param = new HashMap<>();
        param.put("sid", String.valueOf(sid));
        interactiveDisposable = HttpManager.getInstance().get()
                .url(SydeDexUrls.getChannelOrdersUrl())
                .param(param)
                .build()
                .executeMaybe()
                .map(new Function<ResponseAndRequest, String>() {
                    @Override
                    public String apply(ResponseAndRequest request) throws Exception {
                        return request.getResponse().body().string();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jsonData) {
                        InteractiveGiftResp resp = JsonParser.parseJsonObject(jsonData, InteractiveGiftResp.class);
                        if (resp.isSuccess()) {
                            InteractiveGiftBean bean = resp.getData();
                            if (bean != null) {
                                inWhitelist = bean.getInWhitelist();
                                List<PropsModel> modifyList = new ArrayList<>();
                                if (!FP.empty(bean.getList())) {
                                    for (PropInfo item : bean.getList()) {
                                        if (item != null) {
                                            PropsModel giftItem = new PropsModel(item, null);
                                            modifyList.add(giftItem);
                                        }
                                    }
                                }
                                interactiveGifts = modifyList;
                                interactiveListLiveData.setValue(modifyList);
                            } else {
                                inWhitelist = 0;
                                interactiveGifts = null;
                                interactiveListLiveData.setValue(null);
                            }
                            // Set after the list LiveData, so observers of the channel id see the
                            // updated gift list already in place.
                            whiteChannelLiveData.setValue(String.valueOf(sid));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        inWhitelist = 0;
                        interactiveGifts = null;
                        MLog.error(TAG, "getInteractiveGiftObservable error:%s", throwable.getMessage());
                    }
                });
    }

    @Override
    public Maybe<GetAnchorRecvPropsResponse> queryRecGiftCount(long anchorYYId) {
        GetAnchorRecvPropsRequest request = new GetAnchorRecvPropsRequest(anchorYYId);
        return YypRequestCenter.getInstance().sendRevenueRequest(request)
                .compose(new RevenueTransformer());
    }

    @Override
    public Maybe<GetRecvPropsRecResponse> queryRecGiftTime(boolean isHosterView, long anchorYYId, long queryYYId) {
        GetRecvPropsRecRequest request = new GetRecvPropsRecRequest(isHosterView, anchorYYId, queryYYId);
        return YypRequestCenter.getInstance().sendRevenueRequest(request)
                .compose(new RevenueTransformer());
    }

    @Override
    @SuppressLint("CheckResult")
    public void reloadPropList() {
        if (loadingProps.get()) {
            MLog.info(TAG, "already loadingProps");
            return;
        }
        try {
            loadProps();
        } catch (Exception e) {
            loadingProps.set(false);
            MLog.error(TAG, "loadingProps err:", e);
        }
    }

    /**
     * Removes every item that has package info from the passed list itself, which is why
     * setPropList must call this before initPropData. If the charge core has current package
     * props, pages follow that order and keep only matching ids. For example, package ids [5, 3]
     * with models [3, 5, 9] give [5, 3], and 9 is dropped. With no current package props, all
     * removed items are paged.
     */
    public final void initMyPackageList(List<PropsModel> list) {
        List<PropsModel> myPackageList = new ArrayList<>();
        Iterator<PropsModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            PropsModel vo = iterator.next();
            if (vo.getPackageInfo() != null) {
                iterator.remove();
                myPackageList.add(vo);
            }
        }
        IChargeCore chargeCore = CoreManager.getCore(IChargeCore.class);

        List<PropsItem> myProps = chargeCore.getCurrentPackageProps();
        if (!FP.empty(myProps)) {
            List<PropsModel> modifyList = new ArrayList<>();
            for (PropsItem propsItem : myProps) {
                if (propsItem != null) {
                    for (PropsModel propsModel : myPackageList) {
                        if (propsModel == null) continue;
                        if (propsItem.propsId == propsModel.getPropsId()) {
                            modifyList.add(propsModel);
                        }
                    }
                }
            }
            paginateProps(modifyList, packagePages);
        } else {
            paginateProps(myPackageList, packagePages);
        }
        pagerMap.put(PropPagerType.PACKAGE, packagePages);
        MLog.info(TAG, "initMyPackageList size=%s", packagePages.size());
    }

    /**
     * Splits what is left after initMyPackageList into NORMAL and MAGIC pages; items of any other
     * page type, including those just set to PRIVILEGE, are skipped.
     */
    public final void initPropData(List<PropsModel> list) {
        List<PropsModel> normalPropList = new ArrayList<>();
        List<PropsModel> magicPropList = new ArrayList<>();

        for (PropsModel vo : list) {
            switch (vo.getPageType()) {
                case NORMAL:
                    normalPropList.add(vo);
                    break;
                case MAGIC:
                    magicPropList.add(vo);
                    break;
                default:
                    break;
            }
        }

        paginateProps(normalPropList, normalPages);
        paginateProps(magicPropList, magicPages);

        pagerMap.put(PropPagerType.NORMAL, normalPages);
        pagerMap.put(PropPagerType.MAGIC, magicPages);
        // The first count logged is the whole catalog size, not the normal page count.
        MLog.info(TAG, "initPropData: propList.size=%s,magicPropList.size=%s", propList.size(), magicPages.size());
    }

    /**
     * A null or empty list returns early, leaving the previous catalog and pages in place.
     * Otherwise the caller's list becomes propList by reference. Available items are sent to the
     * package and normal/magic paging. Privilege items are checked separately and do not need to
     * be available.
     */
    public final void setPropList(List<PropsModel> list) {
        if (FP.empty(list)) {
            MLog.info(TAG, "setPropList is empty ");
            return;
        }
        MLog.info(TAG, "get propList: %s", FP.size(list));
        propList = list;
        List<PropsModel> initActiveList = new ArrayList<>(list.size());
        List<PropsModel> privilegePropList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PropsModel vo = list.get(i);
            if (vo != null) {
                if (vo.isAvailable()) {
                    initActiveList.add(vo);
                }
                // A privilege item becomes a PRIVILEGE page item only if its sub type parses to at
                // least 1000, its valid channel parses to -1 or 10002, and the current time falls
                // between its start and end times. The page type is changed on the shared model
                // object itself.
                if (vo.isPrivilegeProp()) {
                    String validChannel = vo.getValidChannel();
                    boolean isValid = StringUtils.safeParseInt(validChannel) == -1 || StringUtils.safeParseInt(validChannel) == 10002;
                    Date startDate = TimeUtils.strToDate(vo.getPrivilegeStartTime(), "yyyy-MM-dd HH:mm:ss");
                    Date endDate = TimeUtils.strToDate(vo.getPrivilegeEndTime(), "yyyy-MM-dd HH:mm:ss");
                    boolean timeZone = TimeUtils.belongCalendar(new Date(System.currentTimeMillis()), startDate, endDate);
                    if (StringUtils.safeParseInt(vo.getPropsSubType()) >= 1000 && isValid && timeZone) {
                        vo.setPageType(PropsModel.PropsPageType.PRIVILEGE);
                        privilegePropList.add(vo);
                    }
                }
            }

        }
        // Order matters: initMyPackageList strips package items from initActiveList before
        // initPropData reads it.
        initMyPackageList(initActiveList);
        initPropData(initActiveList);
        initPrivilegeList(privilegePropList);
    }

    /**
     * Returns true and records the id only on its first appearance; a repeated id returns false.
     * The check is a linear scan over all ids recorded so far.
     */
    public final boolean addSentGiftId(long id) {
        for (int i = 0; i < sentGiftIds.size(); i++) {
            if (id == sentGiftIds.get(i)) {
                return false;
            }
        }
        sentGiftIds.add(id);
        return true;
    }


    /**
     * Pushes the cached response into the relay when this method is called, before anyone
     * subscribes. A behavior relay hands its latest value to new subscribers, so a subscriber can
     * get the cached catalog at once.
     */
    public Observable<List<PropInfo>> observeProps() {
        publishCachedProps();
        return getObjectSubject()
                .filter(new PropsResponseFilter(this))
                .ofType(GetPropsByAppIdResponse.class)
                .map(new PropsListMapper(this));
    }

    /**
     * combineLatest emits only after both the props stream and the package-props stream have
     * produced a value, then again on every change of either. Each call builds a new observeProps,
     * which republishes the cache.
     */
    public final Observable<List<PropsModel>> observeMergedProps() {
        return Observable.combineLatest(observeProps(),
                CoreManager.getCore(IChargeCore.class).getPackageProps(),
                new PropMergeFunction(this))
                .doOnNext(new PropListConsumer(this))
                .doFinally(new PropFinallyAction(this));
    }

    @SuppressLint("CheckResult")
    public final void publishCachedProps() {
        if (propsResponse != null && propsResponse.isValid()) {
            getObjectSubject().accept(propsResponse);
            lastMd5Hash = propsResponse.md5Version;
        }
    }

    /**
     * Clears the destination and builds pages of eight with pageIndex starting at 1. For example,
     * 17 items give three pages with 8, 8 and 1 items, and an empty list leaves no pages.
     */
    public final void paginateProps(List<PropsModel> originList, List<PropPageInfo> destList) {
        destList.clear();

        int totalPageCount = 0; // 总页数
        for (int currentIndex = 0; currentIndex < originList.size(); currentIndex++) {
            if (currentIndex % 8 == 0) {
                totalPageCount += 1;
                PropPageInfo pageInfo = new PropPageInfo();
                pageInfo.pageIndex = totalPageCount;
                destList.add(pageInfo);
            }
            if (currentIndex < totalPageCount * 8) {
                destList.get(totalPageCount - 1).propInfoList.add(originList.get(currentIndex));
            }
        }
    }

    /**
     * Marks the message as a flower gift and copies text, jump url and button styling only when a
     * flower config exists for its prop id.
     */
    public final void decorateFlowerGift(UsedMessage usedMessage) {
        MobVoiceActivityOrderFlower.OrderFlowerConfig flowerConfig = getFlowerConfig(usedMessage.propsId);
        if (flowerConfig != null) {
            usedMessage.setFlowerGift(true);
            usedMessage.setFlowerText(flowerConfig.getMoral());
            usedMessage.setFlowerDumpUrl(flowerConfig.getUrl());
            usedMessage.setButtonContext(flowerConfig.getButtonContext());
            usedMessage.setButtonBgColor(flowerConfig.getButtonBgColor());
            usedMessage.setButtonFontColor(flowerConfig.getButtonFontColor());
        }
    }

    /**
     * Pairs the info with the first package item of the same id. With a null or empty list, or no
     * match, the model gets no package item.
     */
    public final PropsModel buildPropsModel(PropInfo prop, List<PropsItem> list) {
        if (FP.empty(list)) {
            PropsModel giftItem = new PropsModel(prop, null);
            return giftItem;
        }

        for (PropsItem item : list) {
            if (item != null && item.propsId == prop.propsId) {
                PropsModel giftItem = new PropsModel(prop, item);
                return giftItem;
            }
        }

        PropsModel giftItem = new PropsModel(prop, null);
        return giftItem;
    }

    /**
     * Linear scan of propList; returns null when no entry has the id.
     */
    public final PropsModel findPropModel(long propsId) {
        for (PropsModel propModel : propList) {
            if (propModel.getPropsId() == propsId) {
                return propModel;
            }
        }
        return null;
    }

    /**
     * 空白礼物（propsType=14）：取出realPropsId并从礼物列表中查找，
     * 命中则填入真实礼物的名称和图标，未命中则使用空白皮肤替换全屏动画。
     */
    public final UsedMultipleMessage applyMultiGiftExpand(UsedMultipleMessage usedMultipleMessage, PropsModel prop) {
        // A null catalog entry leaves the message untouched. With a realPropsId of 42 that is in
        // the catalog, the expand info gets that gift's name and icon and fullscreen is kept. A
        // realPropsId of 0, or one not found, swaps fullscreen for the entry's blank animation.
        if (prop == null) {
            return usedMultipleMessage;
        }

        UsedMessage.Expand expandInfo = usedMultipleMessage.expandInfo;
        if (expandInfo != null && expandInfo.propsType == 14) {
            long realPropsId = expandInfo.realPropsId;
            PropsModel realProp = findPropModel(realPropsId);
            long realRealPropsId = usedMultipleMessage.expandInfo.realPropsId;
            if (realRealPropsId == 0 || realProp == null) {
                usedMultipleMessage.fullscreen = prop.getSvgaBlank();
            } else {
                usedMultipleMessage.expandInfo.realPropsName = realProp.getName();
                usedMultipleMessage.expandInfo.realPropsIcon = realProp.getStaticIcon();
            }
        }

        return usedMultipleMessage;
    }

    /**
     * 空白礼物（propsType=14）：取出realPropsId并从礼物列表中查找，
     * 命中则填入真实礼物的名称和图标，未命中则使用空白皮肤替换全屏动画。
     */
    public final UsedMessage applyGiftExpand(UsedMessage usedMessage, PropsModel prop) {
        // Same rules as applyMultiGiftExpand, applied to the single message's mExpand; a message
        // without expand info or of another props type is returned as is.
        if (prop == null) {
            return usedMessage;
        }

        UsedMessage.Expand expand = usedMessage.mExpand;
        if (expand != null && expand.propsType == 14) {
            long realPropsId = expand.realPropsId;
            PropsModel realProp = findPropModel(realPropsId);
            long realRealPropsId = usedMessage.mExpand.realPropsId;
            if (realRealPropsId == 0 || realProp == null) {
                usedMessage.fullscreen = prop.getSvgaBlank();
            } else {
                usedMessage.mExpand.realPropsName = realProp.getName();
                usedMessage.mExpand.realPropsIcon = realProp.getStaticIcon();
            }
        }

        return usedMessage;
    }

    /**
     * UsedMessage and UsedMultipleMessage replace the channel gift only when priced at 10 or more
     * and not of diamond type 43; for example, a price of 9 leaves the previous gift in place. Any
     * other BitGift subtype always replaces it.
     */
    public final void setChannelGift(BitGift giftItem) {
        if (giftItem instanceof UsedMessage) {
            UsedMessage usedMessage = (UsedMessage) giftItem;
            if (usedMessage.getPrice() < 10) {
                return;
            }
            if (usedMessage.getDiamondType() == 43) {
                return;
            }
        } else if (giftItem instanceof UsedMultipleMessage) {
            UsedMultipleMessage multipleMessage = (UsedMultipleMessage) giftItem;
            if (multipleMessage.getPrice() < 10) {
                return;
            }
            if (multipleMessage.getDiamondType() == 43) {
                return;
            }
        }
        channelGift = giftItem;
    }

    /**
     * Null messages are ignored instead of being passed to the system message manager.
     */
    public final void addSystemMessage(UsedMessage message) {
        if (message != null) {
            giftSystemMsgManager.addMessage(message);
        }
    }

    /**
     * Parses the flower config list from preferences on every call and matches the config id as
     * text against the decimal prop id, so 1001 matches "1001" only. An empty preference value
     * returns null, and parse failures are printed and also return null.
     */
    public final MobVoiceActivityOrderFlower.OrderFlowerConfig getFlowerConfig(long propId) {
        String propListStr = CommonPref.instance().getString("K_FLOWER_LIST_INFO", "");
        if (FP.empty(propListStr)) {
            MLog.info(TAG, "checkPropChange, propListStr is empty, return");
            return null;
        }
        try {
            List<MobVoiceActivityOrderFlower.OrderFlowerConfig> flowerConfigList =
                    JsonParser.parseJsonList(propListStr, MobVoiceActivityOrderFlower.OrderFlowerConfig.class);
            if (flowerConfigList != null) {
                for (MobVoiceActivityOrderFlower.OrderFlowerConfig config : flowerConfigList) {
                    if (config != null && String.valueOf(propId).equals(config.getId())) {
                        return config;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
