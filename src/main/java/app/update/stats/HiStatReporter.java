package app.update.stats;

import android.content.Context;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.api.WellatoSDK;

/**
 * The update library's statistics: the field names of an update record (which rule and versions,
 * the stage of {@link ProgressLevels} it reached, whether it succeeded and why not, the URL, server
 * and timings) and the report that sends a filled record to the statistics SDK.
 */
public final class HiStatReporter {
    /** The event name that update records are reported under. */
    public static final String ACT = "appupdate";

    public static final String ruleIdKey = "ruleid";
    public static final String targetVerKey = "targetver";
    public static final String sourceVerKey = "sourcever";
    public static final String upgradeTypeKey = "upgradetype";
    public static final String stateKey = "state";
    public static final String stageKey = "stage";
    public static final String reasonKey = "reason";
    public static final String urlKey = "url";
    public static final String serverIpKey = "serverip";
    public static final String rspCodeKey = "rspcode";
    public static final String reqConsumeKey = "reqconsume";
    public static final String downloadConsumeKey = "downloadconsume";
    public static final String mergeConsumeKey = "mergeconsume";
    public static final String pkgCapacityKey = "pkgcapacity";

    private static Context sContext;

    private HiStatReporter() {
    }

    /** Called by UpdateManager.init; records are reported from then on. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sends one record; before init there is no reporter and the record is dropped. */
    public static void report(StatisContent content) {
        if (sContext == null || content == null) {
            return;
        }
        WellatoSDK.instance().a(ACT, content);
    }

    public static String getRuleIdKey() {
        return ruleIdKey;
    }

    public static String getTargetVerKey() {
        return targetVerKey;
    }

    public static String getSourceVerKey() {
        return sourceVerKey;
    }

    public static String getUpgradeTypeKey() {
        return upgradeTypeKey;
    }

    public static String getStateKey() {
        return stateKey;
    }

    public static String getStageKey() {
        return stageKey;
    }

    public static String getReasonKey() {
        return reasonKey;
    }

    public static String getUrlKey() {
        return urlKey;
    }

    public static String getServerIpKey() {
        return serverIpKey;
    }

    public static String getRspCodeKey() {
        return rspCodeKey;
    }

    public static String getReqConsumeKey() {
        return reqConsumeKey;
    }

    public static String getDownloadConsumeKey() {
        return downloadConsumeKey;
    }

    public static String getMergeConsumeKey() {
        return mergeConsumeKey;
    }

    public static String getPkgCapacityKey() {
        return pkgCapacityKey;
    }
}
