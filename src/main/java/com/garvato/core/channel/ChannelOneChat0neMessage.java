package com.garvato.core.channel;

/**
 * 频道内1v1私聊消息: sender, receiver and text in one sub channel. context holds the message as
 * JSON, sent along as the request's ctx.
 */
public class ChannelOneChat0neMessage {
    public long sid;
    public String text;
    public long toUid;
    public String toNickname;
    public long formUid;
    public String formNickname;
    public String context;

    @Override
    public String toString() {
        return "ChannelOneChat0neMessage{sid=" + sid + ", text='" + text + "', toUid=" + toUid
                + ", toNickname='" + toNickname + "', formUid=" + formUid
                + ", formNickname='" + formNickname + "'}";
    }
}
