// Stand-in for the statistics SDK's server clock: no time server can be reached, so the device clock stands for it.
package stats.sdk.core.inner;

import android.content.Context;

/**
 * The statistics server's time, as the reports give it.
 */
public final class ServerTimeProvider {
    private static final ServerTimeProvider INSTANCE = new ServerTimeProvider();

    private ServerTimeProvider() {
    }

    public static ServerTimeProvider getInstance(Context context, Object option) {
        return INSTANCE;
    }

    /** The server time in milliseconds. */
    public long getServerTime() {
        return System.currentTimeMillis();
    }
}
