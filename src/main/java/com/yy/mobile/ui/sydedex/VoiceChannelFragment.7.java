package com.yy.mobile.ui.sydedex;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import app.core.CoreManager;
import channel.session.PkEventHolder;
import channel.session.ShowPkResultEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.channelgame.bomb.dialog.ThunderGameRuleDialog;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlay;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channel.pk.PkInviteListFragment;
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobservActivityCommon;
import com.yy.lorranex.common.proto.MobservActivityThunder;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.channel.event.ShowPKWebViewEvent;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lottery entry, the network error layer and the message bubble are inflated from stubs on
 * first use; their view fields stay null until then.
 */
public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {
    public boolean isStartingLottery = false;


    //Lottery related
    public ViewStub lotteryStub;
    public View lotteryView;
    public ImageView lotteryIcon;
    public TextView mLotteryStateTv;
    /**
     * 网络错误提示层。
     * 默认隐藏。
     */
    public ViewStub networkErrorViStub;
    public View networkError;
    public Disposable mRecommendOverTimeDisposable;
    /**
     * Collects the fragment's subscriptions. A countdown stopped early is disposed directly
     * through its own field.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public AtomicBoolean mOverTimeStopper = new AtomicBoolean(false);
    public View mImMsgBubbleView;
    public ViewStub mImMsgBubbleViewStub;
    public PopupWindow mPkGiftTipPopupView;
    public Disposable mPkGiftTipPopupViewCloseDispose;
    public ChannelToolBar mToolBar;
    public AnimationDrawable animationDrawable;
    public PkInviteListFragment pkInviteFragment;

    /**
     * Closes the invite list when the "pkInviteFragmentDismiss" event arrives.
     */
    private class DismissPkInviteFragment implements Consumer<Object> {

        @Override
        public void accept(Object o) throws Exception {
            dismissPkInviteFragment();
        }
    }

    /**
     * 显示消息气泡
     */
    private void showImMsgBubble(Pair<Im1v1MsgInfo, UserInfo> pair) {
        // The message, its sender and the toolbar are all required; if any is missing, nothing is
        // shown.
        if (pair == null || pair.first == null || pair.second == null || mToolBar == null) {
            return;
        }
        final Im1v1MsgInfo im1v1MsgInfo = pair.first;
        UserInfo userInfo = pair.second;
        if (mToolBar.getChatMsgBtn() == null) {
            return;
        }

        MLog.info("VoiceChannelFragment", "showImMsgBubble");
        // A stub can inflate only once; later calls reuse the inflated view.
        if (mImMsgBubbleView == null && mImMsgBubbleViewStub != null) {
            mImMsgBubbleView = mImMsgBubbleViewStub.inflate();
        }
        // Start of the chat button's content in the toolbar's parent: the button's left, plus its
        // left padding, plus the toolbar's left.
        int contentLeft = mToolBar.getChatMsgBtn().getLeft() + mToolBar.getChatMsgBtn().getPaddingLeft() + mToolBar.getLeft();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mImMsgBubbleView.getLayoutParams();
        Rect frame = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(frame);
        // Measured from the bottom of the container, this places the bubble 6dp past the toolbar's
        // height plus its bottom padding.
        layoutParams.bottomMargin = mToolBar.getHeight() + mToolBar.getPaddingBottom() + ResolutionUtils.dip2px(getContext(), 6);
        // Centres a 46dp-wide bubble on the chat button; e.g. contentLeft 300, button width 120
        // and 46dp = 138 px give 300 + 60 - 69 = 291 px.
        layoutParams.leftMargin = contentLeft + mToolBar.getChatMsgBtn().getWidth() / 2 - ResolutionUtils.dip2px(getContext(), 46) / 2;
        mImMsgBubbleView.setVisibility(View.VISIBLE);
        ImageView userPhoto = mImMsgBubbleView.findViewById(R.id.msg_bubble_user_photo);
        ImageManager.instance().loadImage(getContext(), userInfo.getMediumUrl(), userPhoto, com.yy.mobile.framework.R.drawable.icon_default_portrait_online, com.yy.mobile.framework.R.drawable.icon_default_portrait_online, false, 144, 144);
        mImMsgBubbleView.setOnClickListener(v -> {
            if (im1v1MsgInfo != null) {
                Im1v1MessageWindowsActivity.start(getActivity(), im1v1MsgInfo.getFromUid(), im1v1MsgInfo.getNick(), im1v1MsgInfo.getFromNickname());
                dismissImMsgBubble(true);
            }
        });

        dismissImMsgBubble(true);
    }

    /**
     * A null info hides the entry and removes the LOTTERY game play. A non-null one adds it,
     * inflates the views on first use and sets the label from status.
     */
    private void showLotteryBtn(LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "showLotteryBtn");
        if (lotteryInfo != null) {
            MLog.info("VoiceChannelFragment", "addGamePlay(TitleModel.GameType.LOTTERY)");
            addGamePlay(TitleModel.GameType.LOTTERY);
            isStartingLottery = true;
            if (lotteryView == null && lotteryStub != null) {
                View inflateView = lotteryStub.inflate();
                lotteryView = inflateView.findViewById(R.id.lottery_layout);
                lotteryIcon = inflateView.findViewById(R.id.lottery_icon);
                mLotteryStateTv = inflateView.findViewById(R.id.lottery_state);

                // The drawable of lottery_icon must be an AnimationDrawable, or this cast fails.
                animationDrawable = (AnimationDrawable) lotteryIcon.getDrawable();
                lotteryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LotteryWebViewActivity.start(getActivity());
                    }
                });
            }

            // For status 1 the label depends on sign-up; status 2 always shows waiting; any other
            // value shows the draw as running.
            if (lotteryInfo.status == 1) {
                if (lotteryInfo.hasSignedUp()) {
                    mLotteryStateTv.setText("等待抽奖");
                } else {
                    mLotteryStateTv.setText("参加抽奖");
                }
            } else if (lotteryInfo.status == 2) {
                mLotteryStateTv.setText("等待抽奖");
            } else {
                mLotteryStateTv.setText("正在抽奖");
            }

            lotteryView.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            MLog.info("VoiceChannelFragment", "showLotteryBtn LotteryInfo is null...");
            isStartingLottery = false;
            // Null when the stub was never inflated, e.g. a hide that arrives before any show.
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            if (lotteryView != null) {
                lotteryView.setVisibility(View.GONE);
            }
            removeGamePlay(TitleModel.GameType.LOTTERY);
        }
    }

    /**
     * Inflates once; taps on the error layer go to this fragment's onClick.
     */
    private void showNetErrorView() {
        if (networkError == null && networkErrorViStub != null) {
            networkError = networkErrorViStub.inflate();
            if (networkError != null) {
                networkError.setOnClickListener(this);
            }
        }
        if (networkError != null) {
            networkError.setVisibility(View.VISIBLE);
            MLog.info("VoiceChannelFragment", "showNetErrorView");
        }
    }

    private void showOpenHeartBoardDialog() {
        ITemplateCore templateCore = CoreManager.getCore(ITemplateCore.class);
        boolean isAmuse = templateCore.isAmusePlayType();
        String content = isAmuse ?
                "麦上用户收到礼物自动计算心动值，贡献心动值最高用户成为对方本场心动守护"
                : "麦上前8位用户收到礼物自动计算心动值，贡献心动值最高用户成为对方本场心动守护";
        getDialogManager().showOkCancelWithTitleDialog("开启心动守护玩法", content, "确定开启", "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        ChannelGameViewModel channelViewModel = getChannelViewModel();
                        if (channelViewModel != null) {
                            channelViewModel.requestChannelGame(MobservActivityCommon.ChannelGameName.HEART_GUARD, url -> {
                                // A non-empty url shows the rule dialog first and starts the game
                                // only on confirm; an empty or null url starts it at once. The
                                // null returns end Kotlin lambdas that return Unit.
                                if (!FP.empty(url)) {
                                    ThunderGameRuleDialog
                                    dialog = ThunderGameRuleDialog.Companion
                                            .newInstance("1");
                                    dialog.setMConfirmClick(()->{
                                        startHeartGame();
                                        return null;
                                    });
                                    dialog.show(getChildFragmentManager(), "VoiceChannelFragment");
                                } else {
                                    startHeartGame();
                                }
                                return null;
                            });
                        }
                    }
                });
    }

    /**
     * js回调ShowPkResultEvent事件，上报结果并播放特效
     */
    private class ShowPkResultEventSub implements io.reactivex.functions.Consumer<ShowPkResultEvent> {

        @Override
        public void accept(ShowPkResultEvent showPkResultEvent) throws Exception {
            MLog.info("VoiceChannelFragment", "js callback ShowPkResultEvent");
            CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkResultEvent(showPkResultEvent.getWinner(),
                    showPkResultEvent.getSid(), showPkResultEvent.getSsid(), showPkResultEvent.getTargetSid(), showPkResultEvent.getTargetSsid());
            if (mEmojiManger != null) {
                mEmojiManger.batchPlayUrl(showPkResultEvent.getSvgaUrl());
            }
        }
    }

    /**
     * js回调showPKWebView事件，并监听其改变
     */
    private class ShowPKWebViewEventSub implements io.reactivex.functions.Consumer<ShowPKWebViewEvent> {

        @Override
        public void accept(ShowPKWebViewEvent showPKWebViewEvent) throws Exception {
            MLog.info("VoiceChannelFragment", "js callback showPKWebView");
            if (showPKWebViewEvent != null) {
                // The PK game play is added for both show and hide events.
                addGamePlay(TitleModel.GameType.PK);
                if (showPKWebViewEvent.isShowPkWebView()) {
                    if (mGameCenterFragment != null) {
                        mGameCenterFragment.showContentView(TitleModel.GameType.PK, true);
                    }
                } else {
                    // Closes only when PK is the expanded panel, so another expanded game is left
                    // open.
                    if (GamePlay.with().isExpand(TitleModel.GameType.PK)) {
                        GamePlay.with().close();
                    }
                }
            }
        }
    }

    private void showPKWebViewSubscribe() {
        // This subscription lives until DESTROY, while the other three follow bindToLifecycle. All
        // four are also held in mDisposables.
        mDisposables.add(RxUtils.instance().addObserverStick(ShowPKWebViewEvent.class).a(bindUntilEvent(FragmentEvent.DESTROY)).a(AndroidSchedulers.mainThread()).d(new ShowPKWebViewEventSub()));
        mDisposables.add(RxUtils.instance().addObserverStick(PkEventHolder.class).a(bindToLifecycle()).a(AndroidSchedulers.mainThread()).d(new RequestDirectPk()));
        mDisposables.add(RxUtils.instance().addObserverStick(ShowPkResultEvent.class).a(bindToLifecycle()).a(AndroidSchedulers.mainThread()).b(new ShowPkResultEventSub()).j());

        mDisposables.add(RxUtils.instance().addObserver("pkInviteFragmentDismiss").a(bindToLifecycle()).b(new DismissPkInviteFragment()).j());
    }

    final void stopAnchor(long dalveMexStartTimestampMill, boolean isAnchorCallStop, boolean showOpenHeartBoardDialog) {
        dalveMexCore().endAnchorHeart(dalveMexStartTimestampMill, isAnchorCallStop, showOpenHeartBoardDialog);
    }

    private void startHeartGame() {
        dalveMexCore().startHeartGame();
    }

    private void stopHeartGame() {
        dalveMexCore().endHeartGame();
    }

    /**
     * PK的礼物提示框
     */
    private void showPkGiftTips(YypRoomPlayPk.PbYypPkGiftTipBC pbYypPkGiftTipBC) {
        // Only one tip at a time. A broadcast that arrives while one is showing is ignored,
        // including its gift id.
        if (mPkGiftTipPopupView != null && mPkGiftTipPopupView.isShowing()) {
            return;
        }
        if (pbYypPkGiftTipBC == null) {
            return;
        }
        // This key is written before the checks below, so the id is kept even when no tip is
        // shown. key_gift_propId below is written only once the gift is available and in the
        // package.
        if (pbYypPkGiftTipBC.getGiftId() > 0) {
            CommonPref.instance().putLong("KEY_PK_TIP_GIFT_ID", pbYypPkGiftTipBC.getGiftId());
        }
        //判断该礼物是否在背包中，如果不在背包中则不提示
        PropsModel propModel = CoreManager.getCore(IPropCore.class).getPropModel(pbYypPkGiftTipBC.getGiftId());
        if (propModel == null) {
            MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel is null");
            return;
        }
        MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel :" + propModel);
        if (!propModel.isAvailable()) {
            MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel isVisible false");
            return;
        }

        boolean giftInMyPackage = CoreManager.getCore(IPropCore.class).isGiftInMyPackage(pbYypPkGiftTipBC.getGiftId());
        MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel isGiftInMyPackage :" + giftInMyPackage);
        if (!giftInMyPackage) {
            return;
        }
        CommonPref.instance().putLong("key_gift_propId", pbYypPkGiftTipBC.getGiftId());
        MLog.info("VoiceChannelFragment", "showPkGiftTips selected propId:%s", pbYypPkGiftTipBC.getGiftId());
        long lastDuration = pbYypPkGiftTipBC.getDuration();
        // A zero or negative duration falls back to 10 seconds.
        if (lastDuration <= 0) {
            lastDuration = 10;
        }
        // Dispose the previous close timer; otherwise an earlier timer could dismiss a tip shown
        // later, before its own duration ends.
        if (mPkGiftTipPopupViewCloseDispose != null && !mPkGiftTipPopupViewCloseDispose.isDisposed()) {
            mPkGiftTipPopupViewCloseDispose.dispose();
        }
        // The timer reads mPkGiftTipPopupView when it fires, so it closes whichever popup the
        // field holds then, which is the one created below. It is tied to DESTROY so it never
        // fires after the fragment is gone.
        mPkGiftTipPopupViewCloseDispose = Maybe.just(lastDuration)
                .a(lastDuration, TimeUnit.SECONDS)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(RxUtils.<Long>applyMaybeSchedulers())
                .a(aLong -> {
                    if (mPkGiftTipPopupView != null && mPkGiftTipPopupView.isShowing()) {
                        mPkGiftTipPopupView.dismiss();
                    }
                }, throwable -> {
                    MLog.error("VoiceChannelFragment", "mPkGiftTipPopupView.dismiss err:", throwable);
                });

        View contentview = getActivity().getLayoutInflater().inflate(R.layout.pop_pkgiftsend, null);
        TextView tipText = (TextView) contentview.findViewById(R.id.pk_send_gift_tip_tv);
        View textArea = contentview.findViewById(R.id.pk_send_text_layout);
        tipText.setText(pbYypPkGiftTipBC.getTipTxt());
        contentview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mPkGiftTipPopupView = new PopupWindow(getActivity());
        mPkGiftTipPopupView.setContentView(contentview);
        // On older platform versions a PopupWindow only dismisses on an outside touch when a
        // background drawable is set.
        mPkGiftTipPopupView.setBackgroundDrawable(new BitmapDrawable());
        mPkGiftTipPopupView.setOutsideTouchable(true);
        mPkGiftTipPopupView.setFocusable(true);
        mPkGiftTipPopupView.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPkGiftTipPopupView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        int offsetX = ResolutionUtils.dip2px(getActivity(), 12);
        int arrowMargin = ResolutionUtils.dip2px(getActivity(), 52);
        int offsetY = ResolutionUtils.dip2px(getActivity(), 44);
        int leftOffset = ResolutionUtils.dip2px(getActivity(), 4);
        int topOffset = ResolutionUtils.dip2px(getActivity(), 3);
        View parent = mToolBar.getGiftBtn();
        Rect frame = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(frame);
        if (parent != null) {
            //礼物按钮一半再减去arrow偏移
            arrowMargin = parent.getLeft() + parent.getWidth() / 2 - leftOffset;
            //设置空白部分
            int parentH = mToolBar.getHeight() + mToolBar.getPaddingBottom();
            // A toolbar that has not been laid out has height 0, and then the 44dp default offsetY
            // is kept.
            if (parentH > 0) {
                offsetY = parentH + topOffset;
            }
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textArea.getLayoutParams();
        params.gravity = Gravity.LEFT;
        params.leftMargin = arrowMargin;
        // With LEFT|BOTTOM gravity, y is measured up from the screen bottom. Adding the strip
        // below the visible frame (real screen height minus frame.bottom) keeps the tip above the
        // toolbar when a navigation bar is present; e.g. 2340 - 2214 + 150 = 276 px.
        int y = ResolutionUtils.getScreenRealHeight(getContext()) - frame.bottom + offsetY;
        MLog.info("VoiceChannelFragment", "mPkGiftTipPopupView show y:" + y);
        mPkGiftTipPopupView.showAtLocation(parent, Gravity.LEFT | Gravity.BOTTOM, offsetX, y);
    }

    private void showPkInviteFragment(MobileChannelInfo info, ArrayList<PkChannelInfo> list) {
        // The old invite list is removed before the new one replaces it, so only one instance is
        // attached. commitAllowingStateLoss lets this run after state is saved, but the change is
        // lost if that state is later restored.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (pkInviteFragment != null) {
            transaction.remove(pkInviteFragment);
        }
        pkInviteFragment = PkInviteListFragment.newInstance(info, list);
        transaction.replace(2131298227, pkInviteFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 开始推荐倒计时，结束后请求新的推荐
     */
    private void startRecommendOverTimeTimer(int recommendInterval) {
        MLog.info("VoiceChannelFragment", "Reset timer set time :" + recommendInterval);
        // Cancels any running countdown first, so a restart never leaves two timers that would
        // each call fetchRecommend.
        stopOverTimeTimer();
        // Must follow stopOverTimeTimer, which sets the flag to true; without this reset the new
        // timer's filter would drop every tick.
        mOverTimeStopper.set(false);
        // The filter lets ticks through only while mOverTimeStopper is false, so ticks already
        // queued when stopOverTimeTimer runs are dropped. The lambda after it turns tick index i
        // into seconds left: with an interval of 30, tick 0 gives 30 and tick 30 gives 0.
        // fetchRecommend runs only in the completion callback, not on error.
        mRecommendOverTimeDisposable = e.b.f_2.a(0L, 1L, TimeUnit.SECONDS)
                .b((Predicate<Long>) e -> mOverTimeStopper.get() == false)
                .d(recommendInterval + 1)
                .d(i -> recommendInterval - i)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(AndroidSchedulers.mainThread())
                .b(e.b.k.a_2.b())
                .a(
                        (Consumer<Long>) e -> MLog.info("VoiceChannelFragment", "OverTime countDown... current time is :" + e),
                        (Consumer<Throwable>) throwable -> MLog.error("VoiceChannelFragment", "OverTime went wrong, error info :" +
                                throwable.getMessage()),
                        () -> {
                            MLog.info("VoiceChannelFragment", "OverTime up");
                            //请求接口，新的推荐
                            fetchRecommend();
                        }
                );
        mDisposables.add(mRecommendOverTimeDisposable);
    }

    private void stopOverTimeTimer() {
        if (mRecommendOverTimeDisposable != null && !mRecommendOverTimeDisposable.isDisposed()) {
            // The flag is raised before dispose so a tick still in flight is filtered out.
            mOverTimeStopper.set(true);
            MLog.info("VoiceChannelFragment", "OverTime canceled!");
            mRecommendOverTimeDisposable.dispose();
        }
    }

    /**
     * A missing "status" reads as UN_START, and any unknown string maps to UNRECOGNIZED. Malformed
     * JSON returns null, so callers must check for null.
     */
    private MobservActivityThunder.ThunderGameInfo toThunderGameInfo(String statusJson) {
        try {
            JSONObject jsonObject = new JSONObject(statusJson);
            String status = jsonObject.optString("status", MobservActivityThunder.ThunderStatus.UN_START.name());
            MobservActivityThunder.ThunderStatus thunderStatus = MobservActivityThunder.ThunderStatus.UNRECOGNIZED;
            if (MobservActivityThunder.ThunderStatus.UN_START.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.UN_START;
            } else if (MobservActivityThunder.ThunderStatus.STARTING.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.STARTING;
            } else if (MobservActivityThunder.ThunderStatus.STARTED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.STARTED;
            } else if (MobservActivityThunder.ThunderStatus.STOPPED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.STOPPED;
            } else if (MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP;
            } else if (MobservActivityThunder.ThunderStatus.FINISHED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.FINISHED;
            } else if (MobservActivityThunder.ThunderStatus.UNRECOGNIZED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.UNRECOGNIZED;
            }
            return MobservActivityThunder.ThunderGameInfo.newBuilder().setStatus(thunderStatus).build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private class RequestDirectPk implements io.reactivex.functions.Consumer<Object> {

        @Override
        public void accept(Object object) throws Exception {
            requestDirectPk();
        }
    }
}
