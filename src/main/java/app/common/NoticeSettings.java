/*
 * Reads three notification switches (voice, vibrate and inner vibrate) from a string disk cache.
 * Each call opens the cache again, reads one raw value by key and parses it as a boolean. A
 * missing cache, a read error or an absent key all give true.
 */
package app.common;

import android.content.Context;

import com.yy.mobile.cache.StringDiskCache;
import com.yy.mobile.http.DiskCache;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.IOException;

/**
 * Notice switches are read from a string disk cache under sydedex/notice_settings.
 */
public class NoticeSettings {

    private static final String TAG = "NoticeHelper";

    private static final long DISK_CACHE_SIZE = 1000L;
    private static final String GVOICE_CACHE_DIR = "sydedex";
    private static final String NOTICE_SETTINGS = "notice_settings";
    private static final String KEY_VOICE_SWITCH = "voice_switch";
    private static final String KEY_VIBRATE_SWITCH = "vibrate_switch";
    private static final String KEY_INNER_VIBRATE_SWITCH = "inner_vibrate_switch";

    /**
     * Defaults to true when the cache cannot be opened, the read throws IOException, or the key
     * holds no value.
     */
    public static boolean isInnerVibrateEnabled(Context context) {
        StringDiskCache mDiskCache = StringDiskCache.openCache(DiskCache.getCacheDir(context.getApplicationContext(),
                GVOICE_CACHE_DIR + File.separator + NOTICE_SETTINGS), DISK_CACHE_SIZE);
        String value = null;
        if (mDiskCache != null) {
            try {
                value = mDiskCache.getRaw(KEY_INNER_VIBRATE_SWITCH);
                MLog.verbose(TAG, "notice vibrate raw = " + value);
            } catch (IOException e) {
                MLog.verbose(TAG, "notice error = " + e);
            }
        }
        // The stored value is parsed with Boolean.parseBoolean, so only "true" in any letter case
        // enables the switch; "1" or "yes" give false.
        boolean result = true;
        if (value != null) {
            return Boolean.parseBoolean(value);
        } else {
            result = true;
        }
        return result;
    }

    public static boolean isVibrateEnabled(Context context) {
        StringDiskCache mDiskCache = StringDiskCache.openCache(DiskCache.getCacheDir(context.getApplicationContext(),
                GVOICE_CACHE_DIR + File.separator + NOTICE_SETTINGS), DISK_CACHE_SIZE);
        // Returns true early when the cache cannot be opened.
        boolean result = true;
        if (mDiskCache == null) {
            return result;
        }
        String value = null;
        try {
            value = mDiskCache.getRaw(KEY_VIBRATE_SWITCH);
            MLog.verbose(TAG, "notice vibrate raw = " + value);
        } catch (Exception e) {
            MLog.verbose(TAG, "notice error = " + e);
        }
        if (value != null) {
            return Boolean.parseBoolean(value);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Same cache, parsing and defaults as the vibrate readers; only the key and the log text
     * differ.
     */
    public static boolean isVoiceEnabled(Context context) {
        StringDiskCache mDiskCache = StringDiskCache.openCache(DiskCache.getCacheDir(context.getApplicationContext(),
                GVOICE_CACHE_DIR + File.separator + NOTICE_SETTINGS), DISK_CACHE_SIZE);
        String value = null;
        if (mDiskCache != null) {
            try {
                value = mDiskCache.getRaw(KEY_VOICE_SWITCH);
                MLog.verbose(TAG, "notice voice raw = " + value);
            } catch (IOException e) {
                MLog.verbose(TAG, "notice error = " + e);
            }
        }
        boolean result = true;
        if (value != null) {
            return Boolean.parseBoolean(value);
        } else {
            result = true;
        }
        return result;
    }
}
