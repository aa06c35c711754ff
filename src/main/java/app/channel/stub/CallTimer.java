/*
 * Holds one process-wide timer, created on first getInstance call, that tracks a call id, a state
 * id and a start time in milliseconds. A start time of 0 means the timer has not started.
 */
package app.channel.stub;

public class CallTimer {
    public static CallTimer instance;
    public long callId;
    public long stateId;
    public long startTime;

    public static CallTimer getInstance() {
        if (instance == null) {
            instance = new CallTimer();
        }
        return instance;
    }

    public long getElapsedSeconds() {
        // If no start time is set, the first call stamps the current time and returns 0. With
        // startTime at 10000 ms and the clock at 12500 ms, the result is 2, because integer
        // division drops the remainder.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        return (System.currentTimeMillis() - startTime) / 1000;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void clearCallId() {
        this.callId = 0;
    }

    public void resetStateId() {
        this.stateId = 0;
    }

    public boolean isCallId(long callId) {
        return this.callId == callId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
