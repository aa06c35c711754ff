package app.mapping;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.lorranex.common.proto.Common;

/**
 * A push from the app's servers: a {@link Common.PbMobVoiceNotice} carrying the pushed message,
 * named by class, and the server time it was sent at, which handlers use as the update version
 * ({@link #getExtra()}) and to tell the newest of several pushes ({@link #getEventTime()}). Observers subscribe by the message's simple class name ({@link #pushName}).
 * A notice may name the client types and versions it is meant for; on any other client it is
 * version-filtered and dropped.
 */
public class PbEvent {

    public static final String CLIENT_TYPE = "android";

    /**
     * The version this client matches notice filters with; empty matches a filter without versions only.
     */
    public static volatile String clientVersion = "";

    public String pushName = "";
    public GeneratedMessageLite data;
    private long sysTime;
    private boolean versionFiltered;

    public PbEvent() {
    }

    /**
     * @param parse whether payload is decoded now; without it the event stays empty
     */
    public PbEvent(byte[] payload, boolean parse) {
        if (!parse || payload == null) {
            return;
        }
        Common.PbMobVoiceNotice notice;
        try {
            notice = Common.PbMobVoiceNotice.parseFrom(payload);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        sysTime = notice.getSysTime();
        versionFiltered = isFiltered(notice);
        GeneratedMessageLite message = PbMessages.parse(notice.getClzName(), notice.getServer(), notice.getData());
        if (message != null) {
            setMessage(message);
        } else {
            pushName = notice.getClzName();
        }
    }

    private static boolean isFiltered(Common.PbMobVoiceNotice notice) {
        if (notice.getFilterCount() == 0) {
            return false;
        }
        for (Common.PbNoticeFilter filter : notice.getFilterList()) {
            if (CLIENT_TYPE.equalsIgnoreCase(filter.getClientType())
                    && (filter.getVersionCount() == 0 || filter.getVersionList().contains(clientVersion))) {
                return false;
            }
        }
        return true;
    }

    public void setMessage(GeneratedMessageLite message) {
        data = message;
        pushName = message == null ? "" : message.getClass().getSimpleName();
    }

    public void setLite(GeneratedMessageLite message) {
        setMessage(message);
    }

    public GeneratedMessageLite getMessage() {
        return data;
    }

    public GeneratedMessageLite getBody() {
        return data;
    }

    public GeneratedMessageLite getPayload() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    @SuppressWarnings("unchecked")
    public <T> T message() {
        return (T) data;
    }

    public String getPushName() {
        return pushName;
    }

    public long getExtra() {
        return sysTime;
    }

    public long getEventTime() {
        return sysTime;
    }

    public boolean isVersionFiltered() {
        return versionFiltered;
    }

    @Override
    public String toString() {
        return "PbEvent{" + pushName + ", " + data + "}";
    }
}
