/*
 * Result listener for the QZone authorization button: each of cancel, completion and error is only
 * logged, with the platform and the action code, plus the result map or the throwable where given.
 */
package com.yy.android;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;

class TestWeiboActivity$3$1 implements PlatformActionListener {
    final TestWeiboActivity$3 clickListener;

    TestWeiboActivity$3$1(TestWeiboActivity$3 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        MLog.info(this, "onCancel %s %d", platform, action);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        MLog.info(this, "onComplete %s %d %s", platform, action, result);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        MLog.info(this, "onError %s %d %s", platform, action, throwable);
    }
}
