/*
 * Declares the group message service on IBaseCore. It covers unread-count and first-unread
 * queries, history queries, overloads that send text or image messages and return an
 * ImGroupMsgInfo at once, and deletion, folder enter and exit, and read-count caching. The query,
 * delete and folder calls return void, so callers get no value back from them.
 */
package com.garvato.business.im;

import com.garvato.common.core.IBaseCore;

import java.util.Collection;
import java.util.List;

public interface IImGroupMsgCore extends IBaseCore {

    void queryGroupMsgUnreadCount(long gid, long uid);

    void queryFirstUnreadGroupMsg(long gid, long uid);

    /**
     * 查询历史群消息
     */
    void queryHistoryMsgList(long gid, long ots, long its, long lineCount, long msgType);

    /**
     * Differs from the text history query above: it takes a cbid and no lineCount.
     */
    void queryHistoryImageMsgList(long gid,long cbid,long ots, long its, long msgType);

    /**
     * This overload takes a prepared ImGroupMsgInfo. The next one addresses the message by gid,
     * toUid and app ids, and the third builds it from a uid, gid, uri, byte-array text, rich data
     * and an @ list.
     */
    ImGroupMsgInfo sendGrpChatMsg(ImGroupMsgInfo groupMsgInfo);

    ImGroupMsgInfo sendGrpChatMsg(long gid, long toUid, String fromAppId, String toAppId);

    ImGroupMsgInfo sendGrpChatMsg(long uid, long gid, String uri, byte[] txt, String richData, Collection<Long> atList);


    /**
     * Deprecated, as is saveImage below.
     */
    @Deprecated
    ImGroupMsgInfo sendImageMsg(ImGroupMsgInfo imgMsg);

    @Deprecated
    ImGroupMsgInfo saveImage(long fromUid, long groupId, String localPath, String rich);

    /**
     * 发送群图片消息
     */
    ImGroupMsgInfo sendGroupImageMsg(long fromUid, long toUid, String fromAppId, String toAppId, long id);

    /**
     * 发送群图片消息
     */
    ImGroupMsgInfo sendGroupImageMsg(long fromUid, long groupId, String fromAppId, String toAppId);

    /**
     * 批量发送群图片消息
     */
    List<ImGroupMsgInfo> sendGroupImageMsgList(long fromUid, long groupId, String fromAppId, List<String> toAppIdList);

    /**
     * 发送群图片消息
     */
    ImGroupMsgInfo sendGroupImageMsg(ImGroupMsgInfo groupMsgInfo, String richData);

    /**
     * 更新群聊的点击数
     */
    void updateWelcomeClickTimes(long fromUid, long groupId, String fromAppId, String toAppId);

    /**
     * 批量上传群聊会话数客户端更新的msgid列表
     */
    void upLoadGChatMsgReadInfo(List<ImGroupMsgReadInfo> readInfoList);

    void deleteGroupMsg(ImGroupMsgInfo msgInfo);

    /**
     * The folder and delete calls all take a gid; exit takes a uid in place of the ts that the
     * others use.
     */
    void deleteGroupAllMsg(long gid, long ts);

    void enterImGroupFolder(long gid, long ts);

    void exitImGroupFolder(long gid, long uid);

    /**
     * Both parameters are final, which has no effect on callers; msgId is a boxed Long, so the
     * type accepts null.
     */
    void putMsgReadCntCache(final Long msgId, final ImGroupMsgReadInfo readInfo);

    /**
     * Returns a boolean directly, unlike the void query calls.
     */
    boolean isInGroupChating(long gid, long ts);
}
