package com.yy.mobile.ui.sydedex;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.Nullable;
import app.core.CoreClient;
import app.core.CoreManager;
import app.media.event.DataEvent;
import app.media.event.ErrorEvent;
import app.media.event.MediaStateManager;
import channel.session.ShowPkResultEvent;
import app.mapping.PbResponse;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.channelgame.bomb.BombBoardContainerFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GameCenterFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlay;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ChannelVoiceDialog;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.channel.EmojRainView;
import com.yy.mobile.ui.widget.emoji.EmojiManger;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservActivityThunder;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.event.ShowPKWebViewEvent;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IPkCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IMediaClient;
import com.garvato.business.intimacy.IIntimacyCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import e.b.a.b.b_2;
import e.b.b.a_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {
    public ChannelMsgViewModel channelBC;
    // 底部弹框浮层
    public ChannelVoiceDialog mVoiceDiolog;
    public ChannelToolBar mToolBar;
    public ChannelHeaderView mHeaderView;
    public boolean mMergeGameConfig;
    public GameCenterFragment mGameCenterFragment;
    public BombBoardContainerFragment mBombBoardContainerFragment;
    public FrameLayout flThunderContainer;

    // 层叠显示弹框
    public PopupWindow mBandMicOpenPopupView;
    public PopupWindow mCanMicOpenPopupView;
    public Disposable mDisposableDismissTips, mDisposableMicBtnDismissTips;
    public EmojRainView emojRainView;

    public EmojiManger mEmojiManger;
    public a_2 mDisposables = new a_2();

    @Override
    public int getLayoutId() {
        return R.layout.gv_layout_channel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mergeGameOpenRequest();
        queryActivityBanners();
        channelBC.setGifAnimManager(mFullGiftAnimatorManager);
        // Observed with the view lifecycle owner, so the observer stops when the view is
        // destroyed. Null events are ignored, and any event that is not a DataEvent is cast to
        // ErrorEvent.
        MediaStateManager.getInstance().getStateEvent().observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                if (event instanceof DataEvent) {
                    MLog.info("VoiceChannelFragment", "joinChannel_s_5 joinRoom success to action:" + ((DataEvent) event).getSource());
                } else {
                    dealWithMediaFailureState((ErrorEvent) event);
                }
            }

        });
        CoreManager.getCore(IIntimacyCore.class).fetchChannelSytaToFrame();
    }

    /**
     * Both branches take the inverse of isMute. The highlight form is used only while the voice
     * panel is showing.
     */
    @CoreClient(coreClientClass = IMediaClient.class)
    public void onVoiceMute(boolean isMute) {
        if (isVoicePanelShowing()) {
            mToolBar.setVoiceHighlight(!isMute, true);
        } else {
            mToolBar.setOpenVoice(!isMute);
        }
    }

    @Override
    public void reportViewUserCard() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
    }

    public void showMicBtnTips(boolean isShow) {
        MLog.info("VoiceChannelFragment", "showMicBtnTips: " + isShow);
        if (!Utils.checkActivityValid(getActivity())) {
            MLog.error("VoiceChannelFragment", "activity not valid");
            return;
        }
        // While the tip is showing, a show request does nothing: no second popup, and the timer is
        // not restarted. A hide request dismisses it, clears the field so the next show builds a
        // new popup, and cancels the pending 15-second auto-hide.
        if (mCanMicOpenPopupView != null && mCanMicOpenPopupView.isShowing()) {
            if (!isShow) {
                mCanMicOpenPopupView.dismiss();
                mCanMicOpenPopupView = null;
                if (mDisposableMicBtnDismissTips != null && !mDisposableMicBtnDismissTips.isDisposed()) {
                    mDisposableMicBtnDismissTips.dispose();
                    mDisposableMicBtnDismissTips = null;
                }
            }
            return;
        }

        // With no tip showing, a hide request has nothing to do.
        if (!isShow) {
            return;
        }

        View micBtn = mToolBar.getMicBtn();
        if (micBtn == null) {
            return;
        }
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        View mView = mLayoutInflater.inflate(R.layout.gv_view_mic_tips_popupwindow, null);
        View tvTip = mView.findViewById(R.id.tip_can_mic_open);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTip.getLayoutParams();

        mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // dismiss the tip on click
        mView.setOnClickListener(view -> {
            showMicBtnTips(false);
        });
        mCanMicOpenPopupView = new PopupWindow(getActivity());
        mCanMicOpenPopupView.setContentView(mView);
        mCanMicOpenPopupView.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches do not close this tip. It goes away only through showMicBtnTips(false),
        // from a tap on it or from the timer.
        mCanMicOpenPopupView.setOutsideTouchable(false);
        mCanMicOpenPopupView.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mCanMicOpenPopupView.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        int defaultRightDP = ResolutionUtils.dip2px(getActivity(), 12);
        int initYDP = ResolutionUtils.dip2px(getActivity(), 44);
        int subYDP = ResolutionUtils.dip2px(getActivity(), 8);
        int subY2DP = ResolutionUtils.dip2px(getActivity(), 3);
        int startDP = ResolutionUtils.dip2px(getActivity(), 20);

        layoutParams.gravity = Gravity.RIGHT;
        int initY = initYDP;

        Rect rect = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(rect);
        int right = defaultRightDP;
        if (micBtn != null) {
            int startX = micBtn.getLeft();
            int width = micBtn.getWidth();
            int margin2 = width / 2;
            // Right margin runs from the mic button's right edge to the visible frame's right
            // edge, less 20dp. Example at density 3: frame width 1080, button right 900, 20dp =
            // 60px, so 1080 - 900 - 60 = 120px.
            right = rect.width() - micBtn.getRight() - startDP;
            layoutParams.rightMargin = right;
            //height of toolbar
            int height = mToolBar.getHeight() + mToolBar.getPaddingBottom();
            // A toolbar that is not laid out yet reports 0 height; the 44dp default is kept then.
            if (height > 0) {
                initY = height + subY2DP;
            }
        }
        // With BOTTOM gravity, y is measured up from the screen bottom. Real height minus frame
        // bottom skips the area below the visible frame, and initY lifts the tip above the
        // toolbar. Example: 2340 - 2210 + (150 + 9) = 289px.
        int y = ResolutionUtils.getScreenRealHeight(getContext()) - rect.bottom + initY;
        MLog.info("VoiceChannelFragment", "mCanMicOpenPopupView show x:" + 0 + ", y:" + y);
        mCanMicOpenPopupView.showAtLocation(micBtn, Gravity.BOTTOM | Gravity.RIGHT, 0, y);

        // Cancels an older timer so it cannot close this new popup early.
        if (mDisposableMicBtnDismissTips != null && !mDisposableMicBtnDismissTips.isDisposed()) {
            mDisposableMicBtnDismissTips.dispose();
        }
        // Hides the tip after 15 seconds. The subscription ends on fragment DESTROY, so it never
        // touches the popup after that.
        mDisposableMicBtnDismissTips = e.b.c_2.a(true)
                .a(15L, TimeUnit.SECONDS)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(b_2.a())
                .a(
                        result -> {
                            showMicBtnTips(false);
                            MLog.info("VoiceChannelFragment", "mCanMicOpenPopupView dismiss suc");
                        }
                        , throwable -> {
                            MLog.error("VoiceChannelFragment", "mCanMicOpenPopupView dismiss", throwable);
                        }
                );

    }

    public void showBandMicOpenTips(String text) {
        if (!Utils.checkActivityValid(getActivity())) {
            MLog.error("VoiceChannelFragment", "activity not valid");
            return;
        }
        // While this tip is showing, further calls are ignored, and the new text is not applied.
        if (mBandMicOpenPopupView != null && mBandMicOpenPopupView.isShowing()) {
            return;
        }
        View micBtn = mToolBar.getMicBtn();
        if (micBtn == null) {
            return;
        }
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        View mView = mLayoutInflater.inflate(R.layout.gv_view_mic_band_tips_popupwindow, null);
        TextView tvTip = mView.findViewById(R.id.tip_open_mic);
        View viewAnchor = mView.findViewById(R.id.view_anchor);
        tvTip.setBackgroundResource(R.drawable.div_bg_channel_mic_can_open);

        viewAnchor.setBackgroundResource(R.drawable.smv_custom_tip_shapeview_bottom);
        tvTip.setText(text);
        mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mBandMicOpenPopupView = new PopupWindow(getActivity());
        mBandMicOpenPopupView.setContentView(mView);
        mBandMicOpenPopupView.setBackgroundDrawable(new BitmapDrawable());
        // Unlike the mic tip, this one is focusable and outside-touchable, so a tap outside or the
        // back key dismisses it before the timer does.
        mBandMicOpenPopupView.setOutsideTouchable(true);
        mBandMicOpenPopupView.setFocusable(true);
        mBandMicOpenPopupView.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mBandMicOpenPopupView.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        int defaultRightDP = ResolutionUtils.dip2px(getActivity(), 12);
        int initYDP = ResolutionUtils.dip2px(getActivity(), 44);
        int subYDP = ResolutionUtils.dip2px(getActivity(), 8);
        int subY2DP = ResolutionUtils.dip2px(getActivity(), 3);
        int startDP = ResolutionUtils.dip2px(getActivity(), 18);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewAnchor.getLayoutParams();
        layoutParams.gravity = Gravity.LEFT;
        int initY = initYDP;

        Rect rect = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(rect);
        int left = defaultRightDP;
        if (micBtn != null) {
            left = micBtn.getLeft();
            int width = micBtn.getWidth();
            int margin2 = width / 2;
            // The anchor starts 8dp past the mic button's center. Example at density 3: left 300,
            // width 120, so 300 + 60 + 24 = 384px.
            left = left + margin2 + subYDP;
            //height of toolbar
            int height = mToolBar.getHeight() + mToolBar.getPaddingBottom();
            if (height > 0) {
                initY = height + subY2DP;
            }
        }
        layoutParams.leftMargin = left;
        int y = ResolutionUtils.getScreenRealHeight(getContext()) - rect.bottom + initY;

        MLog.info("VoiceChannelFragment", "mBandMicOpenPopupView show x:" + 0 + ", y:" + y);
        mBandMicOpenPopupView.showAtLocation(micBtn, Gravity.BOTTOM | Gravity.LEFT, 0, y);

        // Auto-hides after 3 seconds. bindToLifecycle ends the wait at the matching lifecycle
        // event.
        mDisposableDismissTips = e.b.c_2.a(true)
                .a(3L, TimeUnit.SECONDS)
                .a(bindToLifecycle())
                .a(b_2.a())
                .a(
                        result -> {
                            hideBandMicOpenTips();
                            MLog.info("VoiceChannelFragment", "mBandMicOpenPopupView dismiss suc");
                        }
                        , throwable -> {
                            MLog.error("VoiceChannelFragment", "mBandMicOpenPopupView dismiss", throwable);
                        }
                );
    }



    @Override
    public void updateOnlineNumber(int mediaNum) {
        mHeaderView.updateTotalOnline(mediaNum);
    }

    @Override
    public void updateSubChannelName(String subChannelName) {
        mHeaderView.setSubChannelName(subChannelName);
    }

    @Override
    public void shareChannel() {
        super.shareChannel();
        reportShareEntrance();
    }

    public void showDropMenu(View anchor) {
        // Simple rooms get the simple menu with the favorite state. Other rooms get the amusement
        // menu, with a flag from the template core built from the admin power check.
        if (isSimpleRoom) {
            ChannelMenu.getInstance().showSimpleMenu(anchor, getActivity(), isFavorite(), new ChannelMenuItemListener(VoiceChannelFragment.this, isSimpleRoom));
        } else {
            ChannelMenu.getInstance().showInAmuseRoom(anchor, (BaseActivity) getActivity(), new ChannelMenuItemListener(VoiceChannelFragment.this, isSimpleRoom), CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasAdminPower()));
        }
    }

    /**
     * The dialog is created once and reused. The statistic is reported even when there is no
     * activity to show it in.
     */
    public void showVoicePanel() {
        if (mVoiceDiolog == null) {
            mVoiceDiolog = new ChannelVoiceDialog();
        }
        if (getActivity() != null) {
            mVoiceDiolog.show(getActivity().getSupportFragmentManager(), "ChannelBottomMenuDialog");
        }
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).channelVolBtnClicked(String.valueOf(channelInfo.topSid),
                    String.valueOf(channelInfo.subSid));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void showChannelShare() {
        shareChannel();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean isClose) {
        // An opened mic refreshes the whole mic UI. A closed mic sets state 1 and hides the tip,
        // except while link mic is connected.
        if (!isClose) {
            updateMicUi();
        } else {
            if (CoreManager.getSytaToCore().isMicConnected()) { //连麦中不变麦上
                return;
            }
            mToolBar.setMicState(1);
            handlerMicBtnTipShow(false);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(mobileChannelInfo);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        updateChannelInfo(channelInfo);
    }

    /**
     * Always 1.
     */
    private int getChannelType() {
        return 1;
    }

    // maps a channel role value to its reported role
    private int getRole(int role) {
        // Only the listed values map. Every other value, including negatives, returns 0.
        switch (role) {
            case 25:
                return 9;
            case 88:
                return 8;
            case 100:
                return 5;
            case 150:
                return 7;
            case 175:
                return 6;
            case 200:
                return 3;
            case 230:
                return 2;
            case 255:
                return 1;
            default:
                return 0;
        }
    }

   


    public void startEmojRain(Bitmap bitmap) {
        EmojRainView.Conf conf = new EmojRainView.Conf.Builder().bitmap(bitmap).emoticonHeightPixel(100).setAutoRecycled(false).emoticonWidthPixel(100).build();
        MLog.info("VoiceChannelFragment", "Start emoj rain");
        CoreManager.getWellatoStatisticCore().giftRainShow(String.valueOf(uid),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        emojRainView.start(conf);
    }

    @Override
    public void thunderGameBroadcast(boolean isRestore, MobservActivityThunder.ThunderGameInfo thunderGame) {
        // A null game is ignored entirely, including the game list refresh below.
        if (thunderGame != null) {
            MobservActivityThunder.ThunderStatus status = thunderGame.getStatus();
            MLog.info("VoiceChannelFragment", "thunderGameBroadcast status " + status);
            // UN_START removes the panel. STARTING adds it and, with merged config, expands it.
            // STARTED, COUNTDOWN_STOP and STOPPED only add it. FINISHED only collapses an expanded
            // thunder panel, and only when merged and thunder is no longer enabled.
            if (status == MobservActivityThunder.ThunderStatus.UN_START) {
                removeThunderGame();
            } else if (status == MobservActivityThunder.ThunderStatus.STARTING) {
                addThunderGame();
                if (mMergeGameConfig) {
                    showGameContentView(TitleModel.GameType.THUNDER);
                }
            } else if (status == MobservActivityThunder.ThunderStatus.STARTED
                    || status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP
                    || status == MobservActivityThunder.ThunderStatus.STOPPED) {
                addThunderGame();
            } else if (status == MobservActivityThunder.ThunderStatus.FINISHED) {
                if (mMergeGameConfig && !CoreManager.getTemplateCore().isAbleThunder() && GamePlay.with().isExpand(TitleModel.GameType.THUNDER)) {
                    GamePlay.with().close();
                }
            }
            // Fetches the game list only when none is loaded yet, so repeated broadcasts do not
            // refetch.
            if (mMergeGameConfig && getChannelViewModel() != null
                    && getChannelViewModel().getCurrentGameList() != null
                    && getChannelViewModel().getCurrentGameList().getValue() == null) {
                getChannelViewModel().requestChannelGame();
            }
        }
    }

    public void removeThunderGame() {
        removeGamePlay(TitleModel.GameType.THUNDER);
        if (mBombBoardContainerFragment != null) {
            // commitAllowingStateLoss lets the removal run even after state has been saved, where
            // a plain commit would throw.
            getChildFragmentManager().beginTransaction().remove(mBombBoardContainerFragment).commitAllowingStateLoss();
            // Cleared so a repeated removal skips the transaction.
            mBombBoardContainerFragment = null;
        }
        // INVISIBLE keeps the container's layout space, unlike GONE.
        flThunderContainer.setVisibility(View.INVISIBLE);
    }

    public void removeGamePlay(TitleModel.GameType type) {
        if (mGameCenterFragment != null) {
            mGameCenterFragment.removeGamePlay(type);
        }
    }

    public void requestDirectPk() {
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        // Returns before showLoading, so no loading indicator is left without a request.
        if (mobileChannelInfo == null) {
            MLog.error("VoiceChannelFragment", "channel info is null !!!");
            return;
        }
        showLoading();
        // Kept in mDisposables and bound to DESTROY. A stream error passes the throwable's message
        // to onQueryPkChannelListFailed.
        mDisposables.add(CoreManager.getCore(IPkCore.class).queryPKChannelList(Long.parseLong(mobileChannelInfo.topSid), Long.parseLong(mobileChannelInfo.subSid))
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .b(e.b.k.a_2.b())
                .a(b_2.a())
                .a(new PbResponseSub(mobileChannelInfo), PbResponseSub -> {
                    onQueryPkChannelListFailed(PbResponseSub.getMessage());
                }));
    }


    private class DismissPkInviteFragment implements io.reactivex.functions.Consumer<Object> {

        @Override
        public void accept(Object event) throws Exception {
            dismissPkInviteFragment();
        }

    }

    /**
     * Handles the PK channel list reply for the channel it was created with. Code 0 is success,
     * and any other code reports the server message.
     */
    public class PbResponseSub implements io.reactivex.functions.Consumer<PbResponse> {

        public MobileChannelInfo myChannel;

        public PbResponseSub(MobileChannelInfo myChannel) {
            this.myChannel = myChannel;
        }

        @Override
        public void accept(PbResponse pbResponse) throws Exception {
            if (pbResponse.getCode() == 0) {
                YypRoomPlayPk.PbDirectPkListResp resp = (YypRoomPlayPk.PbDirectPkListResp) pbResponse.getData();
                MLog.info("VoiceChannelFragment", resp.toString());
                List<YypRoomPlayPk.DirectPkChannel> channels = resp.getDirectPkChannelsList();
                ArrayList<PkChannelInfo> pkChannelInfoList = new ArrayList<>();
                // Keeps server order. An empty list still reaches the success callback, with an
                // empty list.
                for (YypRoomPlayPk.DirectPkChannel channel : channels) {
                    PkChannelInfo pkChannelInfo = new PkChannelInfo(channel.getSid(), channel.getSsid(), channel.getStatus(), channel.getCountDown(), channel.getChannelId(), channel.getChannelName(), channel.getChannelLogo(), channel.getLevelIcon());
                    pkChannelInfoList.add(pkChannelInfo);
                }
                onQueryPkChannelListSuccess(myChannel, pkChannelInfoList);
            } else {
                onQueryPkChannelListFailed(pbResponse.getMessage());
            }
        }

    }

    public static YypRoomPlayPk.PbYypPkGiftTipBC returnPkGiftTip(YypRoomPlayPk.PbYypPkGiftTipBC messageLite, List byteString) throws Exception {
        return messageLite;
    }

    /**
     * Reports the PK result first, then plays the SVGA URL only if an emoji manager exists.
     */
    private class ShowPkResultEventSub implements io.reactivex.functions.Consumer<ShowPkResultEvent> {
        @Override
        public void accept(ShowPkResultEvent event) throws Exception {
            MLog.info("VoiceChannelFragment", "js callback ShowPkResultEvent");
            CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkResultEvent(event.getWinner(), event.getSid(), event.getSsid(), event.getTargetSid(), event.getTargetSsid());
            if (mEmojiManger != null) {
                mEmojiManger.batchPlayUrl(event.getSvgaUrl());
            }
        }
    }

    private class ShowPKWebViewEventSub implements io.reactivex.functions.Consumer<ShowPKWebViewEvent> {

        @Override
        public void accept(ShowPKWebViewEvent event) throws Exception {
            MLog.info("VoiceChannelFragment", "js callback showPKWebView");
            if (event != null) {
                // The PK entry is added whether the web view is being shown or hidden. Hiding only
                // collapses PK if it is the expanded game.
                addGamePlay(TitleModel.GameType.PK);
                if (event.isShowPkWebView()) {
                    if (mGameCenterFragment != null) {
                        mGameCenterFragment.showContentView(TitleModel.GameType.PK, true);
                    }
                } else {
                    if (GamePlay.with().isExpand(TitleModel.GameType.PK)) {
                        GamePlay.with().close();
                    }
                }
            }
        }
    }

    private class RequestDirectPk implements io.reactivex.functions.Consumer<Object> {

        @Override
        public void accept(Object object) throws Exception {
            requestDirectPk();
        }

    }
}
