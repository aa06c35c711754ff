// Stand-in for the statistics SDK's report server: ids are made locally, reports are only logged.
package com.yy.hiidostatis.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;

import com.yy.hiidostatis.defs.obj.Property;

import java.util.UUID;

/**
 * Entry of the statistics SDK (g(), a() and instance() give the same object). Its report
 * server cannot be reached here, so this is a stand-in: the device id (hdid) is made once per
 * install and kept, the user's consent and uid are kept, and every report is written to the
 * log and sent nowhere.
 */
public class WellatoSDK {
    private static final String TAG = "WellatoSDK";
    private static final String PREFS = "wellato_sdk";
    private static final String KEY_HDID = "hdid";

    private static final WellatoSDK INSTANCE = new WellatoSDK();

    /**
     * Gets the hdid once it is known.
     */
    public interface HdidReceiver {
        void onHdidReceived(String hdid);
    }

    public interface OnHdidReceivedListener {
        void onHdidReceived(String hdid);
    }

    /**
     * Report options: the metrics expiry (seconds) and the sampling rule the server config sets.
     */
    public static class Options {
        public static final long DEFAULT_METRICS_EXPIRE = 600L;
        private volatile String sampler;

        /**
         * Default expiry of metrics.
         */
        public long c() {
            return DEFAULT_METRICS_EXPIRE;
        }

        /**
         * Clears the sampling rule: every event is kept.
         */
        public void a() {
            sampler = null;
        }

        /**
         * Sets the sampling rule (the config's text).
         */
        public void b(String sampler) {
            this.sampler = sampler;
        }

        public String getSampler() {
            return sampler;
        }
    }

    private final Options options = new Options();
    private volatile Context appContext;
    private volatile boolean userAgreed;
    private volatile long uid;
    private volatile OnStatisListener listener;

    public static WellatoSDK g() {
        return INSTANCE;
    }

    public static WellatoSDK a() {
        return INSTANCE;
    }

    public static WellatoSDK instance() {
        return INSTANCE;
    }

    public void appStartLaunchWithAppKey(Context context, WellatoInitConfig config, OnStatisListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        log("appStartLaunch");
    }

    /**
     * The application context, once the SDK has been started or asked for an id.
     */
    public Context b() {
        return appContext;
    }

    public Options f() {
        return options;
    }

    public void a(boolean userAgreed) {
        this.userAgreed = userAgreed;
    }

    public boolean isUserAgreed() {
        return userAgreed;
    }

    public void a(long uid) {
        onUserLogin(uid);
    }

    public void onUserLogin(long uid) {
        this.uid = uid;
        log("login uid=" + uid);
    }

    /**
     * The hdid: 32 hex characters made at the first call and kept in the app's preferences.
     */
    public synchronized String getHdid(Context context) {
        if (context == null) {
            return "";
        }
        appContext = context.getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String hdid = sp.getString(KEY_HDID, null);
        if (hdid == null) {
            hdid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_HDID, hdid).apply();
        }
        return hdid;
    }

    public String b(Context context) {
        return getHdid(context);
    }

    public String c(Context context) {
        return getHdid(context);
    }

    /**
     * The device id reports carry; the hdid here.
     */
    public String a(Context context) {
        return getHdid(context);
    }

    public void a(Context context, HdidReceiver receiver) {
        String hdid = getHdid(context);
        if (receiver != null) {
            receiver.onHdidReceived(hdid);
        }
    }

    public void requestHdid(Context context, OnHdidReceivedListener listener) {
        String hdid = getHdid(context);
        if (listener != null) {
            listener.onHdidReceived(hdid);
        }
    }

    /**
     * An event (id and label) of a user, with its extra properties.
     */
    public void a(long uid, String eventId, String label, Property property) {
        log("event uid=" + uid + " id=" + eventId + " label=" + label + " props=" + property);
    }

    public void a(long uid, String eventId, String label) {
        a(uid, eventId, label, null);
    }

    public void a(String uid, String eventId, String label, Property property) {
        log("event uid=" + uid + " id=" + eventId + " label=" + label + " props=" + property);
    }

    /**
     * A count of an interface (uri) under a name.
     */
    public void a(int scode, String uri, String countName, long count) {
        log("count " + scode + " " + uri + " " + countName + "=" + count);
    }

    /**
     * A return code of an interface (uri) with the time it took.
     */
    public void a(int scode, String uri, long timeConsumption, String code) {
        log("returnCode " + scode + " " + uri + " " + timeConsumption + "ms code=" + code);
    }

    /**
     * A custom event with its fields.
     */
    public void a(String act, StatisContent content) {
        b(act, content);
    }

    public void b(String act, StatisContent content) {
        log("content act=" + act + " " + content);
    }

    public void reportTimesEvent(long uid, String eventId, String label, Property property) {
        a(uid, eventId, label, property);
    }

    public void reportTimesEvent(long uid, String eventId, String label) {
        a(uid, eventId, label);
    }

    /**
     * A success of an action (act) with its value and count.
     */
    public void reportSuccess(long uid, String act, String value, long count, String extra) {
        log("success uid=" + uid + " act=" + act + " value=" + value + " count=" + count + " " + extra);
    }

    public void reportStatisticContent(String act, StatisContent content) {
        b(act, content);
    }

    /**
     * A page shown (onResume) and left (onPause), for the page-stay report.
     */
    public void onResume(long uid, Activity activity) {
        log("resume uid=" + uid + " " + (activity == null ? "" : activity.getClass().getSimpleName()));
    }

    public void onPause(Activity activity, String pageName) {
        log("pause " + (activity == null ? "" : activity.getClass().getSimpleName()) + " " + pageName);
    }

    /**
     * Apps cannot read the hardware address since Android 6; the system answers this fixed value.
     */
    public String getMac(Context context) {
        return "02:00:00:00:00:00";
    }

    public String getDeviceId(Context context) {
        return a(context);
    }

    /**
     * A touch on a screen (kept for the page-action report).
     */
    public void a(MotionEvent event) {
    }

    private void log(String msg) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
    }
}
