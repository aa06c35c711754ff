// Stand-in for the IM SDK's chat message requests (com.im): only the members the app calls. The IM server cannot be reached, so every request is taken and logged and none is answered.
package com.im.outlet.imchat;

import android.util.Log;

public final class ImChatOutlet {
    private static final String TAG = "ImChatOutlet";

    private ImChatOutlet() {
    }

    /** The count newest messages of a group's folder, from the given sequence on. */
    public static void queryGroupMsg(int groupId, int folderId, int count, long seq, long seqEx) {
        Log.i(TAG, "queryGroupMsg(" + groupId + ", " + folderId + ", " + count + ", " + seq + ", " + seqEx + ") not sent: no IM server");
    }
}
