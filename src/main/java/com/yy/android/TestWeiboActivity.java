/*
 * Test screen for the sharing module: onCreate inflates the layout, attaches a separate listener
 * to each of five buttons (two shares, QZone authorization, Weibo sign-out and a validity check),
 * then initializes SharePlatformManager with the application context. Its own onClick does
 * nothing.
 */
package com.yy.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.yy.android.sharesdk.R;
import com.yy.mobile.config.BasicConfig;

public class TestWeiboActivity extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_weibo_activity);

        findViewById(R.id.share).setOnClickListener(new TestWeiboActivity$1(this));
        findViewById(R.id.share2).setOnClickListener(new TestWeiboActivity$2(this));
        findViewById(R.id.authorize).setOnClickListener(new TestWeiboActivity$3(this));
        findViewById(R.id.remove_authorize).setOnClickListener(new TestWeiboActivity$4(this));
        findViewById(R.id.isValid).setOnClickListener(new TestWeiboActivity$5(this));

        // Runs before onCreate returns, and clicks come only after that, so the manager is
        // initialized before any listener uses it.
        SharePlatformManager.getInstance().init(BasicConfig.getInstance().getAppContext());

    }

    @Override
    public void onClick(View v) {
    }

}
