/*
 * Keeps the signed-in account's private messages in step with the server and the local database.
 * Outgoing calls build PrivateMsgProtocol requests and send them. Replies come back through
 * onReceive and errors through onError; both dispatch on the protocol's min type to handlers that
 * update the database and notify IPrivateMsgClient listeners. Sending a message first saves it
 * locally and parks it in mPublishingMsgs under its database id; it is finished when the publish
 * reply or a timeout removes it. Syncing runs page by page from the mMaxMsgSeqId cursor, and
 * profile and broadcast triggers are coalesced through delayed main-thread tasks.
 */
package com.garvato.business.privatemsg;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.mobile.util.valid.BlankUtil;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.garvato.business.ent.EntError;
import com.garvato.business.ent.EntTimeoutError;
import com.garvato.business.ent.IEntClient;
import com.garvato.business.ent.protos.EntProtocol;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.privatemsg.PrivateMsgDbImpl.PrivateMsgDbCallback;
import com.garvato.business.privatemsg.PrivateMsgProtocol.BlockUserReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.BlockUserRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.BroadcastRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.EmptyRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.IgnoredPrivateMsgReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.MasterSwitchReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.MasterSwitchRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.PrivateMsgModule;
import com.garvato.business.privatemsg.PrivateMsgProtocol.PublishPrivateMsgReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.PublishPrivateMsgRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.QueryBlockReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.QueryBlockRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.QueryMasterSwitchReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.QueryMasterSwitchRsp;
import com.garvato.business.privatemsg.PrivateMsgProtocol.SynchronousPrivateMsgReq;
import com.garvato.business.privatemsg.PrivateMsgProtocol.SynchronousPrivateMsgRsp;
import com.garvato.business.shenqu.ShenquPreconditions;
import com.garvato.business.shenqu.alertmonitor.AlertEvent;
import com.garvato.business.shenqu.alertmonitor.FuncAlertEvent;
import com.garvato.business.shenqu.alertmonitor.ProtocolAlertEvent;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.db.DbHub;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateMsgCoreImpl extends CoreBase implements IPrivateMsgCore {

    private static final String TAG = PrivateMsgCoreImpl.class.getSimpleName();
    /**
     * Page size sent as count in every sync request, both first pages and follow-up pages.
     */
    private static final int SYNCHRONOUS_COUNT = 100;
    /**
     * Sequence cursor sent as seqId by a fresh sync. It is set from the database via
     * onQueryMaxMsgSeqid and advanced after a sync page whose fromUid is 0. It stays 0 until one
     * of those happens, so an earlier sync starts from seq 0.
     */
    private long mMaxMsgSeqId;

    private PrivateMsgDb mPrivateMsgDb;

    /**
     * In-memory copy of the account's master switch. It is changed only through saveMasterSwitch,
     * which also writes it to the per-account preference the constructor restores it from.
     */
    private boolean mMasterSwitchOpen;

    /**
     * Created lazily and reused, so removeCallbacks can find and drop the pending instance before
     * it is posted again.
     */
    private ProfileSyncTask mProfileSyncTask;
    /**
     * Reused across broadcasts for the same reason as mProfileSyncTask: the pending instance must
     * be the one removed before reposting.
     */
    private SynchronousTask mBroadcastSyncTask;

    /**
     * Messages awaiting a publish reply, keyed by their database id. The same id is sent as
     * localId and is read back from the reply or from the timed-out request.
     */
    private Map<Integer, PrivateMsgInfo> mPublishingMsgs = new HashMap<Integer, PrivateMsgInfo>();

    /**
     * Bound to the main looper, so the delayed sync tasks run on the main thread.
     */
    private Handler mHandler;

    public PrivateMsgCoreImpl() {
        MLog.info(this, "PrivateMsgCoreImpl");
        CoreManager.register(this);
        PrivateMsgProtocol.register();
        mPublishingMsgs = new HashMap<>();
        mHandler = new Handler(Looper.getMainLooper());
        mPrivateMsgDb = DbHub.getDao(PrivateMsgDb.class);
        // Defaults to open when the account has never stored the switch.
        mMasterSwitchOpen = AccountPref.instance(CoreManager.getAccountInfo().getUserId()).getBoolean("master_private_msg_switch", true);
    }

    @Override
    public boolean isMasterSwitchOpen() {
        return mMasterSwitchOpen;
    }

    /**
     * Writes to memory and to the per-account preference under the same key the constructor reads.
     */
    private void saveMasterSwitch(boolean isOpen) {
        MLog.verbose(TAG, "savePrivateMsgSwitch isOpen = " + isOpen);
        mMasterSwitchOpen = isOpen;
        AccountPref.instance(CoreManager.getAccountInfo().getUserId()).putBoolean("master_private_msg_switch", isOpen);
    }

    /**
     * 同步私信，PROFILE 标签的同步会延迟执行
     */
    public void synchronousPrivateMsg(SynchronousTag tag) {
        MLog.info(this, "synchronousPrivateMsg");
        // A PROFILE sync is debounced. Any pending profile task is cancelled and reposted with the
        // time left of a 5 s window since the last run, so repeated calls inside the window
        // collapse into one request. Example: a run marked at uptime 100000 ms and a call at
        // 102000 ms give a 3000 ms delay. Before any run the start time is 0, so the delay is 0
        // once uptime passes 5000 ms.
        if (tag != null && tag == SynchronousTag.PROFILE) {
            if (mProfileSyncTask == null) {
                mProfileSyncTask = new ProfileSyncTask(new DelayTimer(5000L));
            }
            mHandler.removeCallbacks(mProfileSyncTask);
            long delayMs = mProfileSyncTask.delayTimer.getRemainingDelay();
            MLog.verbose(TAG, "synchronousPrivateMsg tag = " + tag + ", delay = " + delayMs);
            mHandler.postDelayed(mProfileSyncTask, delayMs);
        } else {
            // Every other tag syncs at once from the stored cursor. The tag must not be null here,
            // because its name is put into the request extras.
            synchronousPrivateMsgFromUid(tag, 0);
        }
    }

    // 开始同步私信
    @Override
    public void synchronousPrivateMsgFromUid(SynchronousTag tag, long fromUid) {
        MLog.info(this, "synchronousPrivateMsgFromUid uid = " + fromUid + ", mMaxMsgSeqId = " + mMaxMsgSeqId);
        // Asks for up to 100 messages after mMaxMsgSeqId. Callers outside the paging loop pass
        // fromUid 0; the reply handler reads a nonzero fromUid in the reply as more pages to
        // fetch.
        SynchronousPrivateMsgReq req = new SynchronousPrivateMsgReq();
        req.count = Uint32.toUInt(SYNCHRONOUS_COUNT);
        req.seqId = new Uint64(mMaxMsgSeqId);
        req.fromUid = new Uint64(fromUid);
        req.extras.put("tag", tag.name());
        // The reply arrives in onReceive as SynchronousPrivateMsgRsp; any error arrives in onError
        // and raises a sync alert.
        sendRequest(req);
    }

    /**
     * 向服务器请求发送私信，本地先存储数据库（状态为发送中），然后发送私信内容给服务器
     */
    @Override
    public PrivateMsgInfo publishPrivateMsg(long toUid, String text) {
        MLog.info(this, "publishPrivateMsg toUid = " + toUid + ", msgText = " + text);
        final PrivateMsgInfo msg = new PrivateMsgInfo();
        msg.fromUid = CoreManager.getAccountInfo().getUserId();
        msg.toUid = toUid;
        msg.msgText = text;
        msg.privateMsgType = PrivateMsgInfo.PrivateMsgType.PRIVATE_MSG;
        // isSend 1 marks an outgoing message, and readStatus 1 keeps it out of the unread count.
        // sendStatus 2 means sending; updateSendingPrivateMsg later sets 1 when the server accepts
        // it or 0 when it fails.
        msg.isSend = 1;
        msg.mTime = System.currentTimeMillis();
        msg.msgStatus = 0;
        msg.readStatus = 1;
        msg.sendStatus = 2;
        msg.errorCode = PrivateMsgInfo.ErrorCode.SUCCESS;
        msg.conversation_id = PrivateMsgInfo.buildConversationId(msg.fromUid, msg.toUid);
        // tempId joins creation time and recipient; for example, mTime 1000 and toUid 42 give
        // "1000:42".
        msg.tempId = String.valueOf(msg.mTime) + ":" + msg.toUid;
        // The save is asynchronous, so the caller gets msg back before the database callback runs.
        // The request is sent only after a successful save, using the saved record's id as
        // localId.
        mPrivateMsgDb.savePrivateMsg(msg, null, new PrivateMsgDbCallback<PrivateMsgInfo>() {
            @Override
            public void onResult(boolean success, PrivateMsgInfo data) {
                MLog.verbose(TAG, "publishPrivateMsg onCallback success = " + success + ", privateMsgInfo = " + data);
                if (!success) {
                    notifyClients(IPrivateMsgClient.class, "onPublishPrivateMsg", false, "存储私信出错", data);
                } else {
                    // Registered before sending so the reply or a timeout can find it by localId.
                    // A storage failure never reaches the server and is reported to clients with
                    // false.
                    mPublishingMsgs.put(data.id, data);
                    PublishPrivateMsgReq req = new PublishPrivateMsgReq();
                    req.localId = new Uint32(data.id);
                    req.toUid = new Uint64(data.toUid);
                    req.msgText = data.msgText;
                    sendRequest(req);
                }
            }
        });
        return msg;
    }

    /**
     * 查询未读私信未和最后一条私信内容，结果从数据库通知给client
     */
    public void queryUnreadPrivateMsgCountAndLatestPrivateMsg() {
        MLog.verbose(TAG, "queryUnreadPrivateMsgCountAndLatestPrivateMsg");
        // With a null callback, the result reaches clients only through the database layer's own
        // notifications.
        mPrivateMsgDb.queryUnreadCountAndLatest(null);
    }

    /**
     * 开始更新某人是否屏蔽私信
     */
    @Override
    public void blockUser(long blockUid, boolean isBlock) {
        MLog.info(TAG, "blockUser uid = " + blockUid + " isBlock = " + isBlock);
        BlockUserReq req = new BlockUserReq();
        req.uid = new Uint64(blockUid);
        // Protocol encoding: 1 blocks and 2 unblocks. The block reply reports the state through
        // open == 1.
        req.block = isBlock ? Uint32.toUInt(1) : Uint32.toUInt(2);
        sendRequest(req);
    }

    /**
     * 开始查询某人是否屏蔽私信
     */
    @Override
    public void queryIsBlockUser(long uid) {
        MLog.info(TAG, "queryIsBlockUser uid = " + uid);
        QueryBlockReq req = new QueryBlockReq();
        req.queryUid = new Uint64(uid);
        sendRequest(req);
    }

    /**
     * 修改主开关
     */
    @Override
    public void updatePrivateMsgSwitch(boolean isOpen) {
        MLog.info(TAG, "updatePrivateMsgSwitch open = " + isOpen);
        MasterSwitchReq req = new MasterSwitchReq();
        // Same encoding: 1 opens the switch and 2 closes it. The local switch changes only when
        // the reply reports success.
        req.open = isOpen ? Uint32.toUInt(1) : Uint32.toUInt(2);
        sendRequest(req);
    }

    /**
     * 查询某人的私信主开关
     */
    @Override
    public void queryPrivateMsgSwitch(long uid) {
        MLog.info(TAG, "queryPrivateMsgSwitch uid = " + uid);
        QueryMasterSwitchReq req = new QueryMasterSwitchReq();
        req.queryUid = new Uint64(uid);
        sendRequest(req);
    }

    /**
     * 查询某会话的所有私信数据，从数据库更新到client
     */
    @Override
    public void queryAllPrivateMsgByConversationId(String conversationId) {
        MLog.info(TAG, "queryAllPrivateMsgByConversationId conversationId = " + conversationId);
        mPrivateMsgDb.queryAllByConversationId(conversationId);
    }

    /**
     * 从数据库中查询会话快照列表
     */
    @Override
    public void queryPrivateMsgConversationSnapshotList() {
        MLog.info(TAG, "queryPrivateMsgConversationSnapshotList");
        mPrivateMsgDb.querySnapshotList();
    }

    @Override
    public void updateReadByConversationId(String conversationId) {
        MLog.info(TAG, "updateReadByConversationId conversationId = " + conversationId);
        mPrivateMsgDb.updateReadByConversationId(conversationId);
    }

    /**
     * @see {@link IPrivateMsgDbClient#onUpdateReadedByConversationId(boolean, String)}
     */
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onUpdateReadedByConversationId(boolean success, String conversationId) {
        // Marking messages as read refreshes the unread summary without setting a new send time.
        // The delete callbacks below pass true instead.
        if (success) {
            updateUnreadCountToDb(false);
        }
    }

    /**
     * @see {@link IPrivateMsgDbClient#onDeletePrivateMsg(boolean, int)}
     */
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onDeletePrivateMsg(boolean success, int id) {
        // Each successful delete path refreshes the unread summary and stamps it with the current
        // time.
        if (success) {
            updateUnreadCountToDb(true);
        }
    }


    /**
     * @see {@link IPrivateMsgDbClient#onBatchDeletePrivateMsg(boolean, List)}
     */
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onBatchDeletePrivateMsg(boolean success, List<PrivateMsgInfo> privateMsgInfoList) {
        if (success) {
            updateUnreadCountToDb(true);
        }
    }

    /**
     * @see {@link IPrivateMsgDbClient#onDeletePrivateMsgByConversationId(boolean, String)}
     */
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onDeletePrivateMsgByConversationId(boolean success, String conversationId) {
        if (success) {
            updateUnreadCountToDb(true);
        }
    }

    /**
     * @see {@link IPrivateMsgDbClient#onCleanPrivateMsg(boolean)}
     */
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onCleanPrivateMsg(boolean success) {
        if (success) {
            updateUnreadCountToDb(true);
        }
    }

    @Override
    public void cleanPrivateMsg() {
        // Completion arrives through onCleanPrivateMsg, which refreshes the unread summary.
        mPrivateMsgDb.cleanPrivateMsg();
    }

    @Override
    public void batchDeletePrivateMsg(List<PrivateMsgInfo> privateMsgInfos) {
        // Completion arrives through onBatchDeletePrivateMsg, which refreshes the unread summary.
        mPrivateMsgDb.batchDeletePrivateMsg(privateMsgInfos);
    }

    @Override
    public void queryLatestPrivateMsgFromRemote() {
        // The SYNCHRONOUS tag bypasses the profile debounce, so the request goes out at once.
        synchronousPrivateMsg(SynchronousTag.SYNCHRONOUS);
    }

    /**
     * 根据私信id删除一条私信
     */
    @Override
    public void deletePrivateMsg(int id) {
        MLog.info(TAG, "deletePrivateMsg id = " + id);
        // The result arrives through onDeletePrivateMsg.
        mPrivateMsgDb.deleteById(id);
    }

    /**
     * 根据私信对话id删除所有私信内容
     */
    @Override
    public void deletePrivateMsgByConversationId(String conversationId) {
        MLog.info(TAG, "deletePrivateMsgByConversationId id = " + conversationId);
        mPrivateMsgDb.deleteByConversationId(conversationId);
    }

    @Override
    public PrivateMsgInfo insertInfoMsg(String conversationId, String text, boolean ignoreLastData) {
        MLog.info(TAG, "insertInfoMsg id = " + conversationId + ", info = " + text + ", egnoreIfSameWithLatest = " + ignoreLastData);
        // Info messages carry no sender or recipient and are only stored, never sent. tempId uses
        // the type in place of a recipient, and ignoreLastData is passed to the database save
        // unchanged.
        PrivateMsgInfo msg = new PrivateMsgInfo();
        msg.msgText = text;
        msg.privateMsgType = PrivateMsgInfo.PrivateMsgType.INFO_MSG;
        msg.readStatus = 1;
        msg.msgStatus = 0;
        msg.mTime = System.currentTimeMillis();
        msg.conversation_id = conversationId;
        msg.tempId = String.valueOf(msg.mTime) + ":" + msg.privateMsgType;
        msg.errorCode = PrivateMsgInfo.ErrorCode.SUCCESS;
        mPrivateMsgDb.saveInfoMsg(conversationId, msg, ignoreLastData);
        return msg;
    }

    @Override
    public PrivateMsgInfo republishPrivateMsg(PrivateMsgInfo info) {
        MLog.info(this, "publishPrivateMsg msg = " + info);
        // Only an outgoing PRIVATE_MSG with both uids set and msgStatus 0 can be resent. Anything
        // else, including null, returns null without touching the database.
        if (info == null
                || info.fromUid == 0
                || info.toUid == 0
                || info.privateMsgType != PrivateMsgInfo.PrivateMsgType.PRIVATE_MSG
                || info.msgStatus != 0
                || info.isSend != 1) {
            return null;
        }
        info.sendStatus = 2;
        info.tempId = String.valueOf(info.mTime) + ":" + info.toUid;
        // isResend makes the final callback in updateSendingPrivateMsg fire onRePublishPrivateMsg
        // instead of onPublishPrivateMsg. tempId is rebuilt from the original mTime, so it equals
        // the first attempt's value.
        info.isResend = true;
        mPrivateMsgDb.savePrivateMsg(info, null, new PrivateMsgDbCallback<PrivateMsgInfo>() {
            @Override
            public void onResult(boolean success, PrivateMsgInfo data) {
                MLog.verbose(TAG, "rePublicPrivateMsg onCallback success = " + success + ", privateMsgInfo = " + data);
                if (!success) {
                    notifyClients(IPrivateMsgClient.class, "onRePublishPrivateMsg", false, "存储私信出错", data);
                } else {
                    // Same flow as a first publish: tracked by id, then sent.
                    mPublishingMsgs.put(data.id, data);
                    PublishPrivateMsgReq req = new PublishPrivateMsgReq();
                    req.localId = new Uint32(data.id);
                    req.toUid = new Uint64(data.toUid);
                    req.msgText = data.msgText;
                    sendRequest(req);
                }
            }
        });
        return info;
    }

    /**
     * 收到消息
     */
    @CoreClient(coreClientClass = IEntClient.class)
    public void onReceive(EntProtocol entProtocol) {
        // Only the private-message module is handled; other max types are ignored. Each min type
        // is cast to its own response class, so any new response type needs its own branch here.
        if (entProtocol.getMaxType().equals(PrivateMsgModule.TYPE)) {
            MLog.info(TAG, "onReceive() entProtocol.getMaxType =  " + entProtocol.getMaxType().intValue() + ", entProtocol.getMinType" + entProtocol.getMinType().intValue());
            Uint32 minType = entProtocol.getMinType();
            if (minType.equals(BroadcastRsp.TYPE)) { // 私信广播，触发同步
                handlePrivateMsgBroadcast((BroadcastRsp) entProtocol);
            } else if (minType.equals(SynchronousPrivateMsgRsp.TYPE)) {  // 同步私信
                handleSynchronousPrivateMsgRsp((SynchronousPrivateMsgRsp) entProtocol);
            } else if (minType.equals(EmptyRsp.TYPE)) {
                handleEmptyResponse((EmptyRsp) entProtocol);
            } else if (minType.equals(PublishPrivateMsgRsp.TYPE)) { // 发布私信
                handlePublishPrivateMsgResult((PublishPrivateMsgRsp) entProtocol);
            } else if (minType.equals(BlockUserRsp.TYPE)) { // 屏蔽私信
                handleBlockSwitchResult((BlockUserRsp) entProtocol);
            } else if (minType.equals(MasterSwitchRsp.TYPE)) { // 主开关
                handleMasterBlockSwitchResult((MasterSwitchRsp) entProtocol);
            } else if (minType.equals(QueryBlockRsp.TYPE)) { // 查询是否屏蔽私信
                handleQueryBlockSwitchResult((QueryBlockRsp) entProtocol);
            } else if (minType.equals(QueryMasterSwitchRsp.TYPE)) { // 查询私信主开关
                handleQueryMasterSwitchResult((QueryMasterSwitchRsp) entProtocol);
            }
        }
    }


    /**
     * 收到错误，例如超时 错误等
     */
    @CoreClient(coreClientClass = IEntClient.class)
    public void onError(EntProtocol entProtocol, EntError entError) {
        // Errors are matched against request min types, so the casts target request classes. A
        // sync request raises an alert for any error; the other requests react only to
        // EntTimeoutError, and errors for IgnoredPrivateMsgReq are dropped.
        if (entProtocol.getMaxType().equals(PrivateMsgModule.TYPE)) {
            Uint32 minType = entProtocol.getMinType();
            MLog.info(TAG, "[UGC][onError] entProtocol.minType = " + minType.intValue() + ", entError = " + entError);
            if (minType.equals(SynchronousPrivateMsgReq.TYPE)) {
                SynchronousPrivateMsgReq req = (SynchronousPrivateMsgReq) entProtocol;
                sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                        AlertEvent.AlertEventErrorType.SYNC_PM_FAIL, null, entProtocol.getMaxType().intValue(), entProtocol.getMinType().intValue(), "req.fromuid = " + req.fromUid.longValue() + ", req.seqid = " + req.seqId.longValue() + ", entError = " + entError.getClass(), null, true);
            } else if (minType.equals(IgnoredPrivateMsgReq.TYPE)) {
                // 不处理
            } else if (minType.equals(PublishPrivateMsgReq.TYPE)) {

                PublishPrivateMsgReq req = (PublishPrivateMsgReq) entProtocol;
                if (entError instanceof EntTimeoutError) {
                    sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                            AlertEvent.AlertEventErrorType.SEND_PM_FAIL, null, entProtocol.getMaxType().intValue(), entProtocol.getMinType().intValue(), ", req.touid = " + req.toUid.longValue() + ", entError = " + entError.getClass(), null, true);
                    // A timed-out publish is finished as failed with the timeout text. The null
                    // reply selects the no-reply branch in updateSendingPrivateMsg.
                    updateSendingPrivateMsg(req.localId.intValue(), null, "发送超时");
                }
            } else if (minType.equals(BlockUserReq.TYPE)) {
                BlockUserReq req = (BlockUserReq) entProtocol;
                if (entError instanceof EntTimeoutError) {
                    sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                            AlertEvent.AlertEventErrorType.PM_BLOCK_SOMEONE_FAIL, null, entProtocol.getMaxType().intValue(), entProtocol.getMinType().intValue(), ", req.blockUid = " + req.uid.longValue() + ", entError = " + entError.getClass(), null, true);
                    // Clients get false together with the requested uid and the raw block value, 1
                    // or 2.
                    notifyClients(IPrivateMsgClient.class, "onUpdateBlockSwitch", false, req.uid.longValue(), req.block.intValue());
                }
            } else if (minType.equals(MasterSwitchReq.TYPE)) {
                MasterSwitchReq req = (MasterSwitchReq) entProtocol;
                if (entError instanceof EntTimeoutError) {
                    sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                            AlertEvent.AlertEventErrorType.PM_UPDATE_SWITCH_FAIL, null, entProtocol.getMaxType().intValue(), entProtocol.getMinType().intValue(), ", req.open = " + req.open.intValue() + ", entError = " + entError.getClass(), null, true);
                    // Reports the raw requested value, 1 or 2, where the success path reports a
                    // boolean.
                    notifyClients(IPrivateMsgClient.class, "onUpdateMasterBlockSwitch", false, req.open.intValue());
                }
            } else if (minType.equals(QueryBlockReq.TYPE)) {
                QueryBlockReq req = (QueryBlockReq) entProtocol;
                if (entError instanceof EntTimeoutError) {
                    sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                            AlertEvent.AlertEventErrorType.PM_QUERY_BLOCK_FAIL, null, entProtocol.getMaxType().intValue(), entProtocol.getMinType().intValue(), ", req.queryUid = " + req.queryUid.longValue() + ", entError = " + entError.getClass(), null, true);
                    // No state is known after a timeout, so false is reported as the block state.
                    notifyClients(IPrivateMsgClient.class, "onQueryBlockSwitch", false, req.queryUid.longValue(), false);
                }
            } else if (minType.equals(QueryMasterSwitchReq.TYPE)) {
                QueryMasterSwitchReq req = (QueryMasterSwitchReq) entProtocol;
                if (entError instanceof EntTimeoutError) {
                    sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                            AlertEvent.AlertEventErrorType.PM_QUERY_MASTER_BLOCK_FAIL, null, entProtocol.getMaxType().intValue(), entProtocol.getMinType().intValue(), ", req.queryUid = " + req.queryUid.longValue() + ", entError = " + entError.getClass(), null, true);
                    // No state is known after a timeout, so false is reported as the switch state.
                    notifyClients(IPrivateMsgClient.class, "onQueryPrivateMsgSwitch", false, req.queryUid.longValue(), false);
                }
            }
        }
    }

    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onQueryMaxMsgSeqid(boolean success, long seqId) {
        MLog.info(this, "onQueryMaxMsgSeqid success = " + success + ", maxSeqId = " + seqId);
        if (success) {
            // A failed query leaves the cursor unchanged.
            mMaxMsgSeqId = seqId;
        }
    }

    private void handleQueryBlockSwitchResult(QueryBlockRsp rsp) {
        MLog.info(TAG, "handleQueryBlockSwitchResult rsp.result = " + rsp.result.intValue() + ", rsp.queryUid = " + rsp.queryUid.longValue()
                + ", rsp.isOpen = " + rsp.isOpen);
        // Result 0 means success. Otherwise clients still receive the server's isOpen value, with
        // the success flag false.
        if (rsp.result.intValue() == 0) {
            notifyClients(IPrivateMsgClient.class, "onQueryBlockSwitch", true, rsp.queryUid.longValue(), rsp.isOpen);
        } else {
            notifyClients(IPrivateMsgClient.class, "onQueryBlockSwitch", false, rsp.queryUid.longValue(), rsp.isOpen);
        }
    }

    private void handleQueryMasterSwitchResult(QueryMasterSwitchRsp rsp) {
        MLog.info(TAG, "handleQueryMasterSwitchResult rsp.result = " + rsp.result.intValue() + ", rsp.queryUid = " + rsp.queryUid.longValue()
                + ", rsp.isOpen = " + rsp.isOpen);
        if (rsp.result.intValue() == 0) {
            // Only the signed-in account's own switch is persisted; a query about another user
            // just notifies.
            if (rsp.queryUid.longValue() == CoreManager.getAccountInfo().getUserId()) {
                saveMasterSwitch(rsp.isOpen);
            }
            notifyClients(IPrivateMsgClient.class, "onQueryPrivateMsgSwitch", true, rsp.queryUid.longValue(), rsp.isOpen);
        } else {
            sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                    AlertEvent.AlertEventErrorType.PM_QUERY_MASTER_BLOCK_FAIL, null, rsp.getMaxType().intValue(), rsp.getMinType().intValue(), "rsp.result = " + rsp.result.intValue() + ", rsp.queryUid = " + rsp.queryUid.longValue(), null, true);
            notifyClients(IPrivateMsgClient.class, "onQueryPrivateMsgSwitch", false, rsp.queryUid.longValue(), rsp.isOpen);
        }
    }

    private void handleBlockSwitchResult(BlockUserRsp rsp) {
        MLog.info(TAG, "handleBlockSwitchResult rsp.result = " + rsp.result.intValue() + ", rsp.blockUid = " + rsp.blockUid.longValue()
                + ", rsp.open = " + rsp.open.intValue());
        // The reply's open field compared with 1 is reported as the block state, on failure as
        // well as on success.
        if (rsp.result.intValue() == 0) {
            notifyClients(IPrivateMsgClient.class, "onUpdateBlockSwitch", true, rsp.blockUid.longValue(), rsp.open.intValue() == 1);
        } else {
            sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                    AlertEvent.AlertEventErrorType.PM_BLOCK_SOMEONE_FAIL, null, rsp.getMaxType().intValue(), rsp.getMinType().intValue(), "rsp.result = " + rsp.result.intValue() + ", rsp.blockUid " + rsp.blockUid.longValue(), null, true);
            notifyClients(IPrivateMsgClient.class, "onUpdateBlockSwitch", false, rsp.blockUid.longValue(), rsp.open.intValue() == 1);
        }
    }

    private void handleMasterBlockSwitchResult(MasterSwitchRsp rsp) {
        MLog.info(TAG, "handleMasterBlockSwitchResult rsp.result = " + rsp.result.intValue() + ", rsp.open = " + rsp.open.intValue());
        if (rsp.result.intValue() == 0) {
            // The switch is saved before clients are told, so isMasterSwitchOpen already returns
            // the new value inside their callbacks.
            saveMasterSwitch(rsp.open.intValue() == 1);
            notifyClients(IPrivateMsgClient.class, "onUpdateMasterBlockSwitch", true, rsp.open.intValue() == 1);
            MLog.info(TAG, "handleMasterBlockSwitchResult mIsMasterSwitchOpen = " + mMasterSwitchOpen);
        } else {
            sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                    AlertEvent.AlertEventErrorType.PM_UPDATE_SWITCH_FAIL, null, rsp.getMaxType().intValue(), rsp.getMinType().intValue(), "rsp.result = " + rsp.result.intValue(), null, true);
            notifyClients(IPrivateMsgClient.class, "onUpdateMasterBlockSwitch", false, rsp.open.intValue() == 1);
        }
    }

    /**
     * 收到发布私信的回复
     */
    private void handlePublishPrivateMsgResult(PublishPrivateMsgRsp rsp) {
        MLog.info(this, "handlePublishPrivateMsgResult rsp.result = " + rsp.result.intValue() + ", rsp.seqid = " + rsp.seqId.longValue() + ", rsp.errorMsg = " + rsp.errorMsg);
        // The reply's localId finds the pending message. Timeouts reach the same method from
        // onError with a null reply.
        updateSendingPrivateMsg(rsp.localId.intValue(), rsp, null);
    }

    /**
     * Builds a protocol alert from the max and min types, or a function alert from function; any
     * other type builds nothing. The description, the reported flag and every entry of extras are
     * set on the event.
     */
    private void sendAlert(AlertEvent.AlertEventType type, AlertEvent.AlertEventErrorType errorType, FuncAlertEvent.UgcFunction function, int maxType, int minType, String desc, Map<String, String> extras, boolean isImmediate) {
        AlertEvent alertEvent = null;
        if (type == AlertEvent.AlertEventType.PROTOCOL) {
            alertEvent = new ProtocolAlertEvent(maxType, minType, errorType);
        } else if (type == AlertEvent.AlertEventType.FUNCTION) {
            alertEvent = new FuncAlertEvent(function, errorType);
        }
        if (alertEvent != null) {
            alertEvent.setDesc(desc);
            alertEvent.setReported(isImmediate);
            if (extras != null) {
                for (String key : extras.keySet()) {
                    alertEvent.addExtra(key, extras.get(key));
                }
            }
        }
    }

    /**
     * 根据发布结果修改数据库状态
     */
    private void updateSendingPrivateMsg(int localId, final PublishPrivateMsgRsp rsp, final String errorInfo) {
        // 取出原来的私信记录方便更新
        PrivateMsgInfo oldInfo = mPublishingMsgs.remove(localId);
        // The message was removed just above, so a second reply or timeout for the same localId
        // gets null here, which fails this condition.
        ShenquPreconditions.checkState(oldInfo != null);

        // 得到回复后的最新结果对应的发布状态
        boolean publishResult = true;
        // Outcomes: result 0 gives sendStatus 1, the server seq id and success. Result 508 gives
        // sendStatus 1 with BE_BLOCKED and is still reported as published. Any other code gives
        // sendStatus 0 and failure, with an alert for 500–504. No reply, as on timeout, gives
        // sendStatus 0 and failure.
        if (rsp != null) {
            if (rsp.result.intValue() == 0) { // 发布成功
                oldInfo.seqId = rsp.seqId.longValue();
                oldInfo.sendStatus = 1;
                oldInfo.errorCode = PrivateMsgInfo.ErrorCode.SUCCESS;
            } else if (rsp.result.intValue() == 508) {
                // 被对方屏蔽
                oldInfo.sendStatus = 1;
                oldInfo.errorCode = PrivateMsgInfo.ErrorCode.BE_BLOCKED;
            } else {
                oldInfo.sendStatus = 0;
                oldInfo.errorCode = PrivateMsgInfo.ErrorCode.UNKOWN_ERROR;
                int result = rsp.result.intValue();
                if (result == 500 || result == 501 || result == 502 || result == 503 || result == 504) {
                    sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                            AlertEvent.AlertEventErrorType.SEND_PM_FAIL, null, rsp.getMaxType().intValue(), rsp.getMinType().intValue(), "rsp.result = " + rsp.result.intValue(), null, true);
                }
                publishResult = false;

            }
        } else {
            MLog.error(TAG, "updateSendingPrivateMsg errorMsg = " + (rsp == null ? errorInfo : rsp.errorMsg));
            oldInfo.sendStatus = 0;
            publishResult = false;
        }
        MLog.verbose(TAG, "updateSendingPrivateMsg publishResult = " + publishResult);
        // Only these columns are written back to the existing record.
        List<String> filedList = new ArrayList<>();
        filedList.add("seq_id");
        filedList.add("send_status");
        final boolean publish = publishResult;

        mPrivateMsgDb.savePrivateMsg(oldInfo, filedList, new PrivateMsgDbCallback<PrivateMsgInfo>() {
            @Override
            public void onResult(boolean success, PrivateMsgInfo data) {
                MLog.verbose(TAG, "updateSendingPrivateMsg onCallback success = " + success + ", msg = " + data);
                // The summary refresh runs even when the save failed. Clients get true only when
                // both the publish and the save succeeded.
                updateUnreadCountToDb(true);
                // Text sent to clients: the caller's error text if any, such as the timeout text.
                // Otherwise a nonzero code is mapped, so 505 gives the friend-limit text and 508
                // keeps the server's errorMsg. On success it stays null.
                String msg = errorInfo;
                if (BlankUtil.isBlank(msg) && rsp != null && rsp.result.intValue() != 0) {
                    msg = ErrorMessageMapper.getErrorMessage(rsp.result.intValue(), rsp.errorMsg);
                }
                // isResend, set in republishPrivateMsg, chooses which client callback fires.
                if (data.isResend) {
                    notifyClients(IPrivateMsgClient.class, "onRePublishPrivateMsg", publish && success, msg, data);
                } else {
                    notifyClients(IPrivateMsgClient.class, "onPublishPrivateMsg", publish && success, msg, data);
                }
            }
        });
    }

    /**
     * isUpdateMsgTime decides whether the summary entry gets the current time as sendTime;
     * read-state changes pass false.
     */
    private void updateUnreadCountToDb(final boolean isUpdateMsgTime) {
        MLog.verbose(TAG, "updateUnreadPrivateMsgCountAndLatestPrivateMsgToImDb");
        mPrivateMsgDb.queryUnreadCountAndLatest(new PrivateMsgDbCallback<PrivateMsgSnapshot>() {
            @Override
            public void onResult(boolean success, PrivateMsgSnapshot snapshot) {
                if (success) {
                    if (snapshot != null) {
                        PrivateMsgInfo latestInfo = snapshot.latestMsg;
                        // With no latest message nothing is built or requested, and only a log
                        // line is written.
                        if (latestInfo == null) {
                            MLog.verbose(TAG, "updateUnreadPrivateMsgCountAndLatestPrivateMsgToImDb 删除我的消息的私信记录");
                        } else {
                            // Summary entry built from the snapshot: fixed sender uid 2 and label,
                            // the unread count and the latest message text.
                            MyMessageInfo msgInfo = new MyMessageInfo();
                            msgInfo.msgType = MessageType.PrivateMsg;
                            msgInfo.senderUid = 2L;
                            msgInfo.senderName = "陌生人消息";
                            msgInfo.unReadCount = snapshot.unreadCount;
                            msgInfo.msgText = latestInfo != null ? latestInfo.msgText : null;
                            if (isUpdateMsgTime) {
                                msgInfo.sendTime = Calendar.getInstance().getTimeInMillis();
                            }

                            msgInfo.status = MyMessageInfo.Status.UNREAD;
                            MLog.verbose(TAG, "updateUnreadPrivateMsgCountAndLatestPrivateMsgToImDb mUnreadMsgCount =  " + snapshot.unreadCount);
                            // 更新通知
                            queryUnreadPrivateMsgCountAndLatestPrivateMsg();
                        }
                    }
                }
            }
        });
    }

    /**
     * Empty replies are accepted and dropped.
     */
    private void handleEmptyResponse(EmptyRsp entProtocol) {

    }

    /**
     * Broadcasts are coalesced like profile syncs, but with a 1 s window. A pending broadcast sync
     * is cancelled and reposted with the time left since the last run, so a burst of broadcasts
     * leads to about one sync per second.
     */
    private void handlePrivateMsgBroadcast(BroadcastRsp rsp) {
        MLog.info(this, "handlePrivateMsgBroadcastRspRsp rsp.fromuid = " + rsp.fromUid.intValue());
        if (mBroadcastSyncTask == null)
            mBroadcastSyncTask = new SynchronousTask(new DelayTimer(1000L), SynchronousTag.BROADCAST);
        mHandler.removeCallbacks(mBroadcastSyncTask);
        long delayMs = mBroadcastSyncTask.delayTimer.getRemainingDelay();
        MLog.verbose(TAG, "handlePrivateMsgBroadcastRspRspResult delay = " + delayMs);
        mHandler.postDelayed(mBroadcastSyncTask, delayMs);
    }

    /**
     * 处理同步私信的回复
     */
    private void handleSynchronousPrivateMsgRsp(final SynchronousPrivateMsgRsp rsp) {
        MLog.info(this, "handleSynchronousPrivateMsgRsp rsp.result = " + rsp.result.intValue() + ", rsp.isEndPage = " + rsp.isEndPage.intValue()
                + ", rsp.seqid = " + rsp.seqId.longValue() + ", rsp.errorInfo = " + rsp.errorInfo + ", rsp.fromuid = " + rsp.fromUid.intValue()
                + ", rsp.privateMsgs.size = " + rsp.privateMsgs.size());
        int result = rsp.result.intValue();
        // A nonzero result raises an alert and returns. Nothing is saved and the paging chain ends
        // here.
        if (result != 0) {
            MLog.error(TAG, "handleSynchronousPrivateMsgRspResult errorMsg = " + rsp.errorInfo);
            sendAlert(AlertEvent.AlertEventType.PROTOCOL,
                    AlertEvent.AlertEventErrorType.SYNC_PM_FAIL, null, rsp.getMaxType().intValue(), rsp.getMinType().intValue(), "rsp.result = " + rsp.result.intValue() + ", rsp.fromUid.longValue() = " + rsp.fromUid.longValue() + ", rsp.seqid.longValue() = " + rsp.seqId.longValue() + ", rsp.errorInfo " + rsp.errorInfo, null, true);
            return;
        }
        // An end-page reply with seq id 0 is skipped entirely, which also keeps the cursor from
        // being set to 0.
        if (rsp.isEndPage.intValue() != 1 || rsp.seqId.longValue() != 0) {
            // 需要保存的字段
            List<String> filedList = new ArrayList<>();
            filedList.add("seq_id");
            filedList.add("mtime");
            filedList.add("from_uid");
            filedList.add("to_uid");
            filedList.add("msg_text");
            filedList.add("send_status");
            filedList.add("is_send");
            // Server messages are converted and saved with these columns. The callback then
            // refreshes the summary and notifies clients with the saved list grouped by
            // conversation.
            mPrivateMsgDb.savePrivateMsgList(PrivateMsgInfo.translateFromPrivateMsgList(rsp.privateMsgs), filedList, new PrivateMsgDbCallback<List<PrivateMsgInfo>>() {
                @Override
                public void onResult(boolean success, List<PrivateMsgInfo> data) {
                    MLog.verbose(TAG, "handleSynchronousPrivateMsgRspResult success = " + success);
                    // 更新数据库
                    updateUnreadCountToDb(true);
                    // 通知
                    notifyClients(IPrivateMsgClient.class, "onReceivePrivateMsg",
                            groupByConversation(data));
                    // A nonzero fromUid in the reply means paging continues from that uid. Only
                    // when it is 0 is the reply's seq id taken as the new cursor and persisted.
                    boolean hasMore = (rsp.fromUid.longValue() != 0);
                    if (!hasMore) {
                        mMaxMsgSeqId = rsp.seqId.longValue();
                        mPrivateMsgDb.saveMaxMsgSeqId(mMaxMsgSeqId);
                    }
                    // 继续同步
                    if (rsp.isEndPage.intValue() == 0) {
                        MLog.verbose(TAG, "handleSynchronousPrivateMsgRspResult continue synchronous private msg");
                        // Paging continues only while isEndPage is 0. With a fromUid, the next
                        // page starts from that uid and seq id; otherwise a fresh sync starts from
                        // the cursor just saved. Example: fromUid 0, seqId 900 and isEndPage 0 set
                        // the cursor to 900 and request the next 100 after it.
                        if (hasMore) {
                            continueSynchronous(rsp.fromUid.longValue(), rsp.seqId.longValue(), rsp.isEndPage.intValue() == 1);
                        } else {
                            synchronousPrivateMsgFromUid(SynchronousTag.SYNCHRONOUS, rsp.fromUid.longValue());
                        }
                    }
                }
            });

        }
    }

    /**
     * Groups messages by conversation_id, keeping input order within each list. Null or empty
     * input gives an empty map.
     */
    private Map<String, List<PrivateMsgInfo>> groupByConversation(List<PrivateMsgInfo> data) {
        Map<String, List<PrivateMsgInfo>> result = new HashMap<>();
        if (data != null && data.size() != 0) {
            for (PrivateMsgInfo msgInfo : data) {
                if (result.containsKey(msgInfo.conversation_id)) {
                    result.get(msgInfo.conversation_id).add(msgInfo);
                } else {
                    List<PrivateMsgInfo> infoList = new ArrayList<>();
                    infoList.add(msgInfo);
                    result.put(msgInfo.conversation_id, infoList);
                }
            }
        }
        return result;
    }

    /**
     * Sends the next page from the given uid and seq id unless isEnd is set. Its one caller runs
     * only when isEndPage is 0, so it passes false.
     */
    private void continueSynchronous(long fromUid, long seqId, boolean isEnd) {
        MLog.info(this, "synchronousPrivateMsgFromUid fromUid = " + fromUid + ", seqid = " + seqId + "isEnd = " + isEnd);
        if (isEnd)
            return;
        SynchronousPrivateMsgReq req = new SynchronousPrivateMsgReq();
        req.count = Uint32.toUInt(SYNCHRONOUS_COUNT);
        req.seqId = new Uint64(seqId);
        req.fromUid = new Uint64(fromUid);
        req.extras.put("tag", SynchronousTag.SYNCHRONOUS.name());
        sendRequest(req);
    }

    /**
     * Posted by synchronousPrivateMsg for PROFILE. The start marked on each run is what later
     * calls measure their remaining delay against.
     */
    private class ProfileSyncTask implements Runnable {

        DelayTimer delayTimer;

        ProfileSyncTask(DelayTimer timer) {
            delayTimer = timer;
        }

        @Override
        public void run() {
            MLog.info(TAG, "SynchronousPrivateMsgRunnable run");
            delayTimer.markStart();
            synchronousPrivateMsgFromUid(SynchronousTag.PROFILE, 0);
        }
    }

    /**
     * Posted for broadcasts with the BROADCAST tag. run goes back through synchronousPrivateMsg,
     * which sends BROADCAST at once because only PROFILE is delayed there.
     */
    private class SynchronousTask implements Runnable {

        SynchronousTag tag;
        DelayTimer delayTimer;

        SynchronousTask(DelayTimer timer, SynchronousTag tag) {
            this.tag = tag;
            delayTimer = timer;
        }

        @Override
        public void run() {
            MLog.info(TAG, "SynchronousPrivateMsgRunnable run");
            delayTimer.markStart();
            synchronousPrivateMsg(tag);
        }
    }

    /**
     * Enforces a minimum gap between runs. mStartTime starts at 0, so before the first markStart
     * the remaining delay is 0 once uptime exceeds the delay. After a run the delay shrinks with
     * elapsed uptime and never goes below 0; deep sleep does not count toward it.
     */
    private static class DelayTimer {

        private long mDelayMs;
        private long mStartTime;

        public DelayTimer(long delayMs) {
            mDelayMs = delayMs;
        }

        public long getRemainingDelay() {
            long elapsedTime = SystemClock.uptimeMillis() - mStartTime;
            long delay = Math.max(0, mDelayMs - elapsedTime);
            return delay;
        }

        public void markStart() {
            mStartTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * The tag's name is sent in each sync request's extras. PROFILE is debounced by 5 s, BROADCAST
     * is scheduled by the broadcast handler, and SYNCHRONOUS is used for immediate and follow-up
     * syncs.
     */
    public enum SynchronousTag {
        PROFILE,
        BROADCAST,
        SYNCHRONOUS,
        SYNCHRONOUS_SOME_ONE,
        DB_READY
    }

    /**
     * Maps a publish result code to client-facing text. Codes 500–504 become a generic
     * unknown-error text and 505 and 510 the friend-limit text; any other code keeps the server's
     * message unchanged, which may be null.
     */
    static class ErrorMessageMapper {
        public static String getErrorMessage(int result, String msg) {
            String result1 = msg;
            switch (result) {
                case 500: // 发送失败,未知错误
                case 501: // 发送失败,未知错误
                case 502: // 发送失败,未知错误
                case 503: // 发送失败,未知错误
                case 504: // 发送失败,未知错误
                    result1 = "未知错误";
                    break;
                case 505: // 发送超过限制，加对方为好友，享无限畅聊
                case 510: // 发送超过限制，加对方为好友，享无限畅聊
                    result1 = "发送超过限制，加对方为好友，享无限畅聊";
                    break;
            }
            return result1;
        }
    }
}
