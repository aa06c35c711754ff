/*
 * Handles the result of a VerifyEmailCodeRPC call. Each outcome becomes one call on rpc.callback
 * and, except for parse errors, a WellatoReport event timed from bTime. The VerifyEmailCodeRsp
 * errcode separates success from a business failure. Transport failures go through onFail with the
 * RpcError's codes.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.VerifyEmailCodeRPC;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.VerifyEmailCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class VerifyEmailCodeCallback implements RpcCallback {
    /**
     * Supplies the business callback as rpc.callback.
     */
    public final VerifyEmailCodeRPC rpc;
    /**
     * Must come from SystemClock.elapsedRealtime, since both handlers subtract it from that clock
     * to get mRtt.
     */
    public final long bTime;

    public VerifyEmailCodeCallback(VerifyEmailCodeRPC rpc, long bTime) {
        this.rpc = rpc;
        this.bTime = bTime;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception exception) {
        long cost = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = cost;
        response.mEventType = "VerifyEmailCodeRPC";
        response.mSucceed = Integer.valueOf(2);
        response.mChannel = channel.getName();

        LoginLog.i("VerifyEmailCodeRPC for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + exception.getMessage());

        // The report type is the RpcError code type plus one, so type 0 is reported as 1. The
        // callback receives the unshifted type and getResCode.
        response.mErrType = error.getCodeType() + 1;
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        //将业务错误码和错误描述告诉业务层
        rpc.callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());

        response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        response.mTraceId = traceId;
        // The report is sent without checking the network state.
        WellatoReport.getInstance().report2Hido(response);
        WellatoReport.getInstance().report2Metric(response);
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            long cost = SystemClock.elapsedRealtime() - bTime;

            // 埋点上报网络成功
            WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
            response.mRtt = cost;
            response.mEventType = "VerifyEmailCodeRPC";
            response.mChannel = channel.getName();
            // A non-empty RPC message is kept in bak1 on both branches.
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }

            // Malformed data throws InvalidProtocolBufferException, which is handled below without
            // a report.
            VerifyEmailCodeRsp verifyEmailCodeRsp = VerifyEmailCodeRsp.newBuilder().mergeFrom(result.data).build();
            // Only ClientRegisterErr.CSUCCESS counts as success; every other errcode takes the
            // failure branch.
            if (verifyEmailCodeRsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                //成功
                response.mErrCode = 0;
                response.mErrType = 0;
                response.mSucceed = 0;
                LoginLog.i("VerifyEmailCodeRPC success");

                rpc.callback.onSuccess(reqId);
            } else {
                // Business failures are reported as type 5 but given to the callback as type 4.
                response.mErrType = 5;
                response.mErrCode = verifyEmailCodeRsp.getErrcodeValue();
                response.mSucceed = 2;
                //将业务错误码和错误描述告诉业务层
                response.mErrDesc = verifyEmailCodeRsp.getDescription();
                LoginLog.i("VerifyEmailCodeRPC failed, errType:" + response.mErrType + ", resCode:" + response.mErrCode);
                // mErrCode here holds getErrcodeValue, so the callback receives the raw server
                // code.
                rpc.callback.onFail(reqId, 4,
                        response.mErrCode, verifyEmailCodeRsp.getDescription());

            }

            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("VerifyEmailCodeRPC failed, reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i("VerifyEmailCodeRPC failed, reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            rpc.callback.onFail(reqId, 3, -10, e.getMessage());
        }
    }
}
