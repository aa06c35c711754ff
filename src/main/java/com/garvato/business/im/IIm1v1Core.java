package com.garvato.business.im;

import androidx.lifecycle.LiveData;

import app.im.event.RoamingChatsSession;

import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.Identifiable;
import com.yy.lorranex.common.proto.MobservIm;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.HashSet;
import java.util.List;

/**
 * One-to-one chat core. IIm1v1Core$$AxisBinder builds it as Im1v1CoreImpl.
 */
public interface IIm1v1Core extends IBaseCore {

    LiveData<MobservIm.ImTopIconInfo> observableImTopIconInfo();

    void syncRemoteChatList();


    /**
     * 被踢下线
     */
    void accountKickOff();

    /**
     * 发送消息
     *
     * @param msg
     * @return
     */
    Im1v1MsgInfo send1v1Msg(long uid, String msg);

    /**
     * 发送消息带消息类型
     *
     * @param msg
     * @param msgtype
     * @return
     */
    Im1v1MsgInfo send1v1Msg(long uid, String msg, int msgtype, boolean shouldSend2One);

    void completePlayVoice();

    void updateAllMsgRead(long uid);

    /**
     * The chat is chosen by uid, and anti_disturb and request_id are passed as strings.
     */
    Maybe<Long> setChatAntiDisturb(long uid,String anti_disturb, String request_id);

    /**
     * 发送消息带action_type
     *
     * @param context
     * @param action_type
     * @return
     */
    Im1v1MsgInfo send1v1MsgWithActionType(long uid, String context, String action_type);
    /**
     * 发送消息带action_type
     *
     * @param context
     * @param action_type
     * @return
     */
    Im1v1MsgInfo send1v1MsgWithActionType(long uid, String context, String action_type, boolean sendToSelf);

    /**
     * 发送消息带消息类型
     *
     * @param msg
     * @param msgtype
     * @return
     */
    Im1v1MsgInfo send1v1Msg(long uid, String msg, int msgtype, boolean shouldSend2One, int receiverid);

    /**
     * 发送客户端系统消息
     *
     * @param msg
     * @param actionType
     * @return
     */
    Im1v1MsgInfo send1v1ClientSysMsgWithActionType(long uid, String msg, String actionType);

    /**
     * 拉取聊天消息
     *
     * @param uid
     * @param startIndex
     * @param action_type
     * @param pageCount
     */
    void queryMsg(long uid, long startIndex, String action_type, long pageCount);

    /**
     * 保存消息
     */
    @Deprecated
    void save1v1InfoMsg(long uid, List<Im1v1MsgInfo> im1v1InfoList);

    /**
     * 删除全部聊天消息
     *
     * @param uid
     */
    void deleteAllMsg(long uid);

    void deleteMsg(long uid, Im1v1MsgInfo msgInfo);

    /**
     * 播放语音
     *
     * @param msgInfo
     */
    void playVoice(long uid, Im1v1MsgInfo msgInfo);

    /**
     * 停止播放语音
     *
     * @param msgInfo
     */
    void stopPlayVoice(long uid, Im1v1MsgInfo msgInfo);

    /**
     * 上传并发送语音消息
     *
     * @param msgInfo
     */
    void uploadAndSendVoiceMsg(long uid, Im1v1MsgInfo msgInfo);

    /**
     * 进行录音
     *
     * @param callBack
     */
    Im1v1MsgInfo startRecord(long uid, SendVoiceCallBack callBack);

    /**
     * 停止录音
     */
    void stopRecord(long uid, boolean needCancel);

    /**
     * 发送图片消息
     *
     * @param imagePath
     * @param uid
     * @return
     */
    Im1v1MsgInfo send1v1ImageMsg(final long uid, String imagePath);

    /**
     * Overload that takes an existing message object instead of an image path.
     */
    void send1v1ImageMsg(final long uid, Im1v1MsgInfo picMsg);

    /**
     * Takes both the message object and a file path.
     */
    void send1v1ImageMsg(final long uid, Im1v1MsgInfo piuMsg, String filePath);

    /**
     * Harry message seq ids are looked up per sender uid and returned as strings.
     */
    HashSet<String> getHarryMsgSeqIdsBySendUid(long sendUid);

    /**
     * Clears the ids that getHarryMsgSeqIdsBySendUid returns.
     */
    void clearHarryMsgSeqIds();

    void imReportReq(long receiverId);

    long getUserChatWarnLastShowTime(long uid, long mCurrentUserId, int friendType, int chatListSize);

    /**
     * Takes the inputs of getUserChatWarnLastShowTime plus a time value.
     */
    void updateUserChatWarnTipTimeLimitCache(long sessUid, long uid, int friendType,
                                             int chatSize, long timolong);

    boolean isInChating(long uid);

    /**
     * 同步漫游聊天标记
     * @param message
     * @param identifiable
     */
    void syncRoamingChatMarker(Message message, Identifiable identifiable);

    /**
     * The source message id here is an int, not a long.
     */
    void confirmMsgState(long mAnchorId, int srcMsgId);

    RoamingChatsSession getRoamingChatSess();

    /**
     * Marks local messages read up to the read times held by the roaming chats session.
     */
    void syncRoamingReadState();

    /**
     * Overload that takes an Im1v1MsgInfo instead of a Hummer Message.
     */
    void syncRoamingChatMarker(Im1v1MsgInfo msgInfo, Identifiable identifiable);

    /**
     * setTopSid and getTopSid form a pair, as do setSubSid and getSubSid.
     */
    void setTopSid(long topSid);

    long getTopSid();

    void setSubSid(long subSid);

    long getSubSid();

    /**
     * Takes both the peer uid and the isSend flag.
     */
    boolean shouldSend(long uid, boolean isSend);
}
