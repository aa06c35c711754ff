// Stand-in for the IM SDK's basic group property (com.im): only the fields the app reads.
package com.im.data.group;

public class GroupSimplePropertyRes {
    public int groupId;
    public String groupName;
    public int logoIndex;
}
