/*
 * Handles the outcome of the change-password-by-verification-code request, reporting it and
 * passing it to the callback held by the ModifyPwdByVerifyCodeRPC. Round-trip time is measured
 * from the start time given at construction and placed in a CReportResponse. That report goes to
 * both WellatoReport report calls on every path that reaches them. A transport failure is decided
 * by the RpcError, and a reply by the decoded ModifyPwdByCodeRsp. Unlike the code-sending
 * callbacks, a non-success reply fails directly, with no further verification step.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.ModifyPwdByVerifyCodeRPC;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.ModifyPwdByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import login.rpc.RpcError;
import login.rpc.RpcResult;

public class ModifyPwdCallback implements RpcCallback {
    public final ModifyPwdByVerifyCodeRPC rpc;
    /**
     * elapsedRealtime() value from the request start, which is subtracted from a later reading to
     * give the rtt in milliseconds.
     */
    public final long bTime;


    public ModifyPwdCallback(ModifyPwdByVerifyCodeRPC rpc, long startTime) {
        this.rpc = rpc;
        this.bTime = startTime;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
        long currentTime = SystemClock.elapsedRealtime();
        long rtt = currentTime - this.bTime;
        WellatoReport.CReportResponse reportModel = new WellatoReport.CReportResponse();
        reportModel.mRtt = rtt;
        reportModel.mEventType = "ModifyPwdByVerifyCodeRPC";
        // mSucceed 2 records a failure, and only the success branch sets 0.
        reportModel.mSucceed = 2;
        reportModel.mChannel = channelType.getName();

        LoginLog.i("ModifyPwdByVerifyCodeRPC for service fail, reqId= "
                + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // A code type of 2 is reported as error type 3, one higher than what the callback
        // receives.
        reportModel.mErrType = error.getCodeType() + 1;
        // The report uses the report result code, while the callback gets getResCode().
        reportModel.mErrCode = error.getReportResCode();
        reportModel.mErrDesc = error.getResDesc();
        this.rpc.callback.onFail(reqId, error.getCodeType(), error.getResCode(),
                error.getResDesc());
        reportModel.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        reportModel.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(reportModel);
        WellatoReport.getInstance().report2Metric(reportModel);
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult response) {
        try {
            long currentTime = SystemClock.elapsedRealtime();
            long rtt = currentTime - this.bTime;
            WellatoReport.CReportResponse reportModel = new WellatoReport.CReportResponse();
            reportModel.mRtt = rtt;
            reportModel.mEventType = "ModifyPwdByVerifyCodeRPC";
            reportModel.mChannel = channelType.getName();
            // bak1 keeps the transport message, but only when it is non-empty.
            if(!TextUtils.isEmpty(response.getMessage())){
                reportModel.bak1 = response.getMessage();
            }
            // A malformed payload throws here, and no report is sent for it.
            ModifyPwdByCodeRsp res = ModifyPwdByCodeRsp.newBuilder().mergeFrom(response.data).build();
            if (res.getErrcode() == ClientRegisterErr.CSUCCESS) {
                reportModel.mErrCode = 0;
                reportModel.mErrType = 0;
                reportModel.mSucceed = 0;
                LoginLog.i("ModifyPwdByVerifyCodeRPC success, account:" + this.rpc.account);
                this.rpc.callback.onSuccess(reqId);
            } else {
                // The report marks the failure as type 5, while the caller sees type 4 with the
                // same code.
                reportModel.mErrType = 5;
                reportModel.mErrCode = res.getErrcodeValue();
                reportModel.mSucceed = 2;
                reportModel.mErrDesc = res.getDescription();

                LoginLog.i("ModifyPwdByVerifyCodeRPC failed, account:"
                        + this.rpc.account + ", errType:" + reportModel.mErrType
                        +", resCode:" + reportModel.mErrCode);
                this.rpc.callback.onFail(reqId, 4, reportModel.mErrCode,
                        res.getDescription());
            }
            reportModel.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            reportModel.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(reportModel);
            WellatoReport.getInstance().report2Metric(reportModel);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("ModifyPwdByVerifyCodeRPC failed, account:" + this.rpc.account + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i("ModifyPwdByVerifyCodeRPC failed, account:" + this.rpc.account + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        }
    }
}
