package com.garvato.business.privatemsg;

import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * 处理私信数据库操作
 */
public interface IPrivateMsgDbCore extends IBaseCore {

    /**
     * 保存私信到数据库中
     *
     * @param privateMsg 私信对象
     * @param callback   回调接口
     */
    void savePrivateMsg(PrivateMsgInfo privateMsg, List<String> optionParams, PrivateMsgDb.Callback<PrivateMsgInfo> callback);

    /**
     * 保存信息到数据库
     *
     * @param privateMsgList 多条私信
     * @param callback       回调接口
     */
    void savePrivateMsg(List<PrivateMsgInfo> privateMsgList, List<String> optionParams, PrivateMsgDb.Callback<List<PrivateMsgInfo>> callback);

    /**
     * 查询指定会话的所有私聊消息
     *
     */
    void queryAllPrivateMsgByConversationId(String conversationId);

    /**
     * 查询指定uid的未读信息数量
     *
     * @param fromUid 指定用户uid
     */
    void queryUnreadMsgCountByUid(long fromUid);

    /**
     * 查询未读私信总数
     */
    void queryUnreadMsgCount();

    /**
     * 查询未读消息和最后一条消息
     *
     * @param callback 回调接口
     */
    void queryUnreadPrivateMsgCountAndLatestPrivateMsg(PrivateMsgDb.Callback<UnreadSummary> callback);

    /**
     * 删除数据库里指定id的私信信息
     *
     * @param id 指定私信在数据库里的id
     */
    void deletePrivateMsg(int id);

    /**
     * 清空数据库私信表
     */
    void cleanPrivateMsg();

    /**
     * 从数据库中查询maxMsgSeqId
     */
    void queryMaxMsgSeqId();

    /**
     * 更新数据库中maxSynchronousSeqId
     *
     * @param maxSeqId 指定maxSeqId
     */
    void updateMaxSynchronousSeqId(long maxSeqId);

    /**
     * 从数据库中查询私信会话列表快照
     */
    void queryPrivateMsgConversationSnapshotList();

    /**
     * 插入私信信息到数据库
     *
     * @param conversationId
     * @param infoMsg
     * @param readed
     */
    void insertInfoMsg(String conversationId, PrivateMsgInfo infoMsg, boolean readed);

    /**
     * 批量删除指定私信数据
     *
     * @param privateMsgInfos 指定私信信息列表
     */
    void batchDeletePrivateMsg(List<PrivateMsgInfo> privateMsgInfos);

    /**
     * 通过会话id删除指定会话私信信息
     *
     * @param conversationId
     */
    void deletePrivateMsgByConversationId(String conversationId);

    /**
     * 将指定会话的所有消息更新为已读
     *
     * @param conversationId
     */
    void updateReadedByConversationId(String conversationId);
}
