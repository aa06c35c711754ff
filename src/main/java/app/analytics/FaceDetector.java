// Stand-in for the face SDK's analytics service core (its report server cannot be reached here): custom events are only logged.
package app.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

/**
 * The analytics core behind WBAnalytics. initWithConfig turns event tracking on or off as the
 * configuration says; each tracked event is written to the log while tracking is on (before any
 * configuration it is on).
 */
public class FaceDetector {
    private static final String TAG = "WBAnalytics";

    private static volatile AnalyticsConfig config;

    /** Takes the configuration; answers whether tracking is on. */
    public static boolean initWithConfig(Context context, AnalyticsConfig analyticsConfig) {
        if (context == null || analyticsConfig == null) {
            return false;
        }
        config = analyticsConfig;
        return analyticsConfig.isEnabled();
    }

    /** Tracks one custom event with its label and extra properties; immediately asks for it to be sent at once. */
    public static void init(Context context, String eventId, String label, Properties properties, boolean immediately) {
        AnalyticsConfig current = config;
        if (context == null || eventId == null || (current != null && !current.isEnabled())) {
            return;
        }
        Log.d(TAG, "event " + eventId + (label != null ? " label=" + label : "")
                + (properties != null ? " " + properties : "") + (immediately ? " (immediate)" : ""));
    }
}
