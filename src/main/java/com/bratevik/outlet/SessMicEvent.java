package com.bratevik.outlet;

import java.util.ArrayList;
import java.util.List;

/**
 * The session SDK's microphone-queue events, as their handlers read them: the queue itself, who
 * joined, left, was moved, kicked or timed out, and the queue's controls. Uids are unsigned 32-bit
 * values held in longs; times are seconds.
 */
public class SessMicEvent {

    /** The queue (the speaker first) and the chorus list, with what changed. */
    public static class ETSessMic extends SessEvent.ETSessBase {
        public int mMicEvtType;
        public int mRes;
        public boolean mMicListChanged;
        public boolean mMutiMicListChanged;
        public List<Long> micList = new ArrayList<>();
        public List<Long> mutiMicList = new ArrayList<>();

        public int getRes() {
            return mRes;
        }

        public boolean isMicListChanged() {
            return mMicListChanged;
        }

        public boolean isMutiMicListChanged() {
            return mMutiMicListChanged;
        }
    }

    public static class ETSessMicAdd extends SessEvent.ETSessBase {
        public long uid;
    }

    public static class ETSessMicAddBatch extends SessEvent.ETSessBase {
        public List<Long> uids = new ArrayList<>();
    }

    public static class ETSessMicLeave extends SessEvent.ETSessBase {
        public List<Long> uids = new ArrayList<>();
    }

    public static class ETSessMicKick extends SessEvent.ETSessBase {
        public long admin_uid;
        public long uid;
    }

    public static class ETSessMicDrag extends SessEvent.ETSessBase {
        public long admin_uid;
        public long uid;
    }

    public static class ETSessMicMove2top extends SessEvent.ETSessBase {
        public long uid;
    }

    public static class ETSessMicTurn extends SessEvent.ETSessBase {
        public long uid;
        public int time;
    }

    public static class ETSessMicTimeChange extends SessEvent.ETSessBase {
        public long uid;
        public int new_time;
    }

    public static class ETSessMicTimeout extends SessEvent.ETSessBase {
        public long uid;
    }

    public static class ETSessMicDoubleTime extends SessEvent.ETSessBase {
        public long admin_uid;
        public long uid;
        public long time;
    }

    public static class ETSessMicMute extends SessEvent.ETSessBase {
        public Boolean is_mute = Boolean.FALSE;
        public int time;
    }

    public static class ETSessMicDisable extends SessEvent.ETSessBase {
        public Boolean is_disable = Boolean.FALSE;
    }

    public static class ETSessMicPush2MutiMic extends SessEvent.ETSessBase {
        public long admin;
        public boolean add;
    }

    public static class ETSessMicOperaFailed extends SessEvent.ETSessBase {
    }
}
