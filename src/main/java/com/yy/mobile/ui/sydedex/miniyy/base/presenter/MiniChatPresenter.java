/*
 * Serves as the presenter behind a mini chat view, keeping the signed-in user's id and record, the
 * friend being chatted with, and messages still being sent. The constructor registers it with
 * CoreManager, so its CoreClient-annotated methods receive login, state, secure-page and
 * friend-deletion events and forward them to the view. onDestroy must be called to unregister both
 * this presenter and the view's chat adapter. connectInternet either retries the chat login or
 * opens system settings, depending on mIsConnected.
 */
package com.yy.mobile.ui.sydedex.miniyy.base.presenter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import androidx.collection.LongSparseArray;

import app.channel.hummer.HummerCore;
import app.im.chat2.ImUserInfoRecord;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniChatView;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.common.core.CoreError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiniChatPresenter<T extends ImMsgInfo> {
    public static final String TAG = "MiniChatPresenter";

    public static final int DEFAULT_MSG_COUNT = 20;
    public boolean isLastPage = false;
    public static final int ADDITIONAL_LEFT_COUNT = 5;

    public static final int UNREAD_COUNT_LIMIT = 300;      //记录的未读消息的数量

    public static final int UNREAD_SHOW_LOWER = 10;
    public static final int CONTEXT_MENU_COPY = 0;
    public static final int CONTEXT_MENU_DEL = 1;
    public static final int CONTEXT_MENU_CLEAR = 2;


    // 记录当前用户信息和网络是否可用的状态key
    public static final String MY_USER_INFO_KEY = "MY_USER_INFO_KEY";
    public static final String MY_STATE_INTERNET_KEY = "MY_STATE_INTERNET_KEY";

    public IMiniChatView mChatView;
    public ImUserInfoRecord chatFriend;    // 当前聊天的好友
    /** The user's own record (the nickname group messages carry); null until the friend core has it. */
    public ImUserInfoRecord mUserInfo;

    public boolean mScrolling;
    /**
     * Starts at -1; nothing in this class changes it.
     */
    public int mUnreadCount = -1;

    /**
     * Keyed by a string id; cleared in onDestroy, and setTmpMsgInfo swaps in the caller's map
     * object itself.
     */
    public Map<String, T> mTmpMsgInfo = new HashMap<>();   //当前正在发送的消息
    public long mUid;
    /**
     * Chooses the branch in connectInternet: true retries login, false opens network settings.
     */
    public boolean    mIsConnected                    = false;
    public LongSparseArray<Boolean> mFirstMsg = new LongSparseArray<>();
    /**
     * An anonymous ArrayList subclass whose initializer block adds the emoticon and @-member
     * features at construction.
     */
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {
        {
            add(RichTextManager.Feature.EMOTICON);
            add(RichTextManager.Feature.ATMEMBER);
        }
    };
    public boolean mHasShowChannelBar = false;//是否显示底部工作栏
    /**
     * The channel ids stay 0 until set elsewhere and are passed as-is by clickChannelLayout.
     */
    public long channelTopid = 0L;
    public long channelSubid = 0L;
    public long channelType = 0L;

    /**
     * initData runs before addClient, so mUid and mUserInfo are set before any core callback can
     * arrive.
     */
    public MiniChatPresenter(IMiniChatView mChatView) {
        this.mChatView = mChatView;
        initData();
        CoreManager.addClient(this);
    }

    private void initData() {
        mUid = CoreManager.getAuthCore().getUserId();
        mUserInfo = CoreManager.getCore(IImFriendCore.class).getUserInfo(mUid);
        mScrolling = false;
    }

    /**
     * Needs a non-null mChatView, because it asks the view for its adapter to unregister it.
     */
    public void onDestroy() {
        CoreManager.removeClient(mChatView.getChatAdapter());
        CoreManager.removeClient(this);
        mTmpMsgInfo.clear();
    }

    /**
     * Clears the click listeners for image, air-ticket, group-ticket and voice spans; the features
     * list above does not include these.
     */
    public void onPause() {
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.IMAGE);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.CHANNELAIRTICKET);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.GROUPTICKET);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.VOICE);
    }

    public void clickChannelLayout() {
        NavigationUtils.toSydeDexChannel(mChatView.getContext(), channelTopid, channelSubid);
    }

    public void getHistoryMessage(T messageInfo, int pageCount) {

    }

    public boolean query1v1orGroupMessage() {
        return false;
    }

    /**
     * Each login event hands the view the channel-bar flag plus success or failure; kick-off and
     * logout count as failure.
     */
    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginSucceed(long uid) {
        MLog.info(TAG, "onImLoginSucceed = " + uid);
        mChatView.onImLoginResult(mHasShowChannelBar, true);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginFail(CoreError error) {
        MLog.info(TAG, "onImLoginFail = " + error);
        mChatView.onImLoginResult(mHasShowChannelBar, false);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImKickOff() {
        MLog.info(TAG, "onImKickOff");
        mChatView.onImLoginResult(mHasShowChannelBar, false);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLogout() {
        MLog.info(TAG, "onImLogout");
        mChatView.onImLoginResult(mHasShowChannelBar, false);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImStateChange(IImLoginClient.ImState state) {
        MLog.info(TAG, "onImStateChange = " + state);
        mChatView.onImStateChange(mHasShowChannelBar, state);
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySecureWap(final int resultCode) {
        MLog.verbose(TAG, "onQuerySecureWap resultCode " + resultCode + " getScroll() " + mScrolling);
        // While the list is scrolling the refresh is skipped, and setScrolling(false) does not
        // itself trigger a later refresh.
        if (!mScrolling) {
            mChatView.notifyDataSetChanged();
        }
    }

    public void startRecord() {

    }

    public void stopRecord(boolean cancel) {

    }

    public void handleImageMessage(String localPath) {

    }

    public void handleImageMessage(T originMsgInfo, String path) {

    }

    public void queryImageMessage(String key, MediaFilter.MediaInfo mediaInfo) {

    }

    public T createImageMessage(MediaFilter.MediaInfo mediaInfo) {
        return null;
    }

    /**
     * Shows a toast and returns false when the chat login is down; true means only that this login
     * check passed.
     */
    public boolean sendMessage(String result) {
        if (!CoreManager.getImLoginCore().isImLogined()) {
            MLog.warn(TAG, "sendmsg but im not login");
            Toast.makeText(mChatView.getContext(),
                    mChatView.getContext().getString(R.string.network_im_failed_check), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean success, long uid, CoreError coreError) {
        MLog.debug(TAG, "ImFriendCoreImpl onDeleteFriendNotify");
        // Any error ends handling, and uid 0 is ignored; the view closes only when the deleted uid
        // is the friend in this chat.
        if (coreError != null) {
            return;
        }

        if (uid != 0) {
            if (chatFriend != null && chatFriend.id == uid) {
                mChatView.finish();
            }
        }

    }

    /**
     * Falls back to the app context when no view is attached.
     */
    public Context getContext() {
        if (mChatView != null) {
            return mChatView.getContext();
        }
        return BasicConfig.getInstance().getAppContext();
    }

    public void setScrolling(boolean scrolling) {
        mScrolling = scrolling;
    }

    public Map<String, T> getTmpMsgInfo() {
        return mTmpMsgInfo;
    }

    public void setTmpMsgInfo(Map<String, T> tmpMsgInfo) {
        this.mTmpMsgInfo = tmpMsgInfo;
    }

    public boolean isHasShowChannelBar() {
        return mHasShowChannelBar;
    }

    public void connectInternet() {
        //如果在线了 去登录
        if (mIsConnected) {
            // Retries the login only if a last account exists with a non-zero userId.
            AccountInfo accountInfo = CoreManager.getAuthCore().getLastLoginAccount();
            if (accountInfo != null && accountInfo.userId != 0) {
                HummerCore.INSTANCE.loginAsync(accountInfo.userId);
            }
        } else {
            // 没有网络的情况 去设置
            Intent intent = new Intent();
            ComponentName cp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(cp);
            intent.setAction("android.intent.action.VIEW");

            PackageManager packageManager = mChatView.getContext().getPackageManager();
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            // If no activity resolves the wireless-settings component, the general settings screen
            // is used instead.
            if (resolveInfo == null) {
                MLog.info(TAG, "resolveActivity null --" + intent);
                intent = new Intent(Settings.ACTION_SETTINGS);
            }

            try {
                // NEW_TASK is added because the view's context may not be an Activity; a missing
                // activity is logged, not rethrown.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mChatView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                MLog.error(TAG, e);
            }
        }
    }
}
