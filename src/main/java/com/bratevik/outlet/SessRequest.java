package com.bratevik.outlet;

import android.util.SparseArray;

import app.protocol.ChannelProtocol;
import app.request.Request2;

/**
 * The requests that the channel code sends to the session SDK's channel (session) module. Each
 * marshals its fields in order (ids as unsigned 32-bit ints, bytes and texts with a 16-bit length),
 * followed by the top channel it is sent for and its context string, which comes back in the
 * answering event. The module's request numbers are not in the tree, so each keeps Request2's
 * "none", which the dispatcher does not send.
 */
public class SessRequest {

    /** What every session request carries: its channel and its context. */
    public static class SessBaseReq extends Request2 {
        public long mSid;
        public String mContext = "";

        public void setSid(long sid) {
            mSid = sid;
        }

        public void setCtx(String context) {
            mContext = context == null ? "" : context;
        }

        @Override
        public int getModuleType() {
            return ChannelProtocol.MODULE_TYPE;
        }

        @Override
        public byte[] marshall() {
            pushInt(mSid);
            pushString16(mContext);
            return super.marshall();
        }

        protected void pushUids(long[] uids) {
            long[] values = uids == null ? new long[0] : uids;
            pushInt(values.length);
            for (long uid : values) {
                pushInt(uid);
            }
        }
    }

    public static class SessMicJoinReq extends SessBaseReq {
        public long topSid;

        public SessMicJoinReq(long topSid) {
            this.topSid = topSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            return super.marshall();
        }
    }

    public static class SessMicLeaveReq extends SessBaseReq {
        public long topSid;

        public SessMicLeaveReq(long topSid) {
            this.topSid = topSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            return super.marshall();
        }
    }

    public static class SessMicDoubleTimeReq extends SessBaseReq {
        public long topSid;

        public SessMicDoubleTimeReq(long topSid) {
            this.topSid = topSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            return super.marshall();
        }
    }

    public static class SessGetMicListReq extends SessBaseReq {
        public long topSid;

        public SessGetMicListReq(long topSid) {
            this.topSid = topSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            return super.marshall();
        }
    }

    public static class SessMicKickOffReq extends SessBaseReq {
        public long topSid;
        public long uid;

        public SessMicKickOffReq(long topSid, long uid) {
            this.topSid = topSid;
            this.uid = uid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(uid);
            return super.marshall();
        }
    }

    public static class SessMicTuorenReq extends SessBaseReq {
        public long topSid;
        public long uid;

        public SessMicTuorenReq(long topSid, long uid) {
            this.topSid = topSid;
            this.uid = uid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(uid);
            return super.marshall();
        }
    }

    /** An admin adds the invitee to (or removes him from) the chorus, first on the mic or not. */
    public static class SessAdminModChorusMic extends SessBaseReq {
        public long topSid;
        public boolean bAdd;
        public long invitee;
        public boolean mic_first;

        public SessAdminModChorusMic(long topSid) {
            this.topSid = topSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushBool(bAdd);
            pushInt(invitee);
            pushBool(mic_first);
            return super.marshall();
        }
    }

    public static class SessKickOffReq extends SessBaseReq {
        public long topSid;
        public long subSid;
        public long uid;
        public int secs;
        public byte[] reason;

        public SessKickOffReq(long topSid, long subSid, long uid, int secs, byte[] reason) {
            this.topSid = topSid;
            this.subSid = subSid;
            this.uid = uid;
            this.secs = secs;
            this.reason = reason;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            pushInt(uid);
            pushInt(secs);
            pushBytes(reason);
            return super.marshall();
        }
    }

    /** A kick-off that takes effect at once, with the same fields. */
    public static class SessDirectKickOffReq extends SessKickOffReq {
        public SessDirectKickOffReq(long topSid, long subSid, long uid, int secs, byte[] reason) {
            super(topSid, subSid, uid, secs, reason);
        }
    }

    public static class SessDisableUserTextReq extends SessBaseReq {
        public long topSid;
        public long subSid;
        public boolean disable;
        public long uid;
        public byte[] reason;

        public SessDisableUserTextReq(long topSid, long subSid, boolean disable, long uid, byte[] reason) {
            this.topSid = topSid;
            this.subSid = subSid;
            this.disable = disable;
            this.uid = uid;
            this.reason = reason;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            pushBool(disable);
            pushInt(uid);
            pushBytes(reason);
            return super.marshall();
        }
    }

    public static class SessUserChatCtrlReq extends SessBaseReq {
        public long uid;
        public long topSid;
        public long subSid;

        public SessUserChatCtrlReq(long uid, long topSid, long subSid) {
            this.uid = uid;
            this.topSid = topSid;
            this.subSid = subSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(uid);
            pushInt(topSid);
            pushInt(subSid);
            return super.marshall();
        }
    }

    public static class SessGetUserPermReq extends SessBaseReq {
        public long topSid;
        public long subSid;

        public SessGetUserPermReq(long topSid, long subSid) {
            this.topSid = topSid;
            this.subSid = subSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            return super.marshall();
        }
    }

    /** Changes a member's role in a channel from origin to target. */
    public static class SessUpdateChMemeberPerm extends SessBaseReq {
        public long topSid;
        public long subSid;
        public long uid;
        public int originRole;
        public int targetRole;
        public boolean add;

        public SessUpdateChMemeberPerm(long topSid, long subSid, long uid, int originRole, int targetRole, boolean add) {
            this.topSid = topSid;
            this.subSid = subSid;
            this.uid = uid;
            this.originRole = originRole;
            this.targetRole = targetRole;
            this.add = add;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            pushInt(uid);
            pushInt(originRole);
            pushInt(targetRole);
            pushBool(add);
            return super.marshall();
        }
    }

    /** Moves a user (a sub-channel member or not) to another sub-channel under pid. */
    public static class SessTuorenReq extends SessBaseReq {
        public long topSid;
        public long uid;
        public long subSid;
        public long pid;
        public boolean isSubMember;

        public SessTuorenReq(long topSid, long uid, long subSid, long pid, boolean isSubMember) {
            this.topSid = topSid;
            this.uid = uid;
            this.subSid = subSid;
            this.pid = pid;
            this.isSubMember = isSubMember;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(uid);
            pushInt(subSid);
            pushInt(pid);
            pushBool(isSubMember);
            return super.marshall();
        }
    }

    public static class SessChangeSubChanReq extends SessBaseReq {
        public long topSid;
        public long subSid;
        public byte[] password;

        public SessChangeSubChanReq(long topSid, long subSid, byte[] password) {
            this.topSid = topSid;
            this.subSid = subSid;
            this.password = password;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            pushBytes(password);
            return super.marshall();
        }
    }

    public static class SessCreateSubChannelReq extends SessBaseReq {
        public int topSid;
        public byte[] name;
        public int pid;
        public int channelType;
        public byte[] password;

        public SessCreateSubChannelReq(int topSid, byte[] name, int pid, int channelType, byte[] password) {
            this.topSid = topSid;
            this.name = name;
            this.pid = pid;
            this.channelType = channelType;
            this.password = password;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushBytes(name);
            pushInt(pid);
            pushInt(channelType);
            pushBytes(password);
            return super.marshall();
        }
    }

    public static class SessDismissSubChannelReq extends SessBaseReq {
        public long topSid;
        public long subSid;

        public SessDismissSubChannelReq(long topSid, long subSid) {
            this.topSid = topSid;
            this.subSid = subSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            return super.marshall();
        }
    }

    public static class SessGetChInfoReq extends SessBaseReq {
        public int topSid;

        public SessGetChInfoReq(int topSid) {
            this.topSid = topSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            return super.marshall();
        }
    }

    /** Asks for the info of the given sub-channels (all of them when all is set). */
    public static class SessGetSubChInfoReq extends SessBaseReq {
        public long topSid;
        public long[] subSids;
        public boolean all;

        public SessGetSubChInfoReq(long topSid, long[] subSids, boolean all) {
            this.topSid = topSid;
            this.subSids = subSids;
            this.all = all;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushUids(subSids);
            pushBool(all);
            return super.marshall();
        }
    }

    /** Writes channel properties (key, bytes) of a channel. */
    public static class SessUpdateChInfoReq extends SessBaseReq {
        public int topSid;
        public int subSid;
        public final SparseArray<byte[]> props = new SparseArray<>();

        public SessUpdateChInfoReq(int topSid, int subSid) {
            this.topSid = topSid;
            this.subSid = subSid;
        }

        public void setProps(short key, byte[] value) {
            props.put(key, value);
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            pushInt(props.size());
            for (int i = 0; i < props.size(); i++) {
                pushShort((short) props.keyAt(i));
                pushBytes(props.valueAt(i));
            }
            return super.marshall();
        }
    }

    public static class SessOnlineReq extends SessBaseReq {
        public int topSid;
        public int subSid;

        public SessOnlineReq(int topSid, int subSid) {
            this.topSid = topSid;
            this.subSid = subSid;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushInt(subSid);
            return super.marshall();
        }
    }

    /** Subscribes to (or leaves) the channel's broadcasts of the given type. */
    public static class SessSubBroadcastReq extends SessBaseReq {
        public long topSid;
        public boolean subscribe;
        public int type;

        public SessSubBroadcastReq(long topSid, boolean subscribe, int type) {
            this.topSid = topSid;
            this.subscribe = subscribe;
            this.type = type;
        }

        @Override
        public byte[] marshall() {
            pushInt(topSid);
            pushBool(subscribe);
            pushInt(type);
            return super.marshall();
        }
    }

    /** Asks for a page of the users of a sub-channel: num users from pos. */
    public static class SessUinfoPageReq extends SessBaseReq {
        public long subSid;
        public int pos;
        public int num;

        public SessUinfoPageReq(long subSid, int pos, int num) {
            this.subSid = subSid;
            this.pos = pos;
            this.num = num;
        }

        @Override
        public byte[] marshall() {
            pushInt(subSid);
            pushInt(pos);
            pushInt(num);
            return super.marshall();
        }
    }

    /** Asks for the info of the given users. */
    public static class SessUinfoReq extends SessBaseReq {
        public long[] uids = new long[0];

        @Override
        public byte[] marshall() {
            pushUids(uids);
            return super.marshall();
        }
    }

    /** A private text to one user of the channel. */
    public static class SessOneChatReq extends SessBaseReq {
        public int toUid;
        public String text;

        public SessOneChatReq(int toUid, String text) {
            this.toUid = toUid;
            this.text = text;
        }

        @Override
        public byte[] marshall() {
            pushInt(toUid);
            pushString16UTF8(text);
            return super.marshall();
        }
    }
}
