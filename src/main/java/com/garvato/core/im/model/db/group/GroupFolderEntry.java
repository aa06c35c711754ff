package com.garvato.core.im.model.db.group;

/**
 * A group or folder the user is in. A whole group is stored with its own id as folder id.
 */
public class GroupFolderEntry {
    private final long groupId;
    private final long folderId;

    public GroupFolderEntry(long groupId, long folderId) {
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
