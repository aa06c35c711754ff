/*
 * Keeps the signed-in user's revenue state (currency accounts, package props and activity
 * diamonds) and runs the charge, payment and gift-sending flows against the revenue service.
 * Server data enters through fetchWealthInfo, which replaces mWealthList and mPackageProps. After
 * a gift is sent, the amount is deducted locally first and then a refetch is started. Balance,
 * pink and diamond readers get Flowables whose emitters are kept in three lists; the notify
 * methods push new values to them whenever the accounts change, and the end of each subscription
 * prunes cancelled emitters. Login and logout reset the cached values to -1 or empty, and logout
 * disposes the requests tracked in disposablesList.
 */
package app.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.common.Functions2;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.galvilio.config.RequestCenter2;
import app.galvilio.config.YypRequestCenter;

import rx.relay.BehaviorRelay;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.call.bean.CallStatusInfo;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.prop.service.TurnoverReport;
import com.garvato.business.revenue.BaseRevenueResponse;
import com.garvato.business.revenue.ChargeCurrencyRequest;
import com.garvato.business.revenue.ChargeCurrencyResponse;
import com.garvato.business.revenue.ConsumeAndUseRequest;
import com.garvato.business.revenue.ConsumeAndUseResponse;
import com.garvato.business.revenue.ConsumeMultiUserRequest;
import com.garvato.business.revenue.ConsumeMultiUserResponse;
import com.garvato.business.revenue.CurrencyChargeMessage;
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest;
import com.garvato.business.revenue.GetChargeCurrencyConfigResponse;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PayResult;
import com.garvato.business.revenue.PropsItem;
import com.garvato.business.revenue.RevenueAccount;
import com.garvato.business.revenue.RevenueConfig;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.business.revenue.ToInfoRequest;
import com.garvato.business.revenue.ToInfoResponse;
import com.garvato.business.revenue.api.RemoteActivityDiamondApi;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableEmitter;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值业务实现
 */
public class ChargeCoreImpl extends CoreBase implements IChargeCore {

    private static final String TAG = "ChargeCoreImp";
    /**
     * Preference key holding the JSON of the last saved package prop list; checkPropChange
     * compares the next fetched list against it before savePropList overwrites it.
     */
    private static final String K_PROP_LIST_INFO = "K_PROP_LIST_INFO";

    // 按订单号缓存的支付上报配置
    public final LruCache<String, PayReportConfig> mPayReportCache =
            new LruCache<>(6);

    /**
     * Shared account list and also the lock for every read or write of it; getBalanceAmount and
     * getPinkAmount return -1 while it holds no account of the matching type.
     */
    public List<RevenueAccount> mWealthList = new ArrayList<>();
    /**
     * Holds Collections.emptyList() as an "not loaded yet" marker, checked by identity in
     * publishPropsList and fetchWealthInfo, so it must be reset with Collections.emptyList() and
     * not with a new empty list.
     */
    public List<PropsItem> mPackageProps = new ArrayList<>();

    // 黑钻
    public long mBlackDiamond = -1;

    // 活动黑钻数
    public long mActivityDiamond = -1;

    /**
     * Created lazily by ensurePropsSubject; holds the latest prop snapshot so each new subscriber
     * of getPackageProps receives it at once.
     */
    public BehaviorRelay<List<PropsItem>> mPackagePropsBhRelay;
    /**
     * Subscription started in onLoginSucceed; it is kept apart from disposablesList and is
     * cancelled through cancelBalanceSubscription.
     */
    public Disposable mBalanceDisposable;
    /**
     * Non-null while a wealth fetch is in flight; reloadWealthInfo uses it to avoid starting a
     * second fetch, and both callbacks set it back to null.
     */
    public Disposable mWealthDisposable;
    /**
     * Each emitter list is guarded by its own monitor, and notify and prune methods lock only that
     * list.
     */
    public final List<FlowableEmitter<Long>> mBalanceEmitters = new ArrayList<>();
    public final List<FlowableEmitter<Long>> mPinkEmitters = new ArrayList<>();
    public final List<FlowableEmitter<Long>> mDiamondEmitters = new ArrayList<>();
    /**
     * Collects the wealth and activity-diamond request subscriptions so onLogout can dispose them
     * all.
     */
    public List<Disposable> disposablesList = new CopyOnWriteArrayList<>();
    /**
     * Created once on first use by getWxApi.
     */
    public IWXAPI mApi;

    // 获取活动黑钻数的订阅
    public Disposable mDiamondDisposable = null;

    /**
     * Registration with CoreManager happens once, here; nothing in this class removes it.
     */
    public ChargeCoreImpl() {
        CoreManager.addClient(this);
    }

    /**
     * Adds a charged amount to the cached account of the same currency, pushes the new value for
     * currency 35, and always refetches so the server value replaces the local guess.
     */
    @Override
    public void addChargeAmount(CurrencyChargeMessage message) {
        synchronized (mWealthList) {
            // With no accounts cached, seeds one currency-35 account so a currency-35 charge has
            // an entry to add to; a charge in any other currency then finds no match and only the
            // refetch updates it.
            if (mWealthList.isEmpty()) {
                final RevenueAccount account = new RevenueAccount();
                account.currencyType = 35;
                mWealthList.add(account);
                MLog.info(TAG, "addChargeAmount mWealthList.isEmpty()");
            }
            for (RevenueAccount e : mWealthList) {
                if (e == null || e.currencyType != message.currencyType) {
                    continue;
                }
                // Example: a cached amount of 200 and a message of 50 give 200 + 50 = 250 before
                // the server refetch.
                e.amount += message.currencyAmount;
                if (message.currencyType == 35) {
                    notifyBalanceEmitters();
                }
                // Only the first matching account is updated.
                break;
            }
        }
        reloadWealthInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<List<PropsItem>> getPackageProps() {

        // Pushes the current snapshot, and starts a load if none has happened, before handing out
        // the relay.
        publishPropsList();

        // hide() returns a plain Observable, so callers cannot push values into the relay.
        return mPackagePropsBhRelay.hide();
    }

    @Override
    public List<PropsItem> getCurrentPackageProps() {
        return mPackageProps;
    }

    @Override
    public Maybe<YypView.FirstConsumeBannerConfig> getFirstConsumeBanner() {
        // The request carries no fields; the response's banner config is unwrapped in the map
        // below.
        final YypView.GetFirstConsumeBannerConfigReq.Builder builder = YypView.GetFirstConsumeBannerConfigReq.newBuilder();
        final YypView.GetFirstConsumeBannerConfigReq request = builder.build();

        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest<>(request)).map(new Function<PbResponse, YypView.FirstConsumeBannerConfig>() {
            @Override
            public YypView.FirstConsumeBannerConfig apply(PbResponse pbResponse) throws Exception {
                // The cast assumes the PB service answers this request with a
                // GetFirstConsumeBannerConfigResp; any other type fails the Maybe with a
                // ClassCastException.
                final YypView.GetFirstConsumeBannerConfigResp configResp = (YypView.GetFirstConsumeBannerConfigResp) pbResponse.getResponse();
                return configResp.getFirstConsumeBannerConfig();
            }
        });
    }

    @Override
    public Maybe<ChargeCurrencyResponse> getOrder(@NonNull RevenueConfig config, String channel) {
        // Orders always use currency type 35 for the given config and channel.
        final ChargeCurrencyRequest request = new ChargeCurrencyRequest(config, 35, channel, 0L);
        return YypRequestCenter.getInstance().sendRevenueRequest(request)
                .compose(new RevenueTransformer<ChargeCurrencyResponse>());
    }

    @SuppressLint("CheckResult")
    @Override
    public void reloadWealthInfo() {
        // Starts a fetch only when none is running; a call made during a fetch does nothing and
        // relies on the fetch already in flight.
        if (mWealthDisposable == null || mWealthDisposable.isDisposed()) {
            mWealthDisposable = fetchWealthInfo()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ToInfoResponse>() {
                        @Override
                        public void accept(ToInfoResponse toInfoResponse) throws Exception {
                            MLog.info(TAG, "reloadWealthInfo:%s", toInfoResponse);
                            // Clearing the field, on success or on error, lets the next
                            // reloadWealthInfo call start a fresh fetch.
                            mWealthDisposable = null;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error(TAG, "reloadWealthInfo" + throwable.getMessage());
                            mWealthDisposable = null;
                        }
                    });
            disposablesList.add(mWealthDisposable);
        }
    }

    /**
     * 重要接口: 充值
     *
     * @param amount      充值的数额
     * @param payChannel  微信为 WECHAT_PAY，其余按支付宝处理
     */
    @Override
    public Maybe<Pair<ChargeCurrencyResponse, PayResult>> orderFlower(final Activity activity, final long amount, final String payChannel) {
        MLog.info(TAG, "orderFlower amount:%s,payChannel:%s", amount, payChannel);
        // The match ignores case: "wechat_pay" maps to "Weixin", and any other value, including
        // null, maps to "Zfb".
        final String channel = "WECHAT_PAY".equalsIgnoreCase(payChannel) ? "Weixin" : "Zfb";
        final GetChargeCurrencyConfigRequest configRequest = new GetChargeCurrencyConfigRequest();

        // Fetches the charge config list, switches to the main thread, lets ChargeConfigSelector
        // pick a config for the amount, and passes that result to GetOrderFunction with the mapped
        // channel and the activity.
        return YypRequestCenter.getInstance().sendRevenueRequest(configRequest)
                .compose(new RevenueTransformer<GetChargeCurrencyConfigResponse>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new ChargeConfigSelector(ChargeCoreImpl.this, amount))
                .flatMap(new GetOrderFunction(ChargeCoreImpl.this, channel, activity));
    }

    @Override
    public Maybe<PayResult> pay(Activity activity, String payUrl, String channel, ChargeCurrencyResponse response) {
        // Only the exact string "Zfb" goes to Alipay; every other channel, including null, takes
        // the WeChat path.
        if ("Zfb".equals(channel)) {
            return payAlipay(activity, payUrl, response);
        } else {
            return payWeixin(activity, payUrl, response);
        }
    }


    /**
     * 获取黑钻数
     */
    @Override
    public Maybe<Long> requestBlackDiamond() {
        return RequestCenter2.getInstance().getApi(RemoteActivityDiamondApi.class)
                .getBlackDiamonds()
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long diamond) throws Exception {
                        // Caches the latest value before passing it on unchanged.
                        mBlackDiamond = diamond;
                        return mBlackDiamond;
                    }
                });
    }

    /**
     * 获取活动黑钻数
     */
    public final Maybe<Long> fetchActivityDiamonds() {
        // Result goes through ChargeBalanceSetter before subscribers see it;
        // requestActivityDiamonds subscribes to this and pushes the diamond total afterwards.
        return RequestCenter2.getInstance().getApi(RemoteActivityDiamondApi.class)
                .getActivityDiamonds()
                .map(new ChargeBalanceSetter(this));
    }

    /**
     * Static helper that stores the value on the given core and returns it unchanged, so it can
     * sit inside a map step.
     */
    public static long setActivityDiamond(ChargeCoreImpl core, long diamond) {
        core.mActivityDiamond = diamond;
        return diamond;
    }

    /**
     * 财富总数（钻石+活动钻）可用金额
     */
    @Override
    public Flowable<Long> getBalance() {
        // Read once here; every later subscription to the returned Flowable starts from this
        // value, not from a newer one.
        final long balance;

        synchronized (mWealthList) {
            balance = getBalanceAmount(mWealthList);
            // -1 means no currency-35 account is cached yet, so a fetch is started, and its
            // completion reaches the registered emitters through notifyBalanceEmitters.
            if (balance == -1) {
                reloadWealthInfo();
            }

            // 获取活动黑钻数
            if (mActivityDiamond == -1) {
                requestActivityDiamonds();
            }

            MLog.info(TAG, "getBalance balance:%s,mActivityDiamond:%s", balance, mActivityDiamond);

            return Flowable.<Long>create(emitter -> {
                MLog.info(TAG, "balance = " + balance + ",mActivityDiamond = " + mActivityDiamond);
                // Unknown values count as 0. Example: balance 380 and activity diamonds 50 give
                // 430, but the first value is emitted only when neither is -1.
                long totalDiamond = (Math.max(0, balance) + Math.max(0, mActivityDiamond));
                if (balance != -1 && mActivityDiamond != -1) {
                    emitter.onNext(totalDiamond);
                }
                // Each subscriber's emitter stays registered so notifyDiamondEmitters can push
                // later totals to it.
                synchronized (mDiamondEmitters) {
                    mDiamondEmitters.add(emitter);
                }

            }, BackpressureStrategy.LATEST)
                    .onBackpressureLatest()
                    .doFinally(() -> {
                        pruneDiamondEmitters();
                        MLog.info(TAG, "releaseTotalEmitters");
                    });
        }

    }

    /**
     * 财富总数
     */
    @Override
    public Flowable<Long> getValueBalance() {
        synchronized (mWealthList) {
            // Taken under the list lock, so the value and the decision to reload agree.
            final long balance = getBalanceAmount(mWealthList);
            // 这是未知
            if (balance == -1) {
                reloadWealthInfo();
            }
            return Flowable.<Long>create(emitter -> {
                // With an unknown balance, the first value arrives only after fetchWealthInfo
                // completes and calls notifyBalanceEmitters.
                if (balance != -1) {
                    emitter.onNext(balance);
                }
                synchronized (mBalanceEmitters) {
                    mBalanceEmitters.add(emitter);
                }
            }, BackpressureStrategy.LATEST)
                    .onBackpressureLatest()
                    .doFinally(() -> {
                        pruneBalanceEmitters();
                        MLog.info("test", "releaseBalanceEmitters");
                    });
        }
    }

    @Override
    public Flowable<Long> getPinkDiamondCount() {
        final long pinkCount;
        synchronized (mWealthList) {
            // Same pattern as getValueBalance, but for currency type 43; values come from
            // notifyPinkEmitters.
            pinkCount = getPinkAmount(mWealthList);
            if (pinkCount == -1) {
                reloadWealthInfo();
            }
            return Flowable.<Long>create(emitter -> {
                if (pinkCount != -1) {
                    emitter.onNext(pinkCount);
                }
                synchronized (mPinkEmitters) {
                    mPinkEmitters.add(emitter);
                }
            }, BackpressureStrategy.LATEST)
                    .onBackpressureLatest()
                    .doFinally(() -> {
                        prunePinkEmitters();
                        MLog.info("test", "releasePinkEmitter");
                    });
        }
    }

    /**
     * 按订单号缓存支付上报配置，微信支付时以 prepayid 为键
     */
    @Override
    public PayReportConfig putPayReportConfig(String payReportConfig, String fromType, String price, ChargeCurrencyResponse appOrderId) {
        // The cache key is the app order id by default; for payReportConfig "Weixin" it becomes
        // the prepayid inside the payUrl JSON when that field is present and non-empty.
        String payUrl = appOrderId.appOrderId;
        if ("Weixin".equals(payReportConfig)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(appOrderId.payUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String prepayId = jsonObject != null ? jsonObject.optString("prepayid") : null;
            if (!TextUtils.isEmpty(prepayId)) {
                payUrl = prepayId;
            }
        }
        PayReportConfig payParam = new PayReportConfig(fromType, appOrderId.appOrderId, price);
        // With an empty key nothing is cached, but the request-begin report below is still sent.
        if (!TextUtils.isEmpty(payUrl)) {
            // The cache holds six entries; a seventh put evicts the least recently used one.
            mPayReportCache.put(payUrl, payParam);
        }
        TurnoverReport.INSTANCE.reportChannelRequestBegin(appOrderId.appOrderId, payReportConfig);
        return null;
    }

    @Override
    public PayReportConfig getPayReportConfig(String orderId) {
        // Empty or null ids return null without touching the cache; look-ups must use the same key
        // chosen in putPayReportConfig.
        if (TextUtils.isEmpty(orderId)) {
            return null;
        }
        return mPayReportCache.get(orderId);
    }


    /**
     * 送出礼物
     */
    @Override
    public Maybe<BaseRevenueResponse> sendGift(@NonNull ConsumeAndUseRequest request) {
        // The response is returned whether or not it succeeded; local deduction and the call-love
        // update happen only on success.
        return YypRequestCenter.getInstance().sendRevenueRequest(request)
                .compose(new RevenueTransformer<ConsumeAndUseResponse>())
                .map(new Function<ConsumeAndUseResponse, BaseRevenueResponse>() {
                    @Override
                    public BaseRevenueResponse apply(ConsumeAndUseResponse response) throws Exception {
                        MLog.info(TAG, "sendGift response: %s", response);
                        if (response.isSuccess()) {
                            // Only currency types 35 and 43 are deducted locally; any other type
                            // waits for a later fetch.
                            if (response.currencyType == 35) {
                                deductBalance(response.amount);
                            }
                            if (response.currencyType == 43) {
                                deductPinkAmount(response.amount);
                            }
                            sendCallLove(response.recveruid, response.amount);
                        }
                        return response;
                    }
                });
    }

    @Override
    public Maybe<BaseRevenueResponse> sendMultiGift(@NonNull ConsumeMultiUserRequest request) {

       return YypRequestCenter.getInstance().sendRevenueRequest(request)
                .compose(new RevenueTransformer<ConsumeMultiUserResponse>())
                .map(new Function<ConsumeMultiUserResponse, BaseRevenueResponse>() {
                    @Override
                    public BaseRevenueResponse apply(ConsumeMultiUserResponse consumeMultiUserResponse) throws Exception {
                        MLog.info(TAG, "sendMultiGift response: %s", consumeMultiUserResponse);
                        if (consumeMultiUserResponse.isSuccess()) {
                            if (consumeMultiUserResponse.currencyType == 35) {
                                deductBalance(consumeMultiUserResponse.amount);
                            }
                            if (consumeMultiUserResponse.currencyType == 43) {
                                deductPinkAmount(consumeMultiUserResponse.amount);
                            }
                            // Every receiver is credited with the full response amount in the
                            // call-love update.
                            for (RevenueUserInfo user : consumeMultiUserResponse.recverUserInfos) {
                                sendCallLove(user.getUid(), consumeMultiUserResponse.amount);
                            }
                        }
                        // 上报多人送礼
                        CoreManager.getCore(IWellatoStatisticCore.class)
                                .reportSendMultiGift(consumeMultiUserResponse.isSuccess(),
                                        request.count * request.recverUserInfos.size(),
                                        request.propsId,
                                        request.count);

                        return consumeMultiUserResponse;
                    }
                });
    }

    @Override
    public boolean isWeixinAvilible(Context container) {
        PackageManager pm = container.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Scans every installed package name first.
            for (int i = 0, len = pinfo.size(); i < len; i++) {// 循环判断是否存在微信客户端
                String pn = pinfo.get(i).packageName;
                if ("com.tencent.mm".equals(pn)) {
                    return true;
                }
            }
        }
        try {
            // Fallback look-up by package name; a failed look-up, such as a missing package, lands
            // in the catch and returns false.
            container.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 登录成功回调
     *
     * @param userId 用户uid
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long userId) {
        // Clears the previous user's accounts, so getBalance below finds no currency-35 entry and
        // starts a fetch.
        synchronized (mWealthList) {
            mWealthList.clear();
        }
        // -1 marks both values as unknown; getBalance then also requests the activity diamonds.
        mBlackDiamond = -1;
        mActivityDiamond = -1;
        // Any balance subscription from an earlier login is cancelled before the new one replaces
        // the field.
        cancelBalanceSubscription();
        // If no total arrives within 20 seconds, the timeout sends an error to
        // BalanceLoginErrorConsumer.
        mBalanceDisposable = getBalance().timeout(20L, TimeUnit.SECONDS)
                .subscribe(new BalanceLoginSuccessConsumer(this), new BalanceLoginErrorConsumer(this));
        synchronized (mPackageProps) {
            // Restores the not-loaded marker so the next publishPropsList starts a fetch, while
            // subscribers are told at once that the list is empty.
            mPackageProps = Collections.emptyList();
            ensurePropsSubject();
            mPackagePropsBhRelay.accept(new ArrayList<>(0));
        }
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        synchronized (mWealthList) {
            mWealthList.clear();
        }
        mBlackDiamond = -1;
        mActivityDiamond = -1;
        // Walks from the end so each remove(i) leaves the indices still to be visited unchanged.
        synchronized (disposablesList) {
            for (int i = disposablesList.size() - 1; i >= 0; i--) {
                Disposable disposable = disposablesList.remove(i);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        // Emptying the saved list makes the next checkPropChange return early, so the first fetch
        // after the next login raises no new-prop flag.
        CommonPref.instance().putString(K_PROP_LIST_INFO, "");
        CommonPref.instance().putBoolean("K_NEW_PROP_STATUS", false);
    }

    /*
     *  获取可用的财富币列表
     */
    public final Maybe<ToInfoResponse> fetchWealthInfo() {
        final ToInfoRequest toInfoRequest = new ToInfoRequest();
        return YypRequestCenter.getInstance()
                .sendRevenueRequest(toInfoRequest)
                .compose(new RevenueTransformer<ToInfoResponse>())
                .doOnSuccess(toInfoResponse -> {
                    MLog.info(TAG, "getWealthList %s", JsonParser.toJson(toInfoResponse));
                    // A failed response leaves every cache untouched but still reaches
                    // subscribers.
                    if (!toInfoResponse.isSuccess()) {
                        return;
                    }
                    synchronized (mWealthList) {
                        // copy data set into the current list
                        mWealthList.clear();
                        // An empty or null account list leaves mWealthList empty, so balance
                        // readers keep seeing -1.
                        if (!FP.empty(toInfoResponse.accountList)) {
                            mWealthList.addAll(toInfoResponse.accountList);
                        }
                    }
                    // init mPackageProps if needed
                    synchronized (mPackageProps) {
                        // Replacing the marker with a real list stops publishPropsList from
                        // starting another fetch.
                        if (mPackageProps == Collections.EMPTY_LIST) {
                            mPackageProps = new ArrayList<>();
                        }
                        // Must run before savePropList: it compares the fetched props with the
                        // previously saved list, which savePropList then overwrites.
                        checkPropChange(toInfoResponse.getPackageList());
                        // 保存当前用户的道具（宝箱）信息
                        // 每次保存的时候判断与上次有没有改变
                        savePropList(toInfoResponse.getPackageList());

                        // The relay is fed only when List.equals reports a difference, so repeated
                        // identical fetches emit nothing new.
                        if (!mPackageProps.equals(toInfoResponse.getPackageList())) {
                            mPackageProps = toInfoResponse.getPackageList();
                            publishPropsList();
                        }
                    }
                    // Both calls also push the diamond total.
                    notifyBalanceEmitters();
                    notifyPinkEmitters();
                });
    }

    public final void notifyDiamondUpdate() {
        notifyDiamondEmitters();
    }

    /**
     * Reads the amount under the list lock and releases it before taking the emitter lock, so the
     * two locks are never held together.
     */
    public final void notifyBalanceEmitters() {
        final long amount;

        synchronized (mWealthList) {
            amount = getBalanceAmount(mWealthList);
        }

        synchronized (mBalanceEmitters) {
            for (int i = mBalanceEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<Long> emitter = mBalanceEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    continue;
                }
                // Clamped so an unknown balance (-1) is sent as 0.
                emitter.onNext(Math.max(amount, 0));
            }
        }

        notifyDiamondEmitters();
    }

    /**
     * Uses the first currency-35 account: amount minus freezed, for example 500 - 120 = 380; with
     * no such account it returns -1.
     */
    public final long getBalanceAmount(@NonNull List<RevenueAccount> wealthList) {

        // 显示币种
        for (RevenueAccount e : wealthList) {
            if (e != null && e.currencyType == 35) {
                return e.amount - e.freezed;
            }
        }

        return -1;
    }

    public final void notifyPinkEmitters() {
        final long pinkCount;
        synchronized (mWealthList) {
            pinkCount = getPinkAmount(mWealthList);
        }

        synchronized (mPinkEmitters) {
            for (int i = mPinkEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<Long> emitter = mPinkEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    continue;
                }
                emitter.onNext(Math.max(pinkCount, 0));
            }
        }
        notifyDiamondEmitters();
    }

    /**
     * Same rule for currency type 43: available amount is amount minus freezed, and -1 means no
     * such account.
     */
    public final long getPinkAmount(@NonNull List<RevenueAccount> wealthList) {
        for (RevenueAccount e :
                wealthList) {
            if (e != null && e.currencyType == 43) {
                return e.amount - e.freezed;
            }
        }
        return -1;
    }

    public final Maybe<PayResult> payWeixin(final Activity activity,
                                          final String payUrl,
                                          final ChargeCurrencyResponse chargeCurrencyResponse) {

        // Runs on the io scheduler; a payUrl that is not valid JSON throws JSONException, which
        // the Maybe passes on as an error.
        return Maybe.create((MaybeOnSubscribe<PayResult>) emitter -> {

            // When WeChat is present, this branch builds the request from the payUrl JSON, sends
            // it and emits nothing.
            if (isWeixinAvilible(activity)) {
                PayReq req = new PayReq();
                final JSONObject json = new JSONObject(payUrl);

                req.appId = json.optString("appid");
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.packageValue = json.optString("package");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                req.sign = json.optString("sign");

                final IWXAPI wxApi = getWxApi();
                wxApi.sendReq(req);
            } else {
                // The missing-app case is reported as a failed channel result with code -99 and
                // ends with a failed PayResult instead of an error.
                TurnoverReport.INSTANCE.reportChannelRequestResult(chargeCurrencyResponse.appOrderId, false, -99, "weixin");
                emitter.onSuccess(new PayResult("您未安装微信或微信版本过低", false));
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final Maybe<PayResult> payAlipay(final Activity activity,
                                          final String payUrl,
                                          final ChargeCurrencyResponse chargeCurrencyResponse) {

        return Maybe.create(new MaybeOnSubscribe<PayResult>() {
            @Override
            public void subscribe(@NonNull MaybeEmitter<PayResult> emitter) throws Exception {
                /*--------------------------------------------------------*/
                /*       阿里支付的流程
                /*--------------------------------------------------------*/

                final PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment finishes, which is why the Maybe is subscribed on
                // the io scheduler.
                final Map<String, String> result = alipay.payV2(payUrl, true);
                TurnoverReport.INSTANCE.reportAliPayResult(chargeCurrencyResponse, result);
                // Only resultStatus 9000 counts as success; a null map or a missing status gives a
                // failed PayResult.
                if (result != null && result.containsKey("resultStatus")) {
                    int resultStatusInt = StringUtils.safeParseInt(result.get("resultStatus"));
                    emitter.onSuccess(new PayResult(result.get("memo"), resultStatusInt == 9000));
                } else {
                    emitter.onSuccess(new PayResult("支付遇到问题..", false));
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Raises the new-prop flag (a sticky event plus a saved boolean) when the fetched list has
     * more props than the saved one, or when, with equal sizes, checkPropAdded finds a change; a
     * shorter fetched list raises nothing.
     */
    public final void checkPropChange(List<PropsItem> allPropItems) {
        String propList = CommonPref.instance().getString(K_PROP_LIST_INFO, "");
        // Nothing saved yet, for example on first load or after logout, so there is nothing to
        // compare.
        if (FP.empty(propList)) {
            MLog.info(TAG, "checkPropChange, propListStr is empty, return");
            return;
        }
        try {
            List<PropsItem> localPropItems = JsonParser.parseJsonList(propList, PropsItem.class);
            if (localPropItems == null) {
                return;
            }
            if (localPropItems.size() < allPropItems.size()) {
                MLog.info(TAG, "checkPropChange, new props size > old, show red dot");
                RxUtils.instance().pushStick("K_NEW_PROP_EVENT", true);
                CommonPref.instance().putBoolean("K_NEW_PROP_STATUS", true);
            } else if (localPropItems.size() == allPropItems.size()) {  // 道具数量不变，逐个比较道具数量
                // Stops at the first changed prop, because one flag is enough.
                for (int i = 0; i < localPropItems.size(); i++) {
                    PropsItem oldProp = localPropItems.get(i);
                    if (checkPropAdded(oldProp, allPropItems)) {
                        MLog.info(TAG, "checkPropChange, new props size = old,& old prop :%s been " +
                                "added.", oldProp.propsId);
                        RxUtils.instance().pushStick("K_NEW_PROP_EVENT", true);
                        CommonPref.instance().putBoolean("K_NEW_PROP_STATUS", true);
                        return;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True if a fetched prop with the same id has a larger count, or if no fetched prop has that
     * id. Example: old id 7 with count 2 against fetched id 7 with count 3 gives true; fetched id
     * 7 with count 2 gives false.
     */
    public final boolean checkPropAdded(PropsItem oldProp, List<PropsItem> allPropItems) {
        boolean exist = false;
        for (int i = 0; i < allPropItems.size(); i++) {
            PropsItem newProp = allPropItems.get(i);
            if (newProp.propsId == oldProp.propsId && newProp.count > oldProp.count) {
                MLog.info(TAG, "checkPropAdded, new prop id: %s size(%s) > old(%s), " +
                                "show red dot",
                        newProp.propsId, newProp.count, oldProp.count);
                return true;
            } else if (newProp.propsId == oldProp.propsId) {
                exist = true;
            }
        }
        MLog.info(TAG, "checkPropAdded id: %s, return %s", oldProp.propsId, !exist);
        return !exist;
    }

    public final void savePropList(List<PropsItem> propItems) {
        // A null list is skipped, so the previous saved list stays in place.
        if (propItems != null) {
            MLog.info(TAG, "savePropListToLocal...");
            String newPropsStr = JsonParser.toJson(propItems);
            CommonPref.instance().putString(K_PROP_LIST_INFO, newPropsStr);
        }
    }

    /**
     * Static entry point with a raw List; a non-RevenueConfig element fails with
     * ClassCastException inside pickRevenueConfig.
     */
    public static RevenueConfig selectConfig(ChargeCoreImpl core, List list, long amount, boolean max) {
        return core.pickRevenueConfig(list, amount, max);
    }

    // 选取有效的配置
    public final RevenueConfig pickRevenueConfig(@NonNull List<RevenueConfig> configList, long dst, boolean max) {
        RevenueConfig matched = null;
        for (RevenueConfig e : configList) {
            if (e == null) {
                continue;
            }

            if(max) {
                // 充值价格最大的
                if (e.destAmount >= dst) {
                    matched = e;
                    continue;
                }
                // A smaller entry after at least one qualifying entry ends the search and keeps
                // the last qualifying one.
                if (matched != null) {
                    break;
                }
            }else{
                // 根据金额进行选取
                if (e.destAmount > dst) {
                    matched = e;
                    continue;
                } else if (e.destAmount == dst){
                    matched = e;
                    break;
                }
            }
            // 实在不行,用小的充值
            matched = e;
            break;
        }

        return matched;
    }


    @SuppressLint("CheckResult")
    public final void publishPropsList() {

        // 更新道具
        ensurePropsSubject();

        // 尚未加载过道具时重新拉取
        if (mPackageProps == Collections.EMPTY_LIST) reloadWealthInfo();

        // Subscribers receive a snapshot from FP.getSnapshot rather than the live list.
        final List<PropsItem> propsList = FP.getSnapshot(mPackageProps);
        mPackagePropsBhRelay.accept(propsList);
    }

    public final void ensurePropsSubject() {
        if (mPackagePropsBhRelay == null) {
            mPackagePropsBhRelay = BehaviorRelay.create();
        }
    }

    /**
     * Deducts locally right away so displays update before the server refetch.
     */
    public final void deductBalance(int amount) {
        synchronized (mWealthList) {
            for (RevenueAccount e : mWealthList) {
                if (e == null) {
                    continue;
                }
                if (e.currencyType == 35) {
                    e.amount -= amount;
                    notifyBalanceEmitters();
                    break;
                }
            }
        }
        // 有活动黑钻时重新拉取余额与活动黑钻
        if (mActivityDiamond != 0L) {
            reloadWealthInfo();
            requestActivityDiamonds();
        }
    }

    public final void deductPinkAmount(int amount) {
        synchronized (mWealthList){
            for (RevenueAccount account: mWealthList){
                if(account != null && account.currencyType == 43){
                    account.amount -= amount;
                    notifyPinkEmitters();
                    break;
                }
            }
        }
        // Same refetch rule as deductBalance.
        if (mActivityDiamond != 0L) {
            reloadWealthInfo();
            requestActivityDiamonds();
        }
    }

    public final void cancelBalanceSubscription() {
        if (mBalanceDisposable != null && !mBalanceDisposable.isDisposed()) {
            mBalanceDisposable.dispose();
        }
    }

    public final IWXAPI getWxApi() {
        if (mApi == null) {
            // Created once with the context from CoreBase and then reused.
            mApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        }
        return mApi;
    }

    public final void requestActivityDiamonds() {
        // Same single-flight guard as reloadWealthInfo; success pushes the new total to diamond
        // emitters and clears the field.
        if (mDiamondDisposable == null || mDiamondDisposable.isDisposed()) {
            mDiamondDisposable = fetchActivityDiamonds()
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            notifyDiamondUpdate();
                            mDiamondDisposable = null;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error(TAG, "reduceDiamond black diamond", throwable);
                            mDiamondDisposable = null;
                        }
                    });
            disposablesList.add(mDiamondDisposable);
        }
    }

    @SuppressLint("CheckResult")
    public final void sendCallLove(long recverUid, int amount) {
        final CallStatusInfo statusInfo = CoreManager.getCore(ITalreLorCore.class).getCallInfo();
        // Only an active call updates the call-love value; otherwise the gift has no further
        // effect here.
        if (statusInfo != null && statusInfo.isProcessing()) {
            MLog.debug(TAG, "连麦房送礼，更新心动值");
            CoreManager.getCore(ICallCore.class)
                    .updateCallLove(recverUid, amount)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CallLoveInfo>() {
                               @Override
                               public void accept(CallLoveInfo info) throws Exception {
                                   // The result is broadcast to IBroadCastClient listeners under
                                   // the method name "updateCallLove"; errors go to the shared
                                   // error consumer.
                                   CoreManager.notifyClients(IBroadCastClient.class, "updateCallLove", info);
                               }
                           },
                            Functions2.errorConsumer());
        }
    }

    public final void prunePinkEmitters() {
        synchronized (mPinkEmitters) {
            // Walking from the end keeps the unvisited indices valid after a removal.
            for (int i = mPinkEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<Long> emitter = mPinkEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    mPinkEmitters.remove(emitter);
                }
            }
        }
    }

    public final void pruneBalanceEmitters() {
        synchronized (mBalanceEmitters) {
            for (int i = mBalanceEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<Long> emitter = mBalanceEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    mBalanceEmitters.remove(emitter);
                }
            }
        }
    }

    public final void notifyDiamondEmitters() {
        final long amount;
        synchronized (mWealthList) {
            // Unknown values count as 0. Example: balance 380 and activity diamonds -1 give 380 +
            // 0 = 380.
            amount = (Math.max(0, getBalanceAmount(mWealthList)) + Math.max(0, mActivityDiamond));
        }

        synchronized (mDiamondEmitters) {
            for (int i = mDiamondEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<Long> emitter = mDiamondEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    continue;
                }
                // The extra clamp keeps emitted totals non-negative, even when a local deduction
                // has driven the balance below zero.
                emitter.onNext(Math.max(amount, 0));
            }
        }
    }

    public final void pruneDiamondEmitters() {
        synchronized (mDiamondEmitters) {
            for (int i = mDiamondEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<Long> emitter = mDiamondEmitters.get(i);
                // Only emitters whose subscription was cancelled, or null entries, are removed;
                // live ones keep receiving totals.
                if (emitter == null || emitter.isCancelled()) {
                    mDiamondEmitters.remove(emitter);
                }
            }
        }
    }
}
