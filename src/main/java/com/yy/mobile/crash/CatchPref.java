/*
 * Persists one crash-catch configuration as a JSON string under a single key in a private
 * SharedPreferences file, and reads it back as a CatchConfig. The preferences file and the sole
 * instance are created lazily, through the holder class, on the first call to instance().
 */
package com.yy.mobile.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.crash.model.CatchConfig;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.pref.YSharedPref;

public class CatchPref extends YSharedPref {
    public static final String CATCH_CONFIG = "CATCH_CONFIG";
    public static final String CATCH_CONFIG_KEY = "CATCH_CONFIG_KEY";

    /**
     * The holder's static fields are initialized on the first access to Holder.sInst, so
     * BasicConfig's app context must already be set by the first instance() call.
     */
    private static class Holder {
        public static SharedPreferences pref = BasicConfig.getInstance()
                .getAppContext().getSharedPreferences(CATCH_CONFIG, Context.MODE_PRIVATE);
        public static CatchPref sInst = new CatchPref(pref);
    }

    public static CatchPref instance() {
        return Holder.sInst;
    }

    private CatchPref(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Returns null when nothing is stored or the stored string is empty; otherwise returns
     * whatever JsonParser produces from the stored text.
     */
    public CatchConfig getCatchConfig() {
        String catchConfig = get(CATCH_CONFIG_KEY);
        if (!TextUtils.isEmpty(catchConfig)) {
            return JsonParser.parseJsonObject(catchConfig, CatchConfig.class);
        }

        return null;
    }

    /**
     * Stores the string as-is under the same key the CatchConfig overload uses, so getCatchConfig
     * later parses it as JSON.
     */
    public void saveCatchConfig(String url) {
        put(CATCH_CONFIG_KEY, url);
    }

    /**
     * A null config is ignored and leaves any previously stored value in place.
     */
    public void saveCatchConfig(CatchConfig catchConfig) {
        if (catchConfig != null) {
            String json = JsonParser.toJson(catchConfig);
            put(CATCH_CONFIG_KEY, json);
        }
    }
}
