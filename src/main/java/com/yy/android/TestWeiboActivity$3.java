/*
 * Click handler that asks SharePlatformManager to authorize QZone for the activity, reporting the
 * outcome to the logging listener.
 */
package com.yy.android;

import android.view.View;

class TestWeiboActivity$3 implements View.OnClickListener {
    final TestWeiboActivity activity;

    TestWeiboActivity$3(TestWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharePlatformManager.getInstance().authorize(activity, SharePlatform.QZone, new TestWeiboActivity$3$1(this));
    }
}
