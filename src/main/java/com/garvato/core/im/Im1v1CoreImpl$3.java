/*
 * Handles IM events on the core's looper and turns them into work on the owning Im1v1CoreImpl.
 * That work covers storing the user's id after the buddy list arrives, pulling messages by
 * sequence, saving alert messages, syncing read state and recording send results. Sequence state
 * is shared through core.mCurrentSeq: the new-message handlers seed it when it is null or all
 * zero, and otherwise pull from it. Provider calls are asynchronous, and their success and error
 * paths are the numbered companion classes. Most success paths are empty consumers; errors are
 * logged, or for alert messages added to failedAlertMsgQueries.
 */
package com.garvato.core.im;

import android.os.Looper;
import android.util.Pair;

import com.im.data.model.BuddyGroup;
import com.im.data.model.ChatMsgBatch;
import com.im.outlet.imchat.ImChatApi;
import com.yy.mobile.AppEventBus;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.log.Logger;
import com.garvato.business.im.MaxSeqInfo;
import app.core.CoreManager;
import com.garvato.core.im.event.SendMsgEvent;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Map;

class Im1v1CoreImpl$3 extends BaseEventHandler {
    final Im1v1CoreImpl core;

    Im1v1CoreImpl$3(Im1v1CoreImpl im1v1CoreImpl, Looper looper) {
        super(looper);
        this.core = im1v1CoreImpl;
    }

    @ImEventListener(eventId = 42006)
    public void onImGetBuddyListRes(ArrayList<Long> blockUids, ArrayList<Long> blankUids, Map<Integer, BuddyGroup> buddyList, Map<Integer, String> folderList) {
        Logger.debug("Im1v1CoreImpl", "onImGetBuddyListRes blockUid = %d, blankUid = %d, buddyList = %d, folderList = %d", Integer.valueOf(CollectionUtils.size(blockUids)), Integer.valueOf(CollectionUtils.size(blankUids)), Integer.valueOf(CollectionUtils.size(buddyList)), Integer.valueOf(CollectionUtils.size(folderList)));
        Logger.info("Im1v1CoreImpl", "Im1v1CoreImpl onImGetBuddyListRes sucess and requestMyYYId");
        // onBuddyListReady is called without waiting for the id request, so myYYId may still be
        // unset when it runs.
        this.core.requestMyYYId().a(new Im1v1CoreImpl$3$1(this), new Im1v1CoreImpl$3$3(this));
        this.core.onBuddyListReady();
    }

    @ImEventListener(eventId = 41010)
    public void onPullLoginImMessage(long seqSrv, long seqSrvEx, Map<Long, ChatMsgBatch> pulledMsgs, Map<Long, Pair<Long, Long>> seqPairs) {
        Logger.info("Im1v1CoreImpl", "[qh] onPullLoginImMessage seqSrv ==" + seqSrv + "seqSrvEx == " + seqSrvEx);
        // Login pulls pass the per-buddy seq pairs and false, while ordinary pulls in
        // onPullImChatMsgRes pass null and true.
        this.core.handlePulledMsgs(pulledMsgs, seqPairs, false);
    }

    @ImEventListener(eventId = 41008)
    public void onNewMsgNotify(long seqId, long seqIdEx) {
        long pullSeq = 0;
        Logger.info("Im1v1CoreImpl", "onNewMsgNotify seqId = " + seqId + ", seqIdex = " + seqIdEx);
        // A non-null sequence with either part non-zero means a pull has a starting point, so
        // pulling resumes from it directly; otherwise a new sequence is seeded below the notified
        // seqId.
        if (this.core.mCurrentSeq != null && (this.core.mCurrentSeq == null || this.core.mCurrentSeq.maxSeq1 != 0 || this.core.mCurrentSeq.maxSeq2 != 0)) {
            Logger.info("Im1v1CoreImpl", "onNewMsgNotify mCurrentSeq.maxSeq1 = " + this.core.mCurrentSeq.maxSeq1 + ", mCurrentSeq.maxSeq2 = " + this.core.mCurrentSeq.maxSeq2 + ", userid = " + CoreManager.getAuthCore().getUserId());
            ImChatApi.pullImChatMsg(this.core.mCurrentSeq.maxSeq1, this.core.mCurrentSeq.maxSeq2);
            return;
        }
        Logger.info("Im1v1CoreImpl", "onNewMsgNotify current is NULL or mCurrentSeq = " + this.core.mCurrentSeq);
        this.core.mCurrentSeq = new MaxSeqInfo(1);
        MaxSeqInfo newSeq = this.core.mCurrentSeq;
        // Example: seqId 50 gives maxSeq1 30, and seqId 7 gives 0; maxSeq2 copies seqIdEx
        // unchanged.
        if (seqId >= 20) {
            pullSeq = seqId - 20;
        }
        // The cast to int keeps only the low 32 bits of pullSeq.
        newSeq.maxSeq1 = (int) pullSeq;
        this.core.mCurrentSeq.maxSeq2 = seqIdEx;
        Logger.info("Im1v1CoreImpl", "onNewMsgNotify currentseq null to pull seq = " + this.core.mCurrentSeq.maxSeq1 + ", seqex = " + this.core.mCurrentSeq.maxSeq2 + ", userid = " + CoreManager.getAuthCore().getUserId());
        this.core.pullMsgBySeq(CoreManager.getAuthCore().getUserId(), this.core.mCurrentSeq.maxSeq1, this.core.mCurrentSeq.maxSeq2, null);
    }

    @ImEventListener(eventId = 41009)
    public void onPullImChatMsgRes(long seqSrv, long seqSrvEx, Map<Long, ChatMsgBatch> pulledMsgs) {
        Logger.info("Im1v1CoreImpl", "onPullImChatMsgRes seqSrv ==" + seqSrv + "seqSrvEx == " + seqSrvEx);
        this.core.handlePulledMsgs(pulledMsgs, null, true);
    }

    @ImEventListener(eventId = 41029)
    public void onImAnalyzerMsgAlert(byte resType, long fromId, long toUid, long alertSeqId, int alertType, String alertWords, long seqId, long seqIdEx) {
        Logger.info("Im1v1CoreImpl", "queryFriendMsgBySeqID id=16842960 mFromId =" + fromId + " mResType=" + resType + " mAlertWords=" + alertWords + "seqId ==" + seqId + "seqIdEx ==" + seqIdEx);
        // The current sequence is updated from the event's seqId pair and saved before the alert
        // message is fetched; a failed save is only logged by $3$4.
        this.core.updateCurrentSeq(this.core.mCurrentSeq, seqId, seqIdEx);
        this.core.im1v1Provider.save1v1MsgMaxSeq(this.core.mCurrentSeq).a(Functions.emptyConsumer(), new Im1v1CoreImpl$3$4(this));
        // The query uses alertSeqId, not seqId. Success stores the message through $3$5, while the
        // error path and the Action path both add a FriendMsgQuery to failedAlertMsgQueries.
        this.core.im1v1Provider.queryFriendMsgBySeqID(fromId, alertSeqId, alertWords).a(new Im1v1CoreImpl$3$5(this, alertWords, fromId, alertSeqId), new Im1v1CoreImpl$3$6(this, alertWords, alertSeqId), new Im1v1CoreImpl$3$7(this, fromId, alertWords, alertSeqId));
    }

    @ImEventListener(eventId = 42031)
    public void onMutualLoginSyncReadInfo(long friendUid, long seqId) {
        // Asks the provider to update all messages of friendUid as read, ignoring success; seqId
        // is used only in the log.
        this.core.im1v1Provider.updateAllMsgRead(friendUid).a(Functions.emptyConsumer(), new Im1v1CoreImpl$3$8(this));
        Logger.info("Im1v1CoreImpl", "onMutualLoginSyncReadInfo friednUid = " + friendUid + ", seqId = " + seqId);
    }

    @ImEventListener(eventId = 41007)
    public void onSendChatMsgRes(long receiverUid, long seqId, byte msgType, int resultCode, String desc, long globSeqId, long globSeqIdEx) {
        Logger.info("Im1v1CoreImpl", "onSendChatMsgRes receiverUid = " + receiverUid + ",immsg id seqId = " + seqId + ", globSeqId = " + globSeqId);
        // The send result is posted to the event bus before the local record is updated, so
        // listeners receive it even if updateSentMsg fails.
        AppEventBus.getInstance().post(new SendMsgEvent().setPeerUid(receiverUid).setSeqId(seqId).setMsgType(msgType).setResultCode(resultCode).setDesc(desc).setGlobSeqId(globSeqId).setGlobSeqIdEx(globSeqIdEx).build());
        this.core.im1v1Provider.updateSentMsg(receiverUid, seqId, globSeqId, globSeqIdEx).a(Functions.emptyConsumer(), new Im1v1CoreImpl$3$9(this, receiverUid, seqId, globSeqId, globSeqIdEx));
    }

    @ImEventListener(eventId = 41018)
    public void onSendImChatTimeout(long peerUid, long localSeqId, long reserved) {
        Logger.info("Im1v1CoreImpl", "onSendImChatTimeout peerUid = " + peerUid + ", localSeqId = " + localSeqId);
        // A timeout sets the sent state to 32 and posts a failure event with result code 1,
        // message type 0, zero global sequence ids and a fixed failure description.
        this.core.im1v1Provider.updateSentMsgSentState(peerUid, localSeqId, 32).a(Functions.emptyConsumer(), new Im1v1CoreImpl$3$10(this));
        AppEventBus.getInstance().post(new SendMsgEvent().setPeerUid(peerUid).setSeqId(localSeqId).setMsgType((byte) 0).setResultCode(1).setDesc("发送消息失败").setGlobSeqId(0L).setGlobSeqIdEx(0L).build());
    }

    @ImEventListener(eventId = 41020)
    public void onNewMsgAndReadInfoNotify(long seqId, long seqIdEx, long lastestSyncBuddyUid, long lastestSyncReadSeqId) {
        // The work is handed to runSeqTask rather than done inline; $3$2 holds the choice between
        // seeding a sequence and querying read state.
        this.core.runSeqTask(new Im1v1CoreImpl$3$2(this, seqId, seqIdEx, lastestSyncBuddyUid, lastestSyncReadSeqId));
    }
}
