package stats.sdk.core.inner.util.info;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.yy.hiidostatis.api.WellatoSDK;

/**
 * How and when the app was installed, for the install and start reports.
 */
public final class InstallInfo {

    private InstallInfo() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** 0 when the version running is the one first installed, 1 when the app was updated since. */
    public static int getHType(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null || info.firstInstallTime == info.lastUpdateTime ? 0 : 1;
    }

    /** The package that installed the app, "" when unknown. */
    public static String getHFrom(Context context) {
        try {
            String from = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return from == null ? "" : from;
        } catch (Exception e) {
            return "";
        }
    }

    /** When the app was first installed (seconds), 0 when unknown. */
    public static long getHTime(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null ? 0 : info.firstInstallTime / 1000;
    }

    /** 1 when the app may write the shared storage, else 0. */
    public static int getSdpm(Context context) {
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    /** The device id the statistics SDK keeps for this install, "" without a context. */
    public static String getOddid(Context context) {
        return context == null ? "" : WellatoSDK.instance().getHdid(context);
    }
}
