package com.im.protocol.group;

import java.util.Map;

/**
 * Role lists of the IM group protocol, as the group or folder role list reply carries them.
 */
public final class ImGroupData {

    private ImGroupData() {
    }

    /** A group's members that hold a role: each admin's uid with its role. */
    public static class GroupRoleInfo {
        public Map<Long, Byte> adminMap;
    }

    /** A folder's members that hold a role: each admin's uid with its role. */
    public static class FolderRoleInfo {
        public Map<Long, Byte> adminMap;
    }
}
