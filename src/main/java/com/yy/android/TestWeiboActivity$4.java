/*
 * Click handler that signs out of Sina Weibo: it removes the stored account only when ShareSDK
 * reports the platform as valid.
 */
package com.yy.android;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

class TestWeiboActivity$4 implements View.OnClickListener {
    final TestWeiboActivity activity;

    TestWeiboActivity$4(TestWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Platform platform = ShareSDK.getPlatform(activity, SinaWeibo.NAME);
        // An account that is not valid is left as it is.
        if (platform.isValid()) {
            platform.removeAccount();
        }
    }
}
