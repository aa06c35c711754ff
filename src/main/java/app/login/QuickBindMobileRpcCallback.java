/*
 * Turns the outcome of a QuickBindMobile RPC into a call on mobile.callback and a log line that
 * carries mobile.uid. onFail handles transport errors. onSuccess decodes a QuickBindMobileRes,
 * where rescode "0" means the bind succeeded. Each path fills one response report and sends it
 * after the callback runs. Only InvalidProtocolBufferException and NumberFormatException are
 * caught in onSuccess; anything else thrown there leaves the method.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.QuickBindMobile;
import com.yy.platform.loginlite.proto.QuickBindMobileRes;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * Handles the QuickBindMobile RPC result and reports it through mobile.callback and WellatoReport.
 * bTime must be a SystemClock.elapsedRealtime reading.
 */
public class QuickBindMobileRpcCallback implements RpcCallback {

    public final QuickBindMobile mobile;

    public final long bTime;

    public QuickBindMobileRpcCallback(QuickBindMobile mobile, long bTime) {
        this.mobile = mobile;
        this.bTime = bTime;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception e) {
        // send report
        long costTime = SystemClock.elapsedRealtime() - this.bTime;
        WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
        report.mRtt = costTime;
        report.mEventType = "QuickBindMobile";
        report.mSucceed = 2;
        report.mChannel = channelType.getName();
        // send to callback
        LoginLog.i("QuickBindMobile for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + e.getMessage());
        // The report's error type is the code type plus one, so 2 becomes 3. The callback gets the
        // raw code type and getResCode.
        report.mErrType = error.getCodeType() + 1;
        report.mErrCode = error.getReportResCode();
        report.mErrDesc = error.getResDesc();
        this.mobile.callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());

        report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();

        report.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(report);
        WellatoReport.getInstance().report2Metric(report);
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult rpcResult) {
        try {
            long costTime = SystemClock.elapsedRealtime() - this.bTime;
            WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
            report.mRtt = costTime;
            report.mEventType = "QuickBindMobile";
            report.mChannel = channelType.getName();
            // A non-empty RPC message is kept in bak1; an empty or null one leaves bak1 at the
            // report's default.
            if (!TextUtils.isEmpty(rpcResult.getMessage())) {
                report.bak1 = rpcResult.getMessage();
            }
            QuickBindMobileRes res = QuickBindMobileRes.newBuilder().mergeFrom(rpcResult.data).build();
            String resCode = res.getRescode();
            // Success passes no payload to the callback, only reqId.
            if (resCode.equals("0")) {
                report.mErrCode = 0;
                report.mErrType = 0;
                report.mSucceed = 0;
                LoginLog.i("QuickBindMobile success, uid:" + this.mobile.uid);
                this.mobile.callback.onSuccess(reqId);
            } else {
                // A rescode other than "0" becomes error type 5 in the report and code type 4 for
                // the callback, and both use the integer from CodeUtils.parseCode.
                int resCodeInt = CodeUtils.parseCode(resCode, 99);
                report.mErrType = 5;
                report.mErrCode = resCodeInt;
                report.mSucceed = 2;
                report.mErrDesc = res.getResmsg();
                LoginLog.i("QuickBindMobile failed, uid:" + this.mobile.uid + ", errType:"
                        + report.mErrType + ", resCode:" + report.mErrCode);
                this.mobile.callback.onFail(reqId, 4, resCodeInt, res.getResmsg());
            }
            report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            report.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(report);
            WellatoReport.getInstance().report2Metric(report);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("QuickBindMobile failed, uid:" + this.mobile.uid +
                    ", reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.mobile.callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i("QuickBindMobile failed, account:" + this.mobile.uid +
                    ", reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.mobile.callback.onFail(reqId, 3, -10, e.getMessage());
        }
    }
}
