package com.yy.mobile.ui.sydedex.miniyy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.yy.mobile.ui.im.chat.BaseChatAdapter;
import com.garvato.business.im.ImMsgInfo;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.ui.sydedex.miniyy.base.MiniChatMsgItem;
import com.yy.mobile.ui.sydedex.miniyy.base.MiniChatMsgItemFactory;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;

import app.cache.DbManager;
import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat list of the mini (floating) room window: each message is wrapped in the mini item that
 * MiniChatMsgItemFactory picks for it, the list stays in send-time order, and a message already
 * shown is updated rather than added twice. The adapter is the items' update callback (sender
 * info, resend, voice playback, time stamps, the unread divider).
 */
public class MiniBaseChatAdapter<T extends ImMsgInfo> extends ArrayListAdapter<MiniChatMsgItem<T>>
        implements MiniChatMsgItem.ChatMsgItemUpdateCallback<T> {

    private static final String TAG = "MiniBaseChatAdapter";
    /** Messages further apart than this (seconds) get their own time line. */
    private static final int FIVE_MINUTES = 300;

    public Context context;
    public View.OnClickListener reSendListener;
    public OnChatMsgClickListener msgListener;
    public boolean isShowName = true;
    public ImUserInfoRecord chatFriend;
    public T mLastUnreadMsg;
    public boolean isBlackListUser = false;
    private final Map<String, OnMethodItemClickListener> methodItemClickListenerMap = new HashMap<>();

    public MiniBaseChatAdapter(Context context) {
        this.context = context;
    }

    public void addData(T msg) {
        if (msg == null) {
            return;
        }
        MiniChatMsgItem<T> item = createMsgItem(msg);
        int index = getItems().indexOf(item);
        if (index >= 0) {
            getItems().get(index).msg = msg;
        } else {
            addItem(item);
        }
        sortItems();
        notifyDataSetChanged();
    }

    /** Adds messages (one already shown is updated in place) and keeps send-time order. */
    public void addData(List<T> msgs) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        setNotifyOnChange(false);
        for (T msg : msgs) {
            if (msg == null) {
                continue;
            }
            MiniChatMsgItem<T> item = createMsgItem(msg);
            int index = getItems().indexOf(item);
            if (index >= 0) {
                getItems().get(index).msg = msg;
            } else {
                addItem(item);
            }
        }
        sortItems();
        notifyDataSetChanged();
    }

    /** Older messages loaded above the list; the list is kept in send-time order, so this adds them. */
    public void insertData(List<T> msgs) {
        addData(msgs);
    }

    public void replaceItems(List<T> data) {
        clearItems();
        addData(data);
        notifyDataSetChanged();
    }

    public void updateIsBlackListUser(boolean isBlackListUser) {
        this.isBlackListUser = isBlackListUser;
    }

    /**
     * Marks the one-to-one messages with the seqId as sent (33) or failed (32), in the list and in
     * the chat's database.
     */
    public void update1v1MsgSended(boolean success, String seqId) {
        int sendType = success ? 33 : 32;
        for (T msgInfo : getData()) {
            if (msgInfo instanceof Im1v1MsgInfo && TextUtils.equals(msgInfo.getSeqId(), seqId)) {
                ((Im1v1MsgInfo) msgInfo).sendType = sendType;
            }
        }
        notifyDataSetChanged();
        if (chatFriend != null) {
            DbManager.getDb(IImDbCore.class)
                    .updateSentMsgSentState(chatFriend.id, seqId, sendType)
                    .subscribe();
        }
    }

    public void removeData(T msg) {
        if (msg != null) {
            remove(createMsgItem(msg));
        }
    }

    public void removeItem(int position) {
        remove(position);
    }

    public void clearItems() {
        clear();
    }

    /** The messages in list order; empty when there are none. */
    public List<T> getData() {
        List<T> list = new ArrayList<>();
        for (MiniChatMsgItem<T> item : getItems()) {
            list.add(item.getMsg());
        }
        return list;
    }

    public T getMsgInfo(int position) {
        MiniChatMsgItem<T> item = getItem(position);
        return item == null ? null : item.getMsg();
    }

    public T getLastUnreadMsg() {
        return mLastUnreadMsg;
    }

    /** Marks the last unread message (the divider is drawn under it); null clears the mark. */
    public void setLastUnreadMsg(T lastUnreadMsg) {
        this.mLastUnreadMsg = lastUnreadMsg;
        notifyDataSetChanged();
    }

    /** The person a one-to-one chat is with (voice messages play through them). */
    public void setUser(ImUserInfoRecord user) {
        this.chatFriend = user;
        notifyDataSetChanged();
    }

    /** Senders' records came in (the rows read them from the friend core): refreshes the rows. */
    public void setUser(List<ImUserInfoRecord> userInfos) {
        notifyDataSetChanged();
    }

    /** Only the first message with a matching seqId is changed. */
    public void setSendType(String seqId, int sendType) {
        for (T msgInfo : getData()) {
            if (TextUtils.equals(msgInfo.getSeqId(), seqId)) {
                msgInfo.sendType = sendType;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /** The user's group message of this group, folder and time was sent. */
    public void updateGroupMsgSendedSucc(long folderId, long groupId, long timeStamp, int errNo) {
        setGroupMsgSendType(folderId, groupId, timeStamp, ImMsgInfo.SENDED);
    }

    public void updateGroupMsgSendedFailed(long folderId, long groupId, long timeStamp) {
        setGroupMsgSendType(folderId, groupId, timeStamp, ImMsgInfo.NOT_SENDED);
    }

    private void setGroupMsgSendType(long folderId, long groupId, long timeStamp, int sendType) {
        BaseChatAdapter.setGroupMsgSendType(getData(), folderId, groupId, timeStamp, sendType);
        notifyDataSetChanged();
    }

    /** Whether senders' names show; applies to messages added from now on. */
    public void setNameVisible(boolean isNameVisible) {
        this.isShowName = isNameVisible;
    }

    public void setMethodItemClickListener(String type, OnMethodItemClickListener listener) {
        methodItemClickListenerMap.put(type, listener);
    }

    public void setOnChatMsgListener(OnChatMsgClickListener listener) {
        this.msgListener = listener;
    }

    @Override
    public ImUserInfoRecord getUserInfo(long uid) {
        return CoreManager.getCore(IImFriendCore.class).getUserInfo(uid, false);
    }

    @Override
    public View.OnClickListener onGetResendListener() {
        return reSendListener;
    }

    /** Starts or stops the voice message; starting one stops the animation of every other. */
    @Override
    public void onVoiceMsgClick(int position, View v, T msg) {
        msg.animated = !msg.animated;
        if (msg.animated) {
            for (MiniChatMsgItem<T> item : getItems()) {
                T other = item.getMsg();
                if (other != null && other != msg) {
                    other.animated = false;
                }
            }
        }
        if (msg instanceof Im1v1MsgInfo && chatFriend != null) {
            if (msg.animated) {
                CoreManager.getCore(IIm1v1Core.class).playVoice(chatFriend.id, (Im1v1MsgInfo) msg);
            } else {
                CoreManager.getCore(IIm1v1Core.class).stopPlayVoice(chatFriend.id, (Im1v1MsgInfo) msg);
            }
        }
        notifyDataSetChanged();
    }

    /** Shows the time above a message when it is the first or comes five minutes after the one before. */
    @Override
    public void updateMsgTime(int pos, TextView tvTime, T msg) {
        if (tvTime == null || msg == null) {
            return;
        }
        T previous = pos > 0 ? getMsgInfo(pos - 1) : null;
        boolean show = previous == null || (msg.getTimeStamp() - previous.getTimeStamp()) / 1000 > FIVE_MINUTES;
        tvTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            String time = TimeUtils.getFormatTimeString(msg.getTimeStamp(), "mon月day日 hour:min");
            tvTime.setText(TimeUtils.isSameDay(msg.getTimeStamp(), System.currentTimeMillis()) && time.length() > 7
                    ? time.substring(7) : time);
        }
    }

    /**
     * A welcome line's click sends nothing here, as in BaseChatAdapter.
     */
    @Override
    public void onClickWelcome(T msg, String name) {
    }

    /** The floating window has no room for the block dialog; the full chat screen offers it. */
    @Override
    public void showBlackDialog(long uid) {
        MLog.info(TAG, "showBlackDialog ignored in the mini window, uid=" + uid);
    }

    @Override
    public void updateUnReadDivider(int pos, View unreadDivider, T msg) {
        if (unreadDivider != null) {
            boolean last = mLastUnreadMsg != null && mLastUnreadMsg.equals(msg);
            unreadDivider.setVisibility(last ? View.VISIBLE : View.GONE);
        }
    }

    private MiniChatMsgItem<T> createMsgItem(T msg) {
        MiniChatMsgItem<T> item = MiniChatMsgItemFactory.createMsgItem(context, msg, this,
                new MiniChatMsgItemFactory.MethodItemClickListenerFetcher() {
                    @Override
                    public OnMethodItemClickListener fetchListener(String methodName) {
                        return methodItemClickListenerMap.get(methodName);
                    }

                    @Override
                    public OnChatMsgClickListener fetchMsgListener() {
                        return msgListener;
                    }
                });
        item.setIsShowName(isShowName);
        return item;
    }

    private void sortItems() {
        List<MiniChatMsgItem<T>> items = getItems();
        Collections.sort(items, (a, b) -> Long.compare(timeOf(a), timeOf(b)));
    }

    private static long timeOf(MiniChatMsgItem<?> item) {
        return item == null || item.getMsg() == null ? 0L : item.getMsg().getTimeStamp();
    }
}
