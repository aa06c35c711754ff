/*
 * Turns the outcome of the SMS-code verification RPC into calls on the callback held by the given
 * VerifySmsCodeRPC, and sends a WellatoReport event timed from bTime. onSuccess parses
 * VerifySMSCodeRsp and decides by its errcode. onFail maps an RpcError. The parse-failure and
 * NumberFormatException paths notify the caller but send no report.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.VerifySmsCodeRPC;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.VerifySMSCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * Handles the result of the SMS-code verification RPC and reports timing and outcome to
 * WellatoReport.
 */
public class VerifySmsCodeRpcCallback implements RpcCallback {
    /**
     * Only its callback field is used here, and every outcome is delivered through rpc.callback.
     */
    public final VerifySmsCodeRPC rpc;
    /**
     * elapsedRealtime value at which the request started. For example, a start at 8000 and a reply
     * at 8420 makes mRtt 420.
     */
    public final long bTime;

    public VerifySmsCodeRpcCallback(VerifySmsCodeRPC rpc, long bTime) {
        this.rpc = rpc;
        this.bTime = bTime;
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult result) {
        try {
            // The round trip is measured on entry, so parsing time is not part of it.
            long rtt = SystemClock.elapsedRealtime() - bTime;
            WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
            response.mRtt = rtt;
            response.mEventType = "VerifySmsCodeRPC";
            response.mChannel = channelType.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }
            // Malformed bytes make mergeFrom throw InvalidProtocolBufferException. That skips the
            // rest of the try, including both report calls.
            VerifySMSCodeRsp rsp = VerifySMSCodeRsp.newBuilder().mergeFrom(result.data).build();
            // Success is taken from the body's errcode being ClientRegisterErr.CSUCCESS, not from
            // the RPC having completed.
            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                response.mErrCode = 0;
                response.mErrType = 0;
                response.mSucceed = 0;
                LoginLog.i("VerifySmsCodeRPC success");
                rpc.callback.onSuccess(reqId);
            } else {
                // A server rejection is reported as type 5 with the enum's numeric value, while
                // the callback below receives type 4 with the same value.
                response.mErrType = 5;
                response.mErrCode = rsp.getErrcodeValue();
                response.mSucceed = 2;
                response.mErrDesc = rsp.getDescription();
                LoginLog.i("VerifySmsCodeRPC failed, errType:" + response.mErrType + ", resCode:"  + response.mErrCode);
                rpc.callback.onFail(
                        reqId,
                        4,
                        rsp.getErrcodeValue(),
                        rsp.getDescription());
            }
            // Filled after the branch so both success and rejection carry the net-optimize switch
            // and trace id.
            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i(
                    "VerifySmsCodeRPC failed, reqId=" + reqId
                            + ",exceptionDesc:" + e.getMessage());
            // A parse failure reaches the caller as type 3, code -10 and the exception message.
            rpc.callback.onFail(
                    reqId,
                    3,
                    -10,
                    e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i(
                    "VerifySmsCodeRPC failed, reqId=" + reqId
                            + ",exceptionDesc:" + e.getMessage());
            // A NumberFormatException from the try is handled the same way as a parse error: type
            // 3, code -10, and no report.
            rpc.callback.onFail(
                    reqId,
                    3,
                    -10,
                    e.getMessage());
        }
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception e) {
        long rtt = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = rtt;
        response.mEventType = "VerifySmsCodeRPC";
        response.mSucceed = 2;
        response.mChannel = channelType.getName();
        LoginLog.i(
                "VerifySmsCodeRPC for service fail, reqId= "
                        + reqId
                        + ",error:"
                        + error
                        + ",svcEx:"
                        + e.getMessage());
        // The report's type is the RpcError code type plus one, e.g. 1 becomes 2, and its code
        // comes from getReportResCode.
        response.mErrType = error.getCodeType() + 1;
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        // The callback gets the unshifted code type and getResCode, and it is called before the
        // report is sent.
        rpc.callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());

        response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        response.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(response);
        WellatoReport.getInstance().report2Metric(response);
    }
}
