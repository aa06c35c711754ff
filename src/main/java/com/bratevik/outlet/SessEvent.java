package com.bratevik.outlet;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The events that the session SDK raises for the channel the user is in (joining, moving, kicks,
 * users and their roles, permissions, texts), as its handlers read them. Ids are the server's
 * unsigned 32-bit values, held in longs; texts are bytes as the server sends them.
 */
public class SessEvent {

    /**
     * What every session event carries: the top channel it is about and the context string the
     * request that caused it was sent with.
     */
    public static class ETSessBase {
        public long mTopSid;
        public long mAsid;
        public byte[] mContext = new byte[0];

        public long getTopSid() {
            return mTopSid;
        }

        public long getASid() {
            return mAsid;
        }

        public String getCtx() {
            return mContext == null ? "" : new String(mContext);
        }
    }

    /**
     * A record of int and byte values by key (a user's or a channel's properties).
     */
    public static class KeyVal {
        public final SparseIntArray intVal = new SparseIntArray();
        public final SparseArray<byte[]> strVal = new SparseArray<>();

        public int getIntVal(int key) {
            return intVal.get(key, 0);
        }

        /** The bytes under the key; empty when there are none. */
        public byte[] getStrVal(int key) {
            byte[] value = strVal.get(key);
            return value == null ? new byte[0] : value;
        }
    }

    /** One user in a channel: uid under key 1, name under 100, roles under 106. */
    public static class SessUInfoKeyVal extends KeyVal {
        public long mSubSid;

        public long getSubSid() {
            return mSubSid;
        }

        public long getUid() {
            return getIntVal(1) & 0xFFFFFFFFL;
        }
    }

    /** One channel's or sub-channel's properties. */
    public static class ChInfoKeyVal extends KeyVal {
    }

    /** A user's role in one sub-channel. */
    public static class SubChannelRoler {
        public long mSubSid;
        public int mRoler;
    }

    public static class ETSessJoinRes extends ETSessBase {
        public boolean mSuccess;
        public int mErrId;
        public long mRootSid;
        public long mSubSid;

        /** The top channel joined is the root one. */
        @Override
        public long getTopSid() {
            return mRootSid;
        }
    }

    public static class ETChangeFolderRes extends ETSessBase {
        public int mRes;
        public long mSid;
    }

    public static class ETSessTuoRen extends ETSessBase {
        public boolean mSuccess;
        public long uid;
        public long admin;
        public long pid;
    }

    public static class ERequestOperRes extends ETSessBase {
        public int mOperType;
        public int mSubOperType;
        public int mResCode;
        public long mUid;
    }

    public static class ETSessKickoff extends ETSessBase {
        public long uid;
        public long sid;
        public long admin;
        public long toCh;
        public int secs;
        public int kickType;
        public byte[] reason = new byte[0];
    }

    public static class ETSessMultiKick extends ETSessBase {
        public long mSid;
        public byte[] mKickContext = new byte[0];
    }

    public static class ETSessMultiKickNtf extends ETSessBase {
        public long uid;
        public byte[] mReason = new byte[0];
    }

    public static class EKickOffChannel extends ETSessBase {
    }

    public static class ETSessUInfo extends ETSessBase {
        public SessUInfoKeyVal[] uinfos = new SessUInfoKeyVal[0];
    }

    public static class ETSessUInfoPage extends ETSessBase {
        public long subSid;
        public int pos;
        public SessUInfoKeyVal[] uinfos = new SessUInfoKeyVal[0];
    }

    public static class ETPushOnlineUser extends ETSessBase {
        public SessUInfoKeyVal[] updates = new SessUInfoKeyVal[0];
        public int[] removes = new int[0];
    }

    public static class ETSessOnlineCount extends ETSessBase {
        public boolean mSuccess;
        public int mTotalCnt;
        public SparseIntArray mSidAndOnLineCntArray = new SparseIntArray();
    }

    public static class ETSessPInfoChanged extends ETSessBase {
        public long uid;
        public int gender = -1;
        public byte[] nick = new byte[0];
    }

    public static class ETSessChannelRolers extends ETSessBase {
        public long mUid;
        public List<SubChannelRoler> mRolers = new ArrayList<>();
    }

    public static class ETSessUpdateChanelMember extends ETSessBase {
        public long mUid;
        public long mSubSid;
        public int mRoler;
    }

    public static class ETSessGetUserPermRes extends ETSessBase {
        public long mPermission;
    }

    public static class ETSessUpdateUserPerm extends ETSessBase {
        public long mPermission;
    }

    public static class ETSessDisableVoiceText extends ETSessBase {
        public long mUid;
        public long mSubSid;
        public long mAdmin;
        public int mType;
        public boolean mDisable;
    }

    public static class ETSessUserChatCtrl extends ETSessBase {
        public long mUid;
        public long mSubSid;
        public boolean mDisableVoice;
        public boolean mDisableText;
        public boolean mDisableAllText;
        public boolean mDisableVisitorText;
        public boolean mInSpeakableList;
    }

    public static class ETSessSetChannelText extends ETSessBase {
        public long mSubSid;
        public long mAdmin;
        public int mStatus;
    }

    public static class ETSessSetUserSpeakable extends ETSessBase {
        public long mSubSid;
        public boolean mSet;
        public long[] mUids = new long[0];
    }

    public static class ETSessSetKeyActive extends ETSessBase {
        public long mSid;
        public long mTarget;
    }

    public static class ETSessSetRoomKeyActive extends ETSessBase {
        public long mSid;
        public long mAdmin;
    }

    public static class ETSessOnText extends KeyVal {
        public long sid;
        public long uid;
        public String nickname = "";
        public String text = "";
    }

    public static class ETTextChatSvcResultRes extends ETSessBase {
        public long topSid;
        public long sid;
        public long uid;
        public int reason;
    }

    public static class ETSessProtoPacket extends ETSessBase {
        public int uri;
        public byte[] proto = new byte[0];
    }

    public static class ETGetChInfoKeyVal extends ETSessBase {
        public ChInfoKeyVal[] chInfos = new ChInfoKeyVal[0];
    }

    public static class ETGetSubChInfoKeyVal extends ETSessBase {
        public ChInfoKeyVal[] chInfos = new ChInfoKeyVal[0];
    }

    public static class ETAddSubChannel extends ETSessBase {
        public long mSubSid;
        public long mCreator;
    }

    public static class ETRemoveSubChannel extends ETSessBase {
        public long mSubSid;
        public long mPid;
        public long mUid;
    }
}
