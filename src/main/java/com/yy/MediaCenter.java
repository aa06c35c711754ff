package com.yy;

/**
 * The media side's one centre: it holds the handler that the media layer's events (such as the
 * transfer server's pts strategy) go to; without one they are dropped.
 */
public class MediaCenter {
    /** Takes a media event: its type, its kind within the type, and its data. */
    public interface EventHandler {
        void handleEvent(int type, int what, Object data);
    }

    private static final MediaCenter INSTANCE = new MediaCenter();

    private volatile EventHandler mEventHandler;

    public static MediaCenter getInstance() {
        return INSTANCE;
    }

    public EventHandler getEventHandler() {
        return mEventHandler;
    }

    public void setEventHandler(EventHandler handler) {
        mEventHandler = handler;
    }
}
