/*
 * Receives the result of a password-login RPC, forwards the outcome to the IPasswordLoginCallback,
 * and sends one statistics record per handled call to both report sinks, timed from bTime. A
 * transport failure passes the RpcError through. A reply is parsed as PwdLoginRsp and its error
 * code picks one of four branches: success saves the auth and returns a YYInfo; NEXT_VER and
 * VCODE_ERR hand the stored account, password and flags to LoginNextVerifyHelper; any other code
 * fails with type 4.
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
import com.yy.platform.loginlite.IPasswordLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class PasswordLoginRpcCallback implements RpcCallback {
    /**
     * Start time on the SystemClock.elapsedRealtime clock; each report's mRtt is the time now
     * minus this, e.g. 1350 - 1000 gives 350 ms.
     */
    public final long bTime;
    public final String account;
    public final IPasswordLoginCallback callback;
    /**
     * The password and both flags are not used by the login here; they are only handed to
     * LoginNextVerifyHelper when the server asks for further verification.
     */
    public final String password;
    public final boolean isBindMobile;
    public final String tag;
    public final boolean isPasswordEncrypt;

    public final AuthCore authCore;

    public PasswordLoginRpcCallback(AuthCore authCore, long bTime, String tag, String account, IPasswordLoginCallback callback, String password, boolean isBindMobile, boolean isPasswordEncrypt) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.tag = tag;

        this.account = account;
        this.callback = callback;
        this.password = password;
        this.isBindMobile = isBindMobile;
        this.isPasswordEncrypt = isPasswordEncrypt;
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
        rep.mEventType = "passwordLogin";
        rep.mSucceed = 2;
        rep.mChannel = type.getName();
        /*日志打印*/
        LoginLog.fail(tag, "passwordLogin", "passwordLogin fail,acc=" + account + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // Adds a separate log line when the device address is IPv6.
        if (IpUtils.getIPAddress(authCore.appContext).isIPv6) {
            LoginLog.fail(tag, "passwordLogin", "TYPE_MOBILE,ipv6");
        }

        LoginLog.printSep(tag, "passwordLogin");

        // The report's error type is the RPC code type plus one, while the callback gets it
        // unchanged, e.g. code type 2 is reported as 3. Likewise the report takes getReportResCode
        // but the callback gets getResCode.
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
        // Only a protobuf parse error is caught. It fails the callback with type 3 and code -10
        // and sends no statistics report.
        try {
            long tTime = SystemClock.elapsedRealtime();
            // 上报统计
            CReportResponse rep = new CReportResponse();
            rep.mRtt = tTime - bTime;
            rep.mEventType = "passwordLogin";
            rep.mChannel = type.getName();
            // Any transport message is kept in bak1 of the report.
            if (!TextUtils.isEmpty(data.getMessage())) {
                rep.bak1 = data.getMessage();
            }
            final PwdLoginRsp resp = PwdLoginRsp.newBuilder().mergeFrom(data.data).build();
            if (resp.getErrcode() == Errcode.SUCCESS) {
                rep.mErrCode = 0;
                rep.mErrType = 0;
                rep.mSucceed = 0;

                YYInfo info = new YYInfo();
                UserInfoUtils.unPack(resp.getUserData(), info);
                info.mTS = resp.getServerTime();
                info.mUrl = resp.getUrl();

                // Saves the uid, credit and server time scaled by 1000 (12 becomes 12000) before
                // the callback sees the result.
                AuthInfo.saveAuth(info.mUid, info.mCredit, info.mTS * 1000L);

                LoginLog.success(tag, "passwordLogin", "passwordLogin success,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "passwordLogin");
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
                // The verification type comes from extmap key dyn_ver_type; if it is absent or
                // empty, it falls back to "js".
                String dynType = resp.getExtmapMap().get("dyn_ver_type");
                if (dynType == null || dynType.isEmpty()) {
                    dynType = "js";
                }

                LoginLog.fail(tag, "passwordLogin", "passwordLogin need NextVerify,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + " dynType =" + dynType + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "passwordLogin");

                LoginNextVerifyHelper.passwordLoginOnNextVerify(AuthCore.sInstance,
                        authCore.appContext,
                        reqId,
                        resp,
                        account,
                        password,
                        isBindMobile,
                        isPasswordEncrypt,
                        callback,
                        AuthCore.isSdkAccomplish, dynType);
            } else if (resp.getErrcode() == Errcode.VCODE_ERR) {
                // A verification-code error is reported as failure type 5 with the server code. It
                // is still routed to the next-verify helper rather than failing the callback.
                rep.mErrCode = resp.getErrcodeValue();
                rep.mErrType = 5;
                rep.mSucceed = 2;

                AuthCore.sSessionData = resp.getSessiondata();
                LoginLog.fail(tag, "passwordLogin", "passwordLogin NextVerify fail,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "passwordLogin");

                // Passes an empty verification type instead of the "js" default used for NEXT_VER.
                LoginNextVerifyHelper.passwordLoginOnNextVerify(AuthCore.sInstance, authCore.appContext, reqId, resp, account, password, isBindMobile, isPasswordEncrypt, callback, AuthCore.isSdkAccomplish, "");
            } else {
                // Every other server code is reported as type 5 with its description and forwarded
                // to the callback as type 4.
                rep.mErrType = 5;
                rep.mErrCode = resp.getErrcodeValue();
                rep.mSucceed = 2;
                rep.mErrDesc = resp.getDescription();

                AuthCore.sSessionData = resp.getSessiondata();
                LoginLog.fail(tag, "passwordLogin", "passwordLogin fail,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + resp.getErrcode() + ", authSrvDesc:" + resp.getDescription());
                LoginLog.printSep(tag, "passwordLogin");
                callback.onFail(reqId, 4, resp.getErrcodeValue(), resp.getDescription());
            }
            /*统计*/
            rep.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            rep.mTraceId = mTraceId;
            WellatoReport.getInstance().report2Hido(rep);
            WellatoReport.getInstance().report2Metric(rep);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.fail(tag, "passwordLogin", "passwordLogin fail,acc=" + account + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            LoginLog.printSep(tag, "passwordLogin");
            callback.onFail(reqId, 3, -10, e.getMessage());
            // The raw reply is logged after the callback so that an undecodable payload can be
            // inspected.
            LoginLog.logInvalidProtocolData(data);
        }
    }
}
