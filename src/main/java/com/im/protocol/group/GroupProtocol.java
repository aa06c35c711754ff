package com.im.protocol.group;

import java.util.Map;

/**
 * Group records of the IM group protocol, as the group list and group property replies carry them.
 */
public final class GroupProtocol {

    private GroupProtocol() {
    }

    /** One group of the user's group list: each of its folders' message receive mode, by folder id. */
    public static class GroupFolderInfo {
        public Map<Integer, Integer> folderRcvModes;
    }

    /** A folder's properties, as the folder property reply carries them (the app reads none). */
    public static class FolderProps {
    }

    /** A group's name and logo only. */
    public static class GroupSimpleInfo {
        public int groupId;
        public String groupName;
        public int logoIndex;
    }

    /** A group's public properties; authMode 0 lets anyone join without verification. */
    public static class GroupPubInfo {
        public int groupId;
        public long aliasId;
        public String groupName;
        public int logoIndex;
        public String logoUrl;
        public boolean allowAdHocChat;
        public int authMode;
        public int category;
        public int subCategory;
        public int createTime;
        public String groupBulletin;
        public String groupDesc;
        public boolean isPrivate;
        public int topicMode;
    }
}
