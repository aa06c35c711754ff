/*
 * Listener interface for private-message storage work: each method reports whether one save,
 * delete, query or update succeeded, along with the messages, count, conversation id or sequence
 * id it concerns.
 */
package com.garvato.business.privatemsg;

import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface IPrivateMsgDbClient extends ICoreClient {
    void onSavePrivateMsg(boolean success, PrivateMsgInfo msg);

    void onBatchSavePrivateMsg(boolean success, List<PrivateMsgInfo> msgList);

    void onBatchDeletePrivateMsg(boolean success, List<PrivateMsgInfo> msgList);

    void onQueryUnreadPrivateMsgCount(boolean success, int count);

    /**
     * Delivers the unread count and the newest message together in one callback rather than two.
     */
    void onQueryUnreadPrivateMsgCountAndLatestMsg(boolean success, int count, PrivateMsgInfo latestMsg);

    void onQueryAllPrivateMsgByConversationId(boolean success, List<PrivateMsgInfo> list);

    void onQueryConversationSanpshotList(boolean success, List<PrivateMsgSnapshot> list);

    /**
     * The deleted message is identified by its int id, not by a message object.
     */
    void onDeletePrivateMsg(boolean success, int id);

    void onDeletePrivateMsgByConversationId(boolean success, String conversationId);

    void onCleanPrivateMsg(boolean success);

    void onUpdateReadedByConversationId(boolean success, String conversationId);

    void onQueryUnreadPrivateMsgCountByUid(boolean success, int count);

    void onUpdateMaxSynchronousSeqId(boolean success);

    void onUpdateWaintingSynchronousMsgCount(boolean success);

    void onQueryMaxMsgSeqid(boolean success, long maxSeqId);

}
