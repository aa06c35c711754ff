package com.bratevik.outlet;

/**
 * The session SDK's service-channel events: its state, subscription results, service data and
 * channel broadcast texts.
 */
public class SvcEvent {

    public static class ETSvcChannelState {
        public int state;
    }

    public static class ETSvcSubscribeRes {
        public int[] mSuccessTypes = new int[0];
        public int[] mFailSvcTypes = new int[0];
    }

    public static class ETSvcData {
        public int mSvcType;
    }

    public static class ETSvcChannelBroadcastText {
        public String mChat = "";
        public String mNick = "";
        public int mRolerMask;
        public long mTopSid;
        public long mSid;
        public long mUid;
    }

    public static class ETSvcBroadcastTextByServiceRes {
        public int mRescode;
        public long mUid;
        public long mTopSid;
        public long mSid;
    }
}
