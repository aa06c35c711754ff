package com.yy.pushsvc.model;

/** One pushed message to be shown as a notification: its ids, the push channel and its payload. */
public class NotifyInfo {
    public final long pushId;
    public final long msgId;
    public final String channelType;
    public final String payload;

    public NotifyInfo(long pushId, long msgId, String channelType, String payload) {
        this.pushId = pushId;
        this.msgId = msgId;
        this.channelType = channelType;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "NotifyInfo{pushId=" + pushId + ", msgId=" + msgId + ", channelType=" + channelType + "}";
    }
}
