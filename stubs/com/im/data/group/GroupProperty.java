// Stand-in for the IM SDK's full group property (com.im): only the fields the app reads.
package com.im.data.group;

public class GroupProperty {
    public int groupId;
    public String groupName;
    public int logoIndex;
    public String logoUrl;
    public int aliasId;
    public boolean allowAdHocChat;
    public int authMode;
    public int category;
    public int subCategory;
    public int createTime;
    public String bulletin;
    public String desc;
    public boolean isPrivate;
    public int topicMode;
}
