/*
 * Turns the result of a QuickBindLgn RPC into a callback call, log lines under the given tag and
 * one response report. The round-trip time is SystemClock.elapsedRealtime minus bTime, so bTime
 * must come from the same clock. Transport failures arrive in onFail. onSuccess decodes a
 * QuickBindLgnRes and treats rescode "0" as success; it then stores the returned credentials
 * through AuthInfo.saveAuth and hands a ThirdInfo to the callback. On both paths the report goes
 * to report2Hido and report2Metric after the callback returns.
 */
package app.login;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.IThirdLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.QuickBindLogin;
import com.yy.platform.loginlite.ThirdInfo;
import com.yy.platform.loginlite.proto.QuickBindLgnRes;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.ThirdInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

import org.json.JSONObject;

public class QuickBindLoginRpcCallback implements RpcCallback {

    public final QuickBindLogin login;

    public final long bTime;

    public final String tag;

    public final IThirdLoginCallback callback;

    public final Context appContext;

    public QuickBindLoginRpcCallback(
            QuickBindLogin login, long bTime, String tag,
            IThirdLoginCallback callback, Context appContext) {
        this.login = login;
        this.bTime = bTime;
        this.tag = tag;
        this.callback = callback;
        this.appContext = appContext;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception e) {
        long costTime = SystemClock.elapsedRealtime() - this.bTime;
        WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
        report.mRtt = costTime;
        report.mEventType = "thirdLogin";
        // mSucceed is 2 on every failure path and 0 on success.
        report.mSucceed = 2;
        report.mChannel = channelType.getName();
        LoginLog.fail(this.tag, "QuickBindLgn",
                "QuickBindLgn fail,reqId= " + reqId + ",error:" + error + ",svcEx:" + e.getMessage());
        // Logs one extra line when the device's current address is IPv6.
        if (IpUtils.getIPAddress(appContext).isIPv6) {
            LoginLog.fail(tag, "QuickBindLgn", "TYPE_MOBILE,ipv6");
        }
        LoginLog.printSep(this.tag, "QuickBindLgn");
        // The report's error type is the RPC code type plus one, so code type 0 is reported as 1.
        // The callback gets the unshifted type and getResCode, not getReportResCode.
        report.mErrType = error.getCodeType() + 1;
        report.mErrCode = error.getReportResCode();
        report.mErrDesc = error.getResDesc();
        this.callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc(), "");
        report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        report.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(report);
        WellatoReport.getInstance().report2Metric(report);
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult rpcResult) {
        try {
            long costTime = SystemClock.elapsedRealtime() - this.bTime;
            WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
            report.mRtt = costTime;
            report.mEventType = "quickBindLogin";
            report.mChannel = channelType.getName();
            if (!TextUtils.isEmpty(rpcResult.getMessage())) {
                report.bak1 = rpcResult.getMessage();
            }
            // rpcResult.data is parsed as a QuickBindLgnRes, and a parse error falls to the catch
            // below.
            QuickBindLgnRes res = QuickBindLgnRes.newBuilder().mergeFrom(rpcResult.data).build();
            String resCode = res.getRescode();
            if (resCode.equals("0")) {
                report.mErrCode = 0;
                report.mErrType = 0;
                report.mSucceed = 0;
                // On success, the data field holds JSON that ThirdInfoUtils.unPack reads into the
                // ThirdInfo.
                JSONObject json = new JSONObject(res.getData());
                ThirdInfo info = new ThirdInfo();
                ThirdInfoUtils.unPack(json, info);
                // mTS is multiplied by 1000L, so the product is computed as a long; for example, 5
                // becomes 5000.
                AuthInfo.saveAuth(info.mUid, info.mCredit, info.mTS * 1000L);
                LoginLog.success(this.tag, "QuickBindLgn",
                        "QuickBindLgn success,chanel=" + channelType + ",reqId=" + reqId +
                                ",resCode:" + resCode + ",resDesc:" + res.getResmsg());
                LoginLog.printSep(this.tag, "QuickBindLgn");
                this.callback.onSuccess(reqId, info);
            } else {
                // A rescode other than "0" is reported with error type 5 and the integer from
                // CodeUtils.parseCode, which is given 99 as its second argument. The callback gets
                // code type 4, with resmsg as both the description and the last argument.
                int resCodeInt = CodeUtils.parseCode(resCode, 99);
                report.mErrType = 5;
                report.mErrCode = resCodeInt;
                report.mSucceed = 2;
                report.mErrDesc = res.getResmsg();
                LoginLog.fail(this.tag, "QuickBindLgn",
                        "QuickBindLgn fail,chanel=" + channelType + ",reqId=" + reqId + ",resCode:" + resCode + ",resDesc:" + res.getResmsg());
                LoginLog.printSep(this.tag, "QuickBindLgn");
                this.callback.onFail(reqId, 4, resCodeInt, res.getResmsg(), res.getResmsg());
            }
            report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            report.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(report);
            WellatoReport.getInstance().report2Metric(report);
        } catch (Exception e) {
            LoginLog.fail(this.tag, "QuickBindLgn",
                    "QuickBindLgn exception,chanel=" + channelType + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            LoginLog.printSep(this.tag, "QuickBindLgn");
            this.callback.onFail(reqId, 3, -10, e.getMessage(), "");
        }
    }
}
