package com.yy.pushsvc;

/** The push client's shared names: its version, report keys and report events. */
public class CommonHelper {
    /** The push client's version, as its reports give it. */
    public static final String VERSION = "1.0.0";

    /** Report keys: the push channel a message came through, and its push id. */
    public static final String ChannelTypeKey = "ChannelType";
    public static final String PushIdKey = "PushID";

    /** Report event: a notification that came through the Mi channel was tapped. */
    public static final String MI_CLICKED = "MiNotificationClicked";

    private static volatile String sPushType = "yypush";

    public static String getVersion() {
        return VERSION;
    }

    /** The channel that pushes come through: "yypush", "Umeng" or a phone maker's. */
    public static void setPushType(String pushType) {
        sPushType = pushType;
    }

    public static String getPushType() {
        return sPushType;
    }
}
