/*
 * Handles the outcome of the email verification-code request, reporting it and passing it to the
 * callback held by the GetEmailVerifyCodeRPC. Each path measures round-trip time from the start
 * time given at construction. It then fills a CReportResponse and sends it through both
 * WellatoReport report calls. On a transport failure the RpcError decides the result. On a reply,
 * the decoded SendEmailRsp decides, and any non-success code is first offered to the RPC's
 * next-verify check before it counts as a failure.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.GetEmailVerifyCodeRPC;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SendEmailRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import login.rpc.RpcError;
import login.rpc.RpcResult;

public class EmailVerifyCodeCallback implements RpcCallback {
    public final GetEmailVerifyCodeRPC rpc;
    /**
     * elapsedRealtime() value taken when the request started; a later elapsedRealtime() minus this
     * gives the rtt in milliseconds.
     */
    public final long bTime;

    public EmailVerifyCodeCallback(GetEmailVerifyCodeRPC rpc, long startTime) {
        this.rpc = rpc;
        this.bTime = startTime;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
        long currentTime = SystemClock.elapsedRealtime();
        long rtt = currentTime - this.bTime;
        WellatoReport.CReportResponse reportModel = new WellatoReport.CReportResponse();
        reportModel.mRtt = rtt;
        reportModel.mEventType = "GetEmailVerifyCodeRPC";
        // In the report, mSucceed 2 marks failure, and the success path sets 0.
        reportModel.mSucceed = 2;
        reportModel.mChannel = channelType.getName();

        LoginLog.i("GetEmailVerifyCodeRPC for service fail, reqId= "
                + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // The report's error type is the callback's code type plus one, so a code type of 1 is
        // reported as 2.
        reportModel.mErrType = error.getCodeType() + 1;
        // The report takes getReportResCode(), while the callback below receives getResCode().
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
            reportModel.mEventType = "GetEmailVerifyCodeRPC";
            reportModel.mChannel = channelType.getName();
            // The transport message is copied to bak1 only when it is non-empty.
            if(!TextUtils.isEmpty(response.getMessage())){
                reportModel.bak1 = response.getMessage();
            }
            // If this parse fails, it throws, which skips all reporting and goes straight to the
            // catch blocks.
            SendEmailRsp res = SendEmailRsp.newBuilder().mergeFrom(response.data).build();
            if (res.getErrcode() == ClientRegisterErr.CSUCCESS) {
                reportModel.mErrCode = 0;
                reportModel.mErrType = 0;
                reportModel.mSucceed = 0;
                LoginLog.i("GetEmailVerifyCodeRPC success, email:" + this.rpc.email);
                this.rpc.callback.onSuccess(reqId);
            } else if(!this.rpc.checkNextVerify(this.rpc.appContext, reqId, res, reportModel, this.rpc.isSdkAccomplish)){
                // Type 5 in the report marks a reply carrying a non-success code, while the caller
                // is given type 4 with the same code value.
                reportModel.mErrType = 5;
                reportModel.mErrCode = res.getErrcodeValue();
                reportModel.mSucceed = 2;
                reportModel.mErrDesc = res.getDescription();

                LoginLog.i("GetEmailVerifyCodeRPC failed, email:"
                        + this.rpc.email + ", errType:" + reportModel.mErrType
                        +", resCode:" + reportModel.mErrCode);
                this.rpc.callback.onFail(reqId, 4, reportModel.mErrCode,
                        res.getDescription());
            }
            reportModel.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            reportModel.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(reportModel);
            WellatoReport.getInstance().report2Metric(reportModel);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + this.rpc.email + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + this.rpc.email + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (Exception e){
            LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + this.rpc.email + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        }
    }
}
