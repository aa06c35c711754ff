// Stand-in for the IM SDK's group and folder requests (com.im): only the members the app calls. The IM server cannot be reached, so every request is taken and logged and none is answered.
package com.im.outlet.group;

import android.util.Log;

import java.util.List;

public final class GroupOutlet {
    private static final String TAG = "GroupOutlet";

    private GroupOutlet() {
    }

    private static void send(String request, Object... args) {
        StringBuilder sb = new StringBuilder(request).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i]);
        }
        Log.i(TAG, sb.append(") not sent: no IM server").toString());
    }

    /** The app has taken the group list; the SDK then starts its group message sync. */
    public static void notifyGroupListReceived() {
        send("notifyGroupListReceived");
    }

    public static void getGroupList() {
        send("getGroupList");
    }

    public static void getGroupByAliasId(int aliasId) {
        send("getGroupByAliasId", aliasId);
    }

    public static void getFolderProperty(int groupId, List<Integer> folderIds) {
        send("getFolderProperty", groupId, folderIds);
    }

    public static void quitGroupOrFolder(int groupId, int folderId) {
        send("quitGroupOrFolder", groupId, folderId);
    }

    public static void setGroupMsgRcvMode(int groupId, int folderId, int rcvMode) {
        send("setGroupMsgRcvMode", groupId, folderId, rcvMode);
    }

    public static void acceptInvitation(int groupId, int folderId, long inviterUid, int checkSum, int type) {
        send("acceptInvitation", groupId, folderId, inviterUid, checkSum, type);
    }

    public static void joinGroupWithVerify(int groupId, String reqText) {
        send("joinGroupWithVerify", groupId, reqText);
    }

    public static void sendGroupChatMsg(int groupId, int folderId, long timeStamp, String text, String nickName) {
        send("sendGroupChatMsg", groupId, folderId, timeStamp, text, nickName);
    }
}
