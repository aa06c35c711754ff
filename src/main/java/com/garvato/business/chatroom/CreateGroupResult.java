package com.garvato.business.chatroom;

/**
 * A created group: the notification's id, the new group's id and the folder id the creation was
 * requested with.
 */
public class CreateGroupResult {
    public final long notifyId;
    public final long groupId;
    public final long folderId;

    public CreateGroupResult(long notifyId, long groupId, long folderId) {
        this.notifyId = notifyId;
        this.groupId = groupId;
        this.folderId = folderId;
    }
}
