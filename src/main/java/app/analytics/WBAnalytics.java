/*
 * Static entry points that forward analytics setup to FaceDetector. init always passes false as
 * the last argument, and initWithConfig returns FaceDetector's result unchanged.
 */
package app.analytics;

import android.content.Context;

import java.util.Properties;

public class WBAnalytics {
    public static void init(Context context, String appVersion, String product, Properties properties) {
        FaceDetector.init(context, appVersion, product, properties, false);
    }

    public static boolean initWithConfig(Context context, AnalyticsConfig config) {
        return FaceDetector.initWithConfig(context, config);
    }
}
