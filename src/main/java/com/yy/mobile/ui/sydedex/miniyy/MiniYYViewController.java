/*
 * Keeps a floating voice ball, a short-lived chat bubble beside it and a full-screen menu attached
 * to the WindowManager while the app is in the background. What is attached depends on a
 * floating-visibility preference. Core notifications reach the @CoreClient methods: app
 * visibility, channel join, leave and change, kick-offs, IM and channel messages, and mic or role
 * updates. These funnel into enterGame and exitGame, which decide from the preference whether the
 * ball is attached; removals run as Runnables posted to a main-looper Handler. Incoming messages
 * pass through updateChatMsg, which shows the bubble for three seconds and, under the new-message
 * setting, keeps the ball up for five minutes. init supplies mContext and mWindowManager for the
 * attach paths, and flags such as isShowVoiceBall, attachedMenu, isShowChat and isHidingVoiceBall
 * record what is currently on screen.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.channel.message.ChannelHeadInfoMessage;
import app.channel.message.ChannelMessage;
import app.im.chat2.ImUserInfoRecord;
import app.im.chat2.MsgPageResult;
import app.mobile.business.sociaty.MessagePreviewHelper;
import app.core.CoreClient;
import app.core.CoreManager;
import app.common.FlowWindowIntents;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.permission.BackToApp;
import com.yy.mobile.util.permission.PermissionUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IIm1v1MsgClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.IAppClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Used as one shared instance through getInstance; the constructor registers it with CoreManager,
 * which is how the annotated callback methods below receive notifications.
 */
public class MiniYYViewController {
    public static final String TAG = "MiniYYViewController";
    public static final String LOG_TAG = "语音球";
    public Context mContext;
    public WindowManager mWindowManager;

    /**
     * Preference key holding the current visibility setting. enterGame, exitGame and
     * onChannelChanged branch on ALWAYS_SHOW, CHANNEL_ALWAYS_SHOW, ALWAYS_HIDE_NEW and
     * NEW_MSG_CHANNEL_SHOW; GAME_CHANNEL and ALWAYS_HIDE are tested only in exitChannelRunnable.
     */
    public static final String FLOATING_SETTING_KEY = "floating_setting_key";
    public static final String FLOATING_SETTING_GAME = "floating_setting_game";
    public static final String FLOATING_SETTING_GAME_CHANNEL = "floating_setting_game_channel";
    public static final String FLOATING_SETTING_ALWAYS_HIDE = "floating_setting_always_hide";
    public static final String FLOAT_SETTING_CHANNEL_ALWAYS_SHOW = "floating_setting_channel_always_show";//仅频道中显示
    public static final String FLOAT_SETTING_ALWAYS_HIDE_NEW = "floating_setting_always_hide_new";//始终隐藏
    public static final String FLOATING_SETTING_ALWAYS_SHOW = "floating_setting_always_show";
    public static final String FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW = "floating_setting_new_msg_channel_show";//新消息或频道中显示，5分钟无新消息后自动隐藏

    public static final String FIRST_INSTALL_APP_KEY = "first_install_app_key";
    /**
     * Preference key for what a single tap on the ball does; the listener built in enterGame maps
     * CLICK_SWITCH_MIC to toggleMic and CLICK_DO_NOTHING to nothing, and any other value,
     * including none, opens the menu.
     */
    public static final String SINGLE_CLICK_VOICE_BALL_SETTING_KEY = "single_click_voice_ball_setting_key";
    public static final String CLICK_SWITCH_MIC = "click_switch_mic";
    public static final String CLICK_OPEN_VOICE_BALL = "click_open_voice_ball";
    public static final String CLICK_DO_NOTHING = "click_do_nothing";


    /**
     * Written only by onAppVisibleChange; message handlers and onJoinChannel call enterGame only
     * while this is false.
     */
    public boolean isAppVisible = false;
    /**
     * Under NEW_MSG_CHANNEL_SHOW, true means a recent message or channel join should keep the ball
     * shown outside a channel. It is cleared by hideVoiceBall, onLeaveChannel, setFloatingSetting
     * with another setting, and enterGame when the friend message count is zero.
     */
    public boolean isHidingVoiceBall = false;

    public WindowManager.LayoutParams mVoiceBallLayoutParams;
    public MiniYYVoiceBall mVoiceBall;
    /**
     * Set and cleared only by showMiniYYVoiceBall and hideMiniYYVoiceBall, so attach and remove
     * each happen once per transition.
     */
    public boolean isShowVoiceBall = false;
    /**
     * Set by onChannelKickoff until exitChannelRunnable runs; while it is true a firing
     * hideVoiceBall returns without hiding.
     */
    public boolean isKickOff = false;


    public MiniYYViewManager manager;

    public boolean isStickyTips = false; // 是否有语音球右上角常驻tips
    public String stickyTips = ""; // 语音球右上角常驻Tips内容


    /**
     * Created lazily by the synchronized getInstance.
     */
    public static MiniYYViewController mInstance;
    /**
     * Bound to the main looper so every posted Runnable touches windows on the UI thread.
     * enterGame's removeCallbacksAndMessages(null) clears everything pending here, including the
     * bubble timer and hideVoiceBall.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the channel message subscription opened when the app goes to the background; it is
     * disposed and nulled when the app becomes visible again.
     */
    public Disposable channelChatDisposable;
    /**
     * Replaced wholesale on each query result, not appended to.
     */
    public List<MyMessageInfo> mMessageList = new ArrayList<>();

    public MiniYYViewController() {
        CoreManager.addClient(this);
    }

    public static synchronized MiniYYViewController getInstance() {
        if (mInstance == null) {
            mInstance = new MiniYYViewController();
        }
        return mInstance;
    }

    public List<MyMessageInfo> getMessageList() {
        return mMessageList;
    }

    /**
     * 更新或者收到新消息时的第一次获取消息的列表
     */
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQueryAllMineMessageList(int code, List<MyMessageInfo> messageList) {
        // A non-empty result is filtered into a new list; an empty result is stored as it arrives.
        // Either way, listeners are told afterwards with code 0.
        MLog.debug(TAG, "onQueryAllMineMessageList");

        if (!FP.empty(messageList)) {
            // Collections.copy needs a destination at least as long as the source, so the list is
            // pre-filled with nulls first. For example, 4 messages give 4 null slots, which the
            // copy then overwrites, and filtering works on this snapshot.
            ArrayList<MyMessageInfo> arrayList = new ArrayList<>(Arrays.asList(new MyMessageInfo[messageList.size()]));
            Collections.copy(arrayList, messageList);
            filterMessageData(arrayList);
        } else {
            mMessageList = messageList;
        }

        //更新完成后通知更新
        CoreManager.notifyClients(IMineMessageClient.class, "onUpdateMiniMessageList", 0, mMessageList);
    }

    /**
     * True once updateChatMsg has attached the bubble; removeMiniChat resets it, so the next
     * message attaches a fresh bubble.
     */
    public boolean isShowChat = false;

    /**
     * Removing the pending runnable before posting it again restarts the 3000 ms timer. During a
     * burst of messages the bubble therefore stays until 3 seconds after the last one.
     */
    public void showMiniChat(String gameName, String name, String text) {

        MiniChatMsgView chatView = getChatView();
        if (chatView != null) {
            chatView.showMiniChatMsg(gameName, name, text);
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Target of the bubble timer; it detaches the bubble and resets its state.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            removeMiniChat();
        }
    };

    /**
     * Called from the ball's onMoveEnd so the bubble follows the ball after a drag.
     */
    public void moveMiniChat(int deltaX, int deltaY, int x2, int y2) {
        MiniChatMsgView chatView = getChatView();
        if (chatView != null) {
            chatView.updateWhenViceBallDragEnd(deltaX, deltaY, x2, y2);
        }
    }

    /**
     * Skipped while the menu is attached. The sender nickname is passed both as the title and as
     * the name, and the window position is worked out before the view is attached.
     */
    private void addMiniChat2Window(Im1v1MsgInfo message) {
        if (!attachedMenu) {
            MiniChatMsgView chatView = getChatView();
            if (chatView != null) {
                initChatWindowParam();
                String nickname = message.nickName;
                initChatMsg(chatView, nickname, nickname, MessagePreviewHelper.buildMessageText(mContext, message.msgText, message));
                chatView.attachToWindow(mChatLayoutParams);
            }
        }
    }

    /**
     * The channel sid is used as the title. Only ChannelHeadInfoMessage carries a nickname; other
     * messages pass an empty name, which makes initChatMsg's width estimate zero.
     */
    private void addMiniChat2Window(ChannelMessage message) {
        if (!attachedMenu) {
            MiniChatMsgView chatView = getChatView();
            if (chatView != null) {
                initChatWindowParam();

                if (message instanceof ChannelHeadInfoMessage) {
                    ChannelHeadInfoMessage branch = (ChannelHeadInfoMessage) message;
                    initChatMsg(chatView, String.valueOf(message.sid), branch.nickname, message.getContent());
                } else {
                    initChatMsg(chatView, String.valueOf(message.sid), "", message.getContent());
                }
                chatView.attachToWindow(mChatLayoutParams);
            }
        }
    }

    /**
     * Only moves mChatLayoutParams.x; empty text returns early and leaves the bubble at the ball's
     * position. The width estimate is (name + text + 3) characters times the pixel size of 15sp,
     * and stays 0 when name is empty. If the ball's x plus that width reaches the screen width,
     * the bubble moves left by the width; otherwise it sits 50dp right of the ball.
     */
    private void initChatMsg(MiniChatMsgView chatView, String gameName, String name, String text) {
        if (FP.empty(text)) {
            return;
        }
        int length = 0;

        if (!FP.empty(name)) {
            length = name.length() + text.length() + 3;
        }

        // Worked example: a 4-character name and a 10-character text give 17; at scaledDensity 3,
        // sp2px(15) is 45, so length is 765. At x=400 on a 1080-pixel screen, 1165 >= 1080, so x
        // becomes -365. At x=100, it becomes 100 plus 50dp, which is 250 at density 3.
        length *= sp2px(mContext, 15);
        int initX = mChatLayoutParams.x;
        int initY = mChatLayoutParams.y;
        int padding = (int) ResolutionUtils.convertDpToPixel(50, mContext);
        MLog.debug("miniChat", "----length:%d, initX:%d,initY:%d", length, initX, initY);
        if (mChatLayoutParams.x + length >= ResolutionUtils.getScreenWidth(mContext)) {
            mChatLayoutParams.x = initX - length;
        } else {
            mChatLayoutParams.x = initX + padding;
        }
    }

    /**
     * Rebuilt by initChatWindowParam each time a bubble is attached, so the position always starts
     * from the ball's current place.
     */
    public WindowManager.LayoutParams mChatLayoutParams;

    /**
     * Created lazily by getChatView and nulled by removeMiniChat.
     */
    public MiniChatMsgView chatView;

    /**
     * Starts the bubble at the ball's layout x and y. Before the ball params exist, it falls back
     * to the ball's on-screen location, which needs mVoiceBall to be non-null; updateChatMsg
     * checks that before getting here.
     */
    private void initChatWindowParam() {
        mChatLayoutParams = getChatLayoutParams();
        if (null != mVoiceBallLayoutParams) {
            mChatLayoutParams.x = mVoiceBallLayoutParams.x;
            mChatLayoutParams.y = mVoiceBallLayoutParams.y;
        } else {
            int[] location = new int[2];
            mVoiceBall.getLocationOnScreen(location);
            mChatLayoutParams.x = location[0];
            mChatLayoutParams.y = location[1];
            MLog.debug("miniChat", "lastX : %d, lastY:%d, mVoiceBall.x:%d, mVoiceBall.y:%d", mChatLayoutParams.x, mChatLayoutParams.y, location[0], location[1]);
        }
    }

    /**
     * Always returns a view, creating one with mContext when none is held, so callers' null checks
     * always pass.
     */
    private MiniChatMsgView getChatView() {
        if (null == chatView)
            chatView = new MiniChatMsgView(mContext);
        return chatView;
    }

    /**
     * Because getChatView creates a view when none exists, this always reaches removeFromWindow.
     * It then drops the reference so a later message builds a new bubble.
     */
    public void removeMiniChat() {
        MiniChatMsgView view = getChatView();
        if (view != null) {
            view.removeFromWindow();
            chatView = null;
            isShowChat = false;
        }
    }

    /**
     * scaledDensity includes the user's font scale, and adding 0.5 before truncating rounds to the
     * nearest pixel. For example, 15sp at 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41.
     */
    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Under NEW_MSG_CHANNEL_SHOW, every message restarts the 300 * 1000 ms (five-minute) hide
     * timer and sets isHidingVoiceBall so enterGame shows the ball even outside a channel. This
     * runs before the guards below, so the timer restarts even when no bubble appears.
     */
    public void updateChatMsg(ChannelMessage message) {
        if (getFloatingSetting().equals(FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW)) {
            mHandler.removeCallbacks(hideVoiceBall);
            isHidingVoiceBall = true;
            if (!isAppVisible) {
                enterGame();
            }
            mHandler.postDelayed(hideVoiceBall, 300 * 1000);
        }

        if (attachedMenu) {
            return;
        }

        if (mVoiceBall == null) {
            return;
        }
        if (!isShowVoiceBall) {
            return;
        }
        if (message == null || StringUtils.isEmpty(message.getContent())) {
            return;
        }

        // The bubble window is attached only for the first message; later messages reuse it and
        // just change the text through showMiniChat.
        if (!isShowChat) {
            addMiniChat2Window(message);
        }
        isShowChat = true;
        // The current channel's name is used as the bubble's title line.
        MobileChannelInfo curChannel = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        String gameName;
        gameName = curChannel.channelName;

        if (message instanceof ChannelHeadInfoMessage) {
            ChannelHeadInfoMessage branch = (ChannelHeadInfoMessage) message;
            showMiniChat(gameName, branch.nickname, message.getContent());
        } else {
            showMiniChat(gameName, "", message.getContent());
        }
    }

    /**
     * Same timer handling as the channel variant; here only a null message is rejected, not empty
     * text.
     */
    private void updateChatMsg(Im1v1MsgInfo message) {
        if (getFloatingSetting().equals(FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW)) {
            mHandler.removeCallbacks(hideVoiceBall);
            isHidingVoiceBall = true;
            if (!isAppVisible) {
                enterGame();
            }
            mHandler.postDelayed(hideVoiceBall, 300 * 1000);
        }

        if (attachedMenu) {
            return;
        }

        if (mVoiceBall == null) {
            return;
        }
        if (!isShowVoiceBall) {
            return;
        }
        if (message == null) {
            return;
        }

        if (!isShowChat) {
            addMiniChat2Window(message);
        }
        isShowChat = true;

        // When no nickname came with the message and the sender uid is positive, the name is taken
        // from the friend core's record. This writes into the message object itself.
        if (FP.empty(message.nickName) && (message.getSendUid() > 0)) {

            ImUserInfoRecord recordUserInfo = CoreManager.getCore(IImFriendCore.class).getUserInfo(message.getSendUid());
            if (recordUserInfo != null) {
                message.nickName = recordUserInfo.getDisplayName();
            }
        }

        showMiniChat("", message.nickName, MessagePreviewHelper.buildMessageText(mContext, message.msgText, message));
    }

    /**
     * Keeps only FriendMsg, Stranger and SayHello entries, in their original order; mMessageList
     * is replaced only when the input is non-empty.
     */
    private void filterMessageData(List<MyMessageInfo> messageList) {
        List<MyMessageInfo> filter = new ArrayList<>();
        if (!FP.empty(messageList)) {
            for (MyMessageInfo messageInfo : messageList) {
                if (messageInfo.msgType == MessageType.FriendMsg || messageInfo.msgType == MessageType.Stranger || messageInfo.msgType == MessageType.SayHello) {
                    filter.add(messageInfo);
                }
            }
            mMessageList = filter;
        }
    }

    /**
     * Linear scan by id over the filtered list.
     */
    public boolean containMessage(long mineMessageId) {
        for (MyMessageInfo messageInfo : mMessageList) {
            if (messageInfo.id == mineMessageId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result arrives asynchronously through onQueryAllMineMessageList.
     */
    public void reqMessage() {
        if (CoreManager.getCore(IImMyMessageCore.class) != null)
            CoreManager.getCore(IImMyMessageCore.class).requestQueryAllMineMessageList();
    }

    /**
     * Exceptions from showMenu, such as a failing addView, are logged here instead of reaching the
     * ball's touch handling.
     */
    public void onDoubleClick() {
        if (attachedMenu) {
            return;
        }
        try {
            showMenu();
        } catch (Exception e) {
            MLog.error(TAG, "showMenu failed:", e);
        }
    }

    /**
     * The local value is read before any default is written, so the ALWAYS_HIDE_NEW check uses the
     * stored value. Writing the ALWAYS_SHOW default goes through setFloatingSetting, which may
     * already call enterGame when the app is in the background.
     */
    public void init(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        String floatingSetting = getFloatingSetting();
        if (StringUtils.isEmpty(floatingSetting)) {
            setFloatingSetting(MiniYYViewController.FLOATING_SETTING_ALWAYS_SHOW);
        }
        if (MiniYYViewController.FLOAT_SETTING_ALWAYS_HIDE_NEW.equals(floatingSetting)) {
            exitGame();
        }

        reqMessage();
    }

    /**
     * Going visible hides the ball and ends the channel message stream. Going to the background
     * shows the ball according to the setting and opens a new subscription, which the next visible
     * transition disposes.
     */
    @CoreClient(coreClientClass = IAppClient.class)
    public void onAppVisibleChange(boolean isVisible) {
        MLog.info(TAG, "onAppVisibleChange:%b", isVisible);
        isAppVisible = isVisible;
        if (isVisible) {
            exitGame();
            if (channelChatDisposable != null && !channelChatDisposable.isDisposed()) {
                channelChatDisposable.dispose();
                channelChatDisposable = null;
            }
        } else {
            enterGame();
            initChannelChatMsgReceiver();
        }
    }

    /**
     * Null pages and empty pages are skipped. Each message goes through updateChatMsg, so a page
     * of five restarts the bubble timer five times and the last message's text remains shown.
     */
    @CoreClient(coreClientClass = IIm1v1MsgClient.class)
    public void onReceiveMsg(List<MsgPageResult> msgPage, boolean reconnect) {
        if (!FP.empty(msgPage)) {
            for (int i = 0; i < msgPage.size(); i++) {
                MsgPageResult result = msgPage.get(i);
                if (null != result) {
                    List<Im1v1MsgInfo> msgInfoList = result.getMsgs();
                    if (!FP.empty(msgInfoList)) {
                        for (Im1v1MsgInfo msgInfo : msgInfoList) {
                            updateChatMsg(msgInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a tip only when the deleted channel is the current sub channel or its parent.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqDelSubChannel(long subChannelId) {
        ChannelInfo info = CoreManager.getSydeDexCore().getCurrentChannelInfo();

        if (info != null && (subChannelId == info.subSid || subChannelId == info.parentSid)) {
            notify2ShowMiniTips(mContext.getString(2131755683));
        }
    }

    /**
     * showMiniTips only toasts while the ball is attached, so tips requested with no ball are
     * dropped.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notify2ShowMiniTips(String tips) {
        showMiniTips(tips);
    }

    /**
     * Only stores the text and flag; nothing here displays it.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notify2SetStickyTips(String tips) {
        setMiniStickyTips(tips);
    }

    /**
     * The layout params are built once and reused. attachedMenu is set only after addView returns,
     * so a failing addView leaves it false. The ball is set to GONE while the full-screen menu
     * covers it.
     */
    private void showMenu() {
        if (attachedMenu) {
            return;
        }
        if (mMenuLayoutParams == null) {
            initMenuWindowParams();
        }
        initMenuRoot();
        mWindowManager.addView(getMenuRootView(), mMenuLayoutParams);
        attachedMenu = true;
        mVoiceBall.setVisibility(View.GONE);
    }

    /**
     * Detaches the menu first, then stops every view the manager holds.
     */
    public void removeAndStopMenu() {
        removeMenu();
        if (manager != null) {
            manager.stopAll();
        }
    }

    /**
     * The ball is made visible again even when no menu was attached, undoing showMenu's GONE.
     */
    public void removeMenu() {
        if (attachedMenu) {
            View root = getMenuRootView();
            if (root != null) {
                mWindowManager.removeView(root);
                attachedMenu = false;
            }
        }
        if (mVoiceBall != null) {
            mVoiceBall.setVisibility(View.VISIBLE);
        }
    }


    private boolean canOpenMic() {
        return CoreManager.getCore(IChannelPermission.class).canSpeak();
    }

    /**
     * 处理单击切换开关麦
     */
    private void toggleMic() {
        if (attachedMenu) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        // Inside a channel with the app in the foreground, a tap opens the channel page instead of
        // toggling. In the background the mic authority is checked first, and a refusal posts its
        // reason as a system message. Outside a channel nothing happens.
        MobileChannelInfo info = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (isInChannel()) {
            if (GarvaToApp.isForeground()) {
                toChannelActivity(GarvaToApp.getCurrentVisibleActivity(), info);
            } else {
                MobileChannelInfo.MicAuth auth = info.getMicAuth();
                if (!auth.allowed) {
                    CoreManager.getSydeDexCore().addSystemMessage(auth.failReason);
                    return;
                }
                // When the stored "voiceBallMicSwitch" flag is true, both closing and opening are
                // skipped.
                if (isOpeningMic()) {
                    boolean PPLiveMicSwitch = CommonPref.instance().getBoolean("voiceBallMicSwitch", false);
                    if (!PPLiveMicSwitch) {//判断是否开启PPLiveMicSwitch，如果没有，才执行关闭麦操作
                        closeMic();//如果没有开启PPLiveMicSwitch，执行关闭麦操作。
                    }
                } else {
                    boolean PPLiveMicSwitch = CommonPref.instance().getBoolean("voiceBallMicSwitch", false);
                    if (!PPLiveMicSwitch) //判断是否开启PPLiveMicSwitch，如果没有，才执行打开麦操作
                    {
                        openMic();//如果没有开启PPLiveMicSwitch，执行打开麦操作。
                    }
                }
            }
        }
    }

    private boolean isInChannel() {
        return CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel;
    }

    private boolean isOpeningMic() {
        return CoreManager.getMediaCore().isOpenMic();
    }

    /**
     * The ball's status is set at once instead of waiting for a callback; updateMicStatus
     * refreshes it when the core reports.
     */
    private void closeMic() {
        CoreManager.getMediaCore().closeMic(true);
        mVoiceBall.setStatus(MiniYYVoiceBall.VoiceBallStatus.CLOSED);
    }

    /**
     * Opening needs isLogin to hold; otherwise only a tip is shown and the mic state is left
     * alone.
     */
    private void openMic() {
        if (isLogin()) {
            CoreManager.getMediaCore().openMic(true);
            mVoiceBall.setStatus(MiniYYVoiceBall.VoiceBallStatus.OPENING);
        } else {
            showMiniTips("回YY登录后,才能开麦哦!");
        }
    }

    /**
     * Built once by initMenuWindowParams on the first showMenu.
     */
    public WindowManager.LayoutParams mMenuLayoutParams;

    /**
     * Returns null until initMenuRoot has created the manager.
     */
    private View getMenuRootView() {
        if (manager == null) return null;
        return manager.getViewRoot();
    }

    /**
     * True from showMenu's addView until removeMenu. While true, it blocks new bubbles, single-tap
     * mic toggles and further showMenu calls.
     */
    public boolean attachedMenu = false;

    private void initMenuWindowParams() {
        mMenuLayoutParams = getMenuLayoutParams();
    }

    /**
     * The first call links the root impl and the manager in both directions. The first display
     * builds the base fragment, and later displays restart the existing views.
     */
    private void initMenuRoot() {
        if (manager == null) {
            MiniYYViewRootImpl viewRootImpl = new MiniYYViewRootImpl(mContext, mWindowManager);
            manager = new MiniYYViewManager(viewRootImpl);
            viewRootImpl.setManager(manager);
        }
        if (!manager.hasInitial()) {
            manager.initBaseView(new BaseMiniFragment(mContext));
        } else {
            manager.restartViews();
        }
    }

    /**
     * Like the two callbacks after it, this only redraws the ball, and only while it is attached.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean open) {
        MLog.info(this, "MiniYY +++++ updateMicStatus");
        updateVoiceBall();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        MLog.debug(this, "MiniYY +++++ updateMobileChannelInfo");
        updateVoiceBall();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        MLog.debug(this, "MiniYY +++++ updateCurLoginUserRole");
        updateVoiceBall();
    }

    /**
     * A join cancels any pending five-minute hide and marks the ball to stay, then shows it if the
     * app is in the background.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long uid, long sid) {
        isHidingVoiceBall = true;
        mHandler.removeCallbacks(hideVoiceBall);
        if (!isAppVisible) {
            enterGame();
        }
    }

    /**
     * 被踢出房间
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelKickoff(UserKickedUnicast pushMsg) {
        // isKickOff makes a pending hideVoiceBall skip. The tip is shown before
        // exitChannelRunnable is posted, so the toast appears while the ball is still attached.
        // The runnable runs after this callback returns and clears the flag.
        isKickOff = true;
        removeAndStopMenu();
        showMiniTips("您已被请离频道,暂时不能进入");
        mHandler.post(exitChannelRunnable);
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onKickOff(byte[] reason, int requestShutdown) {
        // Same sequence as a channel kick, but without setting isKickOff.
        removeAndStopMenu();
        showMiniTips("您已被踢出登录账号");
        mHandler.post(exitChannelRunnable);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo channelInfo) {
        String floatingSetting = getFloatingSetting();
        if (FLOATING_SETTING_ALWAYS_SHOW.equals(floatingSetting)) {
            if (!GarvaToApp.isForeground()) {
                enterGame();
            } else {
                exitGame();
            }
        } else if (FLOAT_SETTING_CHANNEL_ALWAYS_SHOW.equals(floatingSetting)) {
            if (!GarvaToApp.isForeground() && isInChannel()) {
                MLog.info(LOG_TAG, "onChannelChanged is in channel", "");
                enterGame();
            } else {
                MLog.debug(LOG_TAG, "onChannelChanged is out channel", "");
                exitGame();
            }
        } else if (FLOAT_SETTING_ALWAYS_HIDE_NEW.equals(floatingSetting)) {
            MLog.info(LOG_TAG, "always hide ");
            exitGame();
        }
    }

    /**
     * Acts only for ALWAYS_SHOW in the background and ALWAYS_HIDE_NEW in the foreground; other
     * settings take effect at the next visibility or channel event.
     */
    private void onFloatingSettingChanged(String s) {
        MLog.info(LOG_TAG, "onFloatingSettingChanged %s", s);
        if (FLOATING_SETTING_ALWAYS_SHOW.equals(s)) {
            if (!GarvaToApp.isForeground()) {
                enterGame();
            }
        } else if (FLOAT_SETTING_ALWAYS_HIDE_NEW.equals(s)) {
            if (GarvaToApp.isForeground()) {
                exitGame();
            }
        }
    }

    /**
     * Falls back to the application context when init has not run. On SydeDexChannelActivity the
     * hide is always posted; elsewhere it is posted for each of the four known settings. An empty
     * or unknown setting does nothing. The hide is posted, so it runs after the caller returns.
     */
    public void exitGame() {
        MLog.debug(LOG_TAG, "MiniYY -- exitGame");
        String floatingSetting = getFloatingSetting();
        if (null == mContext) {
            mContext = BasicConfig.getInstance().getAppContext();
        }
        if (CommonUtils.isTargetActivity(SydeDexChannelActivity.class.getName())) {
            MLog.debug(LOG_TAG, "exitGame is targetActivity isInChannel=%b", isInChannel());
            mHandler.post(exitGameRunnable);
        } else if (FLOAT_SETTING_CHANNEL_ALWAYS_SHOW.equals(floatingSetting)) {
            MLog.debug(LOG_TAG, "exitGame is not targetActivity isInChannel=%b", isInChannel());
            mHandler.post(exitGameRunnable);
        } else if (FLOATING_SETTING_ALWAYS_SHOW.equals(floatingSetting)) {
            MLog.debug(LOG_TAG, "exitGame is not targetActivity isInChannel=%b , setting=%s", isInChannel(), getFloatingSetting());
            if (null != mHandler)
                mHandler.post(exitGameRunnable);
        } else if (FLOAT_SETTING_ALWAYS_HIDE_NEW.equals(floatingSetting)) {
            MLog.debug(LOG_TAG, "exitgame is always hide new", "");
            mHandler.post(exitGameRunnable);
        } else if (FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW.equals(floatingSetting)) {
            mHandler.post(exitGameRunnable);
        }
    }


    /**
     * Under NEW_MSG_CHANNEL_SHOW, a friend message count of 0 clears isHidingVoiceBall. Example
     * with NEW_MSG, outside a channel and a message just received: with a count of 0 the flag is
     * cleared and isShow is false; with a count of 2 the flag stays true and the ball is shown.
     */
    public void enterGame() {
        String floatingSetting = getFloatingSetting();
        if (FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW.equals(floatingSetting)) {
            if (CoreManager.getCore(IImMyMessageCore.class).getFriendMsgCount() == 0) {
                isHidingVoiceBall = false;
            }
        }
        boolean isShow = (FLOAT_SETTING_CHANNEL_ALWAYS_SHOW.equals(floatingSetting) && isInChannel()) || FLOATING_SETTING_ALWAYS_SHOW.equals(floatingSetting) || (FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW.equals(floatingSetting) && (isInChannel() || isHidingVoiceBall));
        MLog.debug(LOG_TAG, "MiniYY -- enterGame isShow?%b", isShow);
        if (isShow) {
            // The ball and its listener are created once and reused across show and hide cycles.
            if (null == mVoiceBall) {
                mVoiceBall = new MiniYYVoiceBall(mContext);
                mVoiceBall.setOnClickBall(new MiniYYVoiceBall.OnClickBallListener() {
                    @Override
                    public void onClick() {
                        // equals is called on the constants, so an unset preference is fine and
                        // falls to the final branch, which opens the menu.
                        String singleClickSetting = MiniYYViewController.getInstance().getSingleClickVoiceBallSetting();
                        if (CLICK_SWITCH_MIC.equals(singleClickSetting)) {
                            toggleMic();
                        } else if (CLICK_OPEN_VOICE_BALL.equals(singleClickSetting)) {
                            onDoubleClick();
                        } else if (CLICK_DO_NOTHING.equals(singleClickSetting)) {

                        } else {
                            onDoubleClick();
                        }

                    }


                    @Override
                    public void onDoubleClick() {
                        MiniYYViewController.this.onDoubleClick();
                    }

                    @Override
                    public void onMoveEnd(int deltaX, int deltaY, int x2, int y2) {
                        MLog.debug(LOG_TAG, "onMoveEnd startX %d, startY %d, endX %d, endY", deltaX, deltaY, x2, y2);
                        moveMiniChat(deltaX, deltaY, x2, y2);
                    }
                });
            }
            // Built once from the ball's last saved position; later shows reuse the same params.
            if (mVoiceBallLayoutParams == null) {
                initBallWindowParam();
            }
            // Under other settings, every pending Runnable is dropped, including queued exit or
            // hide work and the bubble timer. Under NEW_MSG_CHANNEL_SHOW they are kept, so the
            // five-minute hideVoiceBall survives.
            if (!FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW.equals(floatingSetting))
                mHandler.removeCallbacksAndMessages(null);
            showMiniYYVoiceBall();
        }
    }

    /**
     * Requires mVoiceBall, which enterGame creates just before calling this.
     */
    private void initBallWindowParam() {
        mVoiceBallLayoutParams = getBallLayoutParams();
        mVoiceBallLayoutParams.x = mVoiceBall.getLastX();
        mVoiceBallLayoutParams.y = mVoiceBall.getLastY();
    }

    /**
     * Attaches only on a false-to-true change. It then reports the ball to the online user core
     * and sends a ShowVoiceBall statistic, with top and sub sid when a channel is known.
     */
    private void showMiniYYVoiceBall() {
        MLog.info(LOG_TAG, "showMiniYYVoiceBall(), isShowVoiceBall = %b", isShowVoiceBall);
        if (!isShowVoiceBall) {
            mVoiceBall.attachToWindow(mVoiceBallLayoutParams);
            isShowVoiceBall = true;
            CoreManager.getCore(IOnlineUserCore.class).isShowVoiceBall(true);
            MobileChannelInfo chInfo = CoreManager.getCore(ISydeDexCore.class).getCurrentMobileChannelInfo();
            Property property = new Property();
            if (chInfo != null) {
                property.putString("topsid", chInfo.topSid);
                property.putString("subsid", chInfo.subSid);
            }
            CoreManager.getCore(IWellatoStatisticCore.class).sendEventStatistic(CoreManager.getCore(IAuthCore.class).getUserId(), "ShowVoiceBall", null, property);

            UserInfo info = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            // A login sticky tip is stored once when there is no logged-in user (null info or
            // userId 0), speaking is allowed, the mic is closed and no sticky tip exists yet.
            if ((info == null || info.userId == 0) && canOpenMic() && !isOpeningMic() && !isStickyTips) {
                setMiniStickyTips("返回YY登录后,才能开麦哦!");
            }
        }
        // Runs on every call, so a show request for an already attached ball still refreshes its
        // state.
        updateVoiceBall();
    }

    /**
     * Removing the ball also closes the menu, cancels a pending changeProcessTask and drops the
     * bubble, so no overlay is left behind.
     */
    private void hideMiniYYVoiceBall() {
        MLog.info(LOG_TAG, "hideMiniYYVoiceBall(), isShowVoiceBall=%b", isShowVoiceBall);
        if (isShowVoiceBall) {
            mVoiceBall.removeFromWindow();
            isShowVoiceBall = false;
            CoreManager.getCore(IOnlineUserCore.class).isShowVoiceBall(false);
            removeBackTask();
            removeMiniChat();
        }
    }

    /**
     * The menu is always closed, and a toast warns when starting from the background is not
     * permitted. The ball window is removed and the return posted only when the app is in the
     * background and the permission holds; isShowVoiceBall is left unchanged here.
     */
    public void backSydeDex() {
        MLog.debug(LOG_TAG, "backSydeDex", "");
        removeAndStopMenu();
        Context context = BasicConfig.getInstance().getAppContext();
        boolean backgroundStartAllowed = BackToApp.INSTANCE.isBackgroundStartAllowed(context);
        if (!backgroundStartAllowed) {
            Toast.makeText(context, "当前应用没有\"后台弹出页面\"权限", Toast.LENGTH_SHORT).show();
        }
        if (!GarvaToApp.isForeground() && backgroundStartAllowed) {
            mVoiceBall.removeFromWindow();
            mHandler.post(changeProcessTask);
        }
    }

    /**
     * Only acts while the app is in the background; the activity start is posted to the main
     * looper.
     */
    public void back2CallRoomActivity() {
        MLog.debug(LOG_TAG, "back2CallRoomActivity", "");
        if (!GarvaToApp.isForeground()) {
            mVoiceBall.removeFromWindow();
            mHandler.post(back2CallRoomActivity);
        }
    }

    /**
     * The manager's back stack is popped even in the foreground; the ball removal and activity
     * start happen only in the background.
     */
    public void backToFloatingSetting() {
        MLog.debug(LOG_TAG, "backToFloatingSetting", "");
        if (null != manager) {
            manager.popBackStack();
        }
        if (!GarvaToApp.isForeground()) {
            mVoiceBall.removeFromWindow();
            mHandler.post(backToFloatingSetting);
        }
    }


    /**
     * Cancels only changeProcessTask; the other return Runnables stay queued.
     */
    private void removeBackTask() {
        MLog.debug(LOG_TAG, "removeBackTask", "");
        removeAndStopMenu();
        mHandler.removeCallbacks(changeProcessTask);
    }

    /**
     * Skips the redraw when the ball does not exist or is not in the window.
     */
    private void updateVoiceBall() {
        if (null != mVoiceBall && mVoiceBall.isAttached()) {
            mVoiceBall.updateVoiceBall();
        }
    }

    /**
     * Tips show only while the ball is attached.
     */
    private void showMiniTips(String tips) {
        if (null != mVoiceBall && mVoiceBall.isAttached()) {
            Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
        }
    }

    private void showMiniTips(int tipsId) {
        if (null != mVoiceBall && mVoiceBall.isAttached()) {
            com.yy.mobile.ui.toast.Toast.makeText(mContext, tipsId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns whether the network is available and shows a resource tip when it is not.
     */
    public boolean checkNetToast() {
        boolean isConnected = NetworkUtils.isNetworkAvailable(mContext);
        if (!isConnected) {
            showMiniTips(2131755845);
        }
        return isConnected;
    }

    /**
     * The top and sub sids are stored as strings and parsed here before navigation.
     */
    private void toChannelActivity(Activity activity, MobileChannelInfo info) {
        NavigationUtils.toSydeDexChannel(activity, StringUtils.safeParseLong(info.topSid), StringUtils.safeParseLong(info.subSid));
    }

    /**
     * Delegates entirely to the auth core's isDisconnectButHaveLogined.
     */
    public boolean isLogin() {
        return CoreManager.getAuthCore().isDisconnectButHaveLogined();
    }

    /**
     * Sends the back intent through a PendingIntent with request code 0 and no flags. If that
     * intent is cancelled, it falls back to a direct startActivity with a freshly built intent.
     */
    public Runnable changeProcessTask = new Runnable() {
        @Override
        public void run() {
            MLog.debug(LOG_TAG, "getBackIntent back from flow window");
            Intent intent = FlowWindowIntents.getBackIntent(mContext);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                mContext.startActivity(FlowWindowIntents.getBackIntent(mContext));
            }
        }
    };

    /**
     * 点击语音球后 后台返回：回到设置界面
     */
    public Runnable backToFloatingSetting = new Runnable() {
        @Override
        public void run() {
            // FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity. The target
            // class is given by name as a string.
            mContext.startActivity(new Intent("ACTION_FLOATING_SETTING").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setClassName(mContext,
                            "com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity"));
        }
    };
    /**
     * 点击语音球后 后台返回：回到call界面
     */
    public Runnable back2CallRoomActivity = new Runnable() {
        @Override
        public void run() {
            // Carries the current top sid as the room id, and the opposite uid only when a phone
            // state exists.
            Intent intent = new Intent("ACTION_CALL_ROOM");
            intent.putExtra("callRoomId", CoreManager.getSydeDexCore().getCurrentTopSid());
            if (CoreManager.getCore(ITalreLorCore.class).getPhoneState() != null) {
                intent.putExtra("toUid", CoreManager.getCore(ITalreLorCore.class).getPhoneState().getOppositeUid());
            }
            mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setClassName(mContext, "com.yy.mobile.ui.call.CallRoomActivity"));
        }
    };

    /**
     * Hides only when both the window manager and the ball exist; otherwise it logs which one is
     * missing.
     */
    public Runnable exitGameRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mWindowManager && null != mVoiceBall) {
                hideMiniYYVoiceBall();
            } else {
                MLog.warn(LOG_TAG, "mWindowManager=%b mVoiceBall=%b", mWindowManager != null, mVoiceBall != null);
            }
        }
    };

    /**
     * The kick flag is cleared first, whatever the setting. The ball is hidden only for
     * GAME_CHANNEL, ALWAYS_HIDE and ALWAYS_HIDE_NEW; other settings keep it.
     */
    public Runnable exitChannelRunnable = new Runnable() {
        @Override
        public void run() {
            isKickOff = false;
            String floatingSetting = getFloatingSetting();
            if (FLOATING_SETTING_GAME_CHANNEL.equals(floatingSetting)) {
                if (null != mWindowManager && null != mVoiceBall) {
                    hideMiniYYVoiceBall();
                }
            } else if (FLOATING_SETTING_ALWAYS_HIDE.equals(floatingSetting)) {
                hideMiniYYVoiceBall();
            } else if (FLOAT_SETTING_ALWAYS_HIDE_NEW.equals(floatingSetting)) {
                hideMiniYYVoiceBall();
            }
        }
    };

    /**
     * Target of the five-minute timer. During a kick it returns early and leaves isHidingVoiceBall
     * set. Otherwise it hides the ball, clears the flag and drops every pending handler task.
     */
    public Runnable hideVoiceBall = new Runnable() {
        @Override
        public void run() {
            MLog.info(TAG, "hideVoiceBall");
            if (isKickOff) {
                return;
            }
            if (null != mWindowManager && null != mVoiceBall) {
                hideMiniYYVoiceBall();
            }
            isHidingVoiceBall = false;
            mHandler.removeCallbacksAndMessages(null);
        }
    };

    /**
     * May return an empty value before init stores the ALWAYS_SHOW default.
     */
    public String getFloatingSetting() {
        return CommonPref.instance().get(FLOATING_SETTING_KEY);
    }

    /**
     * Moving to any setting other than NEW_MSG_CHANNEL_SHOW cancels its five-minute timer and
     * flag. The preference is written before onFloatingSettingChanged so the handler sees the new
     * value.
     */
    public void setFloatingSetting(String setting) {
        if (!setting.equals(MiniYYViewController.FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW)) {
            isHidingVoiceBall = false;
            if (null != mHandler) {
                mHandler.removeCallbacks(hideVoiceBall);
            }
        }
        CommonPref.instance().putString(FLOATING_SETTING_KEY, setting);
        onFloatingSettingChanged(setting);
    }

    /**
     * Defaults to true until something stores false.
     */
    public boolean getFirstInstallApp() {
        return CommonPref.instance().getBoolean(FIRST_INSTALL_APP_KEY, true);
    }

    public void setFirstInstallApp(boolean value) {
        CommonPref.instance().putBoolean(FIRST_INSTALL_APP_KEY, value);
    }

    public String getSingleClickVoiceBallSetting() {
        return CommonPref.instance().get(SINGLE_CLICK_VOICE_BALL_SETTING_KEY);
    }

    public void setSingleClickVoiceBallSetting(String setting) {
        CommonPref.instance().putString(SINGLE_CLICK_VOICE_BALL_SETTING_KEY, setting);
    }

    /**
     * Full-screen and NOT_TOUCH_MODAL; ADJUST_RESIZE lets the menu resize around the soft
     * keyboard.
     */
    private WindowManager.LayoutParams getMenuLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = getWindowToken();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.softInputMode = WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE;
        return layoutParams;
    }

    /**
     * Sized to content, non-focusable and laid out in screen coordinates; top-left gravity makes x
     * and y absolute pixel offsets, which the bubble code relies on.
     */
    private WindowManager.LayoutParams getBallLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, getWindowToken(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.softInputMode = WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE;
        return layoutParams;
    }

    /**
     * Same as the ball's params, plus FLAG_NOT_TOUCHABLE so touches pass through the bubble.
     */
    private WindowManager.LayoutParams getChatLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, getWindowToken(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.softInputMode = WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        return layoutParams;
    }

    /**
     * Returns a window type, not a token. On O and above it is always TYPE_APPLICATION_OVERLAY.
     * Below O with the float-window permission it is TYPE_SYSTEM_ERROR. Without it, N_MR1 gets
     * TYPE_PHONE, KITKAT through N get TYPE_TOAST and older levels get TYPE_SYSTEM_ERROR; for
     * example, API 23 without permission gives TYPE_TOAST.
     */
    public int getWindowToken() {
        if (PermissionUtils.isFloatWindowOpAllowed(mContext)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                return WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            }
        }
    }

    /**
     * Delivery is moved to the main thread so bubble updates touch views safely. Only the last
     * message of each batch reaches the bubble, while the whole batch is passed on to
     * ISydeDexClient listeners. Under RxJava rules an error ends the subscription after it is
     * logged.
     */
    private void initChannelChatMsgReceiver() {
        MLog.debug("MiniYYViewController", "initChannelChatMsgReceiver...");
        channelChatDisposable = CoreManager.getCore(IChannelChatCore.class)
                .registerChannelMiniMsgReceiver()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChannelMessage>>() {
                    @Override
                    public void accept(List<ChannelMessage> channelMessageList) throws Exception {
                        if (!FP.empty(channelMessageList)) {
                            updateChatMsg(channelMessageList.get(channelMessageList.size() - 1));
                        }
                        CoreManager.notifyClients(ISydeDexClient.class, "updateChannelChatMessage", channelMessageList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "registerChannelMsgReceiver receive message error...%s", throwable.toString());
                    }
                });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        // Under NEW_MSG_CHANNEL_SHOW, leaving clears the keep-visible flag and schedules the ball
        // to hide in five minutes.
        if (getFloatingSetting().equals(FLOAT_SETTING_NEW_MSG_CHANNEL_SHOW)) {
            isHidingVoiceBall = false;
            mHandler.postDelayed(hideVoiceBall, 300 * 1000);
        }
    }

    /**
     * Nothing in this class resets isStickyTips, so showMiniYYVoiceBall stores the login tip at
     * most once.
     */
    private void setMiniStickyTips(String stickyTips) {
        this.isStickyTips = true;
        this.stickyTips = stickyTips;
        MLog.info(this, "MiniYY -- setMiniStickyTips isStickyTips=" + isStickyTips + ",stickyTips=" + this.stickyTips);
    }
}
