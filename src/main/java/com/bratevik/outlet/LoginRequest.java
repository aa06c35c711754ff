package com.bratevik.outlet;

import app.request.Request2;

/**
 * The requests that the app sends to the session SDK's login module (module 0). Each marshals its
 * fields in order, then its context string. Of the module's request numbers the tree names only
 * the signal-tunnel transmit (101); the others keep Request2's "none", which the dispatcher does
 * not send.
 */
public class LoginRequest {

    public static class LoginBaseReq extends Request2 {
        public String mContext = "";

        public void setCtx(String context) {
            mContext = context == null ? "" : context;
        }

        @Override
        public byte[] marshall() {
            pushString16(mContext);
            return super.marshall();
        }
    }

    /** Logs in with the auth SDK's marshalled login data. */
    public static class LoginWithAuthReq extends LoginBaseReq {
        public byte[] mAuthData = new byte[0];

        @Override
        public byte[] marshall() {
            pushBytes(mAuthData);
            return super.marshall();
        }
    }

    public static class LoginReqLogout extends LoginBaseReq {
    }

    /** Tells whether the app is in the foreground. */
    public static class AppStatusReq extends LoginBaseReq {
        public boolean isForeground;

        public AppStatusReq(boolean isForeground) {
            this.isForeground = isForeground;
        }

        @Override
        public byte[] marshall() {
            pushBool(isForeground);
            return super.marshall();
        }
    }

    /** Adds a channel to (or removes it from) the user's favourite list. */
    public static class ModSListReq extends LoginBaseReq {
        public int sid;
        public boolean add;

        public ModSListReq(int sid, boolean add) {
            this.sid = sid;
            this.add = add;
        }

        @Override
        public byte[] marshall() {
            pushInt(sid);
            pushBool(add);
            return super.marshall();
        }
    }

    public static class LeaveGuildReq extends LoginBaseReq {
        public long sid;

        public LeaveGuildReq(long sid) {
            this.sid = sid;
        }

        @Override
        public byte[] marshall() {
            pushInt(sid);
            return super.marshall();
        }
    }

    /** Asks for the user's VIP info of the given types in a channel. */
    public static class GetChannelVpInfo extends LoginBaseReq {
        public long topSid;
        public long subSid;
        public short[] types;

        public GetChannelVpInfo(long topSid, long subSid, short[] types) {
            this.topSid = topSid;
            this.subSid = subSid;
            this.types = types;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            short[] values = types == null ? new short[0] : types;
            pushInt(values.length);
            for (short type : values) {
                pushShort(type);
            }
            return super.marshall();
        }
    }

    /** Sends a payload with its uri to a named server through the signal tunnel. */
    public static class TransmitDataViaSignalTunel extends LoginBaseReq {
        public String dstSrvName;
        public boolean useHash;
        public int uri;
        public byte[] payload;

        public TransmitDataViaSignalTunel(String dstSrvName, boolean useHash, int uri, byte[] payload) {
            this.dstSrvName = dstSrvName;
            this.useHash = useHash;
            this.uri = uri;
            this.payload = payload;
        }

        @Override
        public int getType() {
            return 101;
        }

        @Override
        public byte[] marshall() {
            pushString16(dstSrvName);
            pushBool(useHash);
            pushInt(uri);
            pushBytes(payload);
            return super.marshall();
        }
    }
}
