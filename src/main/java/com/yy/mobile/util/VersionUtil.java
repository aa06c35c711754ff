/*
 * Supplies the app's version name from a fixed string. A single Ver instance, returned for any
 * context, formats it for display and feedback, adding a build number in parentheses when its
 * isSnapshot flag is set; the snapshot-free name is computed on first request and kept in a static
 * field.
 */
package com.yy.mobile.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 版本工具
 */
public class VersionUtil {
    public static final String SNAPSHOT = "-SNAPSHOT";
    public static final Ver v = new Ver();
    public static String versionWithoutSnapshot = "";

    public static class Ver {
        public boolean isSnapshot = false;

        private Ver() {
        }

        /**
         * 关于内显示的版本
         */
        public String aboutDisplayName() {
            // With isSnapshot set, this yields 7.17.7(10504).
            if (isSnapshot) return String.format("%s(%s)", "7.17.7", 10504);
            return "7.17.7";
        }

        /**
         * 反馈时候的版本
         */
        public String feedbackVersionName() {
            if (isSnapshot)
                return String.format("%s(%s)", "7.17.7".replace(SNAPSHOT, ""), 10504);
            return "7.17.7";
        }

        public String getOriginalVersion() {
            return getVersionNameWithoutSnapshot();
        }


        public String getVersionNameWithoutSnapshot() {
            return VersionUtil.getVersionNameWithoutSnap();
        }
    }

    public static Ver getLocalVer(Context context) {
        return v;
    }

    /**
     * 获得app版本号（去掉snapshot）
     */
    public static String getVersionNameWithoutSnap() {
        // An empty cached value means it has not been computed yet, so the first call fills it.
        if (!TextUtils.isEmpty(versionWithoutSnapshot)) return versionWithoutSnapshot;
        versionWithoutSnapshot = "7.17.7".replace(SNAPSHOT, "");
        return versionWithoutSnapshot;
    }
}
