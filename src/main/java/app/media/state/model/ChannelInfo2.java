/*
 * Mutable pair of channel id and sub-channel id, carried as a message payload to the state
 * machine. The no-argument constructor leaves both ids at 0, and MediaStateManager fills them
 * through the setters.
 */
package app.media.state.model;

/**
 * Channel info, for state machine internal using
 *
 */
public class ChannelInfo2 {

    public long channelId;

    public long subChannelId;

    public ChannelInfo2() {

    }

    public ChannelInfo2(long chId, long ssId) {
        this.channelId = chId;
        this.subChannelId = ssId;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long ch) {
        channelId = ch;
    }

    public long getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(long ssid) {
        subChannelId = ssid;
    }

    @Override
    public String toString() {
        // Labels channelId as sid and subChannelId as ssid.
        return "ChannelInfo{" +
                "sid=" + channelId +
                ", ssid=" + subChannelId +
                '}';
    }
}
