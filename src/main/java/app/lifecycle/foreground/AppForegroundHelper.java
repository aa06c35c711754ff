/*
 * Returns false whatever listener and flag are passed, so the app reads as not foreground.
 */
package app.lifecycle.foreground;

import com.yy.mobile.lifecycle.IAppForeground;

public final class AppForegroundHelper {
    public static boolean isAppForeground(final IAppForeground appForeground, final boolean flag) {
        return false;
    }
}
