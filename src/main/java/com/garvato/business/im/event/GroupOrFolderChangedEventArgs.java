/*
 * Event arguments for a group or folder change: the group and folder ids go to
 * GroupFolderEventArgs, and the change kind is kept here as add, remove or update.
 */
package com.garvato.business.im.event;

public final class GroupOrFolderChangedEventArgs extends GroupFolderEventArgs {
    public GroupOrFolderChangedEventArgs(long groupId, GroupOrFolderChangedEventArgs.ChangeType changeType, long folderId) {
        super(groupId, folderId);
        this.changeType = changeType;
    }

    private GroupOrFolderChangedEventArgs.ChangeType changeType;

    public enum ChangeType {
        ADD,
        REMOVE,
        UPDATE
    }
}
