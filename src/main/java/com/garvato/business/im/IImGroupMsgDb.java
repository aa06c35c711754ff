/*
 * Declares the storage contract for ImGroupMsgInfo records and their ImGroupMsgReadInfo read
 * records: save, query, update and delete. Most calls return an RxJava Maybe. Several also declare
 * SQLException, so a caller must handle a checked exception at call time as well as any error
 * signalled through the Maybe. Void members such as the unread-count query and the read-state
 * update give no value back.
 */
package com.garvato.business.im;

import com.garvato.business.im.event.LastNotDeletedGroupMsgEventArgs;

import io.reactivex.Maybe;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IImGroupMsgDb {

    /**
     * 查询群消息阅读信息
     */
    Maybe<ImGroupMsgReadInfo> queryGroupMsgReadInfo(long gid, long ts);

    /**
     * 保存群消息信息
     */
    Maybe<List<ImGroupMsgInfo>> saveGroupMsg(long gid, long ts, List<ImGroupMsgInfo> grpMsg) throws SQLException;

    /**
     * 保存群消息信息
     */
    void saveGroupMsg(long gid, long ts, ImGroupMsgInfo grpMsg) throws SQLException;

    /**
     * 查询群组未读消息数
     */
    void queryCountOfGroupUnreadMsg(long gid, long ts, long msgId);

    /**
     * 更新群聊阅读的点击数
     */
    Maybe<Integer> updateWelcomeClickTimes(long uid, long gid, String lastReadMsgId, String welcome);

    /**
     * 根据发送结果更新群消息
     */
    Maybe<Integer> updateGroupMsgOnSendRes(ImGroupMsgInfo info) throws SQLException;

    /**
     * 查询第一条未读群消息
     */
    Maybe<ImGroupMsgInfo> queryFirstUnreadGroupMsg(long gid, long ts);

    /**
     * 更新群消息阅读状态
     */
    void updateGroupMsgReadState(long uid, long gid) throws SQLException;

    /**
     * Void and declares SQLException, so a failed update shows up only as the checked exception.
     */
    void updateGroupMsgSendState(long gid, long msgId, long sendMsgId, int sendState) throws SQLException;

    /**
     * 删除群消息
     */
    Maybe<ImGroupMsgInfo> deleteGroupMsg(ImGroupMsgInfo msgInfo) throws SQLException;

    /**
     * 删除群组中的所有消息
     */
    Maybe<Integer> deleteGroupAllMsg(long gid, long ts) throws SQLException;

    /**
     * 批量保存群聊阅读记录
     */
    Maybe<List<ImGroupMsgReadInfo>> batchSaveGroupMsgReadInfo(List<ImGroupMsgReadInfo> list);

    /**
     * 保存群聊阅读记录
     */
    Maybe<ImGroupMsgReadInfo> saveGroupMsgReadInfo(ImGroupMsgReadInfo readInfo);

    /**
     * 获取历史消息
     */
    Maybe<List<ImGroupMsgInfo>> queryHistoryGroupMsg(long uid, long gid, long ts, long ots, long cnt);

    /**
     * 获取历史图片消息
     */
    Maybe<List<ImGroupMsgInfo>> queryHistoryImageGroupMsg(long uid, long gid, long ts, long ots, long cnt);

    /**
     * 查询最后可见的一条群组消息
     */
    Maybe<LastNotDeletedGroupMsgEventArgs> queryLastedNotDeleteGroupMsg(long ts, long gid) throws SQLException;

    /**
     * 查询@的消息
     */
    Maybe<List<ImGroupMsgInfo>> queryToRecentAtMeMsg(long gid, long ts, long imLimit);

    /**
     * 查询最近的@的消息
     */
    Maybe<List<ImGroupMsgInfo>> queryAtMeMsg(long gid, long ts, long imLimit);

    /**
     * 更新msg阅读表
     */
    Maybe<Integer> updateGroupMsgReadStateByTs(long gid, long ts, long msgId, boolean unreadStat);

    /**
     * 获取群聊阅读列表
     *
     * @return 群聊消息阅读信息列表
     */
    Maybe<List<ImGroupMsgReadInfo>> queryAllGroupMsgReadInfo();

    /**
     * Takes two maps with String keys and values of any type, condVals and updateVals, scoped by
     * fromUid and fromGid. It is void and declares SQLException.
     */
    void updateGroupMsgInfo(long fromUid, long fromGid, Map<String, ?> condVals, Map<String, ?> updateVals) throws SQLException;
}
