package app.sdk.protocol.event;

/**
 * A manager closed the microphones of a whole sub channel (message 20064): the sub channel and the
 * manager who did it.
 */
public class SetRoomKeyActiveResult {
    public long subSid;
    public long uid;
}
