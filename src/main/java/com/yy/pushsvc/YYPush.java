// Stand-in for the push client's account binding: the push server cannot be reached, so binding only logs that.
package com.yy.pushsvc;

import com.yy.pushsvc.util.PushLog;

/**
 * Binds the app's account to the push connection so that pushes reach this user. PushMgr never
 * connects in this build, so bind and unbind are logged and nothing is sent.
 */
public class YYPush {

    private static final YYPush INSTANCE = new YYPush();

    public static YYPush getInstance() {
        return INSTANCE;
    }

    public void bindAccount(String account, int type, String ticket) {
        PushMgr.getInstace().appBind(account, type, ticket);
    }

    public void unBindAccount(String account) {
        PushLog.inst().log("YYPush", "unBindAccount " + account + ": push server unavailable");
    }
}
