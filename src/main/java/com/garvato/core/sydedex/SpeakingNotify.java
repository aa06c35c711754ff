package com.garvato.core.sydedex;

/**
 * One user's speaking notice: who spoke and when (the time ChannelUserInfo.update copies into
 * lastSpeakingTime).
 */
public class SpeakingNotify {
    public long uid;
    public long speakingTime;

    public SpeakingNotify(long uid, long speakingTime) {
        this.uid = uid;
        this.speakingTime = speakingTime;
    }

    public long getUid() {
        return uid;
    }
}
