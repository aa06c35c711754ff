// Stand-in for the real-name check service's page: the check service cannot be reached, so the page answers cancelled.
package com.yy.mobile.ui.cerify;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.util.log.MLog;

/**
 * The real-name certification screen, opened by NavigationUtils.toRealNameCertificateWebView for request code 7000
 * with the SCENE_TYPE extra. The identity check is an outside verification service that this build does not
 * have: the screen says so and returns RESULT_CANCELED, so the caller's certification state stays unchanged.
 * It is also the user module's real-name route (UserUrlMapping.PATH_REAL_NAME), which the channel creation's
 * real-name prompt opens.
 */
@Route(path = "/GVJump/Jump/user/to_real_name")
public class CertifyActivity extends BaseActivity {
    public static final String TAG = "CertifyActivity";
    public int sceneType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sceneType = getIntent().getIntExtra("SCENE_TYPE", 0);
        MLog.info(TAG, "certify sceneType:%s", sceneType);
        TextView tips = new TextView(this);
        tips.setGravity(Gravity.CENTER);
        tips.setText("实名认证服务暂不可用");
        setContentView(tips);
        setResult(Activity.RESULT_CANCELED);
    }
}
