/*
 * Immutable event for a voice message problem or stop: playback stopped, a recording or sending
 * error, a playback error, or a recording that was too short, with a duration and the related
 * one-to-one message.
 */
package com.garvato.core.im.event;

import com.garvato.core.im.Im1v1MsgInfo;

public final class VoiceMessageEventArgs {

    private final EventType type;
    private final Im1v1MsgInfo msgInfo;
    private final long duration;

    public VoiceMessageEventArgs(EventType type, long duration, Im1v1MsgInfo msgInfo) {
        this.type = type;
        this.msgInfo = msgInfo;
        this.duration = duration;
    }

    public EventType getType() {
        return type;
    }

    public Im1v1MsgInfo getMsgInfo() {
        return msgInfo;
    }

    public long getDuration() {
        return duration;
    }

    public enum EventType {
		PlayVoiceStop, RecordError, SendVoiceError, PlayVoiceError, RecordTooShort
	}

}
