package com.garvato.business.im.event;

/**
 * An IM event about one group folder: the group's id and the folder's id.
 */
public class GroupFolderEventArgs {
    private final long groupId;
    private final long folderId;

    public GroupFolderEventArgs(long groupId, long folderId) {
        this.groupId = groupId;
        this.folderId = folderId;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getFolderId() {
        return folderId;
    }
}
