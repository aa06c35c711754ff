/*
 * Declares the private-message service: reading, deleting and marking stored messages and
 * conversations as read, sending, syncing, and block and message-switch settings. Most methods
 * return void. Only publishPrivateMsg, republishPrivateMsg and insertInfoMsg return a
 * PrivateMsgInfo, and only isMasterSwitchOpen returns a boolean. The sync methods take a
 * SynchronousTag nested in PrivateMsgCoreImpl.
 */
package com.garvato.business.privatemsg;

import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * 私信Core接口
 * 处理私信相关逻辑
 */
@SuppressWarnings("unused")
public interface IPrivateMsgCore extends IBaseCore {

    /**
     * 查询指定会话的所有私信
     *
     */
    void queryAllPrivateMsgByConversationId(String conversationId);

    /**
     * 查询未读消息数量和最后未读消息
     */
    void queryUnreadPrivateMsgCountAndLatestPrivateMsg();

    PrivateMsgInfo publishPrivateMsg(long uid, String text);

    /**
     * Takes a whole PrivateMsgInfo instead of a uid and text, so a message can be sent again from
     * its existing record.
     */
    PrivateMsgInfo republishPrivateMsg(com.garvato.business.privatemsg.PrivateMsgInfo info);

    /**
     * 查询是否屏蔽指定uid用户
     *
     * @param fromUid 指定用户id
     */
    void queryIsBlockUser(long fromUid);

    /**
     * 删除数据库私信信息表里指定id的私信信息
     *
     * @param id 指定私信在数据库中的id
     */
    void deletePrivateMsg(int id);

    /**
     * 清空缓存的私信
     */
    void cleanPrivateMsg();

    /**
     * 获取私信缓存会话列表
     */
    void queryPrivateMsgConversationSnapshotList();

    /**
     * 在指定会话中插入一条提示信息
     *
     * @param conversationId
     * @param content
     * @param isSend
     */
    com.garvato.business.privatemsg.PrivateMsgInfo insertInfoMsg(String conversationId, String content, boolean isSend);

    /**
     * 批量删除指定私信数据
     *
     * @param privateMsgInfos 指定私信信息列表
     */
    void batchDeletePrivateMsg(List<com.garvato.business.privatemsg.PrivateMsgInfo> privateMsgInfos);

    /**
     * 通过会话id删除指定会话私信信息
     *
     * @param conversationId
     */
    void deletePrivateMsgByConversationId(String conversationId);

    /**
     * 将指定通话的所有消息更新为已读
     *
     * @param conversationId
     */
    void updateReadByConversationId(String conversationId);

    /**
     * 从远程服务器上请求最新的私信
     */
    void queryLatestPrivateMsgFromRemote();

    /**
     * 同步私信
     *
     * @param synchronousTag
     */
    void synchronousPrivateMsg(PrivateMsgCoreImpl.SynchronousTag synchronousTag);

    /**
     * Takes a sender uid, while updatePrivateMsgSwitch below takes only a flag and no uid.
     */
    void queryPrivateMsgSwitch(long fromUid);

    void updatePrivateMsgSwitch(boolean isOpen); // 设置私信开关

    /**
     * isBlock chooses between blocking and unblocking the same uid.
     */
    void blockUser(long fromUid, boolean isBlock);

    boolean isMasterSwitchOpen();

    /**
     * Like synchronousPrivateMsg, but takes an extra uid alongside the tag.
     */
    void synchronousPrivateMsgFromUid(PrivateMsgCoreImpl.SynchronousTag synchronousTag, long uid);
}
