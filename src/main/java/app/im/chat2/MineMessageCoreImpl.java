package app.im.chat2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.DbManager;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.im.model.ImMsgListResult;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImDbReadyClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.userswitch.LoginSwitchInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The "my messages" list: one entry per sender and type (friends, strangers, greetings, system
 * messages), kept in memory, stored through the IM database and shown by the message screens.
 */
public class MineMessageCoreImpl extends CoreBase implements IImMyMessageCore {

    public static final String TAG = "ImMyMessageCoreImpl";

    /**
     * Identifies one entry of the list: sender uid, group id, folder id and message type.
     */
    public static final class MineMessageKey {
        public final long senderUid;
        public final long senderGid;
        public final long senderFid;
        public final MessageType msgType;

        public MineMessageKey(long senderUid, long senderGid, long senderFid, MessageType msgType) {
            this.senderUid = senderUid;
            this.senderGid = senderGid;
            this.senderFid = senderFid;
            this.msgType = msgType == null ? MessageType.None : msgType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MineMessageKey)) {
                return false;
            }
            MineMessageKey other = (MineMessageKey) o;
            return senderUid == other.senderUid && senderGid == other.senderGid
                    && senderFid == other.senderFid && msgType == other.msgType;
        }

        @Override
        public int hashCode() {
            int result = (int) (senderUid ^ (senderUid >>> 32));
            result = 31 * result + (int) (senderGid ^ (senderGid >>> 32));
            result = 31 * result + (int) (senderFid ^ (senderFid >>> 32));
            return 31 * result + msgType.hashCode();
        }

        @Override
        public String toString() {
            return "MineMessageKey{uid=" + senderUid + ", gid=" + senderGid + ", fid=" + senderFid + ", type=" + msgType + "}";
        }
    }

    public final ConcurrentHashMap<MineMessageKey, MyMessageInfo> mineMessageMap = new ConcurrentHashMap<>();
    public final MutableLiveData<Integer> msgCountLiveData = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> withOutSysMsgCountLiveData = new MutableLiveData<>(0);
    public final List<InviteInfo> inviteList = new ArrayList<>();
    public final Map<String, Integer> wapMsgUrlMap = new ConcurrentHashMap<>();
    public volatile int inviteMessageCount;
    public volatile boolean inInviteActivity;

    public MineMessageCoreImpl() {
        CoreManager.addClient(this);
        RxBus.getDefault().register(ImMsgListResult.class)
                .subscribe(new MineMessageConsumer(this), t -> MLog.error(TAG, "one-on-one message update failed", t));
        RxBus.getDefault().register(UnreadMsgCountEvent.class)
                .subscribe(new MineMessageSaveConsumer(this), t -> MLog.error(TAG, "unread count update failed", t));
    }

    /**
     * The list as the consumers fill it: messages read from the database are MessageInfo typed.
     */
    @SuppressWarnings("rawtypes")
    public static Map getMineMessageMap(MineMessageCoreImpl core) {
        return core.mineMessageMap;
    }

    public MineMessageKey makeMessageKey(long senderUid, long senderGid, long senderFid, MessageType msgType) {
        return new MineMessageKey(senderUid, senderGid, senderFid, msgType);
    }

    public IImDbCore getDb() {
        return DbManager.getDb(IImDbCore.class);
    }

    /**
     * Reads the stored list once the logged-in user's IM database is open.
     */
    @CoreClient(coreClientClass = IImDbReadyClient.class)
    public void onImLoginDbReady(String dbName) {
        MLog.info(TAG, "onImLoginDbReady " + dbName);
        initData();
    }

    public void initData() {
        long uid = CoreManager.getAuthCore().getUserId();
        getDb().queryAllMyMessages(uid)
                .subscribe(new MineMessageInitConsumer(this), new QueryAllMineMessageErrorConsumer(this));
    }

    /**
     * A buddy's new one-on-one messages: the entry of that buddy takes the latest text and time,
     * and counts the received ones as unread; it is then stored and the list shown again.
     */
    public void dispatchOneOnOneMsg(ImMsgListResult result) {
        if (result == null || result.messages == null || result.messages.isEmpty() || result.sessionId <= 0) {
            return;
        }
        long buddyUid = result.sessionId;
        MyMessageInfo info = findBuddyEntry(buddyUid);
        if (info == null) {
            info = new MyMessageInfo();
            info.senderUid = buddyUid;
            boolean friend = CoreManager.getCore(IImFriendCore.class).isMyFriend(buddyUid);
            info.msgType = friend ? MessageType.FriendMsg : MessageType.Stranger;
        }
        Im1v1MsgInfo latest = result.messages.get(result.messages.size() - 1);
        info.msgText = latest.msgText;
        info.sendTime = latest.timeStamp;
        info.actionType = latest.actionType;
        long myUid = CoreManager.getAuthCore().getUserId();
        for (Im1v1MsgInfo msg : result.messages) {
            if (msg.sendUid != myUid && msg.readType == 0) {
                info.unReadCount++;
            }
        }
        mineMessageMap.put(makeMessageKey(info.senderUid, info.senderGid, info.senderFid, info.msgType), info);
        requestInsertOrUpdateMineMessage(Collections.singletonList(info));
    }

    /**
     * The buddy's entry takes the unread count that the database reports, and is stored.
     */
    public void updateUnReadCount(UnreadMsgCountEvent event) {
        MyMessageInfo info = findBuddyEntry(event.buddyUid);
        if (info == null || info.unReadCount == event.unreadCount) {
            return;
        }
        info.unReadCount = (int) event.unreadCount;
        requestInsertOrUpdateMineMessage(Collections.singletonList(info));
    }

    private MyMessageInfo findBuddyEntry(long buddyUid) {
        for (MessageType type : new MessageType[]{MessageType.FriendMsg, MessageType.Stranger, MessageType.SayHello}) {
            MyMessageInfo info = mineMessageMap.get(makeMessageKey(buddyUid, 0, 0, type));
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    private List<MyMessageInfo> sortedMessages() {
        List<MyMessageInfo> list = new ArrayList<>(mineMessageMap.values());
        Collections.sort(list, (a, b) -> Long.compare(b.sendTime, a.sendTime));
        return list;
    }

    @Override
    public void clearInviteMessageCount() {
        inviteMessageCount = 0;
    }

    @Override
    public void countMsgList() {
        getDb().countMsgList().subscribe(msgCountLiveData::postValue,
                t -> MLog.error(TAG, "countMsgList failed", t));
    }

    @Override
    public int getInviteMessageCount() {
        return inviteMessageCount;
    }

    @Override
    public LiveData<Integer> getMsgCountLiveData() {
        return msgCountLiveData;
    }

    @Override
    public void setInInviteActivity(boolean inInviteActivity) {
        this.inInviteActivity = inInviteActivity;
    }

    /**
     * Reads the whole list from the database again.
     */
    @Override
    public void requestQueryAllMineMessageList() {
        initData();
    }

    /**
     * Shows the list as it is in memory, newest first, to the message screens: the mini window's
     * and the lists that asked for the whole list (0: the query succeeded).
     */
    @Override
    public void requestQueryAllMineMessageList(int msgtype) {
        notifyCoreClients(IMineMessageClient.class, "onUpdateMiniMessageList", msgtype, sortedMessages());
        notifyCoreClients(IMineMessageClient.class, "onQueryAllMineMessageList", 0, sortedMessages());
        countMsgList();
        countWithOutSysMsg();
    }

    @Override
    public void requestQueryAllMineMessageTipCount() {
        countMsgList();
    }

    @Override
    public void requestInsertOrUpdateMineMessage(List<MyMessageInfo> messageInfoList) {
        if (messageInfoList == null || messageInfoList.isEmpty()) {
            return;
        }
        getDb().batchInsertOrUpdateMineMessage(messageInfoList)
                .subscribe(new BatchInsertRefreshConsumer(this), new BatchInsertErrorConsumer(this));
    }

    @Override
    public void requestBatchDeleteMineMessageByList(List<MyMessageInfo> deleteMsgList) {
        if (deleteMsgList == null || deleteMsgList.isEmpty()) {
            return;
        }
        for (MyMessageInfo info : deleteMsgList) {
            mineMessageMap.remove(makeMessageKey(info.senderUid, info.senderGid, info.senderFid, info.msgType));
        }
        getDb().batchDeleteMineMessageByList(deleteMsgList)
                .subscribe(new BatchDeleteMineMessageConsumer(this), new BatchDeleteErrorConsumer(this));
    }

    @Override
    public void countWithOutSysMsg() {
        getDb().countWithOutSysMsg().subscribe(withOutSysMsgCountLiveData::postValue,
                t -> MLog.error(TAG, "countWithOutSysMsg failed", t));
    }

    @Override
    public LiveData<Integer> getWithOutSysMsgCountLiveData() {
        return withOutSysMsgCountLiveData;
    }

    @Override
    public void requestClearMineMessageUnReadCountById(long currentId) {
        getDb().clearMineMessageUnReadCountById(currentId)
                .subscribe(new MineMessageUnreadConsumer(this), new ClearUnreadErrorConsumer(this));
    }

    @Override
    public void requestDeleteMineMessageById(long id) {
        for (Map.Entry<MineMessageKey, MyMessageInfo> entry : mineMessageMap.entrySet()) {
            if (entry.getValue().id == id) {
                mineMessageMap.remove(entry.getKey());
            }
        }
        getDb().deleteMineMessageById(id)
                .subscribe(new MineMessageDeleteConsumer(this, id), new DeleteMineMessageErrorConsumer(this, id));
    }

    @Override
    public void requestDeleteMineMessageBySenderUid(long senderUid) {
        for (MineMessageKey key : mineMessageMap.keySet()) {
            if (key.senderUid == senderUid) {
                mineMessageMap.remove(key);
            }
        }
        getDb().deleteMineMessageBySenderId(senderUid)
                .subscribe(new ClearMineMessageConsumer(this), new ClearMineMessageErrorConsumer(this));
    }

    @Override
    public void requestDeleteMineMessageByGroup(long groupId, long folderId) {
        for (MyMessageInfo info : mineMessageMap.values()) {
            if (info.senderGid == groupId && info.senderFid == folderId) {
                requestDeleteMineMessageById(info.id);
            }
        }
    }

    @Override
    public List<InviteInfo> getInviteList() {
        return inviteList;
    }

    /**
     * Unread messages from friends.
     */
    @Override
    public int getFriendMsgCount() {
        int count = 0;
        for (MyMessageInfo info : mineMessageMap.values()) {
            if (info.msgType == MessageType.FriendMsg) {
                count += info.unReadCount;
            }
        }
        return count;
    }

    /**
     * The message type that a stored type number stands for; None for an unknown number.
     */
    @Override
    public MessageType resolve1v1MsgType(int sysMsgType) {
        MessageType[] types = MessageType.values();
        return sysMsgType >= 0 && sysMsgType < types.length ? types[sysMsgType] : MessageType.None;
    }

    /**
     * Buddies (friends, strangers and greeters) whose entry has unread messages.
     */
    @Override
    public LinkedList<Long> getMsgUnReadFriendIds() {
        LinkedList<Long> ids = new LinkedList<>();
        for (MyMessageInfo info : sortedMessages()) {
            boolean buddy = info.msgType == MessageType.FriendMsg || info.msgType == MessageType.Stranger
                    || info.msgType == MessageType.SayHello;
            if (buddy && info.unReadCount > 0 && !ids.contains(info.senderUid)) {
                ids.add(info.senderUid);
            }
        }
        return ids;
    }

    /**
     * The safety level of a link in a message: 0 when it has not been rated, 1 for a warning and 2
     * for a forbidden site.
     */
    @Override
    public int getWapMsgUrl(String strToMobService) {
        Integer level = wapMsgUrlMap.get(strToMobService);
        return level == null ? 0 : level;
    }

    @Override
    public Map<String, Integer> getWapMsgUrl() {
        return wapMsgUrlMap;
    }

    /**
     * Links are rated by the server's link check, which is not reachable here: the link keeps
     * level 0 (not rated).
     */
    @Override
    public void requestWapMsgUrl(String strToMobService) {
        MLog.info(TAG, "requestWapMsgUrl: no link check available for " + strToMobService);
    }

    /**
     * New-user recommendations count as invitations until the invite screen is open.
     */
    @Override
    public void getNewUserRecommendList(List<LoginSwitchInfo.NewUserRecommend> newUserRecommendList) {
        if (!inInviteActivity) {
            inviteMessageCount = inviteList.size() + (newUserRecommendList == null ? 0 : newUserRecommendList.size());
        }
    }

    @Override
    public ConcurrentHashMap<MineMessageKey, MyMessageInfo> getMineMessageLinkedHashMap() {
        return mineMessageMap;
    }

    /**
     * Senders whose user info is not cached yet.
     */
    @Override
    public List<Long> checkUidIsNotInFriendCache(List<MyMessageInfo> myMessageInfoList) {
        List<Long> uids = new ArrayList<>();
        if (myMessageInfoList == null) {
            return uids;
        }
        IImFriendCore friendCore = CoreManager.getCore(IImFriendCore.class);
        for (MyMessageInfo info : myMessageInfoList) {
            if (info.senderUid > 0 && !uids.contains(info.senderUid)
                    && friendCore.getUserInfo(info.senderUid, false) == null) {
                uids.add(info.senderUid);
            }
        }
        return uids;
    }

    /**
     * Stores entries of a loaded page without reading the list again.
     */
    @Override
    public void appendMsgPageList(List<MyMessageInfo> retryList) {
        if (retryList == null || retryList.isEmpty()) {
            return;
        }
        getDb().batchInsertOrUpdateMineMessage(retryList)
                .subscribe(new BatchInsertResultConsumer(this), new MineMessageInsertErrorConsumer(this));
    }

    @Override
    public String subString(String s, int start, int end) {
        if (s == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, s.length()));
        return s.substring(from, Math.max(from, Math.min(end, s.length())));
    }
}
