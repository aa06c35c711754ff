package com.garvato.business.im;

import com.garvato.common.core.IBaseCore;

/**
 * The messages of a group chat: sending, the stored history and its unread marks. Answers reach
 * IImGroupMsgClient.
 */
public interface ImGroupMsgCore extends IBaseCore {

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
}
