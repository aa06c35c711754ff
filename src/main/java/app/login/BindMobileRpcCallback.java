/*
 * Turns the result of a bind-phone-by-SMS RPC into a call on IBindMobilePhoneCallback, and sends a
 * WellatoReport event through report2Hido and report2Metric. The RPC layer calls either onSuccess,
 * whose raw bytes are parsed as BindMobileRsp, or onFail, which carries an RpcError. The
 * constructor stores its arguments in final fields. bTime sets the round-trip time, and the phone
 * number and uid appear only in log lines.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.IBindMobilePhoneCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.BindMobileRsp;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * Handles the result of binding a phone number by SMS, and reports timing and outcome to
 * WellatoReport.
 */
public class BindMobileRpcCallback implements RpcCallback {
    /**
     * Start time read from SystemClock.elapsedRealtime. It must come from that same clock, because
     * rtt subtracts it from elapsedRealtime. For example, a start of 10000 and a callback at 10350
     * gives an mRtt of 350 ms.
     */
    public final long bTime;
    public final String phoNum;
    public final long uid;
    public final IBindMobilePhoneCallback callback;
    public final AuthCore authCore;

    public BindMobileRpcCallback(
            AuthCore authCore,
            long bTime,
            String phoNum,
            long uid,
            IBindMobilePhoneCallback callback) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.phoNum = phoNum;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult result) {

        try {
            // The round trip is taken on entry, before parsing, so decoding time is not part of
            // mRtt.
            long rtt = SystemClock.elapsedRealtime() - bTime;
            WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
            response.mRtt = rtt;
            response.mEventType = "BindMobile";
            response.mChannel = channelType.getName();
            // bak1 is set only when the transport message is non-empty. A null or empty message
            // leaves bak1 at its default.
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }

            // Malformed bytes make mergeFrom throw InvalidProtocolBufferException. That jumps to
            // the catch, so no report fields past this point are filled and no WellatoReport event
            // is sent for an unparseable body.
            BindMobileRsp rsp = BindMobileRsp.newBuilder().mergeFrom(result.data).build();
            LoginLog.i(
                    "bind by sms call success,phoNum="
                            + phoNum
                            + ",uid="
                            + uid
                            + ",reqId="
                            + reqId
                            + ",authSrvCode:"
                            + rsp.getErrcode()
                            + ", authSrvDesc:"
                            + rsp.getDescription());
            // Success is decided by the server's errcode inside the body, not by the RPC arriving.
            // Zero in mErrCode, mErrType and mSucceed marks success in the report.
            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                response.mErrCode = 0;
                response.mErrType = 0;
                response.mSucceed = 0;
                callback.onSuccess(reqId);
            } else {
                // For a server-side rejection the report records type 6 with the enum's numeric
                // value, while the caller's onFail gets type 5 for the same case.
                response.mErrType = 6;
                response.mErrCode = rsp.getErrcodeValue();
                response.mSucceed = 2;
                response.mErrDesc = rsp.getDescription();
                callback.onFail(
                        reqId,
                        5,
                        rsp.getErrcodeValue(),
                        rsp.getDescription());
            }
            // These fields are filled after the branch, so both outcomes carry the net-optimize
            // switch and the trace id.
            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        } catch (InvalidProtocolBufferException e) {

            LoginLog.i(
                    "bind by sms call fail,phoNum="
                            + phoNum
                            + ",uid="
                            + uid
                            + ",reqId="
                            + reqId
                            + ",exceptionDesc:"
                            + e.getMessage());
            // A parse failure gives the callback type 3, code -10 and the exception message, and
            // builds no report.
            callback.onFail(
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
        response.mEventType = "BindMobile";
        response.mSucceed = 2;
        response.mChannel = channelType.getName();

        LoginLog.i(
                "bind by sms for service fail,phoNum="
                        + phoNum
                        + ",uid="
                        + uid
                        + ",reqId="
                        + reqId
                        + ",error:"
                        + error
                        + ",svcEx:"
                        + e.getMessage());
        // The report's type is the RpcError code type plus one: code type 2 is reported as 3,
        // while the callback below gets the unshifted 2. The report code comes from
        // getReportResCode, but the callback gets getResCode.
        response.mErrType = error.getCodeType() + 1;
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());

        response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        response.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(response);
        WellatoReport.getInstance().report2Metric(response);
    }
}
