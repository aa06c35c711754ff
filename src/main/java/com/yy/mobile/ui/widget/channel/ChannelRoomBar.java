/*
 * Shows a compact bar for the channel the user is in (avatar, sub-channel title and a speaker
 * animation) and keeps it in step with channel state. Channel, mic, login and kick events arrive
 * through the @CoreClient methods, and the host calls onResumed and onPause. Both paths end in
 * either setInChannel, which fills the bar and may start the animation, or setNotChannel, which
 * hides the bar and stops everything. Taps go through ClickEventHook before onClick_aroundBody0
 * either leaves the channel, sometimes after a confirm dialog, or navigates into it. isRunning is
 * the shared flag that stops startAnimation and stopAnimation from acting twice.
 */
package com.yy.mobile.ui.widget.channel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.utils.FloatWindowManager;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.media.IMediaCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**游戏语音直播间页面*/
public class ChannelRoomBar extends RelativeLayout implements View.OnClickListener{

    public static final String TAG = "ChannelRoomBar";
    /**
     * Join-point descriptor for onClick, set once by ajc$preClinit from the static initializer;
     * onClick reads it on every tap.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public ImageView ivSpeaker;
    public ImageView ivCycle;
    public TextView tvChannel;
    public ImageView ivExit;
    /**
     * The last avatar URL from the cached login user. When there is no such user, setInChannel
     * resets it to null but leaves mLogoIndex at its previous value.
     */
    public String mUrl;
    public int mLogoIndex;
    public CircleImageView userIcon;
    /**
     * True only between a startAnimation that actually started the speaker and the next
     * stopAnimation.
     */
    public boolean isRunning = false;
    /**
     * Called instead of leaving when exit is tapped during a live stream and the user is not the
     * starter of an active heart game; null means that tap does nothing more.
     */
    public OnExitLivingListener onExitListener;

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before any onClick.
        ajc$preClinit();
    }

    public ChannelRoomBar(Context context) {
        super(context);
        init(context);
    }

    public ChannelRoomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelRoomBar.java", ChannelRoomBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.channel.ChannelRoomBar", "android.view.View", "v", "",
                        "void"), 246);
    }


    /**
     * Inflates the layout into this view and caches the child views. The bar and the exit icon
     * share this listener, so the click handler tells them apart by view identity.
     */
    private void init(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_channel_bar, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ivCycle = (ImageView) findViewById(R.id.iv_cycle);

        userIcon = (CircleImageView) findViewById(R.id.iv_icon);
        ivExit = (ImageView) findViewById(R.id.iv_exit);
        tvChannel = (TextView) findViewById(R.id.tv_channel);
        ivSpeaker = (ImageView) findViewById(R.id.iv_speaker);

        setOnClickListener(this);
        ivExit.setOnClickListener(this);
    }

    /**
     * Sends a touch point to either the exit icon or the whole bar. isInExitView compares against
     * ivExit's getLeft/getTop, which are relative to its parent, so x and y must be in that
     * parent's coordinates. Example: with the icon spanning 200–248 horizontally and 0–48
     * vertically, (210, 20) fires the exit click and (100, 20) fires the bar click. Edges count as
     * inside.
     */
    public void judgeEventLandingRegion(float x, float y) {
        final boolean inExitView = isInExitView(x, y);
        if (!inExitView) {
            performClick();
        } else {
            ivExit.performClick();
        }
    }


    private boolean isInExitView(float x, float y) {
        final int left = ivExit.getLeft();
        final int right = ivExit.getRight();
        final int top = ivExit.getTop();
        final int buttom = ivExit.getBottom();
        return x >= left && x <= right && y >= top && y <= buttom;
    }

    /**
     * Fills title and avatar directly, without consulting the channel core. A null or empty url
     * shows the default portrait. The speaker is hidden but isRunning is left as it was.
     */
    public void fakeDefaultChannel(String channelName, String url, int iconIndex) {
        tvChannel.setText(channelName);
        if (TextUtils.isEmpty(url)) {
            userIcon.setImageResource(R.drawable.icon_default_portrait_online);
        } else {
            FaceHelper.loadFace(url, iconIndex, FaceHelper.FaceType.FriendFace, userIcon, R.drawable.icon_default_portrait_online);
        }
        ivSpeaker.setVisibility(View.INVISIBLE);
    }

    /**
     * The argument is ignored and the current state is reread. Every state other than In_Channel,
     * including Entering_Channel, hides the bar.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo channelInfo) {
        if (isInChannel()) {
            setInChannel();
        } else {
            setNotChannel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls into View only when the value really changes, so repeated hide requests cost
        // nothing.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
        }

    }

    /**
     * Does not handle the click itself. It packs this, v and the join point into AjcClosure1 and
     * hands that to ClickEventHook.clickFilterHook. The handling body runs only when the hook runs
     * the closure, which calls onClick_aroundBody0.
     */
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so it receives the bar explicitly from the closure. An exit tap takes one of three
     * paths: confirm dialog for the starter of an active heart game, the listener while live
     * streaming, otherwise leave at once. Any other view, meaning the bar itself, enters the
     * channel.
     */
    public static final void onClick_aroundBody0(final ChannelRoomBar bar, View v, JoinPoint point) {
        MLog.info(TAG, "onClick = " + v);
        if (v == bar.ivExit) {
            // The exit is reported before any branch, so it is counted even if the dialog is later
            // cancelled.
            CoreManager.getCore(IWellatoStatisticCore.class).reportExistGame("1");//点退出
            if (CoreManager.getChannelCore().getHeartCore().isHeartGameActive() &&
                    CoreManager.getChannelCore().getHeartCore().getStarterId() == CoreManager.getAuthCore().getUserId()) {
                // The dialog needs an activity. With none current, the tap does nothing after the
                // report.
                Activity currentActivity = FloatWindowManager.INSTANCE.getCurrentActivity();
                if (currentActivity != null) {
                    DialogManager dialogManager = null;
                    // Reuses the BaseActivity's dialog manager; any other activity gets a new one.
                    if (currentActivity instanceof BaseActivity) {
                        dialogManager = ((BaseActivity) currentActivity).getDialogManager();
                    } else {
                        dialogManager = new DialogManager(currentActivity);
                    }
                    dialogManager.showOkCancelWithTitleDialog("确定退出频道吗？", "退出后将直接结束整个频道心动守护玩法", "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // Order on confirm: stop live work (flag cleared, stoplive subscribed,
                            // heartbeat cancelled), then end the heart game, leave the channel and
                            // hide the bar.
                            if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
                                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                                // stoplive errors are only logged; its outcome does not gate the
                                // steps that follow.
                                CoreManager.getCore(ILiveCore.class).stoplive().subscribe(r -> {
                                }, e -> {
                                    MLog.error(TAG, "stoplive err:", e);
                                });
                                CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
                            }

                            CoreManager.getChannelCore().getHeartCore().endHeartGame();
                            CoreManager.getChannelCore().leaveChannel();
                            bar.setNotChannel();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            } else {
                // While live, leaving is delegated and the bar is not hidden here.
                if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
                    if (bar.onExitListener != null) {
                        bar.onExitListener.onExitLiving();
                    }
                } else {
                    CoreManager.getChannelCore().leaveChannel();
                    bar.setNotChannel();
                }
            }
        } else {
            bar.enterChannel();
        }
    }

    private void enterChannel() {
        // Channel info is read before the network check; with no strict network only a toast is
        // shown.
        final MobileChannelInfo info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (!NetworkUtils.isNetworkStrictlyAvailable(getContext())) {
            Toast.makeText(getContext(), getResources().getString(R.string.str_network_not_capable), Toast.LENGTH_SHORT).show();
        } else {
            toSydeDexChannel(info);
        }
    }

    /**
     * In_Channel fills the bar. Entering_Channel re-checks after 1000 ms through runnable.
     * No_Channel hides the bar. Any other state leaves it untouched. setInChannel does not itself
     * make the bar visible.
     */
    public void onResumed() {
        if (isInChannel()) {
            setInChannel();
        } else if (isChannelPreparing()) {
            postDelayed(runnable, 1000);
        } else if (isNoInChannel()) {
            setNotChannel();
        }
    }

    /**
     * Hides the bar, cancels a pending re-check and stops the speaker, so nothing runs while
     * paused.
     */
    public void onPause() {
        setVisibility(View.GONE);
        removeCallbacks(runnable);
        stopAnimation();
    }




    /**
     * Title shown when the current sub-channel is deleted.
     */
    private String getDispatchString() {
        return getContext().getString(R.string.str_dispatch_channel_has_fade);
    }

    private boolean isChannelPreparing() {
        return CoreManager.getChannelCore().getCurrentChannelState() == ChannelState.Entering_Channel;
    }

    private boolean isNoInChannel() {
        return CoreManager.getChannelCore().getCurrentChannelState() == ChannelState.No_Channel;
    }

    public boolean isInChannel() {
        return CoreManager.getChannelCore().getCurrentChannelState() == ChannelState.In_Channel;
    }

    /**
     * Being in a mic room counts as not in channel and hides the bar. Otherwise it loads the
     * avatar, refreshes the title and tries to start the speaker; visibility is left to the
     * caller.
     */
    public void setInChannel() {
        if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            setNotChannel();
            return;
        }
        UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
        // Without a cached user the default portrait is shown, and the log line below prints a
        // stale mLogoIndex.
        if (null == info) {
            mUrl = null;
            userIcon.setImageResource(R.drawable.icon_default_portrait_online);
        } else {
            mUrl = info.getMediumUrl();
            mLogoIndex = info.iconIndex;
            FaceHelper.loadFace(mUrl, mLogoIndex, FaceHelper.FaceType.FriendFace, userIcon, R.drawable.icon_default_portrait_online);

        }
        MLog.info(TAG, "mUrl = " + mUrl + "  mLogoIndex = " + mLogoIndex);
        this.setUpdateTitle();
        startAnimation();
    }

    /**
     * Hides the bar, stops the speaker, drops a pending re-check and asks FloatWindowManager to
     * relayout without the bar. Repeated calls do little, because setVisibility skips unchanged
     * values and stopAnimation checks isRunning.
     */
    public void setNotChannel() {
        setVisibility(GONE);
        stopAnimation();
        removeCallbacks(runnable);
        FloatWindowManager.INSTANCE.channelRoomGoneRequestLayout();
    }

    /**
     * Uses the current sub-channel name. setTitle ignores empty or unchanged names.
     */
    public void setUpdateTitle() {
        final MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        setTitle(mobileChannelInfo.subChannelName);
    }

    /**
     * The argument is ignored. The bar refreshes from the core only while it is visible.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo info) {
        if (getVisibility() == View.VISIBLE) {
            setInChannel();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean isOpenMic) {
        MLog.info(TAG, "updateMicStatus : %s", isOpenMic);
        // A hidden bar ignores mic changes. Even when the mic is open, startAnimation still
        // requires no mic connection.
        if (getVisibility() != VISIBLE) return;
        if (isOpenMic) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelKickoff(UserKickedUnicast notify) {
        setNotChannel();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqDelSubChannel(long subSid) {
        // Only a deletion of the current sub-channel replaces the title; other ids are ignored.
        if(CoreManager.getChannelCore().getCurrentMobileChannelInfo().getSubSid() != subSid) return;
        setTitle(getDispatchString());
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginStateChange(IAuthCore.LoginState state) {
        // Only NotLogin hides the bar; other login states leave it alone.
        if (state == IAuthCore.LoginState.NotLogin) {
            setNotChannel();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onMultiKickNotify(String userInfo) {
        setNotChannel();
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelReenterFail(int resCode) {
        setNotChannel();
    }

    /**
     * Posted by onResumed while entering. After the delay it fills the bar only if the state is
     * now In_Channel and the bar is visible; otherwise it does nothing and is not posted again.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isInChannel() && getVisibility() == View.VISIBLE) {
                setInChannel();
            }
        }
    };

    /**
     * Does nothing while already running. It starts only with the mic open and no mic connection;
     * otherwise isRunning stays false, so a later call can retry.
     */
    private void startAnimation() {
        if (isRunning) {
            return;
        }
        if (CoreManager.getMediaCore().isOpenMic() && !CoreManager.getMicConnectCore().isMicConnected()) {
            startSpeaking();
            isRunning = true;
        }
    }

    public String getTitle() {
        // Empty text gives "", never null.
        if (TextUtils.isEmpty(tvChannel.getText())) {
            return "";
        }
        return tvChannel.getText().toString();
    }

    private void setTitle(String title) {
        // Skips titles FP.empty reports as empty and titles equal to the current text, so a
        // missing name never blanks an existing title.
        if (!tvChannel.getText().toString().equals(title) && !FP.empty(title)) {
            tvChannel.setText(title);
        }
    }

    public void stopAnimation() {
        if (isRunning) {
            stopSpeaking();
            isRunning = false;
        }
    }

    /**
     * Casts without checking, so ivSpeaker's drawable must be an AnimationDrawable. An already
     * running animation is not restarted.
     */
    private void startSpeaking() {
        ivSpeaker.setVisibility(VISIBLE);
        final AnimationDrawable animationDrawable = (AnimationDrawable) ivSpeaker.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void stopSpeaking() {
        ivSpeaker.setVisibility(INVISIBLE);
        ivSpeaker.removeCallbacks(null);
        // The instanceof check lets stopping tolerate a drawable of another type.
        if (ivSpeaker.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) ivSpeaker.getDrawable()).stop();
        }
    }

    /**
     * Teardown for the host: cancels the re-check, stops the speaker and clears view animations on
     * both icons.
     */
    public void onDestroy() {
        super.onDetachedFromWindow();
        removeCallbacks(runnable);
        stopAnimation();
        ivSpeaker.clearAnimation();
        ivCycle.clearAnimation();
    }

    /**
     * A null subSid becomes 0; topSid goes straight to safeParseLong. Navigation prefers the
     * visible activity as context and falls back to this view's context.
     */
    private void toSydeDexChannel(MobileChannelInfo gameChannelInfo) {
        final String subSid = gameChannelInfo.subSid;
        final long subSidLong = subSid != null ? StringUtils.safeParseLong(subSid) : 0;
        long channelId = StringUtils.safeParseLong(gameChannelInfo.topSid);

        Context visibleActivity = GarvaToApp.getCurrentVisibleActivity();
        Context context = visibleActivity == null ? getContext() : visibleActivity;
        NavigationUtils.toChannelOrRoom(context, channelId, subSidLong);
    }

    /**
     * The caller owns the returned Disposable and must dispose it. Broadcasts are ignored when
     * isOw is true. Banned, kicked or down-mic types stop the speaker and close audio capture;
     * other types are ignored. An error ends the subscription after logging.
     */
    public Disposable observableOptMicBc() {
        MLog.info(TAG, "observableOptMicBc");
        return CoreManager.getCore(ITemplateCore.class).observableOptMicBc()
                .subscribe(bc -> {
                    if (CoreManager.getCore(ITemplateCore.class).isOw()) return;
                    switch (bc.getOptMicType()) {
                        case BANNED_MIC:
                        case KICK_MIC:
                        case DOWN_MIC:
                            stopAnimation();
                            CoreManager.getCore(IMediaCore.class).closeAudioCapture(false);
                            MLog.info(TAG, "observableOptMicBc closeMic: " + bc.getOptMicType().name());
                            break;
                        default:
                            break;
                    }
                }, e -> {
                    MLog.error(TAG, "observableOptMicBc[] err:", e);
                });
    }

    public void setOnExitListener(OnExitLivingListener exitListener) {
        this.onExitListener = exitListener;
    }

    /**
     * Implemented by the host to end a live stream when exit is tapped.
     */
    public interface OnExitLivingListener {
        void onExitLiving();
    }

    /**
     * Holds state as [bar, view, joinPoint] in that order. run ignores its own args and uses this
     * stored state.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ChannelRoomBar.onClick_aroundBody0((ChannelRoomBar) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
