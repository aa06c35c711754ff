/*
 * Per-platform content hook for the first share button: ShareSDK hands it the target platform and
 * share parameters, and it logs the platform name. The branches for Sina Weibo, WeChat Moments and
 * WeChat leave paramsToShare unchanged, and every call returns false.
 */
package com.yy.android;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.yy.mobile.util.log.MLog;

class TestWeiboActivity$1$1 implements ShareContentCustomizeCallback {
    final TestWeiboActivity$1 clickListener;

    TestWeiboActivity$1$1(TestWeiboActivity$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onShare(Platform platform, Platform.ShareParams paramsToShare) {
        String platformName = platform.getName();
        MLog.info(this, "platformName=" + platformName);
        // Comparison is on the constant first, so a null name falls through to return false.
        if (SinaWeibo.NAME.equals(platformName)) {

        } else if (WechatMoments.NAME.equals(platformName)) {

        } else if (Wechat.NAME.equals(platformName)) {

        }
        return false;
    }
}
