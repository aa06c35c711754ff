/*
 * Event for a group or folder change, adding the kind of change (add, remove or update) to the
 * group and folder ids kept by the base event.
 */
package com.garvato.core.im.event;

import com.garvato.business.im.event.GroupFolderEventArgs;

public final class GroupOrFolderChangedEventArgs extends GroupFolderEventArgs {

	private ChangeType changeType;



	public GroupOrFolderChangedEventArgs(long groupId, ChangeType changeType, long folderId) {
		super(groupId, folderId);
		this.changeType = changeType;
	}

	public enum ChangeType {
		ADD, REMOVE, UPDATE
	}

}
