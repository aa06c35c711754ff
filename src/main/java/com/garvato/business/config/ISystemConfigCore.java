/*
 * Groups configuration lookups under IBaseCore. Most methods return a value directly, some return
 * an RxJava Maybe, and getConfigAsync hands its ConfigInfo to a Callback instead of returning it.
 * Listeners are added and removed through a matching pair of methods that take the same
 * ConfigUpdateListener.
 */
package com.garvato.business.config;

import com.yy.mobile.request.Callback;
import com.garvato.business.config.model.ChannelGameConfig;
import com.garvato.business.config.model.ChannelRecommendConfig;
import com.garvato.business.config.model.H5UrlConfig;
import com.garvato.business.sydedex.api.ConfigInfo;
import com.garvato.business.user.valueuser.TelriTorConfig;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface ISystemConfigCore extends IBaseCore {

    H5UrlConfig getH5UrlConfig();

    /**
     * 获取详细h5url key:值。接口给出了固定的key可通过H5UrlType BeanName获取。
     * 有些新的URL并未在key中体现，则自己指定key
     *
     * @param key
     */
    String getH5UrlConfigByKey(String key);

    void getMultiSysConfig();

    String getPotentialUserHelp();//潜在用户帮助说明

    /**
     * Returns a primitive int, so it cannot signal an absent value with null.
     */
    int getQuickReplyIntervalTime();

    /**
     * 检查是否到了特殊时期， 比如小年夜等
     */
    Maybe<Boolean> checkSpecialDayOpen();

    /**
     * 是否开启特殊投屏界面
     */
    boolean isSpecialDayOpen();

    /**
     * Returns a boxed Boolean, unlike isSpecialDayOpen, so unboxing it directly throws a
     * NullPointerException if an implementation returns null.
     */
    Boolean isThreadHookDisable();

    void addConfigUpdateListener(ConfigUpdateListener listener);

    void removeConfigUpdateListener(ConfigUpdateListener listener);

    Maybe<List<TabIconConfig>> getTabIconConfig();

    ChannelRecommendConfig getChannelRecommendConfig();

    List<ChannelGameConfig> getChannelGameConfig();

    Maybe<Boolean> isNeedAfterRecordResetAudioType();

    String getDynamicCalibrationSwitch();

    String getDefaultEmptyBg();

    String getDefaultEmptyAvatarBg();

    /**
     * Takes an int type selector and returns one TelriTorConfig for that type.
     */
    TelriTorConfig getTelriTorConfig(int type);

    boolean containsSomething(String key, String value);

    void clearConfig();

    String getAndroidStringByKey(String key, String code);

    /**
     * 是否需要实名认证
     */
    boolean getCreateChannelNeedRealname();

    /**
     * Synchronous counterpart of getConfigAsync; both take the same config key string and yield a
     * ConfigInfo.
     */
    ConfigInfo getConfig(String config);

    String getAcgSearchFeedbackUrl();

    int getAtMsgDismissTime();

    /**
     * 异步获取配置
     *
     * @param config
     * @param callback
     */
    void getConfigAsync(String config, Callback<ConfigInfo> callback);

}
