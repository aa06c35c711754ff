package com.duowan.mobile.media;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A player of one audio item (idx): whether it runs, its status (0 created, 1 playing, 2 stopped,
 * 3 finished) with the code that came with it, sent to the status handler, and its progress, sent
 * to the progress handler.
 */
public abstract class IPlayer {
    /** Told of a player's progress: percent played and the position reached. */
    public interface ProgressUpdateHandler {
        void onProgressUpdate(long idx, int percent, int position);
    }

    /** Told of each status a player takes. */
    public interface StatusHandler {
        void onStatus(long idx, int status, int code);
    }

    protected long idx;
    protected AtomicBoolean mRunning;
    protected volatile int mStatus;
    protected ProgressUpdateHandler mProgressUpdateHandler;
    protected StatusHandler mStatusHandler;

    public void setProgressUpdateHandler(ProgressUpdateHandler handler) {
        mProgressUpdateHandler = handler;
    }

    public void setStatusHandler(StatusHandler handler) {
        mStatusHandler = handler;
    }

    protected void setAndSendStatus(int status, int code) {
        mStatus = status;
        StatusHandler handler = mStatusHandler;
        if (handler != null) {
            handler.onStatus(idx, status, code);
        }
    }

    public abstract void stopPlayback();
}
