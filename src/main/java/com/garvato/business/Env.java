package com.garvato.business;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.PortConfig;
import app.config.ApiUrls;

import com.yy.mobile.config.BasicConfig;

/**
 * Which servers the app talks to: product or test, for the web/API addresses (UriSetting), the
 * service broadcast port (SvcBroadCastSetting) and the protobuf request ports (PbRequestSetting).
 * The choice is saved (the environment setting screen saves it, then restarts the app);
 * {@link #init()} reads it at start and applies it to ApiUrls and PortConfig. Unsaved, it is product.
 */
public class Env {
    public enum UriSetting {
        Dev, Product, Test
    }

    public enum SvcBroadCastSetting {
        Dev, Product, Test
    }

    public enum PbRequestSetting {
        Dev, Product, Test
    }

    public enum WebSetting {
        Normal, Debug
    }

    private static final String PREFS = "env_setting";
    private static final String KEY_URI = "uri_setting";
    private static final String KEY_SVC_BROADCAST = "svc_broadcast_setting";
    private static final String KEY_PB_REQUEST = "pb_request_setting";

    private static final Env INSTANCE = new Env();

    /**
     * The directory under the app's storage that the update files go to.
     */
    public final String dir = "sydedex" + java.io.File.separator + "update";

    private UriSetting uriSetting = UriSetting.Product;
    private SvcBroadCastSetting svcBroadCastSetting = SvcBroadCastSetting.Product;
    private PbRequestSetting pbRequestSetting = PbRequestSetting.Product;
    private final boolean showFeedbackResult = true;

    public static Env instance() {
        return INSTANCE;
    }

    public static Env getInstance() {
        return INSTANCE;
    }

    /**
     * No setting puts the screens' content into a WrapFrame.
     */
    public static boolean isWrapFrame() {
        return false;
    }

    public void init() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            uriSetting = read(prefs, KEY_URI, UriSetting.class, UriSetting.Product);
            svcBroadCastSetting = read(prefs, KEY_SVC_BROADCAST, SvcBroadCastSetting.class, SvcBroadCastSetting.Product);
            pbRequestSetting = read(prefs, KEY_PB_REQUEST, PbRequestSetting.class, PbRequestSetting.Product);
        }
        ApiUrls.applyUriSetting(uriSetting);
        PortConfig.setSvcBroadcastPort(svcBroadCastSetting);
        setPbRequestSetting(pbRequestSetting);
    }

    public UriSetting getUriSetting() {
        return uriSetting;
    }

    public SvcBroadCastSetting getSvcBroadCastSetting() {
        return svcBroadCastSetting;
    }

    public PbRequestSetting getPbRequestSetting() {
        return pbRequestSetting;
    }

    /**
     * Web pages are debuggable in the test environment.
     */
    public WebSetting getWebSetting() {
        return uriSetting == UriSetting.Test ? WebSetting.Debug : WebSetting.Normal;
    }

    public boolean isTestEnv() {
        return uriSetting == UriSetting.Test;
    }

    public boolean isProductEnv() {
        return uriSetting == UriSetting.Product;
    }

    /**
     * Whether a sent feedback tells the user its result (a toast on success or failure); the app
     * always does.
     */
    public boolean isShowFeedbackResult() {
        return showFeedbackResult;
    }

    /**
     * Takes effect now, for the protobuf ports only.
     */
    public void setPbRequestSetting(PbRequestSetting setting) {
        pbRequestSetting = setting;
        PortConfig.setPbPorts(setting);
        PortConfig.setPbRequestPort(setting);
    }

    /**
     * Saved for the next start.
     */
    public void saveUriSetting(UriSetting setting) {
        save(KEY_URI, setting);
    }

    public void saveSvcBroadCastSetting(SvcBroadCastSetting setting) {
        save(KEY_SVC_BROADCAST, setting);
    }

    public void savePbRequestSetting(PbRequestSetting setting) {
        save(KEY_PB_REQUEST, setting);
    }

    private static SharedPreferences prefs() {
        Context context = BasicConfig.getInstance().getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void save(String key, Enum<?> setting) {
        SharedPreferences prefs = prefs();
        if (prefs != null && setting != null) {
            prefs.edit().putString(key, setting.name()).apply();
        }
    }

    private static <E extends Enum<E>> E read(SharedPreferences prefs, String key, Class<E> type, E fallback) {
        String name = prefs.getString(key, null);
        if (name == null) {
            return fallback;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
