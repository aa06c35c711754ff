/*
 * Click handler that shows whether ShareSDK currently holds a valid Sina Weibo account, as a long
 * toast (duration 1 is Toast.LENGTH_LONG).
 */
package com.yy.android;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

class TestWeiboActivity$5 implements View.OnClickListener {
    final TestWeiboActivity activity;

    TestWeiboActivity$5(TestWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isValid = ShareSDK.getPlatform(activity, SinaWeibo.NAME).isValid();
        Toast.makeText(activity, "isValid = " + isValid, 1).show();
    }
}
