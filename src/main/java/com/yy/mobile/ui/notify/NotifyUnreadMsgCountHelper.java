package com.yy.mobile.ui.notify;

/**
 * How many private messages came in by push and are still unread; the launcher badge shows it.
 */
public final class NotifyUnreadMsgCountHelper {
    private static volatile int imMsgCount;

    private NotifyUnreadMsgCountHelper() {
    }

    public static int getImMsgCount() {
        return imMsgCount;
    }

    public static void updateImMsgCount(int count) {
        imMsgCount = Math.max(0, count);
    }
}
