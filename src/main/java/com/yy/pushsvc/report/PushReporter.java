package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.pushsvc.util.PushLog;

/**
 * Reports the push service's events, alive times and return codes. The statistics SDK here only
 * logs its reports, so these go to the push log, each with its event and values.
 */
public class PushReporter {

    public static final String PUSH_SERVICE_ID = "PushService";

    private static final PushReporter INSTANCE = new PushReporter();

    private volatile Context context;

    public static PushReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public boolean isInited() {
        return context != null;
    }

    public void reportReturnCodeToMetrics(String scode, String code) {
        PushLog.inst().log("PushReporter", "metrics " + scode + " code=" + code);
    }

    public void newReportReturnCodeToMetrics(String scode, String code) {
        reportReturnCodeToMetrics(scode, code);
    }

    public void newReportSucEvtToWellato(long uid, String eventId, String value) {
        PushLog.inst().log("PushReporter", "event " + eventId + " uid=" + uid + " value=" + value);
    }

    public void newReportAliveToWellato(String serviceId, String from, long aliveSeconds) {
        PushLog.inst().log("PushReporter", "alive " + serviceId + " from=" + from + " seconds=" + aliveSeconds);
    }

    public void reportNotificationEventToWellato(String eventId) {
        PushLog.inst().log("PushReporter", "notification " + eventId);
    }

    public void reportNotificationEventToWellato(String eventId, String from, Property property) {
        PushLog.inst().log("PushReporter", "notification " + eventId + " from=" + from + " " + property);
    }

    /** The form with the bound account, for a click on the push's own notification. */
    public void reportNotificationEventToWellato(String account, String eventId, String from, Property property) {
        PushLog.inst().log("PushReporter", "notification " + eventId + " account=" + account + " from=" + from + " " + property);
    }

    /** A tapped notification: the event, its message id and channel, and the click's values. */
    public void reportClickValue(String eventId, long msgId, String channelType, Property property,
                                 java.util.Map<String, String> values) {
        PushLog.inst().log("PushReporter", "click " + eventId + " msgId=" + msgId + " channel=" + channelType
                + (property == null ? "" : " " + property) + " " + values);
    }
}
