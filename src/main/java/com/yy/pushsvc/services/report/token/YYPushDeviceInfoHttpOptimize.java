/*
 * Entry points for reporting third-party tokens, each of which funnels into uploadToken to
 * schedule the one shared ReportPushDeviceInfoTask. When RegisterManager reports a biz platform
 * type, nothing is scheduled, though addToken still records the token first.
 */
package com.yy.pushsvc.services.report.token;

import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.manager.ReportTokenRequestManager;
import com.yy.pushsvc.manager.ThreadQueueManager;
import com.yy.pushsvc.newregist.RegisterManager;

import java.util.Map;

public class YYPushDeviceInfoHttpOptimize implements IReportThirdToken {

    public static final String TAG = "ReportThirdTokenOptimize";

    /**
     * The same instance is reused for every schedule so that remove can cancel a pending run
     * before a new one is posted.
     */
    public ReportPushDeviceInfoTask reportPushDeviceInfoTask = new ReportPushDeviceInfoTask();

    @Override
    public void addToken(String type, String token) {
        PushLog.inst().log(TAG, "[addToken] type : " + type + ",token:" + token);

        // Both registrations happen before the platform check, so the token is kept even when the
        // upload is skipped.
        RegisterManager.getInstance().onRegToken(type, token);
        ReportTokenRequestManager.INSTANCE.addToken(type, token);
        if (RegisterManager.getInstance().isBizPlatformType()) {
            return;
        }
        uploadToken();
    }

    @Override
    public void init() {
        if (RegisterManager.getInstance().isBizPlatformType()) {
            return;
        }
        // Expiry is checked before the scan, so uploadToken sees the token state left by that
        // check.
        ReportTokenRequestManager.INSTANCE.checkTokenExpired();
        uploadToken();
    }

    @Override
    public void retryUpload() {
        PushLog.inst().log(TAG, "retryUpload");
        if (RegisterManager.getInstance().isBizPlatformType()) {
            return;
        }
        uploadToken();
    }

    /**
     * 上传TOKEN
     */
    private void uploadToken() {
        // Schedules at most one run: the first token not yet uploaded removes any pending task,
        // posts it 3000 ms later and returns, so repeated calls within that window push the run
        // back rather than stacking it. If every token is uploaded, or there are none, nothing is
        // scheduled.
        for (Map.Entry<String, TokenInfo> entry : ReportTokenRequestManager.INSTANCE.getTokens().entrySet()) {
            if (!entry.getValue().isHasUploaded()) {
                PushLog.inst().log(TAG, "uploadToken");
                ThreadQueueManager.INSTANCE.remove(reportPushDeviceInfoTask);
                ThreadQueueManager.INSTANCE.postDelayed(reportPushDeviceInfoTask, 3000L);
                return;
            } else {
                PushLog.inst()
                        .log(TAG, "uploadToken token has already uploaded, tokenType:" + entry.getKey());

            }
        }
    }
}
