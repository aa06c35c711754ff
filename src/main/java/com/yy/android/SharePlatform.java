package com.yy.android;

import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * Each entry maps to a ShareSDK platform NAME constant, which is used to look up the platform.
 */
public enum SharePlatform {

    Sina_Weibo(SinaWeibo.NAME),
    QQ(cn.sharesdk.tencent.qq.QQ.NAME),
    QZone(cn.sharesdk.tencent.qzone.QZone.NAME),
    Wechat(cn.sharesdk.wechat.friends.Wechat.NAME),
    WechatMoments(cn.sharesdk.wechat.moments.WechatMoments.NAME);

    SharePlatform(String platformName) {
        this.platformName = platformName;
    }

    private String platformName;

    public String getPlatformName() {
        return platformName;
    }
}
