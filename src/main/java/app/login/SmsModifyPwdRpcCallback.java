/*
 * Receives the result of an SMS password-reset RPC, forwards it to the ISmsModifyPwdCallback, and
 * sends one statistics record per handled call to both report sinks, timed from bTime. Any reply
 * that parses goes to onSuccess with the server's error code and description, so the caller must
 * check that code itself. Only a transport failure or an undecodable reply reaches onFail.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.WellatoReport.CReportResponse;
import com.yy.platform.loginlite.ISmsModifyPwdCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.SmsModifyPwdRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * 重置密码
 */
public class SmsModifyPwdRpcCallback implements RpcCallback {
    /**
     * Start time on the SystemClock.elapsedRealtime clock; mRtt is the time now minus this, e.g.
     * 900 - 600 gives 300 ms.
     */
    public final long bTime;
    public final String phone;
    public final ISmsModifyPwdCallback callback;
    public final AuthCore authCore;

    public SmsModifyPwdRpcCallback(AuthCore authCore, long bTime, String phone, ISmsModifyPwdCallback callback) {

        this.authCore = authCore;
        this.bTime = bTime;
        this.phone = phone;
        this.callback = callback;
    }

    @Override
    public void onFail(ChannelType type, final int reqId,
                       String mTraceId,
                       RpcError error,
                       Exception svcEx
    ) {
        long tTime = SystemClock.elapsedRealtime();
        // 上报统计
        CReportResponse rep = new CReportResponse();
        rep.mRtt = tTime - bTime;
        rep.mEventType = "smsModifyPwd";
        rep.mSucceed = 2;
        rep.mChannel = type.getName();
        /*日志打印*/
        LoginLog.i("sms modify password for service fail,phoNo=" + phone + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // The report's error type is the RPC code type plus one, e.g. 1 is reported as 2, while
        // the callback gets it unchanged. The report code comes from getReportResCode and the
        // callback's from getResCode.
        rep.mErrType = error.getCodeType() + 1;
        rep.mErrCode = error.getReportResCode();
        rep.mErrDesc = error.getResDesc();
        /*回调*/
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
        /*统计*/
        rep.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        // Statistics are sent only after the callback returns, so an exception thrown by the
        // callback skips them.
        rep.mTraceId = mTraceId;
        WellatoReport.getInstance().report2Hido(rep);
        WellatoReport.getInstance().report2Metric(rep);
    }

    @Override
    public void onSuccess(ChannelType type,
                          final int reqId,
                          String mTraceId,
                          RpcResult
                                  data) {
        // Only a protobuf parse error is caught. It fails with type 3 and code -10, sends no
        // statistics report and writes no raw payload log.
        try {
            long tTime = SystemClock.elapsedRealtime();
            // 上报统计
            CReportResponse rep = new CReportResponse();
            rep.mRtt = tTime - bTime;
            rep.mEventType = "smsModifyPwd";
            // The error type and success flag are zero for every parsed reply, whatever server
            // code it carries; only mErrCode and mErrDesc reflect the server result.
            rep.mErrType = 0;
            rep.mSucceed = 0;
            rep.mChannel = type.getName();
            // Any transport message is kept in bak1 of the report.
            if (!TextUtils.isEmpty(data.getMessage())) {
                rep.bak1 = data.getMessage();
            }
            final SmsModifyPwdRsp resp = SmsModifyPwdRsp.newBuilder().mergeFrom(data.data).build();
            rep.mErrCode = resp.getErrcodeValue();
            rep.mErrDesc = resp.getDescription();
            /*日志打印*/
            LoginLog.i("sms modify password call success,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
            /*回调*/
            callback.onSuccess(reqId, resp.getErrcodeValue(), resp.getDescription());
            /*统计*/
            rep.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            // This point is reached only if onSuccess returns normally; the trace id links the
            // report to the RPC.
            rep.mTraceId = mTraceId;
            WellatoReport.getInstance().report2Hido(rep);
            WellatoReport.getInstance().report2Metric(rep);
        } catch (InvalidProtocolBufferException e) {
            /*日志打印*/
            LoginLog.i("sms modify password call fail,phoNo=" + phone + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            /*回调*/
            callback.onFail(reqId, 3, -10, e.getMessage());
        }
    }
}
