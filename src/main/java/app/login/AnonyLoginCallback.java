/*
 * Handles the reply to an anonymous-UID RPC. It measures the round-trip time from bTime, reports
 * the outcome through WellatoReport's report2Hido and report2Metric, and forwards the result to
 * the IAnonymousLoginCallback. onFail covers transport errors described by an RpcError. onSuccess
 * parses a GetAnonymousUidRes protobuf, and still fails the caller when the server's rescode is
 * not SUCCESS. Each callback call carries the reqId the RPC layer passed in, so the caller can
 * match replies to requests.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AnonyLogin;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.IAnonymousLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.AnonymousUid;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class AnonyLoginCallback implements RpcCallback{

    public final AnonyLogin outer;
    /**
     * Must be a reading of the SystemClock.elapsedRealtime() clock, because rtt subtracts it from
     * that clock; e.g. bTime 1000 and a current reading of 1350 give an rtt of 350 ms.
     */
    public final long bTime;
    public final IAnonymousLoginCallback callback;
    /**
     * Log tag passed to LoginLog.fail and printSep when the server or the payload reports a
     * failure.
     */
    public final String tag;

    public AnonyLoginCallback(AnonyLogin outer, long bTime, IAnonymousLoginCallback callback, String tag) {
        this.outer = outer;
        this.bTime = bTime;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception svcEx) {
        long rtt = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = rtt;
        response.mEventType = "AnonyLogin";
        response.mSucceed = 2; // 失败
        response.mChannel = channel.getName();
        LoginLog.i("AnonyLogin fail,reqId= " + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
        // The RPC code type is shifted up by one for the report, so code type 0 is reported as
        // mErrType 1, while the callback below still gets the unshifted value.
        response.mErrType = (error.getCodeType() + 1);

        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        // The caller is notified before mNetOptimize and mTraceId are filled in and before the
        // report is sent.
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
        response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
        response.mTraceId = traceId;
        WellatoReport.getInstance().report2Hido(response);
        WellatoReport.getInstance().report2Metric(response);
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            long rtt = SystemClock.elapsedRealtime() - bTime;
            WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
            response.mRtt = rtt;
            response.mEventType = "AnonyLogin";

            response.mChannel = channel.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                // bak1 carries the RPC result's message only when it has text; otherwise it keeps
                // its default.
                response.bak1 = result.getMessage();
            }
            // A malformed payload throws InvalidProtocolBufferException here; no report is then
            // sent, and the caller is failed with code type 3 and code -10.
            AnonymousUid.GetAnonymousUidRes res = AnonymousUid.GetAnonymousUidRes.newBuilder().mergeFrom(result.data).build();
            if (res.getRescode() == AnonymousUid.errcode.SUCCESS.getNumber()) {
                String cookie = res.getCookie();
                int uid = res.getUid();
                // The cookie arrives as Base64 text and reaches the caller as raw bytes. Invalid
                // Base64 throws IllegalArgumentException, which lands in the Throwable catch, so
                // the caller is not notified.
                byte[] cookieByte = Base64.decode(cookie, Base64.DEFAULT);
                callback.onSuccess(uid, cookieByte);
            } else {
                // A server-side failure is reported as mErrType 5 and passed to the caller as code
                // type 4. The numeric rescode is turned into text and run through
                // CodeUtils.parseCode, with 99 as the second argument.
                int errcode = CodeUtils.parseCode("" + res.getRescode(), 99);
                response.mErrType = 5;
                response.mErrCode = errcode;
                response.mSucceed = 2;
                response.mErrDesc = res.getDescription();
                LoginLog.fail(tag, "GetAnonymousUid", "GetAnonymousUid fail,reqId=" + reqId + ",thirdAuthSrvCode:" + res.getRescode() + ",thirdAuthSrvDesc:" + res.getDescription());
                LoginLog.printSep(tag, "GetAnonymousUid");
                callback.onFail(reqId, 4, errcode, res.getDescription());

            }

            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("AnonyLogin fail,exceptionDesc:" + e.getMessage());
            LoginLog.printSep(tag, "GetAnonymousUid");
            callback.onFail(reqId, 3, -10, e.getMessage());
        } catch (Throwable e) {
            // Any other error is only logged: the callback is not called from here, and if the
            // error came before the report calls, nothing is reported.
            LoginLog.i("AnonyLogin fail,exceptionDesc:" + e.getMessage());
            // ingnore;
        }
    }
}
