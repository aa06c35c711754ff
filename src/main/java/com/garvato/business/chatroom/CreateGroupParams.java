package com.garvato.business.chatroom;

/**
 * What a new group is created with: its name and the extra data stored with it.
 */
public class CreateGroupParams {
    public String groupName;
    public String extra;

    public CreateGroupParams(String groupName, String extra) {
        this.groupName = groupName;
        this.extra = extra;
    }
}
