/*
 * Adapts a MessageListInfo record into a row in the conversation list. The getters read the
 * record's fields to build the title, preview text, send-time label, unread count and pin time.
 * onLongClick turns the set from getActions into a menu by mapping each Action to one of three
 * static MenuItems, whose titles and listeners are rewritten on every lookup. Pin and delete
 * clicks go to IMessageCore, keyed by entityId and msgType, while read-state changes go through
 * the subclass's setUnreadCount.
 */
package com.yy.mobile.ui.message.items;

import android.content.Context;
import android.os.Vibrator;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.MenuItem;
import com.garvato.business.message.MessageListInfo;
import com.garvato.business.message.IMessageCore;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * 普通会话
 */
public abstract class AbsCommonMsg implements ICommonMsg {

    /**
     * Maximum length passed to getLimitString when the sender name is put in front of the preview
     * text.
     */
    static final int USER_NAME_LIMIT = 10;
    /** 标记已读 */
    private static MenuItem markReadItem;
    /** 置顶聊天 */
    private static MenuItem setTopItem;
    /** 删除聊天 */
    private static MenuItem delItem;

    /**
     * Created lazily and replaced whenever onLongClick gets a different Context, so the dialog
     * belongs to the calling screen.
     */
    private DialogManager mDialogManager;
    private Vibrator vibrator;
    /**
     * Backing record that every getter and menu action reads, so it must be non-null.
     */
    protected MessageListInfo mMsgInfo;

    public AbsCommonMsg(MessageListInfo msgInfo) {
        // The three menu items are static and shared by all instances, so each constructor
        // replaces them. getButtonItem overwrites the mark-read and set-top titles and listeners
        // before returning an item, so the titles and empty listeners set here are not what those
        // items show.
        markReadItem = new MenuItem("标为未读", new MenuItem.OnItemClickListener() {
            @Override
            public void onClick() {
            }
        });
        setTopItem = new MenuItem("置顶聊天", new MenuItem.OnItemClickListener() {
            @Override
            public void onClick() {
            }
        });
        delItem = new MenuItem("删除该聊天", new MenuItem.OnItemClickListener() {
            @Override
            public void onClick() {
            }
        });
        mMsgInfo = msgInfo;
    }

    @Override
    public String getTitle() {
        return mMsgInfo.entityName;
    }

    @Override
    public String getMsgText() {
        String msgText;
        // An empty message shows getPlaceholderMsg, which is empty here. A message without a
        // sender name is shown as it is. Otherwise the name, cut to USER_NAME_LIMIT, is joined to
        // the message with a full-width colon.
        if (StringUtils.isNullOrEmpty(mMsgInfo.msg)) {
            msgText = getPlaceholderMsg();
        } else if (StringUtils.isNullOrEmpty(mMsgInfo.msgUserName)) {
            msgText = mMsgInfo.msg;
        } else {
            msgText = String.format("%s：%s", getMsgUserName(USER_NAME_LIMIT), mMsgInfo.msg);
        }
        // The unread count is prepended only in free-disturb mode; for example, 3 unread and
        // preview "hi" become "[3条]hi". isFreeDisturbing returns false here, so only an overriding
        // subclass gets the prefix.
        if (isFreeDisturbing() && mMsgInfo.unreadCount > 0) {
            msgText = String.format("[%d条]%s", mMsgInfo.unreadCount, msgText);
        }
        return msgText;
    }

    @Override
    public boolean isFreeDisturbing() {
        return false;
    }

    @Override
    public int getUnreadCount() {
        return mMsgInfo.unreadCount;
    }

    @Override
    public long getSenderTime() {
        return mMsgInfo.sendTime;
    }

    @Override
    public long getOnTopTime() {
        return mMsgInfo.onTopTime;
    }

    /**
     * Any positive onTopTime counts as pinned, and zero or a negative value means not pinned.
     */
    private boolean isTop() {
        return getOnTopTime() > 0;
    }

    public String getPlaceholderMsg() {
        return "";
    }

    @Override
    public String getSendTimeStr() {
        // A send time of 0 gives an empty label instead of a formatted time.
        return getSenderTime() == 0 ? "" : TimeUtils.getSenderTime(getSenderTime());
    }

    public String getMsgUserName(int limit) {
        return StringUtils.getLimitString(mMsgInfo.msgUserName, limit);
    }

    @Override
    public long getId() {
        return mMsgInfo.entityId;
    }

    @Override
    public Set<Action> getActions() {
        return EnumSet.of(Action.DEL_RECORD);
    }

    @Override
    public void onLongClick(Context context) {
        // EnumSet iterates in the enum's declaration order, so the menu order does not depend on
        // how getActions built the set.
        List<MenuItem> btList = new ArrayList<MenuItem>(getActions().size());
        for (Action action : getActions()) {
            btList.add(getButtonItem(action));
        }
        // The Vibrator is looked up from the first Context and reused, then vibrates for 25 ms
        // before the menu shows.
        if (vibrator == null)
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(25);
        getDialogManager(context).showListViewMenu(btList);
    }

    private DialogManager getDialogManager(Context context) {
        if (mDialogManager == null || mDialogManager.getContext() != context) {
            mDialogManager = new DialogManager(context);
        }
        return mDialogManager;
    }

    private MenuItem getButtonItem(Action action) {
        if (action != null) {
            // The unread count decides both the title and the toggle. Above zero, the item offers
            // "mark read" and a click sets the count to 0. At zero, it offers "mark unread" and a
            // click sets it to 1. The listener re-reads the count when clicked.
            if (action == Action.MARK_READ_STATE) {
                markReadItem.setTitle(getUnreadCount() > 0 ? "标记为已读" : "标记为未读");
                markReadItem.setOnClickListener(new MenuItem.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        int unreadCount = getUnreadCount() > 0 ? 0 : 1;
                        setUnreadCount(unreadCount);
                    }
                });
                return markReadItem;
            } else if (action == Action.SET_TOP_RECORD) {
                // isTop is checked for the title and again at click time, so a click cancels the
                // pin if the record is pinned at that moment and sets it otherwise.
                setTopItem.setTitle(isTop() ? "取消置顶" : "置顶聊天");
                setTopItem.setOnClickListener(new MenuItem.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        if (isTop()) {
                            // 需要取消置顶
                            CoreManager.getCore(IMessageCore.class).cancelMsgTop(mMsgInfo.entityId, mMsgInfo.msgType);
                        } else {
                            // 需要置顶
                            CoreManager.getCore(IMessageCore.class).setMsgTop(mMsgInfo.entityId, mMsgInfo.msgType);
                        }
                    }
                });
                return setTopItem;
            } else {
                // Every non-null action other than MARK_READ_STATE and SET_TOP_RECORD ends here
                // and deletes the conversation.
                delItem.setOnClickListener(new MenuItem.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        CoreManager.getCore(IMessageCore.class).deleteMsg(mMsgInfo.entityId, mMsgInfo.msgType);
                    }
                });
                return delItem;
            }
        }
        // A null action is logged and still returns delItem, carrying whatever listener it was
        // last given.
        MLog.error("getButtonItem", "action null");
        return delItem;
    }

    /**
     * Called by the mark-read item with 0 or 1; subclasses decide how the new count is stored.
     */
    protected abstract void setUnreadCount(int unreadCount);
}
