/*
 * Channel configuration service contract. It requests per-channel configuration, returns it
 * synchronously and publishes updates as RxJava Flowables. One-shot Maybe calls change room
 * settings such as the boom switch, mic seat count, entry and exit notices, announcement
 * permission, media quality and theme. It also covers gift-rain configuration, its start notices
 * and the start request, plus jump-URL lookup and banner tags.
 */
package com.garvato.business.channel.config;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.yy.lorranex.common.proto.YypConfig;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface IChannelConfigCore extends IBaseCore {


    void reqChannelConfig(long topSid, long subSid);

    void requestConfig();

    /**
     * 注册模板(架构)
     */
    void setChannelTemplate(long topSid, long subSid, int templatedId);

    @NonNull
    ChannelConfig getChannelConfig();

    @NonNull
    ChannelConfig getChannelConfig(long topId, long subId);

    Flowable<ChannelConfig> onChannelConfigUpdate();

    /**
     * 只监听第一次频道配置的回调。
     */
    Flowable<ChannelConfig> onChannelConfigUpdateFirst();

    /**
     * 更新麦位数
     */
    void updateMicSeatNum(@NonNull ChannelConfig config);

    /**
     * 推动麦位数的刷新
     */
    void pushMicSeatCount(ChannelConfig config);

    Maybe<List<YypConfig.ChannelTheme>> getChannelTheme();


    /**
     * 开关房间接口
     */
    Maybe<Boolean> openBoomSwitch(boolean open);

    /**
     * 房间是否开启
     */
    boolean isOpenBoom();

    /**
     * 修改频道麦序位置数
     */
    Maybe<Boolean> setMicOrderSeatCount(int pos);

    /**
     * 修改频道进场消息提示类型
     */
    Maybe<Boolean> setEntryNoticeType(YypConfig.ChatMsgNoticeType type);

    /**
     * 修改频道退场消息提示类型
     */
    Maybe<Boolean> setExitNoticeType(YypConfig.ChatMsgNoticeType type);

    /**
     * 修改频道是否可以开启公告的开关
     */
    Maybe<Boolean> setCanAnnouncement(int canAnnouncement);

    /**
     * 修改频道媒体质量
     */
    Maybe<Boolean> setMediaQuality(int quality);

    Maybe<Boolean> setPbChannelTheme(YypConfig.ChannelTheme channelTheme);

    /**
     * Returns the YypConfig.ChannelConfig message type, which is distinct from the ChannelConfig
     * returned by getChannelConfig.
     */
    Maybe<YypConfig.ChannelConfig> getPbChannelConfig();


    /**
     * 获取跳转的URl
     */
    Maybe<Pair<String, String>> getYypGetJumpUrl(String url);

    /**
     * This is a synchronous lookup by type, unlike queryGiftRainConfig, which returns a Maybe.
     */
    YypConfig.PbGiftRainConfig getGiftRainConfig(long type);


    Maybe<List<YypConfig.PbGiftRainConfig>> queryGiftRainConfig();

    Flowable<List<YypConfig.PbGiftRainConfig>> registerGiftRainConfigNotice();

    /**
     * 礼物雨开始的通知
     */
    Flowable<String> registerGiftRainNotice();

    /**
     * 开始礼物雨的消息
     */
    void sendStartGiftRainReq(String bgImageUrl);

    /**
     * 拉取频道入口标签
     */
    Maybe<List<YypConfig.PbAppBannerTag>> getAppTag(int choice);
}
