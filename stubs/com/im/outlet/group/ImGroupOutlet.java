// Stand-in for the IM SDK's group requests (com.im): only the members the app calls. The IM server cannot be reached, so every request is taken and logged and none is answered.
package com.im.outlet.group;

import android.util.Log;

import java.util.List;

public final class ImGroupOutlet {
    private static final String TAG = "ImGroupOutlet";

    private ImGroupOutlet() {
    }

    private static void send(String request, Object... args) {
        StringBuilder sb = new StringBuilder(request).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i]);
        }
        Log.i(TAG, sb.append(") not sent: no IM server").toString());
    }

    /** 0 when the id names the group itself (its folder id is the group id), 1 for a folder of it. */
    public static int getIdType(long groupId, long folderId) {
        return groupId == folderId ? 0 : 1;
    }

    /** The user's groups of the given kind (2: the chat rooms). */
    public static void getGroupList(int type) {
        send("getGroupList", type);
    }

    public static void joinGroup(int groupId, String source) {
        send("joinGroup", groupId, source);
    }

    public static void applyJoinGroup(int groupId, long uid) {
        send("applyJoinGroup", groupId, uid);
    }

    public static void updateGroupProps(Integer groupId, String groupName, String groupDesc, String groupTag, Short authMode,
                                        Short msgRcvMode, Short cdnMode, Short groupStat, Integer folderId, String groupExtra) {
        send("updateGroupProps", groupId, groupName, groupDesc, groupTag, authMode, msgRcvMode, cdnMode, groupStat, folderId, groupExtra);
    }

    public static void setGroupMsgRcvMode(int groupId, int folderId, int rcvMode) {
        send("setGroupMsgRcvMode", groupId, folderId, rcvMode);
    }

    public static void dismissGroup(Integer groupId, String reason) {
        send("dismissGroup", groupId, reason);
    }

    public static void createGroup(String groupName, String groupDesc, String groupTag, Short authMode, Short msgRcvMode,
                                   Short cdnMode, Short groupStat, Integer folderId, String groupExtra) {
        send("createGroup", groupName, groupDesc, groupTag, authMode, msgRcvMode, cdnMode, groupStat, folderId, groupExtra);
    }

    public static void getGroupProperty(List<Integer> groupIds) {
        send("getGroupProperty", groupIds);
    }

    public static void getGroupSimpleProperty(List<Integer> groupIds) {
        send("getGroupSimpleProperty", groupIds);
    }
}
