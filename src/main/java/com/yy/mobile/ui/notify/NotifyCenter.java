package com.yy.mobile.ui.notify;

import android.content.Context;

import com.yy.hiidostatis.api.WellatoInitConfig;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.pushsvc.PushMgr;

/**
 * Push start-up and the unread counts that pushes raise: starts the push service with
 * {@link YYPushReceiverProxy} as its receiver, starts the statistics SDK in processes of their own,
 * and keeps the private-message and guild-message counts until the user looks at them.
 */
public class NotifyCenter {
    private static final NotifyCenter INSTANCE = new NotifyCenter();

    /**
     * How often binding the account to the push service has been retried.
     */
    public int bindAccountTime;

    private volatile int sociatyMsgCount;

    public static NotifyCenter getInstance() {
        return INSTANCE;
    }

    public void initPushMgr(Context context) {
        PushMgr.getInstace().init(context, new YYPushReceiverProxy(), "");
    }

    /**
     * The app key comes from the manifest's WELLATO_APPKEY meta-data.
     */
    public void intiWellatoSDK(Context context) {
        WellatoSDK.instance().appStartLaunchWithAppKey(context, new WellatoInitConfig(), null);
    }

    public int getImMsgCount() {
        return NotifyUnreadMsgCountHelper.getImMsgCount();
    }

    public int getSociatyMsgCount() {
        return sociatyMsgCount;
    }

    /**
     * The private messages have been seen.
     */
    public void revertMsgCount() {
        NotifyUnreadMsgCountHelper.updateImMsgCount(0);
    }

    /**
     * All pushed messages have been seen.
     */
    public void revertTotalMsgCount() {
        sociatyMsgCount = 0;
        NotifyUnreadMsgCountHelper.updateImMsgCount(0);
    }
}
