package app.util;

import android.os.Environment;

import app.sdk.SdkInitializer;

/** Where the signal SDK writes its logs: the sdklog folder of the app's log dir. */
public class StoragePathUtil {

    /** The sdklog folder's path below the external storage root (with a leading "/"), null when it is not there. */
    public static String getRelativeLogPath() {
        String path = SdkInitializer.getLogPath();
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.isEmpty() || !path.startsWith(root)) {
            return null;
        }
        return path.substring(root.length());
    }

    public static String getLogPath() {
        return getRelativeLogPath();
    }
}
