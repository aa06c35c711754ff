/*
 * Turns server push broadcasts for a live channel room into on-screen effects: a rocket progress
 * view, top banner ads and SVGA animations, full-screen gift animations, embedded web panels,
 * toasts, alerts, navigation and PK invite dialogs. The constructor subscribes to six push streams
 * at once, and each handler builds a model from the protobuf message and passes it to a display
 * helper. The containers, the gift animator manager and the click callback are held through weak
 * references that start empty, so every display path checks them and drops the effect until
 * setContainerView and setGifAnimManager have been called. The isShow flag is toggled by onHide
 * and onShow and gates rocket and top-ad display. Every Disposable kept in disposeList is released
 * by onDestory, which also cleans up the helpers; refresh re-runs the rocket and web queries, and
 * separate Maybe-returning HTTP calls fetch activity banners and the H5 panel text.
 */
package com.yy.mobile.ui.sydedex.channelmsg;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.config.ApiUrls;
import app.auth.HydraHelper;
import app.mapping.PbEvent;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.ResponseAndRequest;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerApiResult;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerVo;
import com.yy.mobile.ui.sydedex.channelmsg.model.RocketModel;
import com.yy.mobile.ui.sydedex.channelmsg.model.TopAdModel;
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.LoveWallSvgaAnimatorTask;
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.ShowAlertTask;
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.ShowPkInviteAlertTask;
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.ShowToastTask;
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.SvgaAnimatorTask;
import com.yy.mobile.ui.sydedex.channelmsg.view.RocketView;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.BcConstant;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon;
import com.yy.lorranex.common.proto.YypRoomPlay;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.IPkCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeModel;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ChannelMsgViewModel {

    public static final String TAG = "ChannelMsgViewModel";
    /**
     * Starts true, so broadcasts that arrive before onShow are still drawn; displayRocket and
     * displayTopAd return early while it is false, and its value is passed on to every showWeb
     * call.
     */
    public boolean isShow = true;
    /**
     * Collects the subscriptions made by initBCObserver, queryRocket and queryWebs; onDestory
     * disposes each of them and then sets the list to null.
     */
    public List<Disposable> disposeList = new ArrayList<>();
    /**
     * Top/full gift container: the rocket view is added here and it is the target for web types
     * other than adweb and pkweb. These references are empty until setContainerView, so get()
     * returns null before then.
     */
    public WeakReference<ViewGroup> container = new WeakReference<>(null);
    public WeakReference<ViewGroup> rootView = new WeakReference<>(null);
    public WeakReference<FrameLayout> mAdContainer = new WeakReference<>(null);
    public WeakReference<FrameLayout> mActiveContainer = new WeakReference<>(null);
    public WeakReference<RocketView> rocketViewWeakReference = new WeakReference<>(null);
    public WeakReference<ChannelBCClickCallBack> callBackWeakReference = new WeakReference<>(null);
    public WeakReference<FullGiftAnimatorManager> mGifAnimManager = new WeakReference<>(null);
    public WeakReference<FragmentActivity> mContext = new WeakReference<>(null);
    /**
     * One web manager is shared by the ad, PK and default web targets; onShow resumes it and
     * onDestory destroys it.
     */
    public ChannelWebManager mWebManager = new ChannelWebManager();
    /**
     * Stays null until setContainerView creates it, so every caller checks for null first.
     */
    public TopSvgaAnimatorManager mTopSvgaAnimatorManager;
    /**
     * Last channel ids recorded by forceReload; both start at 0, so the first adweb forces a
     * reload unless the current ids are also both 0.
     */
    public long mTopSid;
    public long mSubSid;

    /**
     * Subscribes right away, so pushes that arrive before setContainerView meet null containers
     * and are dropped by the null checks in the display methods.
     */
    public ChannelMsgViewModel(FragmentActivity context) {
        mContext = new WeakReference<>(context);
        initBCObserver();
    }

    /**
     * Creates at most one RocketView while the cached reference still resolves, adds it to the
     * container with wrap-content size and reuses it on later updates. The click callback is
     * applied again on each update, so a later setClickCallBack also reaches an existing view.
     */
    private void displayRocket(RocketModel rocketModel) {
        if (!isShow) {
            return;
        }
        if (container.get() != null) {
            if (rocketViewWeakReference.get() == null) {
                RocketView rocketView1 = new RocketView(container.get().getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.get().addView(rocketView1, layoutParams);
                rocketViewWeakReference = new WeakReference<>(rocketView1);
            }
            rocketViewWeakReference.get().setClickCallBack(callBackWeakReference.get());
            rocketViewWeakReference.get().updateInfo(rocketModel);
        }
    }

    /**
     * Runs the reports even when the container is not yet set, but does nothing at all while
     * hidden. fireType 5 reports an exposure using the viewer's current channel ids rather than
     * the ad's own sid and ssid.
     */
    private void displayTopAd(TopAdModel topAd) {
        if (!isShow) {
            return;
        }
        if (topAd.getFireType() == 5) {
            long topSid = CoreManager.getChannelCore().getCurrentTopSid();
            long subSid = CoreManager.getChannelCore().getCurrentSubSid();
            CoreManager.getWellatoStatisticCore().reportKingSeatChannelExposed(topAd.getNotes(), String.valueOf(topSid), String.valueOf(subSid));
        }

        if (container.get() != null) {
            if (mTopSvgaAnimatorManager != null) {
                mTopSvgaAnimatorManager.addOldTopAd(topAd, callBackWeakReference.get());
            }
        }
        // fireType 为4的时候上报数据
        if (topAd.getFireType() == 4) {
            // Mapping by sourceType: 1 gives "3", 2 gives "4", and any other source keeps "0".
            String eventType = "0";

            String actionUrl = topAd.getActionUrl();
            try {
                // Decoding twice turns a doubly encoded URL plain, e.g. "a%252Fb" becomes "a%2Fb"
                // and then "a/b". If either decode throws, actionUrl keeps its raw value.
                actionUrl = URLDecoder.decode(URLDecoder.decode(actionUrl, "utf-8"), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (topAd.getSourceType()) {
                case 1:
                    eventType = "3";
                    break;
                case 2:
                    eventType = "4";
                    break;
            }

            // All ids are turned into strings by concatenating with ""; the constant "1" and the
            // decoded actionUrl are passed through as they are.
            CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0911_0003(
                    eventType,
                    CoreManager.getAuthCore().getUserId() + "",
                    topAd.getSid() + "",
                    topAd.getSsid() + "",
                    "1",
                    topAd.getUid() + "",
                    actionUrl
            );
        }
    }


    /**
     * Handles only viewScene 0. viewType picks how the data bytes are parsed (1 Toast, 2 Alert, 3
     * Web, 4 Navigate), and other types are ignored. A parse failure is thrown to the caller as
     * InvalidProtocolBufferException.
     */
    private void showOpenBcView(PbEvent event) throws InvalidProtocolBufferException {

        YypView.OpenViewBC openViewBC = (YypView.OpenViewBC) event.getMessage();

        if (openViewBC.getViewScene() != 0) {
            return;
        }
        switch (openViewBC.getViewType()) {
            case 1://toast
                YypView.Toast toast = YypView.Toast.parseFrom(openViewBC.getData());
                new ShowToastTask(toast.getText()).show();

                break;
            case 2://alert
                YypView.Alert alert = YypView.Alert.parseFrom(openViewBC.getData());
                // The alert is built on whatever the weak activity reference yields at this
                // moment.
                new ShowAlertTask(mContext.get(), alert).show();
                break;
            case 3://web
                YypView.Web web = YypView.Web.parseFrom(openViewBC.getData());
                MLog.info(TAG, "web type:%s,url:%s", web.getType(), web.getUrl());
                processWebResp(web);
                break;

            case 4://naviagte跳转
                YypView.Navigate navigate = YypView.Navigate.parseFrom(openViewBC.getData());
                // An empty navigate URL is skipped, so only non-empty targets reach
                // NavigationUtils.
                if (!FP.empty(navigate.getUrl())) {
                    NavigationUtils.navTo(mContext.get(), navigate.getUrl());
                }
                break;
            default:
        }
    }

    /**
     * Opens six push subscriptions, all delivered on the main thread because their handlers touch
     * views. The message of each event is cast to the same class that was passed to
     * addPushObserver.
     */
    @SuppressLint("CheckResult")
    public void initBCObserver() {

        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypRoomPlay.PbYypSyTopBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbEvent>) pbEvent -> {

                    YypRoomPlay.PbYypSyTopBC pbYypSyTopBC = (YypRoomPlay.PbYypSyTopBC) pbEvent.getMessage();
                    MLog.info(TAG, "PbYypSyTopBC sub %s,%s,%s,%s", isShow, pbYypSyTopBC.getNotes(), pbYypSyTopBC.getImageUrl(), pbYypSyTopBC.getSvga());
                    // Copies every broadcast field into TopAdModel in constructor order, so
                    // fireType, sourceType, sid, ssid and uid are available to displayTopAd's
                    // reporting.
                    TopAdModel topAdModel = new TopAdModel(pbYypSyTopBC.getMediaType(),
                            pbYypSyTopBC.getImageUrl(),
                            pbYypSyTopBC.getSvga(),
                            pbYypSyTopBC.getDuration(),
                            pbYypSyTopBC.getNotes(),
                            pbYypSyTopBC.getFontColor(),
                            pbYypSyTopBC.getNotesSub(),
                            pbYypSyTopBC.getFontColorSub(),
                            pbYypSyTopBC.getActionType(),
                            pbYypSyTopBC.getActionUrlAndroid(),
                            pbYypSyTopBC.getFireType(),
                            pbYypSyTopBC.getScope(),
                            pbYypSyTopBC.getSourceType(),
                            pbYypSyTopBC.getSid(),
                            pbYypSyTopBC.getSsid(),
                            pbYypSyTopBC.getUid());
                    displayTopAd(topAdModel);
                }, err -> {
                    MLog.error(TAG, "PbYypSyTopBC observer err:%s", err);
                });

        // One love-wall broadcast can yield both a top banner and a full-screen effect, and each
        // is handled on its own. The banner is shown only when it has an SVGA, and the effect only
        // when the gift animator manager and its container both exist.
        Disposable disposable1 = CoreManager.getCore(IPbServiceCore.class).addPushObserver(MobservActivityCommon.ChannelLoveWallGiftBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbEvent>) pbEvent -> {
                    MLog.info(TAG, "MobservActivityCommon.ChannelLoveWallGiftBC " + pbEvent);
                    MobservActivityCommon.ChannelLoveWallGiftBC channelLoveWallGiftBC = (MobservActivityCommon.ChannelLoveWallGiftBC) pbEvent.getMessage();
                    MobservActivityCommon.ChannelLoveWallGiftBanner banner = channelLoveWallGiftBC.getBanner();
                    MobservActivityCommon.ChannelLoveWallGiftEffects effects = channelLoveWallGiftBC.getEffects();
                    // Sends the banner and effects as one log string, before any check on whether
                    // they can be shown.
                    CoreManager.getMetricsReportCore().reportCommonLog("love_wall_bc", "banner: " + banner + "effects: " + effects, 0);

                    if (banner != null) {
                        if (!TextUtils.isEmpty(banner.getSvga())) {
                            // Built with media type 2 and the flag true, from the banner's
                            // picture, SVGA, duration, text, sender, receiver and action fields.
                            TopAdModel topAdModel = new TopAdModel(2, true, banner.getPicUrl(),
                                    banner.getSvga(), banner.getDuration(), banner.getCpmtext(),
                                    banner.getSendUser(), banner.getReceiveUser(), banner.getActionType(),
                                    banner.getActionUrl());
                            displayTopAd(topAdModel);
                            MLog.info(TAG, "MobservActivityCommon.ChannelLoveWallGiftBC banner " + topAdModel);
                        }
                    }
                    // The return inside this block ends only the current event's handling; by then
                    // the banner part has already run.
                    if (effects != null && mGifAnimManager.get() != null && mGifAnimManager.get().getFullAnimatorContainer() != null) {
                        if (TextUtils.isEmpty(effects.getSvga())) {
                            return;
                        }
                        LoveWallSvgaAnimatorTask animTask = new LoveWallSvgaAnimatorTask(effects,
                                mGifAnimManager.get().getFullAnimatorContainer(), true);
                        mGifAnimManager.get().addFullAnimator(animTask);
                        MLog.info(TAG, "MobservActivityCommon.ChannelLoveWallGiftBC effects " + effects);
                    }

                }, err -> {
                    MLog.info(TAG, "MobservActivityCommon.ChannelLoveWallGiftBC err");
                });

        // Gift-collection progress pushes become a RocketModel with the same field order as
        // queryRocket uses, so pushes and query replies update one view in the same way.
        Disposable disposable2 = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypRoomPlay.PbYypGiftCollectPaceBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    YypRoomPlay.PbYypGiftCollectPaceBC pbYypSyTopBC = (YypRoomPlay.PbYypGiftCollectPaceBC) event.getMessage();
                    RocketModel rocketModel = new RocketModel(pbYypSyTopBC.getLv(),
                            pbYypSyTopBC.getPercent(),
                            pbYypSyTopBC.getValMax(),
                            pbYypSyTopBC.getVal(),
                            pbYypSyTopBC.getActionType(),
                            pbYypSyTopBC.getActionUrlAndroid(),
                            pbYypSyTopBC.getMediaUrl(),
                            pbYypSyTopBC.getMChannel(),
                            pbYypSyTopBC.getChangeType(),
                            pbYypSyTopBC.getChangeVal(),
                            pbYypSyTopBC.getTimestamp()
                    );

                    displayRocket(rocketModel);
                });

        // For each OpenViewBC, reads the parent-mode cache first and shows the view only after it
        // emits; the event object is captured by the inner lambda.
        Disposable disposableBC = CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypView.OpenViewBC.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            CoreManager.getCore(ISecurityCore.class).getParentModeCache().observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<ParentModeModel>) parentModeModel -> {

                        // A true parent-mode state suppresses the pushed view entirely.
                        if (parentModeModel.getState()) return;
                        showOpenBcView(event);

                    }, RxUtils.errorConsumer("getParentMode"));
        });


        // PK event type 1 shows an invite alert only to users whose channel role value is at least
        // 230. Type 2 forwards the parsed invite status to IPkCore, and type 0 and any other type
        // change nothing.
        Disposable disposableBcPk = CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypRoomPlayPk.PbYypPkBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pbEvent -> {
                    YypRoomPlayPk.PbYypPkBC pbYypPkBC = (YypRoomPlayPk.PbYypPkBC) pbEvent.getMessage();

                    switch (pbYypPkBC.getPkEventType()) {
                        case 1:
                            if (CoreManager.getCore(IChannelRoleCore.class).getRole() < 230) {
                                MLog.info(TAG, "不是黄马及以上身份");
                                return;
                            }

                            YypRoomPlayPk.ShowPkInviteView showPkInviteView =
                                    YypRoomPlayPk.ShowPkInviteView.parseFrom(pbYypPkBC.getData());
                            MLog.info(TAG, "showPkInvite_VALUE%s", showPkInviteView.toString());
                            ShowPkInviteAlertTask showPkInviteAlertTask = new ShowPkInviteAlertTask(mContext.get(), showPkInviteView);
                            showPkInviteAlertTask.show();
                            break;
                        case 2:
                            YypRoomPlayPk.InviteStatusReport inviteStatusReport =
                                    YypRoomPlayPk.InviteStatusReport.parseFrom(pbYypPkBC.getData());
                            CoreManager.getCore(IPkCore.class).updateInviteListStatus(inviteStatusReport);
                            break;
                        case 0:
                            MLog.info(TAG, "none");
                            break;
                        default:
                            break;
                    }
                });

        // SVGA animation type 0 goes to the top SVGA manager and type 1 to the full-screen
        // animator queue, each only when its target exists; any other type is ignored.
        Disposable disposable5 = CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypSyRoomplay.PbYypSvgaAnimationBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pbEvent -> {
                    YypSyRoomplay.PbYypSvgaAnimationBC pbYypSvgaAnimationBC = (YypSyRoomplay.PbYypSvgaAnimationBC) pbEvent.getMessage();
                    switch (pbYypSvgaAnimationBC.getType()) {
                        case 0:
                            if (mTopSvgaAnimatorManager != null) {
                                mTopSvgaAnimatorManager.addTopSvga(pbYypSvgaAnimationBC);
                            }
                            break;
                        case 1:
                            if (mGifAnimManager.get() != null && mGifAnimManager.get().getFullAnimatorContainer() != null) {
                                SvgaAnimatorTask svgaAnimatorTask = new SvgaAnimatorTask(pbYypSvgaAnimationBC, mGifAnimManager.get().getFullAnimatorContainer(), true);
                                mGifAnimManager.get().addFullAnimator(svgaAnimatorTask);
                            }
                            break;
                        default:
                    }

                });

        // Order does not matter here, since onDestory disposes all entries together.
        disposeList.add(disposable);
        disposeList.add(disposable1);
        disposeList.add(disposable2);
        disposeList.add(disposableBC);
        disposeList.add(disposable5);
        disposeList.add(disposableBcPk);
    }

    /**
     * Stops new rocket and top-ad display and clears the top SVGA manager; pushes keep arriving
     * but are ignored while hidden.
     */
    public void onHide() {
        isShow = false;
        if (mTopSvgaAnimatorManager != null) {
            mTopSvgaAnimatorManager.clean();
        }
    }

    /**
     * Re-enables display and resumes the web manager; effects dropped while hidden are not
     * replayed.
     */
    public void onShow() {
        isShow = true;
        if (mWebManager != null) {
            mWebManager.onResume();
        }
    }

    /**
     * The null check on disposeList means a second call skips disposal, because the first call set
     * the list to null. The rocket view, the top SVGA manager and the web manager are cleaned
     * after the subscriptions are disposed.
     */
    public void onDestory() {
        HydraHelper.unsubscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), BcConstant.getGROUP_ID_600002());
        if (disposeList != null) {
            for (Disposable disposable : disposeList) {
                disposable.dispose();
            }
        }
        disposeList = null;

        if (rocketViewWeakReference.get() != null) {
            rocketViewWeakReference.get().clean();
        }

        if (mTopSvgaAnimatorManager != null) {
            mTopSvgaAnimatorManager.clean();
        }

        if (mWebManager != null) {
            mWebManager.onDestroy();
        }
    }


    /**
     * Requests the current gift-collection progress on the io scheduler and handles the reply on
     * the main thread. The reply is cast to the same PbYypGiftCollectPaceBC type that the push
     * uses.
     */
    @SuppressLint("CheckResult")
    private void queryRocket() {
        YypRoomPlay.PbYypGiftCollectPaceReq req = YypRoomPlay.PbYypGiftCollectPaceReq.newBuilder().build();

        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) pbResponse -> {
                    YypRoomPlay.PbYypGiftCollectPaceBC pbYypGiftCollectPaceBC = (YypRoomPlay.PbYypGiftCollectPaceBC) pbResponse.getMessage();

                    // Level 0 means there is no progress to show, so the view is neither created
                    // nor updated.
                    if (pbYypGiftCollectPaceBC.getLv() == 0) {
                        return;
                    }

                    RocketModel rocketModel = new RocketModel(pbYypGiftCollectPaceBC.getLv(),
                            pbYypGiftCollectPaceBC.getPercent(),
                            pbYypGiftCollectPaceBC.getValMax(),
                            pbYypGiftCollectPaceBC.getVal(),
                            pbYypGiftCollectPaceBC.getActionType(),
                            pbYypGiftCollectPaceBC.getActionUrlAndroid(),
                            pbYypGiftCollectPaceBC.getMediaUrl(),
                            pbYypGiftCollectPaceBC.getMChannel(),
                            pbYypGiftCollectPaceBC.getChangeType(),
                            pbYypGiftCollectPaceBC.getChangeVal(),
                            pbYypGiftCollectPaceBC.getTimestamp());

                    displayRocket(rocketModel);
                }, RxUtils.errorConsumer("queryRocket"));

        disposeList.add(disposable);
    }

    /**
     * Whether the request succeeds or fails, updateBannerView runs afterwards, so the ad container
     * gets repositioned either way.
     */
    @SuppressLint("CheckResult")
    private void queryWebs() {
        Disposable disposable = queryWebsRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) pbResponse -> {
                    disposeQueryWebsData(pbResponse);
                }, (Consumer<Throwable>) err -> {
                    queryWebsDataFailure();
                });

        disposeList.add(disposable);
    }

    /**
     * Passes every returned web entry through processWebResp in list order and then repositions
     * the ad banner; an empty list only triggers the repositioning.
     */
    public void disposeQueryWebsData(PbResponse pbResponse) {
        YypView.GetWebResp getWebResp = (YypView.GetWebResp) pbResponse.getMessage();
        List<YypView.Web> tmpList = getWebResp.getWebsList();

        for (YypView.Web web : tmpList) {
            processWebResp(web);
        }
        updateBannerView();
    }

    public void queryWebsDataFailure() {
        updateBannerView();
    }

    /**
     * Sends an empty GetWebReq, subscribing on io and observing on the main thread, so callers can
     * take the Maybe and feed disposeQueryWebsData themselves.
     */
    public io.reactivex.Maybe<PbResponse> queryWebsRequest() {
        YypView.GetWebReq req = YypView.GetWebReq.newBuilder()
                .build();
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends sid, ssid, platform and version as query parameters and parses the body as an
     * ActivityBannerApiResult. It emits the data only when the result reports success and the data
     * is non-null. A null body, a parse or read exception, or an unsuccessful result all complete
     * empty.
     */
    public io.reactivex.Maybe<ActivityBannerVo> queryActivityBanners() {   //直播间顶部活动banner
        Map<String, String> params = new HashMap<>(2);
        params.put("sid", String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()));
        params.put("ssid", String.valueOf(CoreManager.getChannelCore().getCurrentSubSid()));
        params.put("platform", "android");
        params.put("version", "7.17.7");
        return HttpManager.getInstance().get().url(ApiUrls.ACTIVITY_BANNER_URL)
                .param(params).build().executeMaybe()
                .flatMap((Function<ResponseAndRequest, io.reactivex.MaybeSource<ActivityBannerVo>>) processor -> {
                    ResponseBody body = processor.getResponse().body();
                    ActivityBannerVo activityBannerVo = null;
                    if (body != null) {
                        try {
                            ActivityBannerApiResult activityBannerApiResult =
                                    JsonParser.parseJsonObject(body.string(), ActivityBannerApiResult.class);
                            MLog.info(TAG, "queryActivityBanners response:%s", activityBannerApiResult);
                            if (activityBannerApiResult.isSuccess()) {
                                activityBannerVo = activityBannerApiResult.getData();
                            }

                        } catch (Exception e) {
                            MLog.error(TAG, "queryActivityBanners error:");
                        }
                    }
                    // Mapping a null value to Maybe.empty lets subscribers tell "no banner" apart
                    // from an error.
                    return activityBannerVo == null ? io.reactivex.Maybe.<ActivityBannerVo>empty() : io.reactivex.Maybe.just(activityBannerVo);
                });
    }



    /**
     * Routes a web entry by type: "adweb" goes to the ad container with forceReload, "pkweb" goes
     * to the active container without a forced reload and then notifies the callback, and any
     * other type goes to the main container. forceReload is evaluated only for adweb, so only ad
     * webs update the stored channel ids.
     */
    private void processWebResp(YypView.Web web) {
        MLog.info(TAG, "processWebResp: this:%s,url:%s, str:%s", web.getType(), web.getUrl(), web.getData());
        switch (web.getType()) {
            case "adweb":
                mWebManager.showWeb(mAdContainer.get(), web, mGifAnimManager.get(), isShow, forceReload());
                break;
            case "pkweb":
                mWebManager.showWeb(mActiveContainer.get(), web, mGifAnimManager.get(), isShow, false);
                if (callBackWeakReference != null && callBackWeakReference.get() != null) {
                    callBackWeakReference.get().hasPKWebView();
                }
                break;
            default:
                mWebManager.showWeb(container.get(), web, mGifAnimManager.get(), isShow, false);
        }
    }




    /**
     * Re-runs both startup queries; rocket results with level 0 are ignored, and web results go
     * through processWebResp.
     */
    public void refresh() {
        queryRocket();
        queryWebs();
    }

    /**
     * Uses cleanAllSvga, a different manager call from the clean that onHide and onDestory use.
     */
    public void cleanBCTopSvga() {
        if (mTopSvgaAnimatorManager != null) {
            mTopSvgaAnimatorManager.cleanAllSvga();
        }
    }

    /**
     * Held weakly, so the caller must keep its own strong reference or clicks and hasPKWebView
     * calls are lost.
     */
    public void setClickCallBack(ChannelBCClickCallBack clickCallBack) {
        callBackWeakReference = new WeakReference<>(clickCallBack);
    }

    /**
     * Stores all containers weakly, starts a rocket query, then creates a new
     * TopSvgaAnimatorManager on the top container each time it is called. Top ads and type-0 SVGA
     * pushes are dropped until this has run.
     */
    public void setContainerView(final ViewGroup topFullGiftContainer, final FrameLayout adContainer
            , FrameLayout activeContainer, final ViewGroup rawRootView) {
        container = new WeakReference<>(topFullGiftContainer);
        rootView = new WeakReference<>(rawRootView);
        mAdContainer = new WeakReference<>(adContainer);
        mActiveContainer = new WeakReference<>(activeContainer);
        queryRocket();
        mTopSvgaAnimatorManager = new TopSvgaAnimatorManager(topFullGiftContainer, true);
    }

    /**
     * Returns true, and records the new ids, when the current channel differs from the last one
     * seen. Example: stored 0/0 and current 100/200 gives true and stores 100/200; a second call
     * in the same channel gives false.
     */
    private boolean forceReload() {
        long tempTopSid = CoreManager.getChannelCore().getCurrentTopSid();
        long tempSubSid = CoreManager.getChannelCore().getCurrentSubSid();

        boolean needForce = tempTopSid != mTopSid || tempSubSid != mSubSid;
        if (needForce) {
            mTopSid = tempTopSid;
            mSubSid = tempSubSid;
        }
        return needForce;
    }


    /**
     * Held weakly; full-screen love-wall and SVGA effects are skipped whenever this resolves to
     * null or has no container.
     */
    public void setGifAnimManager(FullGiftAnimatorManager fullGiftAnimatorManager) {
        mGifAnimManager = new WeakReference<>(fullGiftAnimatorManager);
    }

    /**
     * Posted to the root view so the positions are read after layout. If the ad container's top on
     * screen lies above the bottom of room_top_gift_layout, the container's parent is aligned to
     * that view's top. Example: gift layout at y=300 with height 120 gives guideBottom 420, and an
     * ad container at y=380 is realigned.
     */
    private void updateBannerView() {
        if (rootView.get() != null) {

            rootView.get().post(() -> {
                // The weak references are checked again because they may have been cleared between
                // post and run.
                if (rootView.get() == null || mAdContainer.get() == null) {
                    return;
                }
                int[] location = new int[2];
                View view = rootView.get().findViewById(R.id.room_top_gift_layout);
                view.getLocationOnScreen(location);
                int guideBottom = location[1] + view.getHeight();

                mAdContainer.get().getLocationOnScreen(location);
                if (location[1] < guideBottom) {
                    View layout = (View) mAdContainer.get().getParent();
                    // The cast requires the ad container's parent to sit in a RelativeLayout,
                    // otherwise the rule cannot be added.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.room_top_gift_layout);
                    layout.setLayoutParams(layoutParams);
                }

            });
        }
    }

    /**
     * Carries the raw response text of the H5 panel request, unparsed.
     */
    public static class H5OpenState {
        public String content;
    }


    /**
     * Sends uid, sid and ssid and wraps the body text in H5OpenState; a null body still emits a
     * state whose content is null.
     */
    public io.reactivex.Maybe<H5OpenState> h5OpenPanelMaybe() {
        Map<String, String> params = new HashMap<>(3);
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        params.put("sid", String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()));
        params.put("ssid", String.valueOf(CoreManager.getChannelCore().getCurrentSubSid()));
        return HttpManager.getInstance().get().url(ApiUrls.H5_PANEL_URL).param(params).build()
                .executeMaybe()
                .map((Function<ResponseAndRequest, H5OpenState>) processor -> {
                    ResponseBody body = processor.getResponse().body();
                    H5OpenState result = new H5OpenState();
                    if (body != null) {
                        result.content = body.string();
                    }
                    return result;
                });
    }


    /**
     * Implemented by the screen that owns this view model; hasPKWebView is called after each pkweb
     * entry is shown.
     */
    public interface ChannelBCClickCallBack {
        void click(String actionType, boolean isInviteAlert, String url);
        void hasPKWebView();
    }
}
