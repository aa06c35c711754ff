/*
 * Reports a credit-login failure with code -11 and its description to both statistics sinks, then
 * fails the stored callback for reqId with type 3 and the same code.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.WellatoReport.CReportResponse;
import com.yy.platform.loginlite.ICreditLoginCallback;
import com.yy.platform.loginlite.ResCodeDef;
import com.yy.platform.loginlite.rpc.RpcClient;

/**
 * 上报长效凭证登录失败并回调
 */

public class CreditLoginTimeoutTask implements Runnable {

    public final AuthCore authCore;
    public final ICreditLoginCallback callback;
    public final int reqId;
    public CreditLoginTimeoutTask(AuthCore authCore, ICreditLoginCallback callback, int reqId) {
        this.authCore = authCore;
        this.callback = callback;
        this.reqId = reqId;
    }

    @Override
    public void run() {
        // 上报统计
        CReportResponse rep = new CReportResponse();
        // No start time is held, so the round-trip time is reported as zero.
        rep.mRtt = 0L;
        rep.mEventType = "creditLogin";
        rep.mErrType = 4;
        rep.mErrCode = -11;
        rep.mSucceed = 1;
        rep.mErrDesc = ResCodeDef.AuthSdkErrorCode.desc(-11);
        /*统计*/
        rep.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        // No RPC trace exists here, so the current wall-clock time in milliseconds serves as the
        // trace id.
        rep.mTraceId = String.valueOf(System.currentTimeMillis());
        // Both reports go out before the callback is failed.
        WellatoReport.getInstance().report2Hido(rep);
        WellatoReport.getInstance().report2Metric(rep);
        /*回调*/
        callback.onFail(reqId, 3, -11, ResCodeDef.AuthSdkErrorCode.desc(-11));
    }

}
