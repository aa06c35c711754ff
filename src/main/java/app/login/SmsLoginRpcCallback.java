/*
 * Receives the result of an SMS-login RPC, forwards the outcome to the ISmsLoginCallback, and
 * sends one statistics record per handled call to both report sinks, timed from bTime. A transport
 * failure passes the RpcError through. A reply is parsed as SmsLoginRsp: success saves the auth
 * and returns a YYInfo carrying the new-user flag; NEXT_VER and VCODE_ERR both hand the phone
 * number and SMS code to LoginNextVerifyHelper; any other code fails with type 4.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AntiHelper;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.WellatoReport.CReportResponse;
import com.yy.platform.loginlite.ISmsLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.SmsLoginRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * 短信登录认证回调
 */
public class SmsLoginRpcCallback implements RpcCallback {
    /**
     * Start time on the SystemClock.elapsedRealtime clock; mRtt is the time now minus this, e.g.
     * 2450 - 2000 gives 450 ms.
     */
    public final long bTime;
    public final String userPhoneNumber;
    public final ISmsLoginCallback callback;
    public final String tag;
    public final AuthCore authCore;
    /**
     * The SMS code is only passed on to LoginNextVerifyHelper when the server asks for further
     * verification.
     */
    public final String smsCode;

    public SmsLoginRpcCallback(AuthCore authCore, long bTime, String tag, String phoneNo, ISmsLoginCallback callback, String smsCode) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.tag = tag;
        this.userPhoneNumber = phoneNo;
        this.callback = callback;
        this.smsCode = smsCode;
    }

    @Override
    public void onFail(ChannelType type, final int reqId,
                       String mTraceId,
                       RpcError error,
                       Exception svcEx
    ) {
        final CReportResponse resp = new CReportResponse();
        resp.mRtt = SystemClock.elapsedRealtime() - bTime;
        resp.mEventType = "smsLogin";
        resp.mSucceed = 2;
        resp.mChannel = type.getName();
        LoginLog.fail(tag, "smsLogin", "smsLogin fail,phoNo=" + userPhoneNumber + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // Adds a separate log line when the device address is IPv6.
        if (IpUtils.getIPAddress(authCore.appContext).isIPv6) {
            LoginLog.fail(tag, "smsLogin", "TYPE_MOBILE,ipv6");
        }

        LoginLog.printSep(tag, "smsLogin");
        // The report's error type is the RPC code type plus one, e.g. 0 is reported as 1, while
        // the callback gets it unchanged. The report takes getReportResCode where the callback
        // gets getResCode.
        resp.mErrType = error.getCodeType() + 1;
        resp.mErrCode = error.getReportResCode();
        resp.mErrDesc = error.getResDesc();
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
        // The network-optimization switch and trace id are filled after the callback, so
        // statistics go out only if the callback returns normally.
        resp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        /*统计*/
        resp.mTraceId = mTraceId;
        WellatoReport.getInstance().report2Hido(resp);
        WellatoReport.getInstance().report2Metric(resp);
    }

    @Override
    public void onSuccess(ChannelType type,
                          final int reqId,
                          String mTraceId,
                          RpcResult
                                  data) {
        // Only a protobuf parse error is caught. It fails the callback with type 3 and code -10
        // and sends no statistics report.
        try {
            final long tTime = SystemClock.elapsedRealtime();
            // 上报统计
            final CReportResponse rep = new CReportResponse();
            rep.mRtt = tTime - bTime;
            rep.mEventType = "smsLogin";
            rep.mChannel = type.getName();
            // Any transport message is kept in bak1 of the report.
            if (!TextUtils.isEmpty(data.getMessage())) {
                rep.bak1 = data.getMessage();
            }
            final SmsLoginRsp resp = SmsLoginRsp.newBuilder().mergeFrom(data.data).build();
            if (resp.getErrcode() == Errcode.SUCCESS) {
                rep.mErrCode = 0;
                rep.mErrType = 0;
                rep.mSucceed = 0;

                YYInfo info = new YYInfo();
                UserInfoUtils.unPack(resp.getUserData(), info);
                info.mTS = resp.getServerTime();
                // The user counts as new only when isnewuser equals 1; 0 or any other value gives
                // false.
                info.mIsNewUser = resp.getIsnewuser() == 1;
                info.mUrl = resp.getUrl();

                // Saves the uid, credit and server time scaled by 1000 (12 becomes 12000) before
                // the callback sees the result.
                AuthInfo.saveAuth(info.mUid, info.mCredit, info.mTS * 1000L);

                LoginLog.success(tag, "smsLogin", "smsLogin success,phoNo=" + userPhoneNumber + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "smsLogin");
                callback.onSuccess(reqId, info);
                // The anti-code check runs after the callback, for the uid that just logged in.
                AntiHelper.checkAntiCode(info.mUid);
            } else if (resp.getErrcode() == Errcode.NEXT_VER) {
                // A request for further verification is reported with the same zero codes as a
                // success.
                rep.mErrCode = 0;
                rep.mErrType = 0;
                rep.mSucceed = 0;

                // Session data goes into the static AuthCore.sSessionData here and in both later
                // branches, overwriting any earlier value.
                AuthCore.sSessionData = resp.getSessiondata();
                LoginLog.fail(tag, "smsLogin", "smsLogin need NextVerify,phoNo=" + userPhoneNumber + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "smsLogin");

                // The helper receives the phone number and SMS code; no verification type is
                // passed on this path.
                LoginNextVerifyHelper.smsLoginOnNextVerify(AuthCore.sInstance, authCore.appContext, reqId, resp, userPhoneNumber, smsCode, callback, AuthCore.isSdkAccomplish);
            } else if (resp.getErrcode() == Errcode.VCODE_ERR) {
                // A verification-code error is reported as failure type 5 with the server code,
                // yet it makes the same helper call as NEXT_VER instead of failing the callback.
                rep.mErrCode = resp.getErrcodeValue();
                rep.mErrType = 5;
                rep.mSucceed = 2;

                AuthCore.sSessionData = resp.getSessiondata();
                LoginLog.fail(tag, "smsLogin", "smsLogin NextVerify fail,phoNo=" + userPhoneNumber + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "smsLogin");

                LoginNextVerifyHelper.smsLoginOnNextVerify(AuthCore.sInstance, authCore.appContext, reqId, resp, userPhoneNumber, smsCode, callback, AuthCore.isSdkAccomplish);
            } else {
                // Every other server code is reported as type 5 with its description and forwarded
                // to the callback as type 4.
                rep.mErrType = 5;
                rep.mErrCode = resp.getErrcodeValue();
                rep.mSucceed = 2;
                rep.mErrDesc = resp.getDescription();

                AuthCore.sSessionData = resp.getSessiondata();
                LoginLog.fail(tag, "smsLogin", "smsLogin fail,phoNo=" + userPhoneNumber + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "smsLogin");

                callback.onFail(reqId, 4, resp.getErrcodeValue(), resp.getDescription());
            }

            /*统计*/
            rep.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            rep.mTraceId = mTraceId;
            WellatoReport.getInstance().report2Hido(rep);
            WellatoReport.getInstance().report2Metric(rep);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.fail(tag, "smsLogin", "smsLogin fail,phoNo=" + userPhoneNumber + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            LoginLog.printSep(tag, "smsLogin");
            callback.onFail(reqId, 3, -10, e.getMessage());
            // The raw reply is logged after the callback so that an undecodable payload can be
            // inspected.
            LoginLog.logInvalidProtocolData(data);
        }
    }
}
