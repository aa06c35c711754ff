// Stand-in for the push client's long-connection service, which this build cannot reach: the message acknowledgements it gets are only logged.
package com.yy.pushsvc;

import com.yy.pushsvc.util.PushLog;

/**
 * The push connection that acknowledges messages to the push server. No server can be reached
 * from this build (see PushMgr), so a clicked or received message is only logged.
 */
public class PushService {

    public void onClickNotification(long msgID) {
        PushLog.inst().log("PushService.onClickNotification msgID=" + msgID + ": no push server");
    }

    public void onAppReceivedPushMsg(long msgID) {
        PushLog.inst().log("PushService.onAppReceivedPushMsg msgID=" + msgID + ": no push server");
    }
}
