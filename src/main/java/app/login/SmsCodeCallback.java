/*
 * Handles the outcome of the SMS code request, reporting it and passing it to the callback held by
 * the GetSmsWithBusiTypeRPC. Each path takes round-trip time from the start time given at
 * construction and fills a CReportResponse. That report is sent through both WellatoReport report
 * calls. A transport failure is judged by the RpcError. A reply is judged by the decoded
 * SendSmsRsp2, and a non-success code is first offered to the RPC's next-verify check. Only if
 * that check declines does the code count as a failure.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.GetSmsWithBusiTypeRPC;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SendSmsRsp2;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import login.rpc.RpcError;
import login.rpc.RpcResult;

public class SmsCodeCallback implements RpcCallback {
    public final GetSmsWithBusiTypeRPC rpc;
    /**
     * Request-start elapsedRealtime() reading, used to compute the rtt in milliseconds.
     */
    public final long bTime;

    public SmsCodeCallback(GetSmsWithBusiTypeRPC rpc, long startTime) {
        this.rpc = rpc;
        this.bTime = startTime;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
        long currentTime = SystemClock.elapsedRealtime();
        long rtt = currentTime - this.bTime;
        WellatoReport.CReportResponse reportModel = new WellatoReport.CReportResponse();
        reportModel.mRtt = rtt;
        reportModel.mEventType = "GetSmsWithBusiTypeRPC";
        // 2 marks the report as a failure, and 0 is set on success.
        reportModel.mSucceed = 2;
        reportModel.mChannel = channelType.getName();

        LoginLog.i("GetSmsWithBusiTypeRPC for service fail, reqId= "
                + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // The error type is reported one above the callback's code type, so type 0 becomes 1.
        reportModel.mErrType = error.getCodeType() + 1;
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
            reportModel.mEventType = "GetSmsWithBusiTypeRPC";
            reportModel.mChannel = channelType.getName();
            // The transport message goes into bak1 only when non-empty.
            if(!TextUtils.isEmpty(response.getMessage())){
                reportModel.bak1 = response.getMessage();
            }
            // A parse failure throws here, skipping both the callback result and the report.
            SendSmsRsp2 res = SendSmsRsp2.newBuilder().mergeFrom(response.data).build();
            if (res.getErrcode() == ClientRegisterErr.CSUCCESS) {
                reportModel.mErrCode = 0;
                reportModel.mErrType = 0;
                reportModel.mSucceed = 0;
                LoginLog.i("GetSmsWithBusiTypeRPC success, phoneNum:" + this.rpc.phoneNum);
                this.rpc.callback.onSuccess(reqId);
            } else if (!this.rpc.checkNextVerify(this.rpc.appContext, reqId, res, reportModel, this.rpc.isSdkAccomplish)) {
                // Reply-level failure is reported as type 5 but passed to the caller as type 4,
                // with the same code.
                reportModel.mErrType = 5;
                reportModel.mErrCode = res.getErrcodeValue();
                reportModel.mSucceed = 2;
                reportModel.mErrDesc = res.getDescription();

                LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:"
                        + this.rpc.phoneNum + ", errType:" + reportModel.mErrType
                        + ", resCode:" + reportModel.mErrCode);
                this.rpc.callback.onFail(reqId, 4, reportModel.mErrCode,
                        res.getDescription());
            }
            reportModel.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            reportModel.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(reportModel);
            WellatoReport.getInstance().report2Metric(reportModel);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:" + rpc.phoneNum + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
            LoginLog.logInvalidProtocolData(response);
        } catch (NumberFormatException e) {
            LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:" + rpc.phoneNum + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (Exception e){
            LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:" + rpc.phoneNum + ", " +
                    "reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            this.rpc.callback.onFail(reqId, 3, -10, e.getMessage());
            // Only the catch-all path prints a stack trace, because the error it catches could be
            // of any type.
            e.printStackTrace();
        }
    }
}
