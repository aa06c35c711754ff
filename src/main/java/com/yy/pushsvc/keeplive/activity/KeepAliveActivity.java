/*
 * Brings up the push service when this activity is created. It first notifies GTServiceManager,
 * then initializes PushMgr with this activity as context. It then initializes PushReporter and
 * reports a successful start both as a return code and as a success event.
 */
package com.yy.pushsvc.keeplive.activity;

import android.app.Activity;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;
import com.yy.pushsvc.PushMgr;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

/**
 * Activity started to bring up the push service.
 * Its onCreate is wrapped by the ActivityLifeHook aspect at build time.
 */
public class KeepAliveActivity extends Activity {
    private static final String TAG = "KeepAliveActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            GTServiceManager.getInstance().onActivityCreate(this);
            PushLog.inst().log(TAG + ", onCreate: start pushservice from KeepAliveActivity.");
            PushMgr.getInstace().init(this, null, "");
            PushLog.inst().log(TAG + ", onCreate: has already start pushservice");
            // The reporter is initialized here, before the two report calls that use it.
            PushReporter.getInstance().init(this);
            PushReporter.getInstance().newReportReturnCodeToMetrics("GeTuiStartActivityState", "StartActivitySuccess");
            PushReporter.getInstance().newReportSucEvtToWellato(0L, "StartActivityEventId", null);
        } catch (Exception e) {
            PushLog.inst().log(TAG + ".onCreate, exception:" + StringUtil.exception2String(e));
        }
    }
}
