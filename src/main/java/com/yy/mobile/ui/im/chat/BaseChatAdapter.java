/*
 * Wraps IM messages in ChatMsgItem rows for a list and acts as the callback those rows use for
 * time labels, the unread divider, voice playback, resend and the block dialog. Messages enter
 * through addData, insertData or replaceItems; wrapListItem drops the user's own
 * welcome-new-member messages and builds rows through ChatMsgItemFactory. Equal rows are merged or
 * replaced, and the list is re-sorted by send time before a single notifyDataSetChanged. The name
 * and head-portrait flags are copied into each row when it is built, so changing them later only
 * affects rows created afterwards.
 */
package com.yy.mobile.ui.im.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;
import app.cache.DbManager;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.blackList.IImBlackListCore;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.user.valueuser.ITelriTorCore;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseChatAdapter<T extends ImMsgInfo> extends ArrayListAdapter<ChatMsgItem>
        implements ChatMsgItem.ChatMsgItemUpdateCallback<T> {
    /**
     * Row view-type ids; 12 is not used, and getViewTypeCount reports TOTAL, so every id here must
     * stay below TOTAL.
     */
    public static final int VIEW_TYPE_TEXT_MSG = 0;
    public static final int VIEW_TYPE_TEAM_INVITE = 1;
    public static final int VIEW_TYPE_SYSTEM_MSG = 2;
    public static final int VIEW_TYPE_CHANNEL_INVITE = 3;
    public static final int VIEW_TYPE_CHAT_ROOM_INVITE = 4;
    public static final int VIEW_TYPE_CHAT_ROOM_DISTURB = 5;
    public static final int VIEW_TYPE_CHAT_ROOM_WELCOME = 6;
    public static final int VIEW_TYPE_IMG_MSG = 7;
    public static final int VIEW_TYPE_CHAT_GAME_LINK = 8;
    public static final int VIEW_TYPE_CHAT_CALL_INVITE = 9;
    public static final int VIEW_TYPE_CHAT_GIFT = 10;
    public static final int VIEW_TYPE_RICH_TEXT = 11;
    public static final int VIEW_TYPE_STRANGER_GUID_CHAT = 13;//陌生人的引导聊天文字
    public static final int VIEW_TYPE_STRANGER_GUID_CHAT_TIP = 14;//陌生人的引导聊天提示
    public static final int VIEW_TYPE_COMMON_CHAT_TIP = 15;//普通的聊天提示
    public static final int VIEW_TYPE_CHAT_FLOWER_GIFT = 16;
    public static final int VIEW_TYPE_FLOWER_INVITE = 17;
    public static final int VIEW_TYPE_GIF_EMOJI = 18;//gif 表情
    public static final int TOTAL = 19;

    public OnChatMsgClickListener msgListener;
    public ChatMsgItem.OnItemTextClickListener onItemTextClickListener;
    public View.OnClickListener reSendListener;
    public Context context;
    public ImUserInfoRecord chatFriend;
    /**
     * Measured in seconds: showTime divides the millisecond gap by 1000 before comparing against
     * it.
     */
    public static final int FIVE_MINUTES = 300;
    public Disposable reportDisposable;
    public boolean isShowName = true;
    public boolean isBlackListUser = false;
    /**
     * Filled by putImagePathUrlCache with the first media entry's content, and only when that
     * content is itself a URL.
     */
    public Map<String, String> imageUrlAndPathCache = new HashMap<>();

    /**
     * Keyed by method type; rows read it through the fetcher in createMsgItem, so the lookup
     * happens when a row asks, not when the row is built.
     */
    public Map<String, OnMethodItemClickListener> methodItemClickListenerMap = new HashMap<>();

    //是否显示头像
    public boolean isShowHeadPortrait = true;

    /**
     * Set to the uid right after a block or unblock request is issued, before its callback reports
     * the result.
     */
    public long mUid;

    /**
     * Unread-divider anchor; updateUnReadDivider matches rows against it with equals.
     */
    public T mLastUnreadMsg;


    public BaseChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * @return the number of view types the chat adapter supports
     */
    @Override
    public int getViewTypeCount() {
        return TOTAL;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row is selectable as a whole list item, so taps reach only the listeners inside each
        // row's views.
        return false;
    }


    /**
     * If an equal row already exists, the existing message is updated in place instead of adding a
     * duplicate, so a server echo of a locally shown message merges into one row.
     */
    public void addData(T msg) {
        if (msg != null) {
            ChatMsgItem<T> item = wrapListItem(msg);
            if (item == null) {
                return;
            }
            // Relies on ChatMsgItem equality to find the freshly built wrapper's twin.
            int idx = getItems().indexOf(item);
            if (idx < 0) {
                addItem(item);
            } else {
                ChatMsgItem<T> existing = (ChatMsgItem<T>) getItems().get(idx);
                existing.getMsg().update(msg);
            }
            // Re-sorts after every add, because the new message's send time can fall anywhere in
            // the list.
            sortItems();
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        clear();
    }

    @Nullable
    public List<T> getData() {
        // Returns a new list in display order, or null when there are no rows, so callers must
        // null-check.
        if (!FP.empty(getItems())) {
            List<ChatMsgItem> list = getItems();
            List<T> msgList = new ArrayList<>();
            for (ChatMsgItem<T> item : list) {
                msgList.add(item.getMsg());
            }
            return msgList;
        }
        return null;
    }

    @Nullable
    public String getImageUrlByPath(String path) {
        return imageUrlAndPathCache.get(path);
    }

    @Nullable
    public T getItem(String seqId) {
        for (ChatMsgItem item : getItems()) {
            T msg = (T) item.getMsg();
            if (msg != null && msg.msgText.equals(seqId)) {
                return msg;
            }
        }
        return null;
    }

    @Nullable
    public T getLastItem() {
        List<ChatMsgItem> list = getItems();
        if (!FP.empty(list)) {
            ChatMsgItem item = list.get(list.size() - 1);
            if (item != null) {
                return (T) item.getMsg();
            }
        }
        return null;
    }

    public T getLastUnreadMsg() {
        return mLastUnreadMsg;
    }

    @Nullable
    public T getMsgInfo(int position) {
        ChatMsgItem<T> item = (ChatMsgItem<T>) getItem(position);
        if (item != null) {
            return item.getMsg();
        }
        return null;
    }

    /**
     * Matches by seqId with TextUtils.equals, so a null seqId on both sides still counts as equal;
     * returns -1 when nothing matches.
     */
    public int getMsgPosition(@NonNull T info) {
        if (getCount() == 0) {
            return -1;
        }
        int position = 0;
        for (ChatMsgItem<T> item : getItems()) {
            T msg = item.getMsg();
            if (msg != null) {
                if (TextUtils.equals(msg.getSeqId(), info.getSeqId())) {
                    return position;
                }
            }
            position++;
        }
        return -1;
    }

    /**
     * Returns the first non-null row's message, which after sorting is the oldest one shown.
     */
    public T getTopMsg() {
        if (getCount() == 0) {
            return null;
        }
        for (ChatMsgItem<T> item : getItems()) {
            if (item == null) {
                continue;
            }
            return item.getMsg();
        }
        return null;
    }

    @Override
    public ImUserInfoRecord getUserInfo(long uid) {
        return CoreManager.getCore(IImFriendCore.class).getUserInfo(uid, false);
    }

    /**
     * Builds a throwaway wrapper only to compare by equality; the user's own welcome-new-member
     * messages always give -1 because wrapListItem refuses to wrap them.
     */
    public int indexOf(T info) {
        if (info != null) {
            List<ChatMsgItem> list = getItems();
            if (!FP.empty(list)) {
                ChatMsgItem<T> item = wrapListItem(info);
                if (item == null) {
                    return -1;
                }
                return list.indexOf(item);
            }
        }
        return -1;
    }

    /**
     * Used for prepending older history: automatic notification is turned off so the removes and
     * the insert don't each redraw, and one notify follows the sort.
     */
    public void insertData(List<T> msgs) {
        if (msgs != null && msgs.size() > 0) {
            setNotifyOnChange(false);
            List<ChatMsgItem> items = new ArrayList<>();
            for (T msg : msgs) {
                ChatMsgItem<T> item = wrapListItem(msg);
                if (item == null) {
                    continue;
                }
                // An equal row already present is dropped so the new wrapper replaces it rather
                // than duplicating it.
                if (contains(item)) {
                    remove(item);
                }
                items.add(item);
            }
            // Inserting at 0 is only a starting place; sortItems then sets the real order by send
            // time.
            insertAll(0, items);
            sortItems();
            notifyDataSetChanged();
        }
    }

    @Override
    public View.OnClickListener onGetResendListener() {
        return reSendListener;
    }

    public void removeData(T msg) {
        if (msg != null) {
            ChatMsgItem<T> item = wrapListItem(msg);
            if (item == null) {
                return;
            }
            remove(item);
        }
    }

    public void removeItem(int position) {
        remove(position);
    }

    /**
     * Clears first, so afterwards the list holds only the given messages, minus any that
     * wrapListItem drops.
     */
    public void replaceItems(List<T> data) {
        clearItems();
        addData(data);
        notifyDataSetChanged();
    }

    public void setChatFriend(ImUserInfoRecord chatFriend) {
        this.chatFriend = chatFriend;
    }

    /**
     * A null anchor causes no redraw, so dividers already drawn stay visible until the next
     * refresh.
     */
    public void setLastUnreadMsg(T mLastUnreadMsg) {
        this.mLastUnreadMsg = mLastUnreadMsg;
        if (mLastUnreadMsg != null) {
            notifyDataSetChanged();
        }
    }

    public void setMethodItemClickListener(String type, OnMethodItemClickListener listener) {
        methodItemClickListenerMap.put(type, listener);
    }

    public void setNameVisible(boolean isNameVisible) {
        this.isShowName = isNameVisible;
    }

    public void setOnChatMsgListener(OnChatMsgClickListener listener) {
        this.msgListener = listener;
    }

    public void setOnItemTextClickListener(ChatMsgItem.OnItemTextClickListener onItemTextClickListener) {
        this.onItemTextClickListener = onItemTextClickListener;
    }

    public void setReSendListener(View.OnClickListener reSendListener) {
        this.reSendListener = reSendListener;
    }

    /**
     * Only the first message with this seqId is changed, and the refresh happens only if one is
     * found.
     */
    public void setSendType(String seqId, int sendType) {
        List<T> list = getData();
        if (FP.empty(list)) {
            return;
        }
        for (T msgInfo : list) {
            if (TextUtils.equals(msgInfo.getSeqId(), seqId)) {
                msgInfo.sendType = sendType;
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setShowHeadPortrait(boolean isShowHeadPortrait) {
        this.isShowHeadPortrait = isShowHeadPortrait;
    }

    /**
     * The user list is not read; this only redraws so rows look up user info again through
     * getUserInfo.
     */
    public void setUser(List<ImUserInfoRecord> userInfos) {
        notifyDataSetChanged();
    }

    /**
     * Only chat rooms show welcome lines (ChatRoomAdapter answers them); other chats have none.
     */
    @Override
    public void onClickWelcome(T msg, String name) {
    }

    /**
     * Which option is offered depends only on isBlackListUser; the callbacks below never change
     * that field, so the caller must update it through updateIsBlackListUser.
     */
    @Override
    public void showBlackDialog(long uid) {
        List<ButtonItem> buttons = new ArrayList();
        if (!isBlackListUser) {
            buttons.add(new ButtonItem("拉黑", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    DialogManager dlgMgr = new DialogManager(context);
                    dlgMgr.showOkCancelDialog(context.getString(2131755663), "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            // The result arrives asynchronously and is shown only as a toast; no
                            // list state changes.
                            CoreLocator.getCore(IImBlackListCore.class).block(uid, (blocked, code, message) -> {
                                if (blocked) {
                                    com.yy.mobile.ui.toast.Toast.makeText(context, "拉黑成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    com.yy.mobile.ui.toast.Toast.makeText(context, "拉黑失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                            mUid = uid;
                        }
                    });

                }
            }));
        } else {
            buttons.add(new ButtonItem("取消拉黑", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    DialogManager dlgMgr = new DialogManager(context);
                    dlgMgr.showOkCancelDialog(context.getString(2131755663), "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            // Only a failed unblock shows a toast; success is silent.
                            CoreLocator.getCore(IImBlackListCore.class).unblock(uid, (unblocked, code, message) -> {
                                if (!unblocked) {
                                    com.yy.mobile.ui.toast.Toast.makeText(context, "取消拉黑失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                            mUid = uid;
                        }
                    });

                }
            }));
        }
        ButtonItem button = new ButtonItem("取消", new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {

            }

        });
        // When the context is not a BaseActivity the button list is built but never shown.
        if(context instanceof BaseActivity){
            ((BaseActivity)context).getDialogManager().showCommonPopupDialog(buttons, button);
        }
    }

    /** The user's group message of this group, folder and time was sent. */
    public void updateGroupMsgSendedSucc(long folderId, long groupId, long timeStamp, int errNo) {
        // errNo is not read; any call marks the matching messages as SENDED.
        setGroupMsgSendType(folderId, groupId, timeStamp, ImMsgInfo.SENDED);
    }

    public void updateGroupMsgSendedFailed(long folderId, long groupId, long timeStamp) {
        setGroupMsgSendType(folderId, groupId, timeStamp, ImMsgInfo.NOT_SENDED);
    }

    /**
     * Does nothing when the list is empty, because getData returns null then.
     */
    private void setGroupMsgSendType(long folderId, long groupId, long timeStamp, int sendType) {
        List<T> list = getData();
        if (list == null) {
            return;
        }
        setGroupMsgSendType(list, folderId, groupId, timeStamp, sendType);
        notifyDataSetChanged();
    }

    /** Marks the list's group messages of this group, folder and time (the mini window's adapter uses it too). */
    public static void setGroupMsgSendType(List<? extends ImMsgInfo> list, long folderId, long groupId, long timeStamp, int sendType) {
        for (ImMsgInfo msgInfo : list) {
            if (msgInfo instanceof ImGroupMsgInfo) {
                ImGroupMsgInfo groupMsg = (ImGroupMsgInfo) msgInfo;
                // A group message is identified by folder, group and timestamp together; every
                // message matching all three is updated, not just the first.
                if (groupMsg.groupId == groupId && groupMsg.folderId == folderId && groupMsg.timeStamp == timeStamp) {
                    groupMsg.sendType = sendType;
                }
            }
        }
    }

    /**
     * Updates the shown 1v1 messages in memory first, then writes the same state to the database;
     * the database call is subscribed with no result or error handler.
     */
    public void update1v1MsgSended(long uid, boolean success, String seqId) {
        List<T> list = getData();
        if (list == null) {
            return;
        }
        // Success maps to 33 and failure to 32; the same value is used both in memory and in the
        // database.
        int sendType = success ? 33 : 32;
        for (T msgInfo : list) {
            if (msgInfo instanceof Im1v1MsgInfo) {
                if (TextUtils.equals(msgInfo.getSeqId(), seqId)) {
                    Im1v1MsgInfo imMsgInfo = (Im1v1MsgInfo) msgInfo;
                    imMsgInfo.sendType = sendType;
                }
            }
        }
        notifyDataSetChanged();
        DbManager.getDb(IImDbCore.class)
                .updateSentMsgSentState(uid, seqId, sendType)
                .subscribe();
    }

    /**
     * Stores the text in reverse3 of the message whose seqId matches, and redraws only when such a
     * message was found.
     */
    public void updateChatAntiDisturb(String topMsgId, String text) {
        if (TextUtils.isEmpty(topMsgId)) {
            return;
        }
        boolean isUpflag = false;
        for (ChatMsgItem item : getItems()) {
            if (item.getMsg() != null) {
                if (topMsgId.equals(item.getMsg().getSeqId())) {
                    item.getMsg().reverse3 = text;
                    isUpflag = true;
                    break;
                }
            }
        }
        if (!isUpflag) {
            return;
        }
        notifyDataSetChanged();
    }

    public void updateIsBlackListUser(boolean isBlackListUser) {
        this.isBlackListUser = isBlackListUser;
    }

    private OnMethodItemClickListener getMethodItemClickListener(String type) {
        return methodItemClickListenerMap.get(type);
    }

    /**
     * Strips a trailing run of digits in parentheses: "Tom(12345)" becomes "Tom", "Tom()" becomes
     * "Tom", while "Tom(a1)" is left unchanged.
     */
    private String getNickNameWithoutUid(String nick) {
        if (nick == null)
            return nick;
        else {
            try {
                return nick.replaceAll("\\([0-9]*\\)$", "");
            } catch (Throwable e) {
                return nick;
            }
        }
    }

    private void putImagePathUrlCache(String url, List<MediaFilter.MediaInfo> mediaInfoList) {
        if (!FP.empty(mediaInfoList)) {
            String path = mediaInfoList.get(0).content;
            if (MediaFilter.isUrl(path)) {
                imageUrlAndPathCache.put(url, path);
            }
        }
    }

    /**
     * Only messages with actionType reportAnchorMsgClick report; any earlier pending subscription
     * is disposed first, so at most one report request is in flight.
     */
    private void reportClickEvent(Im1v1MsgInfo info) {
        if ("reportAnchorMsgClick".equals(info.actionType)) {
            RxExtKt.safeDispose(reportDisposable);
            reportDisposable = CoreManager
                    .getCore(ITelriTorCore.class)
                    .getCurrentUserValueTag()
                    .subscribe((Consumer<YypRecommend.ValuableTag>) valuableTag -> {
                        if (valuableTag != null) {
                            CoreManager.getStatisticCore()
                                    .reportEvent_0912_0004(String.valueOf(valuableTag.getValuableTypeValue()));
                        }
                    }, RxUtils.errorConsumer("reportClickEvent"));
        }
    }

    /**
     * Hidden views use GONE, so they take no space in the row.
     */
    private void show(View view, boolean show) {
        if (view == null) {
            return;
        }
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showTime(TextView timeView, long currentTimes) {
        showTime(timeView, currentTimes, 0);
    }

    /**
     * Sorts the list returned by getItems in place, oldest first; Collections.sort is stable, so
     * rows with equal send times keep their current relative order.
     */
    private void sortItems() {
        List<ChatMsgItem> items = getItems();
        if (FP.empty(items)) {
            return;
        }
        Collections.sort(items, new Comparator<ChatMsgItem>() {
            @Override
            public int compare(ChatMsgItem item1, ChatMsgItem item2) {
                if (item1.getSendTime() == item2.getSendTime()) {
                    return 0;
                }
                return item1.getSendTime() > item2.getSendTime() ? 1 : -1;
            }
        });
    }

    /**
     * Each click toggles the message; when it turns on, every other message in the list is
     * switched off, so at most one voice message animates at a time.
     */
    private void voiceMsgClick(T msg) {
        msg.animated = !msg.animated;
        MLog.verbose(this, "zs -- msg.info leftHolder " + msg.animated);
        if (msg instanceof Im1v1MsgInfo) {
            Im1v1MsgInfo imMsgInfo = (Im1v1MsgInfo) msg;
            reportClickEvent(imMsgInfo);
        }
        if (msg.animated) {
            // Returns with animated reset to false, and no playback starts.
            if (msg instanceof Im1v1MsgInfo && chatFriend == null) {
                // Playback needs chatFriend.id, so without a chat friend the toggle is undone and
                // nothing plays.
                MLog.error(this, "friend info is NULL");
                msg.animated = false;
                return;
            }
            for (T msgInfo : getData()) {
                if (msgInfo.equals(msg)) {
                    msgInfo.animated = true;
                    continue;
                }
                msgInfo.animated = false;
            }
            if (msg instanceof Im1v1MsgInfo) {
                CoreManager.getCore(IIm1v1Core.class).playVoice(chatFriend.id, (Im1v1MsgInfo) msg);
            }
            notifyDataSetChanged();
        } else {
            msg.animated = false;
            if (msg instanceof Im1v1MsgInfo) {
                CoreManager.getCore(IIm1v1Core.class).stopPlayVoice(chatFriend.id, (Im1v1MsgInfo) msg);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for a welcome-new-member message sent by the current user; every caller skips
     * null, so such messages never appear.
     */
    private ChatMsgItem<T> wrapListItem(T msg) {
        MLog.debug("BaseChatAdapter", "wrapListItem msg = " + msg);
        Method method = GvpMessageUtil.extractMethod(msg.msgText);
        //自己发送的欢迎新成员消息不显示.
        if (msg != null && method != null && "welcomeNewMember".equals(method.getName())) {
            if (CoreManager.getAuthCore().getUserId() == msg.getSendUid()) {
                return null;
            }
        }
        return createMsgItem(msg);
    }

    /**
     * Each row gets the adapter itself as its callback, plus a fetcher that reads the listener
     * fields when the row asks for them.
     */
    private ChatMsgItem<T> createMsgItem(T msg) {
        ChatMsgItem<T> item = ChatMsgItemFactory.createMsgItem(context, msg, this,
                new ChatMsgItemFactory.MethodItemClickListenerFetcher() {

                    @Override
                    public OnMethodItemClickListener fetchListener(String type) {
                        return getMethodItemClickListener(type);
                    }

                    @Override
                    public OnChatMsgClickListener fetchMsgListener() {
                        return msgListener;
                    }
                }, onItemTextClickListener);
        item.setIsShowName(isShowName);
        item.setShowHeadPortrait(isShowHeadPortrait);
        return item;
    }

    /**
     * The label is visible only when the gap is over 300 s, and pre 0 always hides it; for example
     * current 1,000,400,000 ms and pre 1,000,000,000 ms give 400 s, so the label shows.
     */
    private void showTime(TextView timeView, long current, long pre) {
        show(timeView, pre == 0 ? false : (int) ((current - pre) / 1000) > FIVE_MINUTES);
        String time1 = TimeUtils.getFormatTimeString(current, "mon月day日 hour:min");
        // For today's messages only the text from index 7 onward is shown; other days show the
        // whole formatted string.
        if (TimeUtils.isSameDay(current, System.currentTimeMillis())) {
            timeView.setText(time1.substring(7));
        } else {
            timeView.setText(time1);
        }
    }

    @Override
    public void onVoiceMsgClick(int position, View playView, T msg) {
        voiceMsgClick(msg);
    }

    /**
     * Uses the previous row's timestamp when that row exists; row 0 passes -FIVE_MINUTES so the
     * non-zero branch of showTime is taken.
     */
    @Override
    public void updateMsgTime(int position, TextView timeView, T msg) {
        if ((position - 1) >= 0 && getMsgInfo(position - 1) != null) {
            showTime(timeView, msg.getTimeStamp(), getMsgInfo(position - 1).getTimeStamp());
        } else if (position == 0) {
            showTime(timeView, msg.getTimeStamp(), -FIVE_MINUTES);
        } else {
            showTime(timeView, msg.getTimeStamp());
        }
    }

    /**
     * The divider shows only on the last unread message, or at row 300 when readType is 16, and
     * only if at least 10 rows remain from this position: with 50 rows, position 40 qualifies and
     * position 41 does not.
     */
    @Override
    public void updateUnReadDivider(int position, View divider, T msg) {
        boolean reachUnReadBottom = mLastUnreadMsg != null && mLastUnreadMsg.equals(msg);
        boolean reachWrongNum = position == 300 && msg.readType == 16;
        if (getCount() - position >= 10 && (reachUnReadBottom || reachWrongNum)) {
            MLog.debug("UnreadMsgNavi", "last unread reach. position : %d", position);
            divider.setVisibility(View.VISIBLE);
        } else if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Batch append: notification is paused during the loop, equal existing rows are replaced by
     * the new wrappers, and the whole list is re-sorted once.
     */
    public void addData(List<T> msgs) {
        if (msgs != null && msgs.size() > 0) {
            setNotifyOnChange(false);
            List<ChatMsgItem> items = new ArrayList<>();
            for (T msg : msgs) {
                ChatMsgItem<T> item = wrapListItem(msg);
                if (item == null) {
                    continue;
                }
                if (contains(item)) {
                    remove(item);
                }
                items.add(item);
            }
            addItems(items);
            sortItems();
            notifyDataSetChanged();
        }
    }
}
