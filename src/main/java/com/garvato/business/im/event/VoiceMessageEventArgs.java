/*
 * Immutable record of one voice-message event. An EventType names the playback, recording or
 * sending outcome, and the record also carries a timestamp and the related Im1v1MsgInfo.
 */
package com.garvato.business.im.event;

import com.garvato.business.im.Im1v1MsgInfo;

public final class VoiceMessageEventArgs {
    public final EventType type; // 事件类型
    public final Im1v1MsgInfo msgInfo; // 事件相关数据
    public final long timestamp;

    /**
     * Arguments come as type, timestamp, message, which is not the order of the fields. The
     * timestamp parameter is stored in the timestamp field.
     */
    public VoiceMessageEventArgs(EventType type, long tipMsgTimestamp, Im1v1MsgInfo msgInfo) {
        this.type = type;
        this.msgInfo = msgInfo;
        this.timestamp = tipMsgTimestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Im1v1MsgInfo getMsgInfo() {
        return msgInfo;
    }

    public EventType getType() {
        return type;
    }


    public enum EventType {
        PlayVoiceStop, // 播放语音停止
        RecordError, //录音出错
        SendVoiceError, // 语音发送失败
        PlayVoiceError, // 播放失败
        RecordTooShort, // 录制语音时间太短
        SendVoiceLimit; // 发送语音过于频繁
    }


}
