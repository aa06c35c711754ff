package com.bratevik.outlet;

/**
 * The session SDK's report-module events: a request that timed out (with the context it was sent
 * with) and the user-activity statistics, by event type.
 */
public class ReportEvent {

    public static class ETReportTimeout {
        public String context = "";
    }

    public static class ETReportUserActiveStats {
        public int mEvtType;
        public boolean mAnonymous;

        public int eventType() {
            return mEvtType;
        }
    }
}
