/*
 * Defines the callbacks through which private-message database operations report their outcome.
 * Each method pairs a success flag with the data the operation touched, such as the saved message,
 * a deleted id, a count, a conversation id or a list of messages. Batch operations hand back the
 * whole list they worked on, and conversation-scoped operations echo the conversation id. A
 * listener implements one method for each operation it handles.
 */
package com.garvato.core.privatemsg;

import com.garvato.common.core.ICoreClient;

import java.util.List;

import com.garvato.business.privatemsg.PrivateMsgInfo;
/**
 * Every method is void, so results reach the caller only as arguments to these callbacks and never
 * as return values. The success flag always comes first, and a few methods, such as the clean and
 * sync-counter updates, carry nothing else.
 */
public interface IPrivateMsgDbClient extends ICoreClient {

    /**
     * 保存一条私信的回调
     */
    void onSavePrivateMsg(boolean isSuccessful, PrivateMsgInfo info);

    /**
     * 删除一条私信的回调
     */
    void onDeletePrivateMsg(boolean isSuccessful, int id);

    /**
     * 查询当前msgId的最大值
     */
    void onQueryMaxMsgSeqid(boolean isSuccessful, long msgId);

    /**
     * 根据用户id获取未读的私信消息回调
     */
    void onQueryUnreadPrivateMsgCountByUid(boolean isSuccessful, int noReadCount);

    /**
     * 获取未读消息数的回调
     */
    void onQueryUnreadPrivateMsgCount(boolean isSuccessful, int noReadCount);

    /**
     * 查询未读的私信以及最新的私信消息
     */
    void onQueryUnreadPrivateMsgCountAndLatestMsg(boolean isSuccessful, int noReadCount, PrivateMsgInfo privateMsgInfo);

    /**
     * 根据会话id删除消息
     */
    void onDeletePrivateMsgByConversationId(boolean isSuccessful, String conversationId);

    /**
     * 保存多条私信的回调
     */
    void onBatchSavePrivateMsg(boolean isSuccessful, List<PrivateMsgInfo> infos);

    /**
     * 批量删除私信的回调
     */
    void onBatchDeletePrivateMsg(boolean isSuccessful, List<PrivateMsgInfo> infos);

    /**
     * 根据会话id更新已读状态
     */
    void onUpdateReadedByConversationId(boolean isSuccessful, String conversationId);

    /**
     * 清除私信信息
     */
    void onCleanPrivateMsg(boolean isSuccessful);

    /**
     * 根据会话id获取所有私聊消息
     */
    void onQueryAllPrivateMsgByConversationId(boolean isSuccessful, List<PrivateMsgInfo> list);

    /**
     * 查询会话信息
     */
    void onQueryConversationSanpshotList(boolean isSuccessful, List<ConversationSnapshot> conversationSnapshots);

    /**
     * 更新最大的同步id
     */
    void onUpdateMaxSynchronousSeqId(boolean isSuccessful);

    /**
     * 更新等待同步的私信总和
     */
    void onUpdateWaintingSynchronousMsgCount(boolean isSuccessful);
}
