package com.yy.pushsvc.newregist;

import com.yy.pushsvc.report.PushReporter;

/**
 * The push client's registration with the push platform. This app registers with the push service
 * itself, not through a business platform; the arrival, show and click of each message are
 * reported under its push and message ids.
 */
public class RegisterManager {
    private static final RegisterManager INSTANCE = new RegisterManager();

    public static RegisterManager getInstance() {
        return INSTANCE;
    }

    public boolean isBizPlatformType() {
        return false;
    }

    /** A third-party push token of this type arrived. */
    public void onRegToken(String type, String token) {
        PushReporter.getInstance().reportNotificationEventToWellato("RegToken type=" + type);
    }

    public void onMsgArrived(String pushId, String msgId, String channelType) {
        report("MsgArrived", pushId, msgId, channelType);
    }

    public void onMsgShow(String pushId, String msgId, String channelType) {
        report("MsgShow", pushId, msgId, channelType);
    }

    public void onMsgClick(String pushId, String msgId, String channelType) {
        report("MsgClick", pushId, msgId, channelType);
    }

    private void report(String event, String pushId, String msgId, String channelType) {
        PushReporter.getInstance().reportNotificationEventToWellato(
                event + " pushId=" + pushId + " msgId=" + msgId + " channel=" + channelType);
    }
}
