package app.sdk.protocol.event;

/**
 * A manager closed a user's microphone in a sub channel (message 20063): the sub channel and the
 * user whose microphone was closed.
 */
public class SetKeyActiveResult {
    public long subSid;
    public long uid;
}
