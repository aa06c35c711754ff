// Stand-in for the push service connection, which this build cannot reach: init logs and reports it unavailable.
package com.yy.pushsvc;

import android.content.Context;

import com.yy.pushsvc.bridge.AbsPushCallback;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.simplify.TicketInfo;
import com.yy.pushsvc.util.PushLog;

/**
 * Entry point of the app's push client: started once with the app's receiver. The push server
 * cannot be reached from this build, so starting it only records the receiver and logs that the
 * connection is unavailable; no token, message or account binding ever arrives.
 */
public class PushMgr {

    private static final PushMgr INSTANCE = new PushMgr();

    public volatile boolean mInit;

    private volatile Context mContext;
    private volatile AbsPushCallback mCallback;
    private volatile String mLogDir;
    private volatile String mAccount;
    private volatile TicketInfo mTicketInfo;

    public static PushMgr getInstace() {
        return INSTANCE;
    }

    public synchronized void init(Context context, AbsPushCallback callback, String countryCode) {
        if (context == null) {
            return;
        }
        mContext = context.getApplicationContext();
        if (callback != null) {
            mCallback = callback;
        }
        PushLog.inst().init(mContext);
        PushReporter.getInstance().init(mContext);
        initYYPush();
    }

    /**
     * Connects to the push server; it is unavailable here, which is logged and reported.
     */
    public synchronized void initYYPush() {
        mInit = true;
        PushLog.inst().log("PushMgr", "push server unavailable, no connection made");
        PushReporter.getInstance().reportReturnCodeToMetrics("PushConnect", "Unavailable");
    }

    public void setPushLogDir(String dir) {
        mLogDir = dir;
    }

    public String getPushLogDir() {
        return mLogDir;
    }

    /** The application context given to init; null before it. */
    public Context getContext() {
        return mContext;
    }

    public AbsPushCallback getCallback() {
        return mCallback;
    }

    /**
     * Binds an account to the push connection: the ticket is kept, so the bind can be made again when
     * a token arrives; the server cannot be reached, which is logged.
     */
    public void appBind(String uid, int tickType, String appTicket) {
        mTicketInfo = new TicketInfo(uid, tickType, appTicket);
        PushLog.inst().log("PushMgr", "appBind " + uid + " type:" + tickType + ": push server unavailable");
    }

    /** The account last bound, or null. */
    public TicketInfo getTiecketInfo() {
        return mTicketInfo;
    }

    /** The account bound to the push server; none while it cannot be reached. */
    public String getAccount() {
        return mAccount;
    }

    /** The third-party push token; none arrives while the push server cannot be reached. */
    public byte[] getThirdPartyToken() {
        return null;
    }

    public byte[] getUmengToken() {
        return null;
    }
}
