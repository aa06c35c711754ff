/*
 * Holds the state of one chat screen and mediates between the IChatView and the app's cores. The
 * constructor reads the current user, starts the love-wall query and registers the presenter with
 * CoreManager. Its annotated callbacks then forward IM login, logout, kick-off and state changes,
 * friend deletion and secure-wap results to the view. onDestroy unregisters the presenter and the
 * view's adapter again. Sending is gated on IM login, and connectInternet either re-logs into IM
 * or opens the system network settings.
 */
package com.yy.mobile.ui.im.chat;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.MutableLiveData;

import app.config.ApiUrls;
import app.channel.hummer.HummerCore;
import app.im.chat2.ImUserInfoRecord;
import com.garvato.business.im.IImFriendCore;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.common.core.CoreError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p> 聊天界面的 Presenter。
 * <p> 处理聊天界面的相关数据的，处理聊天界面View与Model的数据交互，及相关逻辑。
 */
public class ChatPresenter<T extends ImMsgInfo> {

    public static final int DEFAULT_MSG_COUNT = 20;

    public static final int ADDITIONAL_LEFT_COUNT = 5;
    public static final int UNREAD_SHOW_LOWER = 10;
    /**
     * Cap on how many unread messages listMessageUnread will try to bring into the list.
     */
    public static final int UNREAD_COUNT_LIMIT = 300;
    public static final int CONTEXT_MENU_COPY = 0;
    public static final int CONTEXT_MENU_DEL = 1;
    public static final int CONTEXT_MENU_CLEAR = 2;

    public long channelTopid = 0L;
    public long channelSubid;
    public ImUserInfoRecord chatFriend;
    public IChatView mChatView;
    public long mUid;
    /** The user's own record (the nickname group messages carry); null until the friend core has it. */
    public ImUserInfoRecord mUserInfo;
    public boolean isLastPage = false;
    public boolean mScrolling;
    /**
     * Stays -1 until an unread count is set. Any value not above the shown count makes
     * listMessageUnread do nothing.
     */
    public int mUnreadCount = -1;
    /**
     * Pending messages keyed by string. onDestroy clears this map, and setTmpMsgInfo replaces the
     * map object itself rather than its contents.
     */
    public Map<String, T> mTmpMsgInfo = new HashMap<>();

    public boolean mIsConnected = false;
    public LongSparseArray<Boolean> mFirstMsg = new LongSparseArray<>();
    /**
     * Anonymous ArrayList subclass whose initializer adds exactly two features: emoticon and
     * @-member parsing.
     */
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {{
        add(RichTextManager.Feature.EMOTICON);
        add(RichTextManager.Feature.ATMEMBER);
    }};
    public boolean mHasShowChannelBar = false;

    public long channelType = 0L;
    /*
    是否显示爱心墙tips
     */
    public boolean isShowLoveWall;
    /**
     * Observed by the view. It is only ever set inside the main-thread subscriber of
     * checkLoveWallTips, as LiveData.setValue requires.
     */
    public MutableLiveData<Boolean> isShowLoveWallLiveData;
    public static final String MY_STATE_INTERNET_KEY = "MY_STATE_INTERNET_KEY";
    public static final String MY_USER_INFO_KEY = "MY_USER_INFO_KEY";

    /**
     * Most methods below call mChatView without a null check, so it must not be null. getContext
     * alone falls back to the application context.
     */
    public ChatPresenter(IChatView mChatView) {
        this.isShowLoveWall = false;
        this.isShowLoveWallLiveData = new MutableLiveData<>();
        this.mChatView = mChatView;
        initData();
        CoreManager.addClient(this);
    }

    private void checkLoveWallTips() {
        Map<String, String> map = new HashMap<>(2);
        map.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        // Queries the confession-wall endpoint with the current user id. observeOn moves the
        // result handling onto the main thread, where LiveData.setValue must run.
        HttpManager.getInstance()
                .get()
                .url(ApiUrls.confessionWallUrl)
                .param(map)
                .build()
                .executeMaybe()
                .map(responseAndRequest -> responseAndRequest.getResponse().body().string())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String data = jsonObject.optString("data", "");
                        // Only a data value of exactly "1" turns the tips on. Any other value
                        // leaves both fields as they were, which is false from the constructor.
                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(data) && "1".equals(data)) {
                            isShowLoveWallLiveData.setValue(true);
                            isShowLoveWall = true;
                        }
                    } catch (Exception e) {
                        // Unparsable JSON turns the tips off explicitly, whereas a request error,
                        // in the handler below, only logs and changes nothing.
                        isShowLoveWallLiveData.setValue(false);
                        isShowLoveWall = false;
                    }
                }, throwable -> {
                    MLog.error("chatPresenter checkLoveWallTips error:%s", throwable.getMessage());
                });
    }

    private void initData() {
        mUid = CoreManager.getAuthCore().getUserId();
        mUserInfo = CoreManager.getCore(IImFriendCore.class).getUserInfo(mUid);

        mScrolling = false;

        checkLoveWallTips();
    }

    public void clickChannelLayout() {
        NavigationUtils.toSydeDexChannel(mChatView.getContext(), channelTopid, channelSubid);
    }

    public void connectInternet() {
        // When marked as connected, a fresh IM login is started for the last logged-in account. It
        // is skipped if there is no such account or its id is 0.
        if (mIsConnected) {
            AccountInfo info = CoreManager.getAuthCore().getLastLoginAccount();
            if (info != null && info.userId != 0L) {
                HummerCore.instance.loginAsync(info.userId);
            }
        } else {
            // Otherwise the wireless settings screen is opened by explicit component, falling back
            // to the general settings action when no activity resolves. A launch failure is
            // logged, not thrown.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
            intent.setAction(Intent.ACTION_VIEW);
            if (null == mChatView.getContext().getPackageManager().resolveActivity(intent, 0)) {
                MLog.info(this, "resolveActivity null --" + intent);
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
            try {
                mChatView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                MLog.error(ChatPresenter.this, e);
            }
        }
    }

    public void getHistoryMessage(T firstMsg, int originalMsgCount) {

    }

    /**
     * Jumps toward the first unread message: asks for the page of history above the first message
     * shown, as many as the unread count (at most UNREAD_COUNT_LIMIT) exceeds the shownCount
     * messages already in the list. The page arrives like any history page.
     */
    @SuppressWarnings("unchecked")
    public void listMessageUnread(int shownCount, long myUid) {
        // Example: 50 unread with 20 shown asks for 30 more. 500 unread is capped to 300 and asks
        // for 280. The initial -1 gives a negative value, so the method returns.
        int more = Math.min(mUnreadCount, UNREAD_COUNT_LIMIT) - shownCount;
        if (more <= 0 || mChatView == null || mChatView.getChatAdapter() == null
                || mChatView.getChatAdapter().getCount() == 0) {
            return;
        }
        // Item 0 is the topmost message in the adapter, so the requested page lies above it.
        T first = ((ChatMsgItem<T>) mChatView.getChatAdapter().getItem(0)).getMsg();
        getHistoryMessage(first, more);
    }

    public T createImageMessage(MediaFilter.MediaInfo mediaInfo) {
        return null;
    }

    public boolean query1v1orGroupMessage() {
        return false;
    }

    public IChatView getChatView() {
        return mChatView;
    }

    public Context getContext() {
        // Falls back to the application context when mChatView is null.
        if (mChatView != null) {
            return mChatView.getContext();
        } else {
            return BasicConfig.getInstance().getAppContext();
        }
    }


    public long getFriendUid() {
        // Returns 0 when no chat friend is set.
        return chatFriend != null ? chatFriend.id : 0;
    }

    public void onDestroy() {
        // Calls mChatView without a null check, so the view must still be set here. It unregisters
        // both the adapter and this presenter from core callbacks.
        CoreManager.removeClient(mChatView.getChatAdapter());
        CoreManager.removeClient(this);
        mTmpMsgInfo.clear();
    }

    public Map<String, T> getTmpMsgInfo() {
        return mTmpMsgInfo;
    }

    public void setTmpMsgInfo(Map<String, T> tmpMsgInfo) {
        this.mTmpMsgInfo = tmpMsgInfo;
    }

    public void handleImageMessage(T originMsgInfo, String path) {

    }

    public void handleImageMessage(String path) {

    }

    public void queryImageMessage(String key, MediaFilter.MediaInfo mediaInfo) {

    }

    public void startRecord() {

    }

    public void stopRecord(boolean isCanceled) {
    }

    public void onPause() {
        // Drops the span click listeners for image, channel ticket, group ticket and voice spans.
        // Other features keep theirs.
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.IMAGE);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.CHANNELAIRTICKET);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.GROUPTICKET);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.VOICE);
    }

    public boolean getIsShowLoveWall() {
        return isShowLoveWall;
    }

    public boolean isHasShowChannelBar() {
        return mHasShowChannelBar;
    }

    public boolean sendMessage(String text) {

        // Only checks IM login. When logged out, it shows the send-failed toast and returns false;
        // otherwise it returns true.
        if (!CoreManager.getImLoginCore().isImLogined()) {
            MLog.warn(ChatPresenter.this, "sendmsg but im not login");
            Toast.makeText(mChatView.getContext(), mChatView.getContext().getString(R.string.im_chat_send_fail), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void setScrolling(boolean isScrolling) {
        this.mScrolling = isScrolling;
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean isAccount, long uid, CoreError error) {
        MLog.debug(this, "ImFriendCoreImpl onDeleteFriendNotify");
        // Finishes the chat screen only for a successful deletion of the friend currently being
        // chatted with. A uid of 0 or any other uid is ignored.
        if (error == null) {
            if (uid != 0) {
                if (chatFriend != null && chatFriend.id == uid) {
                    mChatView.finish();
                }
            }
        }
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySecureWap(int resultCode) {
        MLog.verbose("zs--", "onQuerySecureWap resultCode " + resultCode + " getScroll() " + mScrolling);
        // Skips the list refresh while setScrolling has marked the list as scrolling.
        if (!mScrolling) {
            mChatView.notifyDataSetChanged();
        }
    }


    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginSucceed(long uid) {
        MLog.info(this, "onImLoginSucceed = " + uid);
        // Every login callback reports to the view together with mHasShowChannelBar. Success
        // passes true, while failure, logout and kick-off all pass false.
        mChatView.onImLoginResult(mHasShowChannelBar, true);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginFail(CoreError coreError) {
        MLog.info(this, "onImLoginFail = " + coreError);
        mChatView.onImLoginResult(mHasShowChannelBar, false);
    }


    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLogout() {
        MLog.info(this, "onImLogout");
        mChatView.onImLoginResult(mHasShowChannelBar, false);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImStateChange(IImLoginClient.ImState state) {
        MLog.info(this, "onImStateChange = " + state);
        mChatView.onImStateChange(mHasShowChannelBar, state);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImKickOff() {
        MLog.info(this, "onImKickOff");
        mChatView.onImLoginResult(mHasShowChannelBar, false);
    }
}
