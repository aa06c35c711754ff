package com.yy.yylivekit.model;

import java.util.Objects;

/**
 * One audio stream a channel broadcasts: the app it belongs to, its name, and whether it is the mixed
 * stream rather than one speaker's original. Two infos are the same stream when app, name and mix
 * agree; whether it is opened through fast access is the subscriber's choice, kept on the info.
 */
public class AudioInfo implements Cloneable {
    public int appId;
    public String streamName;
    public boolean isMix;
    public boolean fastAccess;

    public AudioInfo(int appId, String streamName, boolean isMix) {
        this.appId = appId;
        this.streamName = streamName;
        this.isMix = isMix;
    }

    public void enableFastAccess(boolean enable) {
        fastAccess = enable;
    }

    @Override
    public AudioInfo clone() throws CloneNotSupportedException {
        return (AudioInfo) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioInfo)) return false;
        AudioInfo that = (AudioInfo) o;
        return appId == that.appId && isMix == that.isMix && Objects.equals(streamName, that.streamName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, streamName, isMix);
    }

    @Override
    public String toString() {
        return "AudioInfo{appId=" + appId + ", streamName=" + streamName + ", isMix=" + isMix + "}";
    }
}
