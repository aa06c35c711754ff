package report.builder;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The risk SDK's report fields and keys, and the ids that tie an event's count to its return code.
 */
public class ReportContainer {

    private static final ReportContainer INSTANCE = new ReportContainer();

    private final AtomicLong sequence = new AtomicLong(0);

    public static ReportContainer getInstance() {
        return INSTANCE;
    }

    /** A new id for one report of the given event, unique within this process. */
    public String getReportId(String event) {
        return event + "_" + System.currentTimeMillis() + "_" + sequence.incrementAndGet();
    }

    /** The keys the reporter files the risk SDK's statistics and events under. */
    public static class ReportKey {
        public static final String statisticKey = "riskcontrolsdk";
        public static final int eventKey = 50410;
    }

    /** One verify event: the challenge, the page state and the result. */
    public static class ReportInfo2 {
        public static int termType = 2;
        public static String clientVer = "";
        public static String mbos = "android";

        public String uid;
        public String userIP;
        public String appid;
        public String lang;
        public String targetUid;
        public String purpose;
        public String deviceId;
        public String method;
        public String challengeType;
        public String code;
        public String msg;
        public String retry;
        public String sdkVersion;
        public String eventId;
        public String ntm;
        public String net;
        public String eventAlias;
        public String ruleId;
        public String challengeTime;
        public String verifyResultCode;
        public String webPageLoadTime;
        public String webStatus;
        public String webPageRuntimeError;
        public String webPageSyntaxError;
        public String webPageCrashError;
    }
}
