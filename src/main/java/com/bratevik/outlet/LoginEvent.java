package com.bratevik.outlet;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The session SDK's login-module events, as their handlers read them: the login result, kicks,
 * the user's own info, favourite-channel list changes, user info by key, transmitted data and the
 * link's measurements.
 */
public class LoginEvent {

    /** What every login event carries: the context string its request was sent with. */
    public static class ETLoginBase {
        public byte[] mContext = new byte[0];

        public String getCtx() {
            return mContext == null ? "" : new String(mContext);
        }
    }

    /** A user's properties by name ("id", ...). */
    public static class IMUInfo {
        public Map<String, byte[]> val = new HashMap<>();

        /** The bytes under the name; empty when there are none. */
        public byte[] getStrVal(String key) {
            byte[] value = val.get(key);
            return value == null ? new byte[0] : value;
        }
    }

    public static class LoginResNGEvent extends ETLoginBase {
        public int uSrvResCode;
        public int uMyIp;
        public byte[] strAuthData = new byte[0];
    }

    public static class ETLoginKickoff extends ETLoginBase {
        public int uReason;
        public byte[] strReason = new byte[0];
    }

    public static class ETMyInfo extends ETLoginBase {
        public SessEvent.KeyVal uinfo;
    }

    public static class ETIMUInfoKeyVal extends ETLoginBase {
        public int resCode;
        public IMUInfo[] uinfos = new IMUInfo[0];
    }

    public static class ETUInfoModRes extends ETLoginBase {
        public int resCode;
        public byte[] limit_end_time = new byte[0];
        public SparseArray<byte[]> props = new SparseArray<>();
    }

    public static class ETAddSListRes extends ETLoginBase {
        public int sid;
        public int asid;
        public int pid;
        public String nick = "";
        public boolean bLimit;
    }

    public static class ETRemoveSListRes extends ETLoginBase {
        public int sid;
    }

    public static class ETLeaveGuildRes extends ETLoginBase {
        public long sid;
    }

    public static class ETGetChannelVpInfo extends ETLoginBase {
        public long contextId;
        public int vplimit;
        public List<Long> userVpInfo = new ArrayList<>();
    }

    public static class ETLoginTransmitData extends ETLoginBase {
        public int uri;
        public byte[] payload = new byte[0];
    }

    public static class ETWanIPInfoEvent extends ETLoginBase {
        public int mWanip;
        public int mIsp;
    }

    public static class ETSpecApType extends ETLoginBase {
        public int type;
    }

    /** A ping of the access point with the SDK's statistics record (binData) and the timings. */
    public static class ETLoginPingSdkWithDataBinRes extends ETLoginBase {
        public byte[] binData = new byte[0];
        public long reqTime;
        public long cppRecvTime;
        public long resTime;
        public int apIp;
        public int apLinkStatus;
        public int rtt;
        public int recvTime;
        public boolean noRes;
    }
}
