/*
 * Caches the server's multi-key system configuration and answers typed lookups from it.
 * setSystemConfigs is the write path, fed by getMultiSysConfig through loadAllConfig. It stores
 * the response in the static configResp and persists it as JSON under "k_system_config", sets the
 * MMKV preference flag, pushes the glide config, then notifies registered listeners. getConfig
 * serves single keys and lazily re-parses the persisted JSON when nothing is in memory. The
 * listener registered by the constructor reapplies URL mapping, the sampler and the thread-hook
 * flag on every update, and refetches the flower gift list. Most getters parse one key's value and
 * fall back to null or built-in defaults on missing or malformed data.
 */
package app.sysconfig;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ixvovex.gift.IxvoVexProxy;
import app.galvilio.config.RequestCenter2;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.mapping.PbEvent;
import app.core.CoreManager;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.glide.GlideUrlInterceptor;
import com.yy.mobile.kv.MMKVFetcher;
import com.yy.mobile.request.Callback;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower;
import com.garvato.business.config.ConfigUpdateListener;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.config.TabIconConfig;
import com.garvato.business.config.model.ChannelGameConfig;
import com.garvato.business.config.model.ChannelRecommendConfig;
import com.garvato.business.config.model.H5UrlConfig;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.api.ConfigInfo;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp;
import com.garvato.business.user.valueuser.TelriTorConfig;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SystemConfigCore2 extends SystemConfigCoreKt implements ISystemConfigCore {
    /**
     * Static and volatile, so all instances share one response; getConfig fills it from
     * preferences under a class lock when it is null or has no data.
     */
    public static volatile QueryMultiSysConfigResp configResp;
    /**
     * Raw JSON last read from preferences; empty means not yet loaded, which containsSomething
     * uses to decide whether to read it.
     */
    public static volatile String configJson = "";
    /**
     * Guarded by synchronizing on the list itself in add, remove and the notify loop.
     */
    public final List<ConfigUpdateListener> configUpdateListeners = new ArrayList<>();

    /**
     * Cached result of checkSpecialDayOpen; stays false until a successful response with data
     * arrives.
     */
    public AtomicBoolean specialDayOpen = new AtomicBoolean(false);

    public Disposable flowerGiftDisposable;

    /**
     * Long-lived push subscription, replaced on each getFlowerGiftConfig call;
     * flowerGiftDisposable above holds the one-shot request.
     */
    private Disposable flowerGiftPushDisposable;


    @Override
    public void addConfigUpdateListener(ConfigUpdateListener listener) {
        synchronized (configUpdateListeners) {
            // contains uses equals, so registering the same listener twice keeps a single entry.
            if (!configUpdateListeners.contains(listener)) {
                configUpdateListeners.add(listener);
            }
        }
        // A listener added after a load is called at once with the current response, outside the
        // lock; before any load nothing is delivered here.
        if (configResp != null) {
            listener.onUpdate(configResp);
        }
    }

    public final void setSystemConfigs(QueryMultiSysConfigResp response) {
        MLog.info("SystemConfigCore", "setSystemConfigs:threadName:" + Thread.currentThread().getName());
        try {
            // Assigned before serialization so getConfig sees the new data even if a later step
            // throws into the empty catch.
            configResp = response;
            String value = JsonParser.toJson(response);
            CommonPref.instance().put("k_system_config", value);

            // The flag is a substring test on the data map's text. On x86 it looks for
            // "mmkvForPref_x86", so a plain "mmkvForPref" entry gives false there. Elsewhere
            // "mmkvForPref" also matches text containing "mmkvForPref_x86".
            String cpu = "";
            boolean x86 = CommonUtils.isCpuX86();
            if (x86) {
                cpu = "_x86";
            }
            MMKVFetcher.setMmkvForPref(response.getData().toString().contains("mmkvForPref" + cpu));

            final ConfigInfo ixvoVexConfigInfo = response.getData().get("android_glide_config");
            MLog.info("SystemConfigCore", "KEY_GLIDE_CONFIG value:" + ixvoVexConfigInfo);
            if (null != ixvoVexConfigInfo) {
                // The raw value is saved before parsing, so malformed JSON still reaches
                // preferences but the proxy is not updated.
                CommonPref.instance().putString("android_glide_config", ixvoVexConfigInfo.getConfigValue());
                JSONObject json = new JSONObject(ixvoVexConfigInfo.getConfigValue());
                IxvoVexProxy.instance.updateConfig(json);
            }
        } catch (Exception e) {
        }
        // When the new response has no data, this makes getConfig re-read "k_system_config";
        // otherwise it is just a lookup of the empty key.
        getConfig("");
        synchronized (configUpdateListeners) {
            for (ConfigUpdateListener listener : configUpdateListeners) {
                // Each listener runs in its own try, so one that throws does not stop the rest
                // from being notified.
                try {
                    listener.onUpdate(response);
                } catch (Exception ex) {
                    MLog.error("SystemConfigCore", "", ex);
                }
            }
        }
    }

    /**
     * 获取特殊节日开关，并缓存结果
     */
    @Override
    public Maybe<Boolean> checkSpecialDayOpen() {
        // The filter drops failed or empty results, so the Maybe completes empty and the cached
        // flag is left unchanged. Only "1" yields true, so "0" or "true" give false. Mapping runs
        // on io and results arrive on the main thread.
        return RequestCenter2.getInstance().getSysConfigByKey("SPECIAL_DAY_OPEN").observeOn(Schedulers.io())
                .filter((Predicate<ConfigResult>) configResult -> configResult.isSuccess() && configResult.getData() != null)
                .map((Function<ConfigResult, Boolean>) configResult -> {
                    boolean value = "1".equals(configResult.getData().getConfigValue());
                    specialDayOpen.set(value);
                    return value;
                }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isSpecialDayOpen() {
        return specialDayOpen.get();
    }

    @Override
    public void clearConfig() {
        MLog.info("SystemConfigCore", "clearConfig");
        // Only the persisted copy is cleared; configResp and configJson in memory still serve the
        // old values until the next setSystemConfigs.
        CommonPref.instance().put("k_system_config", "");
    }

    @Override
    public boolean containsSomething(String configKey, String value) {
        String json;
        try {
            if (TextUtils.isEmpty(configJson)) {
                configJson = CommonPref.instance().getString("k_system_config", "");
            }
            json = configJson;
            ConfigInfo configInfo = getConfig(configKey);
            // Substring match: value "abc" matches a config value "xabcx". A missing key, a null
            // value or any exception gives false.
            return null != configInfo && null != configInfo.getConfigValue() && configInfo.getConfigValue().contains(value);
        } catch (Exception e) {
        }
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMultiSysConfig() {
        // The callback stores the loaded response; it returns Unit to satisfy the Kotlin function
        // type expected by the parent's loadAllConfig.
        loadAllConfig(response -> {
            setSystemConfigs(response);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void getFlowerGiftConfig() {
        MLog.info("SystemConfigCore", "getFlowerGiftConfig ");

        // Every config update calls this method, so disposing the previous observer first keeps a
        // single push subscription alive.
        if (flowerGiftPushDisposable != null && !flowerGiftPushDisposable.isDisposed()) {
            flowerGiftPushDisposable.dispose();
        }
        // Push messages are cast to OrderFlowerConfigBC and saved on the io thread; an error is
        // logged and ends this subscription.
        flowerGiftPushDisposable = CoreManager.getCore(IPbServiceCore.class).addPushObserver(MobVoiceActivityOrderFlower.OrderFlowerConfigBC.class).observeOn(Schedulers.io())
                .map((Function<PbEvent, MobVoiceActivityOrderFlower.OrderFlowerConfigBC>) pbEvent -> (MobVoiceActivityOrderFlower.OrderFlowerConfigBC) pbEvent.getMessage())
                .subscribe((Consumer<MobVoiceActivityOrderFlower.OrderFlowerConfigBC>) orderFlowerConfigBC -> saveFlowerGiftList(orderFlowerConfigBC.getConfigsList()), e -> {
                    MLog.info("SystemConfigCore", "on Received getFlowerGiftConfig push error\n" + String.valueOf(e));
                });

        MobVoiceActivityOrderFlower.OrderFlowerConfigReq req = MobVoiceActivityOrderFlower.OrderFlowerConfigReq.newBuilder().build();
        // Sends an empty request and saves the returned list; both callbacks dispose the
        // subscription after the first result.
        flowerGiftDisposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req)).observeOn(Schedulers.io()).subscribe((Consumer<PbResponse>) response -> {
            MLog.info("SystemConfigCore", "getFlowerGiftConfig get");
            MobVoiceActivityOrderFlower.OrderFlowerConfigResp resp = (MobVoiceActivityOrderFlower.OrderFlowerConfigResp) response.getMessage();
            if (resp != null) {
                saveFlowerGiftList(resp.getConfigsList());
            }
            if (flowerGiftDisposable != null && !flowerGiftDisposable.isDisposed()) {
                flowerGiftDisposable.dispose();
            }
        }, (Consumer<Throwable>) e -> {
            MLog.error("SystemConfigCore", "err", e);
            if (flowerGiftDisposable != null && !flowerGiftDisposable.isDisposed()) {
                flowerGiftDisposable.dispose();
            }
        });
    }

    public final void registerUpdateHandler() {
        // Runs on every setSystemConfigs and immediately if a response is already cached, because
        // addConfigUpdateListener delivers the current one.
        addConfigUpdateListener(resp -> {
            try {
                ConfigInfo urlConfig = resp.getData().get("oss_url_mapping");
                // A missing key or empty value becomes "{}", which leaves the map empty and lets
                // oss_mapping_enable default to true.
                String configValue = null == urlConfig ? "{}" : urlConfig.getConfigValue();
                configValue = TextUtils.isEmpty(configValue) ? "{}" : configValue;
                JSONObject jsonObject = new JSONObject(configValue);

                Map<String, String> map = JsonParser.parseJsonMap(jsonObject.optString("map"), String.class, String.class);
                // parseJsonMap may give null, such as when "map" is absent, so an empty map is
                // substituted before updating the interceptor.
                map = map == null ? new HashMap<>() : map;
                GlideUrlInterceptor.INSTANCE.updateConfig(map, jsonObject.optBoolean("oss_mapping_enable", true));
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "update config ", e);
            }
            // Outside the try, so a URL-mapping failure does not prevent the sampler, thread-hook
            // and flower gift steps.
            updateWellatoPercentageSampler(resp.getData().get("android_common_config"));
            Boolean isThreadHookDisable = isThreadHookDisable();
            MLog.info("SystemConfigCore", "update isThreadHookDisable:%s ", isThreadHookDisable);
            // Persisted so the flag can be read without the config; it is false when the key is
            // missing or empty.
            CommonPref.instance().putBoolean("thread_hook_disable", isThreadHookDisable);

            getFlowerGiftConfig();
        });
    }

    public SystemConfigCore2() {
        // configResp is static, so a second instance's listener is called immediately if a
        // response already exists.
        registerUpdateHandler();
    }

    @Override
    public void removeConfigUpdateListener(ConfigUpdateListener listener) {
        synchronized (configUpdateListeners) {
            // Removal uses equals, so a lambda listener must be removed by the same reference that
            // was added.
            configUpdateListeners.remove(listener);
        }
    }

    @Override
    public H5UrlConfig getH5UrlConfig() {
        ConfigInfo h5UrlConfig = getConfig("h5_url_mapping");
        // Returns null when the key is missing, its value is empty, or parsing throws.
        if (null != h5UrlConfig && !StringUtils.isEmpty(h5UrlConfig.getConfigValue())) {
            try {
                H5UrlConfig config = JsonParser.parseJsonObject(h5UrlConfig.getConfigValue(), H5UrlConfig.class);
                return config;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getH5UrlConfigByKey(String key) {
        ConfigInfo h5UrlConfig = getConfig("h5_url_mapping");
        if (null != h5UrlConfig && !StringUtils.isEmpty(h5UrlConfig.getConfigValue())) {
            try {
                JSONObject jsonObject = new JSONObject(h5UrlConfig.getConfigValue());
                // The has check returns null for an absent key; optString turns non-string values
                // into their text.
                return jsonObject.has(key) ? jsonObject.optString(key) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public Maybe<Boolean> isNeedAfterRecordResetAudioType() {
        // Fails with a timeout error if AudioTypeResetLoader has not finished within 2 seconds;
        // RxUtils supplies the schedulers.
        return Maybe.create(new AudioTypeResetLoader(this))
                .timeout(2L, TimeUnit.SECONDS)
                .compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public Maybe<List<TabIconConfig>> getTabIconConfig() {
        return Maybe.create(new TabIconConfigLoader(this)).compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public List<ChannelGameConfig> getChannelGameConfig() {
        ConfigInfo configInfo = getConfig("channel_game_config");
        MLog.info("SystemConfigCore", "config->" + configInfo);
        if (null != configInfo && !StringUtils.isEmpty(configInfo.getConfigValue())) {
            try {
                // Unlike the recommend config, a missing or unparseable value gives null rather
                // than defaults.
                List<ChannelGameConfig> configs = JsonParser.parseJsonList(configInfo.getConfigValue(), ChannelGameConfig.class);
                return configs;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public ChannelRecommendConfig getChannelRecommendConfig() {
        ConfigInfo configInfo = getConfig("channel_recommend_config");
        if (null != configInfo && !StringUtils.isEmpty(configInfo.getConfigValue())) {
            try {
                ChannelRecommendConfig config = JsonParser.parseJsonObject(configInfo.getConfigValue(), ChannelRecommendConfig.class);
                return config;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Defaults are used when the key is missing, empty or unparseable.
        return defaultRecommendConfig();
    }

    /**
     * Fallback values of 30, 90 and 5 for dismiss time, max over time and max online number; units
     * are not shown here.
     */
    public final ChannelRecommendConfig defaultRecommendConfig() {
        ChannelRecommendConfig config = new ChannelRecommendConfig();
        config.setDefaultDismissTime(30);
        config.setMaxOverTime(90);
        config.setMaxOnlineNum(5);
        return config;
    }

    @Override
    public ConfigInfo getConfig(String key) {
        // Double-checked load: the outer check avoids locking once data is present, and the inner
        // recheck lets only one thread parse preferences. If the persisted copy yields no data,
        // null is returned and the load is retried on the next call.
        if (configResp == null || configResp.getData() == null) {
            synchronized (SystemConfigCore2.class) {
                if (configResp == null || configResp.getData() == null) {
                    MLog.info("SystemConfigCore", "parseJson system config");
                    configJson = CommonPref.instance().getString("k_system_config", "");
                    configResp = JsonParser.parseJsonObject(configJson, QueryMultiSysConfigResp.class);
                }
            }
        }
        if (configResp == null || configResp.getData() == null) {
            return null;
        }
        return configResp.getData().get(key);
    }

    @Override
    public void getConfigAsync(String key, Callback<ConfigInfo> callback) {
        // Delegates to the Kotlin parent's async lookup.
        getConfigAsyncKt(key, callback);
    }

    @Override
    public boolean getCreateChannelNeedRealname() {
        ConfigInfo configInfo = getConfig("create_channel_need_realname");
        MLog.info("SystemConfigCore", "config getCreateChannelNeedRealname ->" + configInfo);
        if (null != configInfo) {
            // Only the exact value "1" enables the requirement; a missing key gives false.
            return "1".equals(configInfo.getConfigValue());
        }
        return false;
    }

    public final List<TelriTorConfig> defaultTelriTorConfigs() {
        // Five built-in levels, 1 to 5, used only when the remote list is missing, empty or
        // malformed.
        List<TelriTorConfig> defaultConfigs = new ArrayList<>(5);
        defaultConfigs.add(new TelriTorConfig(1, "https://cdn.example/159fd32b780b48e28bf89bf08b451c01.png", "高级余额标签", "有该标签的用户蓝钻余额大于3万"));
        defaultConfigs.add(new TelriTorConfig(2, "https://cdn.example/b47a6ed9fe65463d9fc1635e3b18c624.png", "中级余额标签", "有该标签的用户蓝钻余额在3千到3万之间"));
        defaultConfigs.add(new TelriTorConfig(3, "https://cdn.example/f003cb2b32a74ae594e4565332e30c7e.png", "低级余额标签", "有该标签的用户有2千左右的蓝钻余额"));
        defaultConfigs.add(new TelriTorConfig(4, "https://cdn.example/280f6b1eed8d407d8ca8fbde71c1eaa4.png", "高潜力用户标签", "拥有该标签的用户都在平台付费过，撩他圈他呀"));
        defaultConfigs.add(new TelriTorConfig(5, "https://cdn.example/169596f402a9459681d3948e6ac767d3.png", "中潜力用户标签", "拥有该标签的用户经过筛选判断很有潜力付费"));
        return defaultConfigs;
    }

    @Override
    @Nullable
    public TelriTorConfig getTelriTorConfig(int level) {
        ConfigInfo configInfo = getConfig("valued_user_config");
        MLog.info("SystemConfigCore", "config->" + configInfo);
        List<TelriTorConfig> configs;
        if (null != configInfo && !StringUtils.isEmpty(configInfo.getConfigValue())) {
            try {
                configs = JsonParser.parseJsonList(configInfo.getConfigValue(), TelriTorConfig.class);
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "get valued user config error ", e);
                configs = null;
            }
        } else {
            configs = null;
        }
        // With no remote config, level 3 returns the third default and level 6 returns null. If a
        // remote list parsed but lacks the level, the defaults are not consulted.
        for (TelriTorConfig config : configs == null ? defaultTelriTorConfigs() : configs) {
            if (config.getLevel() == level) {
                return config;
            }
        }
        return null;
    }

    @Override
    public String getAndroidStringByKey(String key, String defaultValue) {
        ConfigInfo stringConfigs = getConfig("android_strings");
        if (null != stringConfigs && !StringUtils.isEmpty(stringConfigs.getConfigValue())) {
            try {
                JSONObject object = new JSONObject(stringConfigs.getConfigValue());
                // A missing key or malformed JSON falls through to defaultValue.
                if (object.has(key)) {
                    return object.optString(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    @Override
    public String getAcgSearchFeedbackUrl() {
        ConfigInfo configInfo = getConfig("acg_search_feedback_url");
        if (null != configInfo && !StringUtils.isEmpty(configInfo.getConfigValue())) {
            try {
                JSONObject object = new JSONObject(configInfo.getConfigValue());
                // optString returns an empty string when the field is missing, so the result may
                // be "" rather than null.
                String url = object.optString("acgSearchFeedbackUrl");
                return url;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getDynamicCalibrationSwitch() {
        // Also persists the switch pair as a side effect. getBoolean and getString throw on
        // missing fields, which resets the pair to false and "". The raw JSON is returned even
        // when parsing failed; null is returned only when the key is absent.
        ConfigInfo calibrationSwitch = getConfig("dynamicCalibrationSwitch");
        MLog.info("SystemConfigCore", "getDynamicCalibrationSwitch#config->" + calibrationSwitch);
        if (null != calibrationSwitch) {
            String json = calibrationSwitch.getConfigValue();

            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean dynamicVerSwitch = jsonObject.getBoolean("dynamicVerificationSwitch");
                    String dynamicSwitchConfig = jsonObject.getString("switchConfig");
                    saveDynamicSwitch(dynamicVerSwitch, dynamicSwitchConfig);
                } catch (Exception e) {
                    MLog.info("SystemConfigCore", "getDynamicCalibrationSwitch#ex->" + e.getMessage());
                    e.printStackTrace();
                    saveDynamicSwitch(false, "");
                }
            } else {
                saveDynamicSwitch(false, "");
            }
            return json;
        } else {
            saveDynamicSwitch(false, "");
        }

        return null;
    }

    public final void saveDynamicSwitch(boolean dynamicVerSwitch, String dynamicSwitchConfig) {
        CommonPref.instance().putBoolean("KEY_DYNAMIC_VER_SWITCH", dynamicVerSwitch);
        CommonPref.instance().putString("KEY_DYNAMIC_SWITCH_CONFIG", dynamicSwitchConfig);
    }


    public void updateWellatoPercentageSampler(ConfigInfo commonConfigInfo) {
        // With no config or an empty value the SDK is left untouched. An empty or missing sampler
        // field calls a(); otherwise the string is passed to b().
        if (null != commonConfigInfo && !StringUtils.isEmpty(commonConfigInfo.getConfigValue())) {
            try {
                JSONObject object = new JSONObject(commonConfigInfo.getConfigValue());
                final String wellatoPercentageSampler = object.optString("wellato_percentage_sampler");
                if (StringUtils.isEmpty(wellatoPercentageSampler)) {
                    WellatoSDK.g().f().a();
                } else {
                    WellatoSDK.g().f().b(wellatoPercentageSampler);
                }
                MLog.info("SystemConfigCore", "updateWellatoPercentageSampler:%s ", wellatoPercentageSampler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getPotentialUserHelp() {
        ConfigInfo configInfo = getConfig("potential_user_help");
        MLog.info("SystemConfigCore", "config->" + configInfo);
        if (null != configInfo) {
            // Returns the raw value, which may itself be null.
            return configInfo.getConfigValue();
        }
        return null;
    }

    @Override
    public int getQuickReplyIntervalTime() {
        ConfigInfo configInfo = getConfig("quick_reply_time");
        MLog.info("SystemConfigCore", "config->" + configInfo);
        if (null != configInfo) {
            try {
                // parseInt throws on null or non-numeric text, so "15" gives 15 while "abc" or a
                // missing value gives 10.
                int time = Integer.parseInt(configInfo.getConfigValue());
                return time;
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "get quick reply interval time error", e);
                return 10;
            }
        }
        return 10;
    }

    @Override
    public Boolean isThreadHookDisable(){
        ConfigInfo configInfo = getConfig("thread_hook_disable");
        if (null != configInfo && !StringUtils.isEmpty(configInfo.getConfigValue())) {
            // Only "1" disables the hook; a missing or empty value gives false.
            return "1".equals(configInfo.getConfigValue());
        }
        return false;
    }

    @Override
    public String getDefaultEmptyBg() {
        ConfigInfo backgroundCfg = getConfig("default_empty_background");
        MLog.info("SystemConfigCore", "config->" + backgroundCfg);
        if (null != backgroundCfg) {
            try {
                // The key's raw value is returned even if empty; the default URL is used when the
                // key is missing.
                String url = backgroundCfg.getConfigValue();
                return url;
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "getDefaultEmptyBg error", e);
                return "https://cdn.example/20210608/8c35ab67663742f0920325588f51bb52.png";
            }
        }
        return "https://cdn.example/20210608/8c35ab67663742f0920325588f51bb52.png";
    }

    @Override
    public String getDefaultEmptyAvatarBg() {
        return "https://cdn.example/04722174d26e4f158108771cc77778d8.png";
    }

    @Override
    public int getAtMsgDismissTime() {
        ConfigInfo configInfo = getConfig("at_msg_dismiss_time");
        MLog.info("SystemConfigCore", "config->" + configInfo);
        if (null != configInfo) {
            try {
                // An empty value or a parse failure falls through to 300; "60" gives 60.
                if (!TextUtils.isEmpty(configInfo.getConfigValue())) {
                    int time = Integer.parseInt(configInfo.getConfigValue());
                    return time;
                }
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "get at msg dismiss time error ", e);
            }
        }
        return 300;
    }

    public final void saveFlowerGiftList(List<MobVoiceActivityOrderFlower.OrderFlowerConfig> configsList) {
        // A null list leaves the previously stored list in place; an empty list still overwrites
        // it.
        if (null != configsList) {
            MLog.info("SystemConfigCore", "saveFlowerGiftListToLocal..." + FP.size(configsList));
            String json = JsonParser.toJson(configsList);

            CommonPref.instance().putString("K_FLOWER_LIST_INFO", json);
        }
    }

}
