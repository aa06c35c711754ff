package stats.sdk.core.inner.content;

import android.content.Context;
import android.os.Build;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.inner.util.ArdUtil;

import java.util.Locale;

/**
 * Fills the fields that every report carries: its act and time, the app's key and version, and
 * the device's system, model and language.
 */
public final class ContentFiller {

    private ContentFiller() {
    }

    /** The act and the report time (seconds). */
    public static void fillAct(StatisContent content, String act) {
        content.a("act", act);
        content.a("time", System.currentTimeMillis() / 1000);
    }

    /** The act and time, then the app key and the app's version. */
    public static void fillCommon(Context context, StatisContent content, String act, String appKey) {
        fillAct(content, act);
        content.a("appkey", appKey);
        content.a("ver", ArdUtil.getVersionName(context));
    }

    /** The device: system, its version, maker, model and language. */
    public static void fillExtra(Context context, StatisContent content) {
        content.a("sys", "android");
        content.a("sysver", Build.VERSION.RELEASE);
        content.a("mbb", Build.MANUFACTURER);
        content.a("mbl", Build.MODEL);
        content.a("lang", Locale.getDefault().getLanguage());
    }
}
