/*
 * Shows a channel's chat in a compact floating view: a message list, a toolbar, chat and broadcast
 * input bars and a strip of online users, all kept in step with callbacks from the core services.
 * Messages arrive through init or updateChannelChatMessage and are rebuilt into the adapter on the
 * main thread, which then scrolls to the bottom unless the user has scrolled away. Tapping input
 * or broadcast hides the toolbar and shows the matching bar plus the dismiss overlay, and a
 * delayed layout listener closes that bar when it sits near the screen bottom again. onCreateView
 * must run first, because most methods use the views it looks up; onStart registers for
 * online-user changes and onStop unregisters.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import channel.chat.list.ChatCallBackAdapter;
import channel.chat.list.SenderNameItem;
import app.channel.message.ChannelHeadInfoMessage;
import app.channel.message.ChannelMessage;
import app.channel.theme.chat.LightChatTheme;
import app.channel.permission.PermissionResult;
import app.core.CoreClient;
import app.core.CoreManager;
import app.common.FlowWindowIntents;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelBroadcastBar;
import com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelChatBar;
import com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelOnlineUsers;
import com.yy.mobile.ui.sydedex.miniyy.widget.MiniUserActionWindow;
import com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.permission.PermissionUtils;
import com.garvato.business.broadcast.IBroadCastCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.sydedex.IChannelMessageCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;
import com.garvato.common.utils.IHandlerCore;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * 子频聊天界面
 *
 * @className: ChatScreenMiniFragment
 */
public class ChatScreenMiniFragment extends ChatScreenMiniFragmentKt implements View.OnClickListener {

/**
 * Only hands the context to the superclass; views are created later in onCreateView.
 */
public ChatScreenMiniFragment(Context context) {
    super(context);
}

public static final String TAG = "ChatScreenMiniFragment";

/**
 * Network warning banner, shown while the network is unavailable; tapping it opens the network
 * settings through onClick.
 */
public View warningView;
/**
 * Message list; it scrolls to the last row on each rebuild unless mDragging is true.
 */
public ListView mList;
public ArrayListAdapter mAdapter;

// 点击用户展示
public MiniUserActionWindow mUserActionWindow;
/**
 * Strip of online users, filled in onStart and updated by onGetChangedOnlineUsers; it is used
 * without a null check, so the layout must contain it.
 */
public MiniChannelOnlineUsers mOnlineUsersView;
// 发送消息点击按钮
public MiniChannelToolBar mToolBar;
/**
 * clickBroadcast sets this to 2; startInput and stopInput only move the content view when it is 1,
 * and hideKeyboard only re-shows the toolbar when it is 2.
 */
public int showType = 0; // 0 表示什么都没显示 ；1 表示点击发送按钮
public MiniChannelChatBar mChatBar;
public MiniVolumeSettingWindow mVolumeSettingWindow;
// 广播
public MiniChannelBroadcastBar mBroadcastBar;

// 是否正在拖动
public boolean mDragging;
/**
 * Sets mDragging from scroll state, so new messages do not pull the list away from what the user
 * is reading. Fling and touch scroll always set it true; idle sets it false only when the last row
 * is visible. For example, with 50 rows, a last visible position of 49 clears it, while 40 keeps
 * it true.
 */
public AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                mDragging = true;
                break;
            case SCROLL_STATE_IDLE:
                // getCount() - 1 is the last row's index, so this is false only when the user is
                // back at the bottom.
                mDragging = view.getLastVisiblePosition() != view.getCount() - 1;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                mDragging = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
};

@Override
public View onCreateView() {
    MLog.debug(TAG, "create..");
    setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    // The layout is inflated with no parent, and the view returned here is the fragment's whole
    // content.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ani_mini_chat_screen, null);
    warningView = view.findViewById(R.id.tv_warning);
    mList = view.findViewById(R.id.msg_chat_list);
    mToolBar = view.findViewById(R.id.channel_tool_bar);

    warningView.setOnClickListener(this);
    // Any touch on the list first closes an open input bar; returning false lets the list still
    // get the event and scroll.
    mList.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            onDissViewClick();
            return false;
        }
    });

    mList.setOnScrollListener(mScrollListener);
    // The adapter reports 8 view types, so each list item must return a view type from 0 to 7, as
    // ListView requires.
    mAdapter = new ArrayListAdapter() {
        @Override
        public int getViewTypeCount() {
            return 8;
        }
    };
    mOnlineUsersView = view.findViewById(R.id.online_user_view);
    mList.setAdapter(mAdapter);
    // 广播
    updateBroadcast();
    mBroadcastBar = view.findViewById(R.id.ll_mini_channel_broadcast_edit);
    mChatBar = view.findViewById(R.id.ll_mini_channel_send_msg);
    dissView = view.findViewById(R.id.v_can_click);
    // Runs after every view is found, since each listener is set on the views just looked up; a
    // missing toolbar or bar skips its listener, but a missing online users view would throw.
    initListener();

    return view;
}


/**
 * The broadcast button on the toolbar is shown only to a logged-in user with admin power, and
 * hidden otherwise; it is called again on role or channel info changes.
 */
private void updateBroadcast() {
    boolean flag = CoreManager.getCore(IChannelRoleCore.class).hasAdminPower();
    // 有广播权限
    if (CoreManager.getAuthCore().isLogined() && flag) {
        MLog.info(TAG, "BroadCastCoreImpl mBroadcastBar Visible");
        mToolBar.setBroadcastBtnVisible(true);
    } else {
        MLog.info(TAG, "BroadCastCoreImpl mBroadcastBar Gone");
        mToolBar.setBroadcastBtnVisible(false);
    }
}

/**
 * Wires the toolbar, chat bar, broadcast bar and online users view to this fragment's handlers.
 */
private void initListener() {
    if (mToolBar != null) {
        mToolBar.setListener(new MiniChannelToolBar.MiniToolBarListener() {
            @Override
            public void clickInput() {
                // 判断有无悬浮窗权限
                if (!PermissionUtils.isFloatWindowOpAllowed(getContext())) {
                    toast("您还没有设置悬浮窗权限");
                }
                String brand = getDeviceBrand();
                // 一加手机提示
                if (brand.contains("OnePlus")) {
                    toast("一加手机请下载百度输入法");
                }
                // Set before startChatInput so startInput moves the content above the chat bar.
                showType = 1;
                startChatInput();
            }

            @Override
            public void clickBroadcast() {
                showType = 2;
                handleBroadcast();
            }

            @Override
            public void clickMusic() {//玩音乐
                handleClickMusic();
            }

            @Override
            public void onClickVolume(View view) {
                showVolumeSetting(view);
            }

            @Override
            public void selectedImage(String imgPath) {
                sendImgMessage(imgPath);
            }

            @Override
            public void onImageAccessPermissionLost() {
                toast("图片功能需在App内点击授权访问存储权限!");
            }
        });
    }
    if (mChatBar != null) {
        // The send result is passed straight back from onSendText, so the bar can tell whether the
        // send went through.
        mChatBar.setListener(new MiniChannelChatBar.OnClickSendListener() {
            // 点击发送按钮
            @Override
            public boolean onSend(String sendText) {
                return onSendText(sendText);
            }

            @Override
            public void onHideKeyboard(View view) {
                // The old listener is removed first so only one keyboard watch is active; showing
                // the keyboard then restarts it, while hiding it does not.
                stopSoftKeyboardStateListener(mChatBar);
                hideKeyboard(view);
            }

            @Override
            public void onShowKeyboard(View view) {
                stopSoftKeyboardStateListener(mChatBar);
                showKeyboard(view);
                startSoftKeyboardStateListener();
            }

            @Override
            public void onClickPic() {

            }

        });
    }
    if (mBroadcastBar != null) {
        mBroadcastBar.setListener(new MiniChannelBroadcastBar.OnClickSendListener() {
            @Override
            public void onSend(String sendText) {
                // The statistic is reported before the emptiness check, so empty attempts are
                // reported too.
                CoreManager.getCore(IWellatoStatisticCore.class).reportSendBroadcast(
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()),
                        sendText);
                if (FP.empty(sendText)) {
                    toast("广播内容不能为空");
                    return;
                }

                // Admin power is checked again at send time, since the role may have changed after
                // the bar was opened. If the network check or the admin check fails, the text
                // stays in the bar.
                boolean flag = CoreManager.getCore(IChannelRoleCore.class).hasAdminPower();
                if (checkNetToast() && flag) {
                    CoreManager.getCore(IBroadCastCore.class).sendChannelBroadcast(sendText, 1L);
                    mBroadcastBar.clearContent();
                    mBroadcastBar.stopEdit();
                }
            }

            @Override
            public void onHideKeyboard(View view) {
                // Hiding the keyboard closes the broadcast bar and its overlay at once, unlike the
                // chat bar, which stays open.
                stopSoftKeyboardStateListener(mBroadcastBar);
                //关闭广播栏
                dissView.setVisibility(View.GONE);
                mBroadcastBar.setVisibility(View.GONE);
                hideKeyboard(view);
            }

            @Override
            public void onShowKeyboard(View view) {
                stopSoftKeyboardStateListener(mBroadcastBar);
                showKeyboard(view);
                startSoftKeyboardStateListener();
            }
        });
    }

    mOnlineUsersView.setMyListener(new MiniChannelOnlineUsers.OnUserClickListener() {
        @Override
        public void onClickUser(ChannelUserInfo userInfo) {
            // Any open input bar is closed before the user action window is shown.
            onDissViewClick();
            showUserActionItems(mOnlineUsersView,userInfo);
        }
    });
}


/**
 * Logs and returns the device brand, used only for the keyboard hint in clickInput.
 */
private String getDeviceBrand(){
    MLog.debug(TAG, Build.BRAND);
    return Build.BRAND;
}

/**
 * Checks network, then login, then admin power, each stopping early with a toast; only an admin
 * gets the overlay and the broadcast bar in edit mode.
 */
private void handleBroadcast() {
    if (!checkNetToast()) {
        return;
    }
    if (!checkLoginToast(R.string.login_plz)) {
        return;
    }
    boolean flag = CoreManager.getCore(IChannelRoleCore.class).hasAdminPower();
    MLog.info(TAG, "BroadCastCoreImpl onSendBroadcast hasAdminPower:%s", flag);
    if (flag) {
        dissView.setVisibility(View.VISIBLE);
        mBroadcastBar.startEdit();
        startInput();
    } else {
        toast("没有发送广播权限");
    }
}

@Override
public void onStart() {
    super.onStart();
    MLog.debug(TAG, "onStart..");
    // A non-empty channel config switches the toolbar out of amuse-room mode.
    if(!CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().isEmpty()){
        mToolBar.setAmuseRoom(false);
    }
    hideRightIcon();
    // init refreshes mic state, network banner and the cached message list every time the view
    // starts, not only on creation.
    init();

    if (mToolBar != null) {
        mToolBar.onStart();
    }
    mOnlineUsersView.updateOnlineUsers(CoreManager.getCore(IOnlineUserCore.class).getOnlineUsers(5));
    // Registered under TAG and removed in onStop under the same key, so each start must be matched
    // by a stop.
    CoreManager.getCore(IOnlineUserCore.class).registerOnlineUsersChange(TAG);
}

/**
 * Rebuilds state from the cores; also used after a sub-channel deletion request in
 * onReqDelSubChannel.
 */
private void init() {
    if (mToolBar != null) {
        mToolBar.resetMicStatus();
    }
    initNetworkState();
    // The cached chat list is shown at once, so the screen is filled before any new message
    // callback arrives.
    List<ChannelMessage> list = CoreManager.getCore(IChannelChatCore.class).getCurrentChatCacheList();
    updateMsgList(list);
}

/**
 * Sets the banner from the current network; onConnectivityChange keeps it in sync afterwards.
 */
private void initNetworkState() {
    if (NetworkUtils.isNetworkAvailable(getContext())) {
        warningView.setVisibility(View.GONE);
    } else {
        warningView.setVisibility(View.VISIBLE);
    }
}

@Override
public void onStop() {
    super.onStop();
    // Both keyboard listeners and the pending check are removed, so nothing fires on bars that are
    // no longer shown.
    stopSoftKeyboardStateListener(mChatBar);
    stopSoftKeyboardStateListener(mBroadcastBar);
    MLog.debug(TAG, "onStop..");
    // 广播输入的时候去掉广播栏
    if(mBroadcastBar != null) {
        mBroadcastBar.stopEdit();
    }
    // Matches the registration in onStart.
    CoreManager.getCore(IOnlineUserCore.class).unRegisterOnlineUsersChange(TAG);
}

@Override
public void onDestroy() {
    super.onDestroy();
    //清理不同功能点击的span响应接口
    RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.VOICE);
    RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.IMAGE);
    RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.CHANNELAIRTICKET);
    RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.GROUPTICKET);
    MLog.debug(TAG, "onDestroy..");
    dismissDisplayPhoto();
    if (mToolBar != null) {
        mToolBar.onDestroy();
    }
}

/**
 * Needs both network and login; otherwise it stops with a toast and the toolbar stays visible.
 */
private void startChatInput() {
    if (!checkNetToast()) {
        return;
    }
    if (!checkLoginToast(R.string.login_plz)) {
        return;
    }
    // The picture button is hidden in the mini chat bar.
    mChatBar.setPicBtnVisible(false);
    mChatBar.startEdit();
    dissView.setVisibility(View.VISIBLE);
    startInput();
}

/**
 * Only chat input (showType 1) moves the content above the chat bar; the broadcast bar keeps the
 * layout and only the toolbar is hidden.
 */
private void startInput() {
    if (showType == 1) {
        mContentView.setContentAbove(mChatBar);
    }
    if (mToolBar != null) {
        mToolBar.setVisibility(View.GONE);
    }
}

/**
 * Reverses startInput: content is recovered for chat input and the toolbar comes back.
 */
private void stopInput() {
    if (showType == 1) {
        mContentView.recoveryView();
    }
    if (mToolBar != null) {
        mToolBar.setVisibility(View.VISIBLE);
    }
}

/**
 * Closes whichever input bar is visible, brings the toolbar back and closes its gallery; it runs
 * on list touches and before the user action window.
 */
@Override
public void onDissViewClick() {
    super.onDissViewClick();
    if (mChatBar.getVisibility() == View.VISIBLE) {
        stopChatInput();
    }
    if (mBroadcastBar.getVisibility() == View.VISIBLE) {
        stopBroadcastInput();
    }
    mToolBar.setVisibility(View.VISIBLE);
    if (mToolBar != null) {
        mToolBar.closeGallery();
    }
}

/**
 * Ends chat editing, hides the overlay, drops the keyboard watch and restores the layout through
 * stopInput.
 */
private void stopChatInput() {
    mChatBar.stopEdit();
    dissView.setVisibility(View.GONE);
    stopSoftKeyboardStateListener(mChatBar);
    stopInput();
}

/**
 * Unlike stopChatInput it leaves the overlay as it is; the broadcast bar's own onHideKeyboard
 * hides it.
 */
public void stopBroadcastInput() {
    mBroadcastBar.stopEdit();
    stopSoftKeyboardStateListener(mBroadcastBar);
    stopInput();
}

/**
 * 当前用户身份发生变化的时候，底部的麦克风都要对应改一下状态
 */
@CoreClient(coreClientClass = ISydeDexClient.class)
public void updateCurLoginUserRole(MobileChannelRole role) {
    // A role change can change mic rights and broadcast rights, so both the mic state and the
    // broadcast button are refreshed.
    MLog.debug(TAG, "updateCurLoginUserRole ");
    if (mToolBar != null) {
        mToolBar.resetMicStatus();
    }
    updateBroadcast();
}

@Override
public void onTitleRightClick() {
    super.onTitleRightClick();
    SubChannelListMiniFragment fragment = new SubChannelListMiniFragment(getContext());
    // Pushes the sub-channel list onto the same view manager, above this screen.
    getManager().putView(fragment);
}

/** =======================主频道消息处理部分======================= */
/** 频道内消息回调 */

@CoreClient(coreClientClass = ISydeDexClient.class)
public void updateChannelChatMessage(final List<ChannelMessage> messages) {
    // Posts to the main thread; updateMsgList posts again, so the rebuild runs a little later
    // still on the main thread.
    CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> updateMsgList(messages));
}

/**
 * Rebuilds the whole adapter from a snapshot of the list, so later changes to the caller's list do
 * not affect this pass.
 */
private void updateMsgList(List<ChannelMessage> messages) {
    CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> {
        try {
            final List<ChannelMessage> temp = FP.getSnapshot(messages);
            // Turning off notify-on-change keeps clear and each addItem from redrawing the list;
            // one notifyDataSetChanged at the end does it all.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            // On a null or empty list the adapter stays cleared, the list is told once, and nothing more is done.
            if (null == temp || temp == null || temp.size() <= 0) {
                mAdapter.notifyDataSetChanged();
                return;
            }

            for (ChannelMessage item : temp) {
                if (item == null) {
                    continue;
                }
                // A head-info message gets a sender-name row before its own row, so one such
                // message gives two rows.
                if (item instanceof ChannelHeadInfoMessage) {
                    SenderNameItem senderNameItem = new SenderNameItem(getContext(), (ChannelHeadInfoMessage) item);
                    mAdapter.addItem(senderNameItem);
                }
                // Each message builds its own row from the light theme and the shared action
                // callback.
                mAdapter.addItem(item.createListItem(getContext(), chatTheme, mChatActionCallBack, true));
            }

            mAdapter.notifyDataSetChanged();
            // The list jumps to the last row only while the user is not scrolled away from the
            // bottom.
            if (!mDragging && mAdapter.getCount() > 0) {
                mList.setSelection(mAdapter.getCount() - 1);
            }
        } catch (Exception e) {
            MLog.error(TAG, "updateMsgList err", e);
        }
    });
}

@Override
public void onCreate() {
    super.onCreate();
    MLog.debug(TAG, "onCreate..");
}


/**
 * Light theme handed to every row built in updateMsgList.
 */
public IChatTheme chatTheme = new LightChatTheme();

/**
 * Handles taps inside chat rows: text copies, image previews and broadcast jumps.
 */
private class MyChatActionCallback extends ChatCallBackAdapter {

    @Override
    public void onClickText(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // One fixed message text gets a toast instead of being copied; any other non-empty text
        // goes to the clipboard, with a toast only if the copy succeeds.
        if (text.equals("您已被管理员调度到当前子频道，点击查看管理员详情")) {
            toast("该消息不支持语音球打开，请返回YY公屏查看");
        } else if (ClipboardUtil.setText("content", text)) {
            Toast.makeText(BasicConfig.getInstance().getAppContext(),
                    getContext().getResources().getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickImageMsg(String url) {
        super.onClickImageMsg(url);
        // The image URL is opened in the photo preview that onDestroy dismisses.
        displayPhoto(url);
    }

    @Override
    public void onClickBroadCast(final long topSid, final long subSid) {
        // A tap on a broadcast switches to the channel pair it names.
        CoreManager.getCore(ISydeDexCore.class).changeSubChannel(topSid, subSid, false);
    }

}

public MyChatActionCallback mChatActionCallBack = new MyChatActionCallback();

/**
 * Run about 600 ms after the keyboard is shown; it attaches the layout listener to whichever bar
 * is visible, checking the chat bar first.
 */
public Runnable mCheckSoftKeyboardTask = new Runnable() {
    @Override
    public void run() {
        if (mChatBar != null && mChatBar.getVisibility() == View.VISIBLE) {// chat
            // Removing before adding keeps the listener from being attached twice to the same bar.
            stopSoftKeyboardStateListener(mChatBar);
            mChatBar.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        } else if (mBroadcastBar != null && mBroadcastBar.getVisibility() == View.VISIBLE) {//广播弹出
            stopSoftKeyboardStateListener(mBroadcastBar);
            mBroadcastBar.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }
};

/**
 * On each layout it treats a visible bar whose bottom is within the lowest tenth of the usable
 * screen as having lost its keyboard, and closes that input. For example, a 2000 px screen with an
 * 80 px status bar gives 1920, so a chat bar bottom of 1728 or more closes chat input.
 */
public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
        int screenHeight = ResolutionUtils.getScreenHeight(getContext()) - ResolutionUtils.getStatusBarHeight(getContext());
        if (mChatBar != null && mChatBar.getVisibility() == View.VISIBLE
                && mChatBar.getBottom() >= screenHeight * 0.9) {
            stopChatInput();
        } else if (mBroadcastBar != null && mBroadcastBar.getVisibility() == View.VISIBLE
                && mBroadcastBar.getBottom() > screenHeight * 0.9) {
            stopBroadcastInput();
        }
    }
};

/**
 * Any pending check is dropped before a new one is posted, so repeated calls leave only one check,
 * 600 ms after the last call; layout changes before it runs are not checked.
 */
private void startSoftKeyboardStateListener() {
    mMainHandler.removeCallbacks(mCheckSoftKeyboardTask);
    mMainHandler.postDelayed(mCheckSoftKeyboardTask, 600);
}

/**
 * The pending check is removed even when the view is null.
 */
private void stopSoftKeyboardStateListener(View view) {
    mMainHandler.removeCallbacks(mCheckSoftKeyboardTask);
    if (view == null)
        return;
    // removeOnGlobalLayoutListener exists only from API 16, so older versions use the old method
    // name.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
        view.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
    } else {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}

@CoreClient(coreClientClass = IConnectivityClient.class)
public void onConnectivityChange(IConnectivityCore.ConnectivityState lastState, IConnectivityCore.ConnectivityState currStage) {
    // Only the unavailable state shows the banner; every other state hides it.
    if (currStage == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
        warningView.setVisibility(View.VISIBLE);
    } else {
        warningView.setVisibility(View.GONE);
    }
}

@Override
public void hideKeyboard(View v) {
    super.hideKeyboard(v);
    // Both hiding and showing the keyboard change the list's height, so the list is moved to its
    // last row again.
    gotoListBottom();

    if (showType == 2 && mToolBar != null) {//发送广播的隐藏键盘，需要显示工具栏
        mToolBar.setVisibility(View.VISIBLE);
    }
}

@Override
public void showKeyboard(View v) {
    super.showKeyboard(v);
    gotoListBottom();
}

private void gotoListBottom() {
    // The 200 ms delay lets the layout settle before the list is moved to its last row.
    mMainHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
            mList.setSelection(mAdapter.getCount() - 1);//scroll to bottom
        }
    }, 200);
}

/**
 * A user may close another's mic only with admin power in the current channel and a strictly
 * higher role value; for example, 200 against 100 allows it, while equal roles do not.
 */
private boolean canRemoveMic(@NonNull ChannelUserInfo info) {
    long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
    long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
    boolean selfIsAdmin = CoreManager.getCore(IChannelRoleCore.class).hasAdminPower(topSid, subSid);
    int selfRole = CoreManager.getCore(IChannelRoleCore.class).getRole(topSid, subSid);
    int peerRole = info.getRole(subSid);

    boolean bCanClose = selfIsAdmin && selfRole > peerRole;
    return bCanClose;
}


/**
 * 一键闭麦功能
 */
final void closeAllMic() {
    // Only if the permission check passes is the batch request sent; otherwise the reason is
    // logged and shown in a toast.
    PermissionResult pr = CoreManager.getCore(IChannelPermission.class).closeMicPermission();
    if (pr.success) {
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        // With no sub channel (subSid 0) the target is the top channel; for example, topSid 100
        // and subSid 0 give the target "100".
        String to = subSid == 0 ? String.valueOf(topSid) : String.valueOf(subSid);
        CoreManager.getCore(IProtocol.class).batchCloseMic(String.valueOf(topSid), to,
                String.valueOf(CoreManager.getAuthCore().getUserId()));
    } else {
        MLog.info(TAG, "closeMicPermission fail: " + pr.toString());
        toast(pr.reason);
    }
}

/**
 * 单独闭麦
 */
final void closeMic(ChannelUserInfo senderInfo) {
    // Checks run in order: null input, self, rights, network, then cached login info; the first
    // failure stops the call, and only the last fails without a toast.
    if (senderInfo == null) return;
    if (CoreManager.getAuthCore().isMe(senderInfo.userId)) {
        toast("无法对自己进行闭麦");
        return;
    }

    if (canRemoveMic(senderInfo) == false) {
        toast("您没有权限对该用户进行闭麦");
        return;
    }

    if(!checkNetToast()){
        return;
    }

    if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
        return;
    }

    CoreManager.getCore(IProtocol.class).closeMicByUid(String.valueOf(senderInfo.userId),
            senderInfo.name);
}


@CoreClient(coreClientClass = ISydeDexClient.class)
public void personCloseMicFailed(String message) {
    // The core's failure message for a single mic close is shown to the user as is.
    toast(message);
}


/**
 * 用户行为弹出盘
 */
private void showUserActionItems(View anchor, final ChannelUserInfo info) {
    // The follow check runs on the io scheduler and its result is handled on the main thread;
    // bindToLifecycle ties the subscription to this fragment's lifecycle.
    CoreManager.getCore(IFansAndAttentionCore.class)
            .isInAttentionList(info.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSuccess((Consumer<Boolean>) isInAttentionList -> {
                  // A new window is built on each tap and replaces the previous reference.
                  mUserActionWindow = new MiniUserActionWindow(anchor, info);

                  boolean isMine = CoreManager.getAuthCore().getUserId() == info.userId;
                  // The add-follow action is removed for the user's own entry and for users
                  // already followed.
                  if (isMine || isInAttentionList) {
                      mUserActionWindow.dismissAddAttention();
                  }

                  mUserActionWindow.setListener(new MiniUserActionWindow.OnUserActionClickListener() {
                      @Override
                      public void onClickCloseMic(ChannelUserInfo info) {
                          closeMic(info);
                      }

                      @Override
                      public void onClickAttention(ChannelUserInfo info) {
                          addAttention(info);
                      }

                      @Override
                      public void onClickAllMic() {
                          closeAllMic();
                      }
                  });
                  mUserActionWindow.show( null);
              }
            )
            .subscribe();
}

/**
 * 关注某人
 */
@CoreClient(coreClientClass = IFansAndAttentionClient.class)
public void addAttentionUserSuccess(long uid) {
    toast("关注成功");
}

final void addAttention(ChannelUserInfo info) {
    // Nothing happens unless the user has logged in, which includes being disconnected after
    // login; success is shown later by addAttentionUserSuccess.
    if (isLogined()) {
        CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(info.userId);
        CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionClick("0", info.userId + "");
    }
}

/**
 * 声音设置
 */
private void showVolumeSetting(View anchor) {
    // A new volume window is built on each tap.
    mVolumeSettingWindow = new MiniVolumeSettingWindow(anchor);
    mVolumeSettingWindow.show( null);
}


@CoreClient(coreClientClass = ISydeDexClient.class)
public void updateMobileChannelInfo(MobileChannelInfo info) {
    MLog.debug(TAG, "updateMobileChannelInfo");
    // Channel info changes refresh mic state and the broadcast button, the same as a role change.
    if (mToolBar != null) {
        mToolBar.resetMicStatus();
    }
    updateBroadcast();
}

/**
 * 当麦克风图标改变的时候
 */
@CoreClient(coreClientClass = ISydeDexClient.class)
public void updateMicStatus(boolean isOpen) {
    // The isOpen flag is not used; the toolbar reads the mic state again through resetMicStatus.
    MLog.debug(TAG, "updateMicStatus");
    if (mToolBar != null) {
        mToolBar.resetMicStatus();
    }
}

private void handleClickMusic() {
    // The body runs only through the audio permission check's callback, then needs network, login
    // and speak rights in turn.
    AudioUtils.checkAudioPermission(() -> {
        if (!checkNetToast()) {
            return;
        }
        if (!checkLoginToast(R.string.login_plz)) {
            return;
        }
        if (CoreManager.getCore(IChannelPermission.class).canSpeak()) {
            // The mic is opened first if it is closed, and then the music screen is pushed.
            if (!CoreManager.getMediaCore().isOpenMic()) {
                CoreManager.getMediaCore().openMic();
            }
            MiniPlayMusicFragment fragment = new MiniPlayMusicFragment(getContext());
            getManager().putView(fragment);
        } else {
            toast("请在app内操作");
        }
    });
}

/**
 * 获取到在线人员信息
 *
 * @param onlineUsersUids 在线用户的uid
 * @param onlineUsers     在线状态改变的用户
 */
@CoreClient(coreClientClass = ISydeDexClient.class)
public void onGetChangedOnlineUsers(@NonNull Set<Long> onlineUsersUids, List<ChannelUserInfo> onlineUsers) {
    // Both sets are passed on to the online users view.
    mOnlineUsersView.updateOnlineUsers(onlineUsersUids, onlineUsers);
}

@CoreClient(coreClientClass = ISydeDexClient.class)
public void onReqDelSubChannel(long channelId) {
    ChannelInfo info = CoreManager.getSydeDexCore().getCurrentChannelInfo();
    // The screen reloads only when the deleted channel is the current sub channel or its parent.
    if (info != null &&
            (channelId == info.subSid || channelId == info.parentSid)) {
        CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> init());
    }
}

private MobileChannelInfo getChannel() {
    return CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
}

/**
 * 是否已经登录
 */
private boolean isLogined() {
    // A disconnected but previously logged-in user also counts as logged in.
    return CoreManager.getAuthCore().isDisconnectButHaveLogined();
}

private void sendImgMessage(String path) {
    // Empty paths and missing files do nothing; errors are only logged.
    if (TextUtils.isEmpty(path)) {
        return;
    }
    try {
        File file = new File(path);
        if (file.exists()) {
            // Bytes are divided by 1048576 to get mebibytes; for example, 1572864 bytes gives 1.5,
            // over the limit, so only a toast is shown, while exactly 1048576 bytes gives 1.0 and
            // is sent.
            float sizeInM = file.length() / 1048576F;
            if (sizeInM <= 1) {
                CoreManager.getCore(IChannelMessageCore.class).sendImageMessage(path);
            } else {
                toast("图片文件过大");
            }
        }
    } catch (Exception e) {
        MLog.debug(TAG, "onActivityResult e: %s", e);
    }
}

/**
 * Join point descriptor for onClick, set once in the static block below.
 */
public static JoinPoint.StaticPart ajc$tjp_0;

static {
    // Runs when the class loads, so ajc$tjp_0 is set before any onClick can use it.
    ajc$preClinit();
}


@Override
public void onClick(View v) {
    // The click goes through the click filter hook with a closure; when the hook runs the closure,
    // onClick_aroundBody0 does the actual handling.
    ClickEventHook.aspectOf().clickFilterHook(v, new AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
}

/**
 * Actual click body: only a tap on the warning banner does anything, and it opens the network
 * settings screen.
 */
public static final void onClick_aroundBody0(ChatScreenMiniFragment chatScreenMiniFragment, View v, JoinPoint joinPoint) {
    if (v == chatScreenMiniFragment.warningView) {
        chatScreenMiniFragment.getContext().startActivity(FlowWindowIntents.getNetworkSettingIntent(chatScreenMiniFragment.getContext()));
    }
}

public static void ajc$preClinit() {
    // Builds the static descriptor of onClick used for each click's join point.
    Factory factory = new Factory("ChatScreenMiniFragment.java", ChatScreenMiniFragment.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.ChatScreenMiniFragment", "android.view.View", "v", "", "void"), 636);
}

/**
 * onClick 的切面闭包
 */
public static class AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the slot order set up in onClick.
        onClick_aroundBody0((ChatScreenMiniFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
}
