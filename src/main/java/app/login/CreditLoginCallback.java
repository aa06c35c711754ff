/*
 * Turns the result of a credit-login RPC into one call on the business ICreditLoginCallback and a
 * WellatoReport event, logging each step. Transport failures arrive in onFail. Server replies
 * arrive in onSuccess, where the CreditLoginRsp errcode chooses between the two outcomes. On
 * success it builds a YYInfo, saves auth, notifies the caller and starts an anticode check. On any
 * other errcode it reports a business failure. Round-trip time is measured from bTime, and a reply
 * that cannot be parsed becomes a failure of type 3 with code -10.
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
import com.yy.platform.loginlite.ICreditLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.CreditLoginRsp;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.NetworkUtil;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * <b>Login Callback</b>
 * @see #onSuccess(ChannelType, int, String, RpcResult)
 */
public class CreditLoginCallback implements RpcCallback {
    public final AuthCore authCore;
    /**
     * Both handlers subtract this from SystemClock.elapsedRealtime, so it must come from that same
     * clock, or mRtt is meaningless.
     */
    public final long bTime;
    public final String tag;
    /**
     * Used only in log lines; the uid saved on success comes from the response's user data.
     */
    public final long yyuid;
    public final ICreditLoginCallback callback;

    public CreditLoginCallback(AuthCore authCore, long bTime, String tag, long yyuid, ICreditLoginCallback callback) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.tag = tag;
        this.yyuid = yyuid;
        this.callback = callback;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception exception) {
        long cost = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = cost;
        response.mEventType = "creditLogin";
        // 2 marks a failed event in the report; the success path sets mSucceed to 0.
        response.mSucceed = Integer.valueOf(2);
        response.mChannel = channel.getName();

        LoginLog.fail(tag, "creditLogin", "creditLogin fail,uid="
                + yyuid + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + exception.getMessage());

        // The IPv6 check only adds a log line; it changes neither the report nor the callback.
        IpUtils.IPInfo ipInfo = IpUtils.getIPAddress(authCore.appContext);
        if (ipInfo.isIPv6) {
            LoginLog.fail(tag, "creditLogin", "TYPE_MOBILE,ipv6");
        }

        LoginLog.printSep(tag, "creditLogin");
        // The reported type is the RpcError code type plus one, so code type 0 is reported as 1.
        // The callback gets the unshifted type and getResCode, while the report uses
        // getReportResCode.
        response.mErrType = error.getCodeType() + 1;
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        //将业务错误码和错误描述告诉业务层
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());

        response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        response.mTraceId = traceId;
        // The report is sent only while the network is connected; otherwise the event is dropped,
        // but the business callback has already run.
        if (NetworkUtil.isNetworkConnected()) {
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        }
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            long cost = SystemClock.elapsedRealtime() - bTime;

            // 埋点上报网络成功
            WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
            response.mRtt = cost;
            response.mEventType = "creditLogin";
            response.mChannel = channel.getName();
            // A non-empty RPC message is kept in bak1 whichever branch follows.
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }

            byte[] rspData = result.data;
            // mergeFrom throws InvalidProtocolBufferException on malformed data; the catch below
            // handles that case and sends no report.
            CreditLoginRsp loginRsp = CreditLoginRsp.newBuilder().mergeFrom(result.data).build();
            if (loginRsp.getErrcode() == Errcode.SUCCESS) {
                response.mErrCode = 0;
                response.mErrType = 0;
                response.mSucceed = 0;

                YYInfo yyInfo = new YYInfo();
                UserInfoUtils.unPack(loginRsp.getUserData(), yyInfo);
                yyInfo.mTS = loginRsp.getServerTime();
                // This path always marks the user as not new.
                yyInfo.mIsNewUser = false;
                yyInfo.mUrl = loginRsp.getUrl();

                //保存登录成功的内容
                AuthInfo.saveAuth(yyInfo.mUid, yyInfo.mCredit, yyInfo.mTS * 1000L);
                LoginLog.success(tag, "creditLogin", "creditLogin success,uid="
                        + yyuid + ",reqId=" + reqId + ",authSrvCode:" + loginRsp.getErrcode()
                        + ", authSrvDesc:" + loginRsp.getDescription());
                LoginLog.printSep(tag, "creditLogin");

                //将登录成功的结果告诉业务层
                callback.onSuccess(reqId, yyInfo);

                // Starts the anticode check only after the business callback, using the uid
                // unpacked from the response.
                AntiHelper.checkAntiCode(yyInfo.mUid);
            } else {
                // Server-side errors are reported with type 5 but passed to the business callback
                // as type 4 with the raw errcode value.
                response.mErrType = 5;
                response.mErrCode = loginRsp.getErrcodeValue();
                response.mSucceed = 2;
                //将业务错误码和错误描述告诉业务层
                response.mErrDesc = loginRsp.getDescription();
                LoginLog.fail(tag, "creditLogin", "creditLogin fail,uid="
                        + yyuid + ",reqId=" + reqId + ",authSrvCode:" + loginRsp.getErrcode()
                        + ", authSrvDesc:" + loginRsp.getDescription());
                LoginLog.printSep(tag, "creditLogin");

                callback.onFail(reqId, 4, loginRsp.getErrcodeValue(), loginRsp.getDescription());
            }

            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;

            if (NetworkUtil.isNetworkConnected()) {
                WellatoReport.getInstance().report2Hido(response);
                WellatoReport.getInstance().report2Metric(response);
            }
        } catch (InvalidProtocolBufferException e) {
            LoginLog.fail(tag, "creditLogin", "creditLogin fail,uid=" + yyuid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            LoginLog.printSep(tag, "creditLogin");
            callback.onFail(reqId, 3, -10, e.getMessage());
            LoginLog.logInvalidProtocolData(result);
        }
    }
}
