package app.micevent;

/**
 * One microphone event of a session, as the session SDK hands it to ISessMicEventHandler.
 */
public class MicEventInfo {
}
