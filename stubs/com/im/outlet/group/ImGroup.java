// Stand-in for the IM SDK's group member requests (com.im): only the members the app calls. The IM server cannot be reached, so every request is taken and logged and none is answered.
package com.im.outlet.group;

import android.util.Log;

import java.util.Collection;

public final class ImGroup {
    private static final String TAG = "ImGroup";

    private ImGroup() {
    }

    private static void send(String request, Object... args) {
        StringBuilder sb = new StringBuilder(request).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i]);
        }
        Log.i(TAG, sb.append(") not sent: no IM server").toString());
    }

    public static void getPageMembers(Integer groupId, Integer folderId, Integer pageNo) {
        send("getPageMembers", groupId, folderId, pageNo);
    }

    public static void getMemberSum(int groupId) {
        send("getMemberSum", groupId);
    }

    public static void setAdmin(Integer groupId, Integer folderId, Long userId) {
        send("setAdmin", groupId, folderId, userId);
    }

    public static void revokeAdmin(Integer groupId, Integer folderId, Long userId) {
        send("revokeAdmin", groupId, folderId, userId);
    }

    public static void kickMembers(Integer groupId, Integer folderId, Collection<Long> uids) {
        send("kickMembers", groupId, folderId, uids);
    }

    public static void getGroupFolderRoles(int groupId, int folderId) {
        send("getGroupFolderRoles", groupId, folderId);
    }

    public static void quitGroup(int groupId, int folderId) {
        send("quitGroup", groupId, folderId);
    }
}
