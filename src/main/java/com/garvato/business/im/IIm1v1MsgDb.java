package com.garvato.business.im;

import app.optional.Optional;

import com.j256.ormlite.table.DatabaseTableConfig;

import e.b.c_2;

import java.sql.SQLException;
import java.util.List;

/**
 * Storage for one-to-one messages, addressed by the peer's targetId.
 */
public interface IIm1v1MsgDb {

    void queryBuddyLatestNotDeleteMsgAndNotify(long targetId);

    /**
     * Optional lets "no message" be returned as a value.
     */
    c_2<Optional<Im1v1MsgInfo>> queryLastNotDelete1v1Msg(long targetId);

    //保存新消息
    c_2<Long> save1v1Msg(final long targetId, final List<Im1v1MsgInfo> im1v1InfoList) throws SQLException;

    /**
     * Single-message overload; like the list form, it declares SQLException.
     */
    c_2<Long>  save1v1Msg(final long targetId, final Im1v1MsgInfo  im1v1Info) throws SQLException;

    Im1v1MsgInfo synFilterMessage(long targetId, Im1v1MsgInfo im1v1Msg);

    /**
     * Boxed Integer return, so unboxing a null would throw NullPointerException.
     */
    Integer getChatGroupSend(long targetId);

    c_2<List<Im1v1MsgInfo>> query1v1MsgByIndex(long targetId, long index, String action_type, long pageCount);

    c_2<List<Im1v1MsgInfo>> queryAllRobotMsgByUid(long targetId);

    c_2<Long> updateAllMsgRead(long targetId);

    /**
     * Same as updateAllMsgRead(targetId), with an extra uid.
     */
    c_2<Long> updateAllMsgRead(long targetId, long uid);

    c_2<Long> setChatAntiDisturb(long targetId,String anti_disturb, String request_id);

    /**
     * 更新指定storeId的消息的语音已读状态
     * @param msgId
     * @param isVoiceRead
     * @return
     */
    c_2<Long> updateMsgVoiceRead( final long msgId, String  storeId,  int isVoiceRead);


    c_2<Im1v1MsgInfo> delete1v1Msg(final long targetId, final Im1v1MsgInfo msg);

    /**
     * Deleting all messages yields the table config, not a count.
     */
    c_2<DatabaseTableConfig<Im1v1MsgInfo>> delete1v1AllMsg(final long targetId);

    c_2<Long>  queryCountOf1v1UnreadMsg(long targetId, long startTime);

    /**
     * 查询最后的非自己发送的消息
     * @param uid
     * @return List<Im1v1MsgInfo>
     */
    c_2<List<Im1v1MsgInfo>> queryLastNotMineMsg(long uid);

    c_2<Boolean> testDropDb();
    c_2<Long> updateSentMsgSentState(final long myId, String storeId, int sentState);


    c_2<Boolean> deleteAllRobotMsgByUid(long notShowDialogDetailUid);

    c_2<Im1v1MsgInfo> getCommonTipMsgByActionType(long notShowDialogDetailUid, String actionType);

    Integer getUnReadReceiveGiftCount(long uid);


    c_2<Im1v1MsgInfo> getGuideStrangerMsg(long uid);

    c_2<Im1v1MsgInfo> getGuideStrangerTipMsg(long uid);

    /**
     * Declares SQLException, so callers must handle it.
     */
    c_2<Integer> updateGuideStrangerMsg(final long uid, final Im1v1MsgInfo im1v1MsgInfo) throws SQLException;
    

    c_2<Integer> updateSentMsg(final long targetId, String action_type);

}
