/*
 * Adds version details to crash reports. When a crash is handled, it reads the app's manifest
 * metadata and returns every entry whose key starts with "wb_version_" as extra key-value data. If
 * the metadata bundle is missing or the package lookup fails, it returns an empty map.
 */
package face.liveness.flow;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.bugly.webank.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public final class WbVersionCrashCallback extends CrashReport.CrashHandleCallback {
    public final Context context;

    public WbVersionCrashCallback(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Map<String, String> map = new HashMap<>();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return map;
            }

            for (String key : metaData.keySet()) {
                if (key != null && key.startsWith("wb_version_")) {
                    // Bundle.getString returns null for a value that is not a String, so such a
                    // key is stored with a null value.
                    map.put(key, metaData.getString(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return map;
    }
}
