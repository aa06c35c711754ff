package com.yy.mobile.ui.sydedex;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.sydedex.pk.PkGiftTipFunction;
import app.core.CoreManager;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.auction.AddAuctionPriceActivity;
import com.yy.mobile.ui.sydedex.channel.event.ChannelGiftDialogShowEvent;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerItem;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerVo;
import com.yy.mobile.ui.sydedex.channelview.RedEnvelopeView;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.webview.ShowH5TaskWebView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.config.model.ChannelRecommendConfig;
import com.garvato.business.diversion.IDiversion;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.showtasks.interf.WebListener;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.response.AuctionData;

import e.b.a.b.b_2;

import app.hummer.base.HummerPlaceholder;
import app.web.error.WebError;
import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public ChannelToolBar mToolBar;
    public ChannelHeaderView mHeaderView;
    public FrameLayout mMainActivityContainer;
    public TemplateLoader templateLoader;
    public RedEnvelopeView redEnvelopeView;

    private void initListener() {
        mHeaderView.setListener(new ChannelHeaderView.OnClickItemListener() {

            @Override
            public void onClickCollection(View v) {
                favorChannel();
            }

            @Override
            public void onClickMore(View v) {
                showDropMenu(v);

            }

            @Override
            public void onClickShare() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportShareClicked("2");
                CoreManager.getCore(IWellatoStatisticCore.class).reportStartTeamEntrance(2, CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), getChannelType());
                shareChannel();
            }

            @Override
            public void onClickTitle() {

                // 2001 is the request code under which the channel center result comes back to the
                // activity.
                NavigationUtils.toMobileChannelCenterForResult(getActivity(), 2001, "", isFavorite(), false);
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                // The page still opens when there is no current channel; only the statistic is
                // skipped.
                if (channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).channelInfoEntranceClicked("1",
                            String.valueOf(channelInfo.topSid),
                            String.valueOf(channelInfo.subSid));
                }
            }

            @Override
            public void onClickZoomIn() {
                hideChannel();
            }
        });

        mToolBar.setListener(new ChannelToolBar.OnClickItemListener() {

            @Override
            public void onAddPrice() {
                AuctionData auctionData = CoreManager.getCore(IAuctionCore.class).getAuction();
                // With no auction data nothing is launched.
                if (auctionData != null) {
                    AddAuctionPriceActivity.launch(getContext(), auctionData.idMain);
                }
            }

            @Override
            public void onCloseAuction() {
                getDialogManager().showOkCancelWithTitleDialog("是否结束拍？", "结束拍后，其他成员将不能继续加价", "结束", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        MLog.debug("VoiceChannelFragment", "cancel stop auction");
                    }

                    @Override
                    public void onOk() {
                        // The auction is read again when the user confirms, so whichever auction
                        // is current at that moment is stopped, and nothing happens if it has
                        // become empty.
                        AuctionData auction = CoreManager.getCore(IAuctionCore.class).getAuction();
                        if (auction != null && !auction.isEmpty()) {
                            CoreManager.getCore(IAuctionCore.class).stopAuction(auction.idMain);
                        }
                    }
                });

            }

            @Override
            public boolean onQuickMsgSend(String msg) {
                // The toolbar gets back whatever sendMessage reports.
                return sendMessage(msg);
            }

            @Override
            public void onShowPic(String path) {
                // An empty or null path opens nothing.
                if (!TextUtils.isEmpty(path)) {
                    NavigationUtils.toPhotoDisplay(getContext(), path, 0);
                }
            }

            @Override
            public void onStopPrice() {
                // Here the auction is captured before prompting, and no dialog appears unless it
                // is non-empty; confirming stops that captured auction even if a newer one has
                // started since.
                final AuctionData auctionData = CoreManager.getCore(IAuctionCore.class).getAuction();
                if (auctionData != null && !auctionData.isEmpty()) {
                    getDialogManager().showOkCancelWithTitleDialog("是否结束拍？", "结束拍后，其他成员将不能继续加价", "结束", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            MLog.debug("VoiceChannelFragment", "cancel stop auction");
                        }

                        @Override
                        public void onOk() {
                            CoreManager.getCore(IAuctionCore.class).stopAuction(auctionData.idMain);
                        }
                    });

                }
            }
        });
        // Every subscription in this method ends on the fragment's DESTROY event, so none outlives
        // the fragment; calling the method twice would register each one twice.
        RxUtils.instance().addObserver("KEY_SHOW_USER_DIALOG").a(bindUntilEvent(FragmentEvent.DESTROY)).a(b_2.a())
                .e(1L, TimeUnit.SECONDS)
                .a(o -> {
                    // Objects posted under this key that are not ChannelUserInfo are ignored.
                    if (o instanceof ChannelUserInfo) {
                        showUserItems((ChannelUserInfo) o);
                    }
                }, RxUtils.errorConsumer("KEY_SHOW_USER_DIALOG"));

        CoreManager.getCore(IDiversion.class).getChannelRedPacket()
                .a(RxUtils.applyMaybeSchedulers())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a((MobservDiversion.YypChannelRedPacketResp resp) -> {
                    MLog.info("VoiceChannelFragment", "getChannelRedPacket suc diversionId:%s,countDown:%s,isShow:%s", resp.getDiversionId(), resp.getCountDown(), redEnvelopeView.isShow());
                    // Countdown starts only with a positive diversion id, a positive countdown and
                    // the envelope view not showing; any other answer stops a running countdown.
                    if (resp.getDiversionId() > 0
                            && resp.getCountDown() > 0L
                            && !redEnvelopeView.isShow()) {
                        mHeaderView.startRedEnvelopeCountDown(resp.getCountDown(), resp.getDiversionId());
                    } else {
                        mHeaderView.stopRedEnvelopeCountDown();
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "getChannelRedPacket err:", e));

        CoreManager.getCore(IDiversion.class).observableChannelRedPacketBC()
                .a(RxUtils.applyFlowableSchedulers())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a((MobservDiversion.YypChannelRedPacketBC bc) -> {
                    MLog.info("VoiceChannelFragment", "observableChannelRedPacketBC suc diversionId:%s,countDown:%s,isShow:%s"
                            , bc.getDiversionId(), bc.getCountDown(), redEnvelopeView.isShow());
                    // Unlike the one-off query above, a broadcast only ever starts the countdown
                    // and never stops it, so an invalid broadcast leaves a running countdown
                    // alone.
                    if (bc.getDiversionId() > 0
                            && bc.getCountDown() > 0L
                            && !redEnvelopeView.isShow()) {
                        mHeaderView.startRedEnvelopeCountDown(bc.getCountDown(), bc.getDiversionId());
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "observableChannelRedPacketBC err:", e));
        RxUtils.instance().addObserver(ChannelGiftDialogShowEvent.class.getName())
                .a(RxUtils.applyFlowableSchedulers())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a((Object o) -> {
                    if (o instanceof ChannelGiftDialogShowEvent) {
                        ChannelGiftDialogShowEvent channelGiftDialogShowEvent = (ChannelGiftDialogShowEvent) o;
                        if (channelGiftDialogShowEvent != null) {
                            // When the gift dialog is already open and the event names a gift (id
                            // > 0), that gift is selected in the open dialog instead of stacking a
                            // second one; an event with gift id 0 falls through and replaces
                            // giftDialog with a new instance.
                            if (giftDialog != null
                                    && giftDialog.isShow()
                                    && giftDialog.isVisible()
                                    && channelGiftDialogShowEvent.getGiftId() > 0L) {
                                MLog.info("VoiceChannelFragment", "giftDialog is already show");
                                giftDialog.selectGift(channelGiftDialogShowEvent.getGiftId());
                                return;
                            }
                            ChannelUserInfo channelUserInfo = channelGiftDialogShowEvent.getChannelUserInfo();
                            // Without user info there is no recipient, so no dialog is opened.
                            if (channelUserInfo != null) {
                                giftDialog = ChannelGiftDialog.newInstanceWithGiftInteractive(channelUserInfo.userId,
                                        channelUserInfo.name, channelUserInfo.logo, channelUserInfo.logoIndex, 1, channelGiftDialogShowEvent.getGiftId(), 0, interactiveUserId, interactiveGiftId);
                                giftDialog.show(getActivity().getSupportFragmentManager(), "ChannelGiftDialog");
                            }
                        }
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "ChannelHalfWebViewLoadEvent err", e));

        CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypRoomPlayPk.PbYypPkGiftTipBC.class)
                .a(RxUtils.applyFlowableSchedulers())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .c(pushed -> (YypRoomPlayPk.PbYypPkGiftTipBC) pushed.getMessage())
                .b(bc -> {
                    MLog.info("VoiceChannelFragment", "observable PbYypPkGiftTipBC reloadPropList ");
                    // Every tip push reloads the prop list and wealth info before the gift list
                    // stream is subscribed to.
                    CoreManager.getCore(IPropCore.class).reloadPropList();
                    CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
                    return CoreManager.getCore(IPropCore.class).getGiftListObservable()
                            .a(BackpressureStrategy.LATEST)
                            .a(1L, TimeUnit.SECONDS)
                            .b(1L)
                            .a(RxUtils.applyFlowableSchedulers())
                            .a(bindUntilEvent(FragmentEvent.DESTROY))
                            .c(new PkGiftTipFunction(bc));

                })
                .a((YypRoomPlayPk.PbYypPkGiftTipBC bc) -> {
                    // The model is looked up only for the log line; the tip is shown even when the
                    // gift is not in the prop list.
                    PropsModel propsModel = CoreManager.getCore(IPropCore.class).getPropModel(bc.getGiftId());
                    MLog.info("VoiceChannelFragment", "observable PbYypPkGiftTipBC suc propsModel==null: " + (propsModel == null));
                    showPkGiftTips(bc);
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "observable PbYypPkGiftTipBC err:", e));
        RxUtils.instance().addObserver(HummerPlaceholder.class.getName())
                .a(RxUtils.applyFlowableSchedulers())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a((Object o) -> {
                    // Before the template loader is set, this event is dropped and nothing is
                    // reloaded.
                    if (templateLoader != null) {
                        templateLoader.reloadData();
                        MLog.info("VoiceChannelFragment", "observable ReLoginJoinChannelEvent suc reload");
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "observable ReLoginJoinChannelEvent err:", e));
    }

    /**
     * Defaults, in effect until initRecommendConfig replaces them with the configured values.
     */
    public int mRecommendMaxOverTime = 90;
    public int mRecommendMaxOnlineUser = 5;

    /**
     * 初始化 “推荐频道”配置
     */
    private void initRecommendConfig() {
        // The config is used without a null check. Both limits are overwritten before the timer
        // starts, so the timer runs with the configured over-time, not the default.
        ChannelRecommendConfig recommendConfig = CoreManager.getCore(ISystemConfigCore.class).getChannelRecommendConfig();
        mRecommendMaxOnlineUser = recommendConfig.getMaxOnlineNum();
        mRecommendMaxOverTime = recommendConfig.getMaxOverTime();
        startRecommendOverTimeTimer(mRecommendMaxOverTime);
    }

    private void initMainActivityPlaceHolder(ActivityBannerVo result) {
        // Any of a null result, an empty banner list or an empty url hides the container and skips
        // building the web view.
        if (result == null
                || FP.empty(result.getActivityBannerItemList())
                || TextUtils.isEmpty(result.getUrl())) {
            mMainActivityContainer.setVisibility(View.GONE);
            return;
        }
        JSONArray resultArray = new JSONArray();
        // A JSONException drops only that banner; the remaining ones are still sent.
        for (ActivityBannerItem bigBannerItem : result.getActivityBannerItemList()) {
            try {
                JSONObject resultObj = new JSONObject();
                resultObj.put("etime", bigBannerItem.getEtime());
                resultObj.put("bannerName", bigBannerItem.getBannerName());
                resultObj.put("stime", bigBannerItem.getStime());
                resultObj.put("imageUrl", bigBannerItem.getImageUrl());
                resultObj.put("activityUrl", bigBannerItem.getActivityUrl());
                resultObj.put("versionFilter", bigBannerItem.getVersionFilter());
                resultObj.put("platform", bigBannerItem.getPlatform());
                resultObj.put("grayscale", bigBannerItem.getGrayscale());
                resultObj.put("pageType", bigBannerItem.getPageType());
                resultObj.put("orderNum", bigBannerItem.getOrderNum());
                resultObj.put("bannerType", bigBannerItem.getBannerType());
                resultArray.put(resultObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = result.getUrl();
        try {
            final ShowH5TaskWebView showH5TaskWebView = new ShowH5TaskWebView(mMainActivityContainer.getContext());
            // The banner data is handed over before the view is attached to the container.
            showH5TaskWebView.sendBannerData(url, resultArray.toString(), false);
            showH5TaskWebView.setWebDismissListener(new WebListener() {
                @Override
                public void onDismiss(String jsonData) {
                    MLog.info("VoiceChannelFragment", "WebView onDismiss()");
                    if (showH5TaskWebView != null) {
                        showH5TaskWebView.bizDestroy();
                        CommonUtils.cleanWebView(showH5TaskWebView);
                    }

                }

                @Override
                public void onLoadStart() {

                }

                @Override
                public void onLoadFinish(boolean success, WebError error) {

                }
            });
            mMainActivityContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps at most one banner web view in the container.
            mMainActivityContainer.removeAllViews();
            mMainActivityContainer.addView(showH5TaskWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void initNetwork() {
        MLog.info("VoiceChannelFragment", "initNetwork ");
        // Connectivity is checked once, at call time; later changes are not picked up here.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            hideNetErrorView();
        } else {
            showNetErrorView();
        }
    }

    /**
     * 初始化快捷回复信息
     */
    private void initQuickReplayData() {
        CoreManager.getCore(IChannelChatCore.class).queryChannelQuickReplyMsg().a((List<String> list) -> {
            // A null or empty reply list keeps the quick replies already stored.
            if (!FP.empty(list)) {
                CoreManager.getCore(IChannelChatCore.class).setQuickReplyMessages(list);
            }
        }, RxUtils.errorConsumer("initQuickReplyData"));
    }
}
