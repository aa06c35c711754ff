package com.garvato.business.im;

import com.garvato.common.core.IBaseCore;

/**
 * The messages of a group chat: sending, the stored history and its unread marks. Answers reach
 * IImGroupMsgClient.
 */
public interface ImGroupMsgCore extends IBaseCore, IImGroupMsgDao, ImGroupMsgReadDao {

    /** The count messages before timeStamp (-1: the newest) reach onGetGroupMsgList. */
    void queryGroupMsgList(long groupId, long folderId, long timeStamp, long seqId, int count);

    void queryCountOfGroupUnreadMsg(long groupId, long folderId);

    void queryFirstUnreadGroupMsg(long groupId, long folderId);

    /** The chat is shown: its messages count as read while it is. */
    void enterGroupChat(long groupId, long folderId);

    void exitGroupChat(long groupId, long folderId);

    /** A text message from the user, as sent; its sendType is SENDING unless the group bans the user. */
    ImGroupMsgInfo sendGroupMsg(long groupId, long folderId, String text, String nickName);

    ImGroupMsgInfo resendGroupMsg(ImGroupMsgInfo msgInfo);

    ImGroupMsgInfo createImageMsg(long groupId, long folderId, String path, String nickName);

    ImGroupMsgInfo createImageMsgWithTime(long groupId, long folderId, String path, String nickName, long timeStamp);

    void uploadImageMsg(ImGroupMsgInfo msgInfo, String path);

    void sendImageMsg(ImGroupMsgInfo msgInfo);

    void deleteGroupMsg(ImGroupMsgInfo msgInfo);

    void deleteGroupAllMsg(long groupId, long folderId);

    /** The chat room's names (ChatRoomPresenter, ChatRoomAdapter) for the calls above. */
    void loadHistory(long groupId, long folderId, long timeStamp, long seqId, int count);

    void queryUnreadCount(long groupId, long folderId);

    void queryFirstUnread(long groupId, long folderId);

    void resumeGroup(long groupId, long folderId);

    void pauseGroup(long groupId, long folderId);

    ImGroupMsgInfo sendMsg(long groupId, long folderId, String text, String nickName);

    /** A chat room welcome line, sent as the user's text. */
    ImGroupMsgInfo createGroupMsg(long groupId, long folderId, String text, String nickName);

    /** An @-message: atText (the atMembers payload) is sent; inviteText is its invite link. */
    ImGroupMsgInfo sendAtMsg(long groupId, long folderId, String atText, String inviteText, String nickName, java.util.Collection<Long> atUids);

    ImGroupMsgInfo resend(ImGroupMsgInfo msgInfo);

    ImGroupMsgInfo buildImageMsg(long groupId, long folderId, String path, String nickName);

    ImGroupMsgInfo buildImageMsgAt(long groupId, long folderId, String path, String nickName, long timeStamp);

    void updateImagePath(ImGroupMsgInfo msgInfo, String path);

    void deleteMsg(ImGroupMsgInfo msgInfo);

    void deleteAllMsgs(long groupId, long folderId);

    /** Keeps the read record of a chat room's folder (mfId), replacing the one it had. */
    void addMsgReadInfo(Long folderId, ImGroupMsgReadInfo info);

    /** Stores value as the reverse1 mark of the message with this id. */
    void updateReverse1(long groupId, long folderId, String id, String value);
}
