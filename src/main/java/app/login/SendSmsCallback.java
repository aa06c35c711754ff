/*
 * Turns the outcome of an SMS code request into one WellatoReport response record, log lines and a
 * call on the IGetCodeCallback. Transport failures arrive in onFail; replies arrive in onSuccess,
 * which parses a SendSmsRsp and branches on its error code. Every parsed reply overwrites the
 * static AuthCore.sSessionData before the caller or LoginNextVerifyHelper runs. Both methods
 * measure round-trip time from the bTime given to the constructor.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.IGetCodeCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.SendSmsRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.IpUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * Handles the reply to an SMS code request. It reports to WellatoReport, stores session data, and
 * either notifies the caller or hands off to LoginNextVerifyHelper.
 */
public class SendSmsCallback implements RpcCallback {

    public final AuthCore authCore;
    /**
     * Start time on the SystemClock.elapsedRealtime scale; round-trip time is now minus this, so
     * bTime 1000 and a reply at 1350 give mRtt 350.
     */
    public final long bTime;
    public final String tag;
    public final String phone;
    public final IGetCodeCallback callback;
    /**
     * This field and smsLength are not read here except to be forwarded unchanged to
     * LoginNextVerifyHelper when the server asks for further verification.
     */
    public final String smsType;
    public final String smsLength;


    public SendSmsCallback(AuthCore authCore,long bTime, String tag, String phone, IGetCodeCallback callback, String smsType, String smsLength) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.tag = tag;
        this.phone = phone;
        this.callback = callback;
        this.smsType = smsType;
        this.smsLength = smsLength;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {

        long timeCost = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse report2Hido = new WellatoReport.CReportResponse();
        report2Hido.mRtt = timeCost;
        report2Hido.mEventType = "SendSmsReq";
        // mSucceed 2 marks a failed request in the report; the success paths set 0.
        report2Hido.mSucceed = 2;


        report2Hido.mChannel = channelType.getName();
        LoginLog.fail(tag, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
        // An extra log line records that the device currently has an IPv6 address.
        if (IpUtils.getIPAddress(authCore.appContext).isIPv6) {
            LoginLog.fail(tag, "getSms", "TYPE_MOBILE,ipv6");
        }

        LoginLog.printSep(tag, "getSms");

        // The report's error type is the RPC error's code type plus one, so code type 0 reports as
        // 1, while the caller receives the unshifted code type.
        report2Hido.mErrType = error.getCodeType() + 1;
        report2Hido.mErrCode = error.getReportResCode();
        report2Hido.mErrDesc = error.getResDesc();
        // The caller is notified before mNetOptimize and mTraceId are filled in and the report is
        // sent.
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
        report2Hido.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        report2Hido.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(report2Hido);
        WellatoReport.getInstance().report2Metric(report2Hido);
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult result) {
        try {
            long timeCost = SystemClock.elapsedRealtime() - bTime;
            WellatoReport.CReportResponse report2Hido = new WellatoReport.CReportResponse();
            report2Hido.mRtt = timeCost;
            report2Hido.mEventType = "SendSmsReq";
            report2Hido.mChannel = channelType.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                report2Hido.bak1 = result.getMessage();
            }
            // A malformed result.data makes this parse throw InvalidProtocolBufferException, which
            // is handled in the catch below.
            SendSmsRsp rsp = SendSmsRsp.newBuilder().mergeFrom(result.data).build();
            if (rsp.getErrcode() == Errcode.SUCCESS) {

                AuthCore.sSessionData = rsp.getSessiondata();
                report2Hido.mErrCode = 0;
                report2Hido.mErrType = 0;
                report2Hido.mSucceed = 0;
                LoginLog.success(tag, "getSms", "getSms success,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                LoginLog.printSep(tag, "getSms");


                callback.onSuccess(reqId);
            } else if (rsp.getErrcode() == Errcode.NEXT_VER) {
                report2Hido.mErrCode = 0;
                report2Hido.mErrType = 0;
                report2Hido.mSucceed = 0;

                AuthCore.sSessionData = rsp.getSessiondata();
                LoginLog.fail(tag, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                LoginLog.printSep(tag, "getSms");

                LoginNextVerifyHelper.getSmsOnNextVerify(AuthCore.sInstance, authCore.appContext,reqId, rsp, phone, smsType, smsLength, callback, AuthCore.isSdkAccomplish);


            } else if (rsp.getErrcode() == Errcode.VCODE_ERR) {
                report2Hido.mErrCode = rsp.getErrcodeValue();
                report2Hido.mErrType = 5;
                report2Hido.mSucceed = 2;

                AuthCore.sSessionData = rsp.getSessiondata();
                LoginLog.fail(tag, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                LoginLog.printSep(tag, "getSms");

                LoginNextVerifyHelper.getSmsOnNextVerify(AuthCore.sInstance, authCore.appContext, reqId, rsp, phone, smsType, smsLength, callback, AuthCore.isSdkAccomplish);


            } else {

                AuthCore.sSessionData = rsp.getSessiondata();
                report2Hido.mErrType = 5;
                report2Hido.mErrCode = rsp.getErrcodeValue();
                report2Hido.mSucceed = 2;
                report2Hido.mErrDesc = rsp.getDescription();
                LoginLog.fail(tag, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                LoginLog.printSep(tag, "getSms");
                callback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
            }
            // All four branches fall through to here, so each parsed reply sends exactly one
            // report to both the Hido and metric sinks.
            report2Hido.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            report2Hido.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(report2Hido);
            WellatoReport.getInstance().report2Metric(report2Hido);
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure nothing is sent to WellatoReport. The caller gets type 3, code -10,
            // and the raw result is logged afterward.
            LoginLog.fail(tag, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            LoginLog.printSep(tag, "getSms");
            callback.onFail(reqId, 3, -10, e.getMessage());
            LoginLog.logInvalidProtocolData(result);
        }
    }
}
