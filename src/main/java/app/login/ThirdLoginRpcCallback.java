/*
 * Completes a third-party login. On a result code of "0", onSuccess unpacks the JSON payload into
 * ThirdInfo, saves the credentials with AuthInfo.saveAuth, notifies the callback and runs
 * AntiHelper.checkAntiCode. On any other code it either passes the response to
 * BindActivityLauncher when isBindPhone is set, or calls onFail with the server's stoken. onFail
 * handles transport errors. Both entry points build a WellatoReport event timed from bTime, and
 * onSuccess sends it only if its try block finishes.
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
import com.yy.platform.loginlite.IThirdLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.ThirdInfo;
import com.yy.platform.loginlite.proto.ThirdloginRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.ThirdInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

import org.json.JSONObject;

/**
 * Handles the result of a third-party login RPC. Each path calls the callback once. A report goes
 * to WellatoReport only when the response is handled without an exception.
 */
public class ThirdLoginRpcCallback implements RpcCallback {
    /**
     * Start time on the SystemClock.elapsedRealtime clock. The round trip is elapsedRealtime minus
     * this value, e.g. 5000 to 5200 gives 200 ms.
     */
    public final long bTime;
    /**
     * Log tag for this login's LoginLog lines. Each block of lines ends with printSep.
     */
    public final String tag;
    public final String channel;
    public final String openid;
    public final IThirdLoginCallback callback;
    /**
     * When true, a rejected login opens the bind-phone flow through BindActivityLauncher instead
     * of calling onFail here.
     */
    public final boolean isBindPhone;
    public final String lang;
    public final AuthCore authCore;

    public ThirdLoginRpcCallback(
            AuthCore authCore,
            long bTime,
            String tag,
            String channel,
            String openid,
            IThirdLoginCallback callback,
            boolean isBindPhone,
            String lang) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.tag = tag;
        this.channel = channel;
        this.openid = openid;
        this.callback = callback;
        this.isBindPhone = isBindPhone;
        this.lang = lang;
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult result) {

        try {
            long rtt = SystemClock.elapsedRealtime() - bTime;
            WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
            response.mRtt = rtt;
            response.mEventType = "thirdLogin";
            response.mChannel = channelType.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }
            ThirdloginRsp rsp = ThirdloginRsp.newBuilder().mergeFrom(result.data).build();
            // Protobuf string getters return an empty string when unset, so equals sees no null
            // here. An unset or non-"0" code takes the failure branch.
            if (rsp.getRescode().equals("0")) {

                response.mErrCode = 0;
                response.mErrType = 0;
                response.mSucceed = 0;

                // A malformed data string makes JSONObject throw. The broad catch turns that into
                // onFail type 3, code -10, and no report is sent.
                JSONObject json = new JSONObject(rsp.getData());
                ThirdInfo thirdLoginRsp = new ThirdInfo();
                ThirdInfoUtils.unPack(json, thirdLoginRsp);
                // The timestamp is multiplied by the long literal 1000L, so the product is
                // computed as a long. For example, 3000000 * 1000 would overflow int but fits
                // here.
                AuthInfo.saveAuth(
                        thirdLoginRsp.mUid,
                        thirdLoginRsp.mCredit,
                        thirdLoginRsp.mTS * 1000L);
                LoginLog.success(tag, "thirdLogin",
                        "thirdLogin success,chanel="
                                + channel
                                + ",oid="
                                + openid
                                + ",reqId="
                                + reqId
                                + ",thirdAuthSrvCode:"
                                + rsp.getRescode()
                                + ",thirdAuthSrvDesc:"
                                + rsp.getMessage());
                LoginLog.printSep(tag, "thirdLogin");
                // saveAuth runs before the callback, so the credentials are already stored when
                // the caller hears of success. The anti-code check comes after the caller is
                // notified.
                callback.onSuccess(reqId, thirdLoginRsp);
                AntiHelper.checkAntiCode(thirdLoginRsp.mUid);
            } else {
                // The string code becomes an int through CodeUtils.parseCode, with 99 as its
                // second argument. The result fills both mErrCode and the callback's code.
                int resCode = CodeUtils.parseCode(rsp.getRescode(), 99);
                response.mErrType = 5;
                response.mErrCode = resCode;
                response.mSucceed = 2;
                response.mErrDesc = rsp.getMessage();
                LoginLog.fail(
                        tag,
                        "thirdLogin",
                        "thirdLogin fail,chanel="
                                + channel
                                + ",openid="
                                + openid
                                + ",reqId="
                                + reqId
                                + ",thirdAuthSrvCode:"
                                + rsp.getRescode()
                                + ",thirdAuthSrvDesc:"
                                + rsp.getMessage());
                LoginLog.printSep(tag, "thirdLogin");

                // In the bind-phone case the launcher gets the response and the callback, and this
                // method does not call onFail itself.
                if (isBindPhone) {
                    BindActivityLauncher.toThirdLoginBindActivity(AuthCore.sInstance, authCore.appContext, reqId, lang, channel, rsp, callback);
                } else {
                    // The fifth argument is the response's stoken. The exception and
                    // transport-failure paths pass an empty string there.
                    callback.onFail(
                            reqId, 4, resCode, rsp.getMessage(), rsp.getStoken());
                }
            }
            // These fields are set after either branch so each report carries the switch and trace
            // id. They are not reached if anything above threw.
            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        } catch (Exception e) {

            // Every exception thrown in the try ends here, not only protobuf parse errors. The
            // callback gets type 3 and code -10, and no report is sent.
            LoginLog.fail(tag, "thirdLogin", "thirdLogin fail,chanel="
                    + channel + ",oid=" + openid
                    + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            LoginLog.printSep(tag, "thirdLogin");
            callback.onFail(reqId, 3, -10,
                    e.getMessage(), "");
            // The raw result is logged only for a protobuf parse error, and only after the
            // callback has been notified.
            if (e instanceof InvalidProtocolBufferException) {
                LoginLog.logInvalidProtocolData(result);
            }
        }
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception e) {
        long rtt = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = rtt;
        response.mEventType = "thirdLogin";
        response.mSucceed = 2;
        response.mChannel = channelType.getName();

        LoginLog.fail(
                tag,
                "thirdLogin",
                "thirdLogin fail,reqId= "
                        + reqId
                        + ",error:"
                        + error
                        + ",svcEx:"
                        + e.getMessage());
        // Adds one more log line when IpUtils reports an IPv6 address for the device.
        if (IpUtils.getIPAddress(authCore.appContext).isIPv6) {
            LoginLog.fail(tag, "thirdLogin", "TYPE_MOBILE,ipv6");
        }
        LoginLog.printSep(tag, "thirdLogin");
        // The report stores the code type plus one and getReportResCode. The callback gets the
        // unshifted code type, getResCode, and an empty fifth argument.
        response.mErrType = error.getCodeType() + 1;
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc(), "");
        response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        response.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(response);
        WellatoReport.getInstance().report2Metric(response);
    }
}
