/*
 * Activity based on the JPush DActivity that, each time it finishes, queues a background report of
 * an invocation event before the normal finish runs.
 */
package com.yy.pushsvc.impl;

import android.util.Log;

import cn.jpush.android.service.DActivity;

import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.PushThreadPool;

public class PushJPushWakeActivity extends DActivity {
    private static final String TAG = "PushJPushWakeActivity";

    /**
     * 上报记录到hiido
     */
    private void reportToWellato() {
        try {
            // Work goes to the push thread pool so finish does not wait for it; the try only
            // catches errors raised while submitting, not those thrown inside run.
            PushThreadPool.getPool().execute(new Runnable() {
                @Override
                public void run() {
                    PushReporter.getInstance().init(getApplicationContext());
                    PushReporter.getInstance().newReportSucEvtToWellato(0, "JiGuangActivityInvokeEvt", ""); // 上报事件
                }
            });
        } catch(Throwable e) {
            PushLog.inst().log("PushJPushWakeActivity- reportToWellato: " + Log.getStackTraceString(e));
        }
    }

    @Override
    public void finish() {
        reportToWellato();
        super.finish();
    }
}
