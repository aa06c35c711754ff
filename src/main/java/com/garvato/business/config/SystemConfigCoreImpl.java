/*
 * Fetches a fixed list of system configuration keys from the server, stores the JSON reply in
 * preferences and answers typed lookups from a lazily parsed copy in memory. getMultiSysConfig
 * sends the keys, then setSystemConfigs persists the reply, drops the parsed copy, reparses it
 * through getConfig and only then notifies the registered listeners. The raw JSON string and the
 * parsed reply are static, so every instance shares them; setSystemConfigs and getConfig replace
 * them under the class lock. A listener registered in the constructor applies the OSS URL mapping,
 * the Wellato sampler and the thread hook flag, and starts the flower gift request and push
 * subscription on each update. Most getters fall back to a built-in default or null when a key is
 * absent or malformed.
 */
package com.garvato.business.config;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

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
import com.garvato.business.config.model.ChannelGameConfig;
import com.garvato.business.config.model.ChannelRecommendConfig;
import com.garvato.business.config.model.H5UrlConfig;
import com.garvato.business.ent.pb.IPbServiceCore;
import app.mapping.PbEvent;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import com.garvato.business.sydedex.api.ConfigInfo;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.prop.ixvovex.IxvoVexConfig;
import app.service.ServiceLocator;
import com.garvato.business.strategy.StrategyRequester;
import com.garvato.business.strategy.service.req.QueryMultiSysConfigReq;
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp;
import com.garvato.business.user.valueuser.TelriTorConfig;
import app.core.CoreManager;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * desc :全局配置信息核心类.
 */
public class SystemConfigCoreImpl extends BaseSystemConfigCore implements ISystemConfigCore {

    /**
     * Keys sent by getMultiSysConfig, in this order, joined by commas; filled once by
     * initDefaults.
     */
    private final List<String> queryKeys = new ArrayList();
    /**
     * Last result of checkSpecialDayOpen; it stays false until that Maybe has emitted a value.
     */
    AtomicBoolean specialDayOpen = new AtomicBoolean(false);
    /**
     * Listeners run by setSystemConfigs; every read and write of the list holds its own monitor.
     */
    private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();
    /**
     * Raw JSON of the last stored reply, shared by all instances; containsSomething searches it as
     * plain text.
     */
    private static volatile String cachedConfigJson = "";
    /**
     * Parsed form of cachedConfigJson, or null when it must be rebuilt from preferences on the
     * next getConfig call.
     */
    private static volatile QueryMultiSysConfigResp cachedSysConfig  = null;
    /**
     * initDefaults registers a listener, and that listener runs at once if another instance has
     * already cached a reply.
     */
    public SystemConfigCoreImpl() {
        initDefaults();
    }

    /**
     * Runs on an io thread with each server reply. Any exception in the first block is swallowed,
     * but the reload and the listener loop below still run.
     */
    private void setSystemConfigs(QueryMultiSysConfigResp resp) {
        MLog.info("SystemConfigCore", "setSystemConfigs:threadName:" + Thread.currentThread().getName());
        try {
            // The flag token checked below becomes "mmkvForPref_x86" on x86 CPUs and "mmkvForPref"
            // on others.
            String cpuX86 = (CommonUtils.isCpuX86()) ? "_x86" : "";
            String value = JsonParser.toJson(resp);
            // Persisted before the cache is reset, so the reparse in getConfig("") reads this
            // reply and not the previous one.
            CommonPref.instance().put("k_system_config", value);
            // Nulling the parsed copy under the same lock getConfig uses makes its next call
            // reparse the new JSON.
            synchronized (SystemConfigCoreImpl.class) {
                cachedConfigJson = value;
                cachedSysConfig = null;
            }
            // A substring test over the whole data map's text: the token counts wherever it
            // appears, in any key or value.
            boolean isMmkv = resp.getData().toString().contains("mmkvForPref" + cpuX86);
            MMKVFetcher.setMmkvForPref(isMmkv);
            ConfigInfo glideConfig = resp.getData().get("android_glide_config");
            MLog.info("SystemConfigCore", "KEY_GLIDE_CONFIG value:" + glideConfig);
            if (glideConfig != null) {
                // The raw glide JSON is kept in preferences as well as being applied; a malformed
                // value throws at the next line, after the store.
                CommonPref.instance().putString("android_glide_config", glideConfig.getConfigValue());
                JSONObject jsonObject = new JSONObject(glideConfig.getConfigValue());
                IxvoVexConfig.INSTANCE.updateGlideConfig(jsonObject);
            }
        } catch (Exception e) {
        }

        // Reloads the cache from the JSON just stored, before the listeners
        // run.
        getConfig("");
        // Listeners run in registration order on this thread while the list lock is held; an
        // exception from one is logged and the rest still run.
        synchronized (updateListeners) {
            for (ConfigUpdateListener listener : updateListeners) {
                try {
                    listener.onUpdate(resp);
                } catch (Exception e) {
                    MLog.error("SystemConfigCore", "", e);
                }
            }
        }
    }

    /**
     * Handles for the one-shot flower gift request and the long-lived push subscription.
     */
    private Disposable requestDisposable;
    private Disposable pushDisposable;

    /**
     * Started by the constructor's listener, so each config update repeats both the request and
     * the push subscription.
     */
    private void requestFlowerGiftConfig() {
        MLog.info("SystemConfigCore", "getFlowerGiftConfig ");
        //监听服务器返回的礼物配置推送
        if (pushDisposable != null && !pushDisposable.isDisposed()) {
            // Drops the previous push observer so repeated updates replace the subscription rather
            // than stack more of them.
            pushDisposable.dispose();
        }
        pushDisposable = CoreManager.getCore(IPbServiceCore.class).addPushObserver(MobVoiceActivityOrderFlower.OrderFlowerConfigBC.class)
                .observeOn(Schedulers.io())
                .map((Function<PbEvent, MobVoiceActivityOrderFlower.OrderFlowerConfigBC>) event -> (MobVoiceActivityOrderFlower.OrderFlowerConfigBC) event.getMessage())
                .subscribe((Consumer<MobVoiceActivityOrderFlower.OrderFlowerConfigBC>) bc -> {
                    // Pushes with an empty list are ignored, so the last saved list stays in
                    // preferences.
                    List<MobVoiceActivityOrderFlower.OrderFlowerConfig> configsList = bc.getConfigsList();
                    MLog.info("SystemConfigCore", "getFlowerGiftConfig push received notice: " + configsList.toString());
                    if (!FP.empty(configsList)) {
                        saveFlowerGiftList(configsList);
                    }
                }, e -> MLog.info("SystemConfigCore", "on Received getFlowerGiftConfig push error\n" + e));

        MobVoiceActivityOrderFlower.OrderFlowerConfigReq req =
                MobVoiceActivityOrderFlower.OrderFlowerConfigReq.newBuilder()
                        .build();
        // Asks once for the current flower gift configs; the push observer above covers later
        // changes.
        requestDisposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req)).observeOn(Schedulers.io())
                .subscribe((Consumer<PbResponse>) resp -> {
                    MLog.info("SystemConfigCore", "getFlowerGiftConfig get" + resp.toString());
                    MobVoiceActivityOrderFlower.OrderFlowerConfigResp orderFlowerConfigResp =
                            (MobVoiceActivityOrderFlower.OrderFlowerConfigResp) resp.getMessage();
                    if (orderFlowerConfigResp != null) {
                        List<MobVoiceActivityOrderFlower.OrderFlowerConfig> configsList =
                                orderFlowerConfigResp.getConfigsList();
                        if (!FP.empty(configsList)) {
                            saveFlowerGiftList(configsList);
                        }
                    }
                    // The request yields one reply, so the subscription disposes itself after
                    // handling it, and likewise on error.
                    if (requestDisposable!=null&&!requestDisposable.isDisposed()){
                        requestDisposable.dispose();
                    }
                }, (Consumer<Throwable>) e -> {
                    MLog.error("SystemConfigCore", "err", e);
                    if (requestDisposable!=null&&!requestDisposable.isDisposed()){
                        requestDisposable.dispose();
                    }
                });
    }

    /**
     * There are twenty keys; getMultiSysConfig asks the server for exactly these.
     */
    private void initDefaults() {
        queryKeys.add("quick_reply_time");
        queryKeys.add("at_msg_dismiss_time");
        queryKeys.add("giftRain");
        queryKeys.add("h5_url_mapping");
        queryKeys.add("android_strings");
        queryKeys.add("show_channel_king_seat");
        queryKeys.add("default_empty_background");
        queryKeys.add("channel_recommend_config");
        queryKeys.add("create_channel_need_realname");
        queryKeys.add("tab_icon_config_new");
        queryKeys.add("channel_game_config");
        queryKeys.add("valued_user_config");
        queryKeys.add("potential_user_help");
        queryKeys.add("dynamicCalibrationSwitch");
        queryKeys.add("android_glide_config");
        queryKeys.add("oss_url_mapping");
        queryKeys.add("android_common_config");
        queryKeys.add("after_record_reset_audio_type");
        queryKeys.add("acg_search_feedback_url");
        queryKeys.add("thread_hook_disable");

        // Runs after every reply. By then getConfig already reflects the reply, so helpers that
        // read through it see the new values.
        addConfigUpdateListener(resp -> {
            try {
                // The OSS mapping and the Wellato sampler share one try. A missing or malformed
                // oss_url_mapping entry throws here, and the sampler update is then skipped too.
                ConfigInfo ossUrlMapping = resp.getData().get("oss_url_mapping");
                String value = ossUrlMapping.getConfigValue();
                // An empty value becomes "{}": "map" then reads as "" and oss_mapping_enable
                // defaults to true.
                if (TextUtils.isEmpty(value)) {
                    value = "{}";
                }
                JSONObject root = new JSONObject(value);
                String mapStr = root.optString("map");
                Map<String, String> map = JsonParser.parseJsonMap(mapStr, String.class, String.class);
                GlideUrlInterceptor.INSTANCE.updateConfig(map, root.optBoolean("oss_mapping_enable", true));
                ConfigInfo androidCommonConfig = resp.getData().get("android_common_config");
                updateWellatoPercentageSampler(androidCommonConfig);
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "update config ", e);
            }

            // Runs outside the try above, so the flag is stored even when the OSS or sampler
            // update fails.
            boolean isThreadHookDisable = isThreadHookDisable();
            MLog.info("SystemConfigCore", "update isThreadHookDisable:%s ",isThreadHookDisable);
            CommonPref.instance().putBoolean("thread_hook_disable", isThreadHookDisable);

            // Each update starts a fresh flower gift request and push subscription.
            requestFlowerGiftConfig();
        });
    }

    /**
     * A listener already in the list is not added twice, but it still receives the cached reply
     * below.
     */
    @Override
    public void addConfigUpdateListener(ConfigUpdateListener listener) {
        synchronized (updateListeners) {
            if (!updateListeners.contains(listener)) {
                updateListeners.add(listener);
            }
        }
        // Late subscribers get the current reply at once, on the caller's thread and outside the
        // list lock.
        if (cachedSysConfig!=null){
            listener.onUpdate(cachedSysConfig);
        }
    }

    @Override
    public Maybe<Boolean> checkSpecialDayOpen() {
        // A failed result or one with null data is filtered out, so the Maybe completes empty and
        // specialDayOpen keeps its old value.
        return ServiceLocator.getApi().getSysConfigByKey("SPECIAL_DAY_OPEN")
                .observeOn(Schedulers.io())
                .filter((Predicate<ConfigResult>) configResult -> configResult.isSuccess() && configResult.getData() != null)
                .map((Function<ConfigResult, Boolean>) configResult -> {
                    // Only the exact string "1" counts as open; "true" or " 1" yield false. The
                    // value is delivered on the main thread.
                    boolean flag = "1".equals(configResult.getData().getConfigValue());
                    specialDayOpen.set(flag);
                    return flag;
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void clearConfig() {
        // Only the stored preference is blanked; the parsed copy in memory is kept, so getConfig
        // goes on answering from it in this process.
        MLog.info("SystemConfigCore", "clearConfig");
        CommonPref.instance().put("k_system_config", "");
    }

    /**
     * Plain substring search over the whole raw JSON, loaded from preferences when the cached
     * string is empty; any exception, such as a null content, yields false.
     */
    @Override
    public boolean containsSomething(String key, String content) {
        try {
            if(TextUtils.isEmpty(cachedConfigJson)){
                cachedConfigJson = CommonPref.instance().getString("k_system_config", "");
            }
            return cachedConfigJson.contains(content);
        } catch (Exception ignore) {
        }
        return false;
    }

    @Override
    public String getAcgSearchFeedbackUrl() {
       // The value is a JSON object; optString yields "" when it lacks acgSearchFeedbackUrl, and
       // null comes back only when the key is missing, empty or unparseable.
       ConfigInfo config = getConfig("acg_search_feedback_url");

        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                JSONObject jsonObject = new JSONObject(config.getConfigValue());
                return jsonObject.optString("acgSearchFeedbackUrl");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getAndroidStringByKey(String key, String def) {
        String result = def;
        ConfigInfo config = getConfig("android_strings");
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                JSONObject object = new JSONObject(config.getConfigValue());
                // The has check makes a missing key return def; optString alone would give "".
                if (object.has(key)) {
                    result = object.optString(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public int getAtMsgDismissTime() {
        // Falls back to 300 (60 * 5) when the key is missing, empty or not an integer; "abc" fails
        // parseInt and is logged before that fallback.
        ConfigInfo config = getConfig("at_msg_dismiss_time");
        MLog.info("SystemConfigCore", "config->" + config);
        if (config != null) {
            try {
                if (!TextUtils.isEmpty(config.getConfigValue())) {
                    return Integer.parseInt(config.getConfigValue());
                }
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "get at msg dismiss time error ", e);
            }
        }
        return 60 * 5;
    }

    @Override
    public List<ChannelGameConfig> getChannelGameConfig() {
        // Returns null, not an empty list, when the key is missing, empty or unparseable.
        ConfigInfo config = getConfig("channel_game_config");
        MLog.info("SystemConfigCore", "config->" + config);
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                return JsonParser.parseJsonList(config.getConfigValue(), ChannelGameConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public ChannelRecommendConfig getChannelRecommendConfig() {
        // Falls back to defaultChannelRecommendConfig when the key is missing or the JSON cannot
        // be parsed.
        ConfigInfo config = getConfig("channel_recommend_config");
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                return JsonParser.parseJsonObject(config.getConfigValue(), ChannelRecommendConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultChannelRecommendConfig();
    }

    @Override
    public ConfigInfo getConfig(String key) {
        // Double-checked lazy parse: the volatile read skips the lock once a reply with data is
        // cached. If parsing gives no data, the check fails again on the next call, so the parse
        // is repeated each time.
        if(cachedSysConfig ==null||cachedSysConfig.getData()==null) {
            synchronized (SystemConfigCoreImpl.class) {
                if (cachedSysConfig ==null||cachedSysConfig.getData()==null) {
                    MLog.info("SystemConfigCore", "parseJson system config");
                    cachedConfigJson = CommonPref.instance().getString("k_system_config", "");
                    cachedSysConfig = JsonParser.parseJsonObject(cachedConfigJson, QueryMultiSysConfigResp.class);
                }
            }
        }
        if (cachedSysConfig != null && cachedSysConfig.getData() != null) {
            // An unknown key, or the empty key that setSystemConfigs passes, gives null from the
            // map lookup.
            return cachedSysConfig.getData().get(key);
        }
        return null;
    }

    @Override
    public void getConfigAsync(String key, Callback<ConfigInfo> callback) {
        requestConfigAsync(key, callback);
    }

    @Override
    public boolean getCreateChannelNeedRealname() {
        ConfigInfo config = getConfig("create_channel_need_realname");
        MLog.info("SystemConfigCore", "config getCreateChannelNeedRealname ->" + config);
        // True only for the exact value "1"; a missing key means false.
        return config != null && "1".equals(config.getConfigValue());
    }

    @Override
    public String getDefaultEmptyBg() {
        // A present key returns its value as is, even when empty; the built-in image address is
        // used only when the key is missing.
        ConfigInfo config = getConfig("default_empty_background");
        MLog.info("SystemConfigCore", "config->" + config);
        if (config != null) {
            try {
                return config.getConfigValue();
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "getDefaultEmptyBg error", e);
                return "https://img.example/20210608/8c35ab67663742f0920325588f51bb52.png";
            }
        }
        return "https://img.example/20210608/8c35ab67663742f0920325588f51bb52.png";
    }

    /**
     *  1.获取实时校准开关配置
     */
    @Override
    public String getDynamicCalibrationSwitch() {
        // Besides returning the raw JSON, this stores the switch and its config in preferences. A
        // missing key, an empty value or a parse failure stores false and "" instead.
        ConfigInfo config = getConfig("dynamicCalibrationSwitch");
        MLog.info("SystemConfigCore","getDynamicCalibrationSwitch#config->" + config);
        if (config != null) {
            String json = config.getConfigValue();
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    // getBoolean and getString throw when a field is missing or of the wrong type,
                    // which sends control to the reset in the catch.
                    boolean dynamicVerificationSwitch = object.getBoolean("dynamicVerificationSwitch");
                    String config2 = object.getString("switchConfig");
                    saveDynamicSwitch(
                            dynamicVerificationSwitch,config2
                    );
                }catch (Exception e){
                    MLog.info("SystemConfigCore","getDynamicCalibrationSwitch#ex->" + e.getMessage());
                    e.printStackTrace();
                    saveDynamicSwitch(
                            false,""
                    );
                }
            }else {
                saveDynamicSwitch(
                        false,""
                );
            }
            // The raw JSON is returned even when parsing failed and the stored switch was reset to
            // false.
            return json;
        }else {
            saveDynamicSwitch(
                    false,""
            );
            return null;
        }
    }

    @Override
    public H5UrlConfig getH5UrlConfig() {
        // Null when the mapping is missing, empty or cannot be parsed into H5UrlConfig.
        ConfigInfo config = getConfig("h5_url_mapping");
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                return JsonParser.parseJsonObject(config.getConfigValue(), H5UrlConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getH5UrlConfigByKey(String key) {
        ConfigInfo config = getConfig("h5_url_mapping");
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                JSONObject object = new JSONObject(config.getConfigValue());
                if (object.has(key)) {
                    return object.optString(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMultiSysConfig() {

        // Joins the keys with commas and no trailing separator: twenty keys give nineteen commas,
        // as in "quick_reply_time,at_msg_dismiss_time,...".
        StringBuilder keysBuilder = new StringBuilder();
        for (int i = 0; i < queryKeys.size(); i++) {
            keysBuilder.append(queryKeys.get(i));
            if (i < queryKeys.size() - 1) {
                keysBuilder.append(",");
            }
        }
        QueryMultiSysConfigReq req = new QueryMultiSysConfigReq();

        QueryMultiSysConfigReq.QueryMultiSysConfigData data = new QueryMultiSysConfigReq.QueryMultiSysConfigData();
        data.sysKeys = keysBuilder.toString();
        req.setData(data);
        // The subscription is not kept; a reply goes to setSystemConfigs on an io thread, and an
        // error is only logged.
        StrategyRequester.getInstance().send(req, true).observeOn(Schedulers.io()).subscribe(
                (Consumer<QueryMultiSysConfigResp>) this::setSystemConfigs,
                (Consumer<Throwable>) e -> MLog.error("SystemConfigCore", "QueryMultiSysConfigReq err:", e));
    }

    @Override
    public String getPotentialUserHelp() {
        // Returns the raw value without parsing; null only when the key is missing.
        ConfigInfo config = getConfig("potential_user_help");
        MLog.info("SystemConfigCore", "config->" + config);
        if (config != null) {
            return config.getConfigValue();
        }
        return null;
    }

    @Override
    public int getQuickReplyIntervalTime() {
        ConfigInfo config = getConfig("quick_reply_time");
        MLog.info("SystemConfigCore", "config->" + config);
        if (config != null) {
            try {
                return Integer.parseInt(config.getConfigValue());
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "get quick reply interval time error", e);
                return 10;
            }
        }
        return 10;
    }

    @Override
    public Maybe<List<TabIconConfig>> getTabIconConfig() {
        // The work happens in TabIconConfigSource; RxUtils.applyMaybeSchedulers supplies the
        // threading.
        return Maybe.create(new TabIconConfigSource(this)).compose(RxUtils.applyMaybeSchedulers());
    }

    @Nullable
    @Override
    public TelriTorConfig getTelriTorConfig(int level) {
        ConfigInfo config = getConfig("valued_user_config");
        MLog.info("SystemConfigCore", "config->" + config);
        List<TelriTorConfig> configs = null;
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                configs = JsonParser.parseJsonList(config.getConfigValue(), TelriTorConfig.class);
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "get valued user config error ", e);
            }
        }
        if (configs == null) {
            configs = defaultTelriTorConfigs();
        }
        for (TelriTorConfig telriTorConfig : configs) {
            if (telriTorConfig.getLevel() == level) {
                return telriTorConfig;
            }
        }
        return null;
    }

    @Override
    public Maybe<Boolean> isNeedAfterRecordResetAudioType() {
        // If the source has not signalled within 2 seconds, the Maybe ends with a
        // TimeoutException.
        return Maybe.create(new ResetAudioTypeSource(this))
                .timeout(2L, TimeUnit.SECONDS)
                .compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public Boolean isSpecialDayOpen() {
        // Only reads the cached flag; call checkSpecialDayOpen to refresh it.
        return specialDayOpen.get();
    }

    /**
     *   获取线程 hook 关闭开关配置
     */
    @Override
    public Boolean isThreadHookDisable() {
        // True only for the exact value "1"; a missing or empty value means false. The
        // constructor's listener persists this after each update.
        ConfigInfo config = getConfig("thread_hook_disable");

        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            return "1".equals(config.getConfigValue());
        }
        return false;
    }

    @Override
    public void removeConfigUpdateListener(ConfigUpdateListener listener) {
        synchronized (updateListeners) {
            // Removing a listener that was never added does nothing.
            updateListeners.remove(listener);
        }
    }

    /**
     * Levels 1 to 5; getTelriTorConfig matches against these.
     */
    private List<TelriTorConfig> defaultTelriTorConfigs() {
        // A new list is built on each call, so callers can't change the defaults others see.
        List<TelriTorConfig> result = new ArrayList<>(5);
        result.add(new TelriTorConfig(1, "https://img.example/159fd32b780b48e28bf89bf08b451c01.png", "高级余额标签", "有该标签的用户蓝钻余额大于3万"));
        result.add(new TelriTorConfig(2, "https://img.example/b47a6ed9fe65463d9fc1635e3b18c624.png", "中级余额标签", "有该标签的用户蓝钻余额在3千到3万之间"));
        result.add(new TelriTorConfig(3, "https://img.example/f003cb2b32a74ae594e4565332e30c7e.png", "低级余额标签", "有该标签的用户有2千左右的蓝钻余额"));
        result.add(new TelriTorConfig(4, "https://img.example/280f6b1eed8d407d8ca8fbde71c1eaa4.png", "高潜力用户标签", "拥有该标签的用户都在平台付费过，撩他圈他呀"));
        result.add(new TelriTorConfig(5, "https://img.example/169596f402a9459681d3948e6ac767d3.png", "中潜力用户标签", "拥有该标签的用户经过筛选判断很有潜力付费"));
        return result;
    }

    private void saveDynamicSwitch(boolean open,String config) {
        // Both values are written together so the switch and its config stay in step.
        CommonPref.instance().putBoolean("KEY_DYNAMIC_VER_SWITCH",open);
        CommonPref.instance().putString("KEY_DYNAMIC_SWITCH_CONFIG",config);
    }

    public void updateWellatoPercentageSampler(ConfigInfo config) {
        // Does nothing when the config is missing or empty; malformed JSON is caught and printed,
        // and the sampler calls below are then skipped.
        if (config != null && !StringUtils.isEmpty(config.getConfigValue())) {
            try {
                JSONObject object = new JSONObject(config.getConfigValue());
                String wellatoPercentageSampler = object.optString("wellato_percentage_sampler");
                // optString returns "" for an absent key, so a missing wellato_percentage_sampler
                // also takes this branch.
                if (StringUtils.isEmpty(wellatoPercentageSampler)) {
                    WellatoSDK.g().f().a();
                }else{
                    WellatoSDK.g().f().b(wellatoPercentageSampler);
                }
                MLog.info("SystemConfigCore", "updateWellatoPercentageSampler:%s ", wellatoPercentageSampler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ChannelRecommendConfig defaultChannelRecommendConfig() {
        ChannelRecommendConfig config = new ChannelRecommendConfig();
        // These defaults are used when channel_recommend_config is missing or unparseable.
        config.setDefaultDismissTime(30);
        // Integer math gives 60 * 3 / 2 = 90.
        config.setMaxOverTime(60 * 3 / 2);
        config.setMaxOnlineNum(5);
        return config;
    }

    private void saveFlowerGiftList(List<MobVoiceActivityOrderFlower.OrderFlowerConfig> configList) {
        // Each call overwrites the previously saved list; a null list leaves it untouched.
        if (configList != null) {
            MLog.info("SystemConfigCore", "saveFlowerGiftListToLocal..." + configList);
            String json = JsonParser.toJson(configList);
            CommonPref.instance().putString("K_FLOWER_LIST_INFO", json);
        }
    }

    @Override
    public String getDefaultEmptyAvatarBg() {
        // A fixed image address, not read from the system config.
        return "https://img.example/04722174d26e4f158108771cc77778d8.png";
    }

    /**
     * Called with each reply after the parsed cache has been refreshed, and once with the cached
     * reply when a listener is added while one exists.
     */
    public interface ConfigUpdateListener {
        void onUpdate(QueryMultiSysConfigResp configs);
    }
}
