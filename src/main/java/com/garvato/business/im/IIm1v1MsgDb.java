/*
 * Storage contract for one-to-one chat messages, addressed by the chat partner's targetId. It
 * covers saving, paged queries, read, voice-read and sent-state updates, guide and robot messages,
 * and deletes. Most operations hand back their result or error through an RxJava Maybe.
 * synFilterMessage, getChatGroupSend and getUnReadReceiveGiftCount return their values directly.
 */
package com.garvato.business.im;

import app.optional.Optional;

import com.j256.ormlite.table.DatabaseTableConfig;

import io.reactivex.Maybe;

import java.sql.SQLException;
import java.util.List;

public interface IIm1v1MsgDb {

    void queryBuddyLatestNotDeleteMsgAndNotify(long targetId);

    /**
     * Wrapping the message in Optional lets the stream report "no such message" as a value rather
     * than as an empty completion.
     */
    Maybe<Optional<Im1v1MsgInfo>> queryLastNotDelete1v1Msg(long targetId);

    //保存新消息
    Maybe<Long> save1v1Msg(final long targetId, final List<Im1v1MsgInfo> im1v1InfoList) throws SQLException;

    /**
     * Both save overloads and updateGuideStrangerMsg declare SQLException, so callers must handle
     * this checked exception even though the result comes back through a Maybe.
     */
    Maybe<Long>  save1v1Msg(final long targetId, final Im1v1MsgInfo  im1v1Info) throws SQLException;

    Im1v1MsgInfo synFilterMessage(long targetId, Im1v1MsgInfo im1v1Msg);

    Integer getChatGroupSend(long targetId);

    /**
     * Messages are read a page at a time, from the given index for pageCount entries and filtered
     * by action_type.
     */
    Maybe<List<Im1v1MsgInfo>> query1v1MsgByIndex(long targetId, long index, String action_type, long pageCount);

    Maybe<List<Im1v1MsgInfo>> queryAllRobotMsgByUid(long targetId);

    Maybe<Long> updateAllMsgRead(long targetId);

    Maybe<Long> updateAllMsgRead(long targetId, long uid);

    Maybe<Long> setChatAntiDisturb(long targetId,String anti_disturb, String request_id);

    /**
     * 更新指定storeId的消息的语音已读状态
     * @param msgId
     * @param isVoiceRead
     * @return
     */
    Maybe<Long> updateMsgVoiceRead( final long msgId, String  storeId,  int isVoiceRead);


    Maybe<Im1v1MsgInfo> delete1v1Msg(final long targetId, final Im1v1MsgInfo msg);

    Maybe<DatabaseTableConfig<Im1v1MsgInfo>> delete1v1AllMsg(final long targetId);

    Maybe<Long>  queryCountOf1v1UnreadMsg(long targetId, long startTime);

    /**
     * 查询最后的非自己发送的消息
     * @param uid
     * @return List<Im1v1MsgInfo>
     */
    Maybe<List<Im1v1MsgInfo>> queryLastNotMineMsg(long uid);

    Maybe<Boolean> testDropDb();
    Maybe<Long> updateSentMsgSentState(final long myId, String storeId, int sentState);


    Maybe<Boolean> deleteAllRobotMsgByUid(long notShowDialogDetailUid);

    Maybe<Im1v1MsgInfo> getCommonTipMsgByActionType(long notShowDialogDetailUid, String actionType);

    Integer getUnReadReceiveGiftCount(long uid);


    Maybe<Im1v1MsgInfo> getGuideStrangerMsg(long uid);

    Maybe<Im1v1MsgInfo> getGuideStrangerTipMsg(long uid);

    Maybe<Integer> updateGuideStrangerMsg(final long uid, final Im1v1MsgInfo im1v1MsgInfo) throws SQLException;
    

    Maybe<Integer> updateSentMsg(final long targetId, String action_type);

}
