/*
 * Completes an RPC that binds a third-party account: onFail covers transport errors, and onSuccess
 * parses a ThirdloginRsp whose string rescode decides the outcome. Success unpacks the reply's
 * JSON data into a ThirdInfo for the caller and then runs the anti check on its uid; server
 * failures pass code, message and stoken back. Parse, number and JSON errors are caught and
 * answered without a report.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AntiHelper;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.IThirdLoginCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.ThirdInfo;
import com.yy.platform.loginlite.proto.ThirdloginRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.platform.loginlite.utils.ThirdInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the RPC reply for binding a third-party account, sending timing and outcome to
 * WellatoReport and the result to the caller's IThirdLoginCallback.
 */
public class ThirdBindCallback implements RpcCallback {


    public final long bTime;
    public final AuthCore authCore;
    public final IThirdLoginCallback callback;
    /**
     * Read only in log lines, to identify the third-party account in failure messages.
     */
    public final String openid;

    public ThirdBindCallback(AuthCore authCore, long bTime, IThirdLoginCallback callback, String openid) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.callback = callback;
        this.openid = openid;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
        long timeCost = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse report2Hido = new WellatoReport.CReportResponse();
        report2Hido.mRtt = timeCost;
        report2Hido.mEventType = "bindThirdUserByUid";
        report2Hido.mSucceed = 2;


        report2Hido.mChannel = channelType.getName();
        LoginLog.i("bind third token for service fail,reqId= " + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // The report's error type is the RPC code type plus one; the caller gets the raw code type
        // and an empty string in the last argument, where server failures put the stoken.
        report2Hido.mErrType = error.getCodeType() + 1;
        report2Hido.mErrCode = error.getReportResCode();
        report2Hido.mErrDesc = error.getResDesc();
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc(), "");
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
            report2Hido.mEventType = "bindThirdUserByUid";
            report2Hido.mChannel = channelType.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                report2Hido.bak1 = result.getMessage();
            }
            ThirdloginRsp rsp = ThirdloginRsp.newBuilder().mergeFrom(result.data).build();
            // Success is the exact string "0"; any other rescode takes the failure branch.
            if (rsp.getRescode().equals("0")) {
                report2Hido.mErrCode = 0;
                report2Hido.mErrType = 0;
                report2Hido.mSucceed = 0;


                ThirdInfo thirdInfo = new ThirdInfo();
                // new JSONObject throws JSONException on malformed data before the caller is
                // notified, so a bad data field ends in the catch below instead of onSuccess.
                ThirdInfoUtils.unPack(new JSONObject(rsp.getData()), thirdInfo);
                // The callback receives thirdInfo, filled from the reply's data, first. The anti
                // check then reads mUid from the same object.
                callback.onSuccess(reqId, thirdInfo);
                AntiHelper.checkAntiCode(thirdInfo.mUid);
            } else {
                // CodeUtils.parseCode turns the string rescode into the int used for both the
                // report and the caller, given 99 as its second argument.
                int errorCode = CodeUtils.parseCode(rsp.getRescode(), 99);
                report2Hido.mErrType = 5;
                report2Hido.mErrCode = errorCode;
                report2Hido.mSucceed = 2;
                report2Hido.mErrDesc = rsp.getMessage();
                LoginLog.i("bind third token fail,chanel=" + channelType + ",oid=" + openid + ",reqId=" + reqId + ",thidAuthSrvCode:" + rsp.getRescode() + ", thirdAuthSrvDesc:" + rsp.getMessage());
                // Server rejections reach the caller as type 4 along with the reply's stoken, and
                // are reported as type 5.
                callback.onFail(reqId, 4, errorCode, rsp.getMessage(), rsp.getStoken());
            }
            // Reached from both branches, so every reply handled without an exception sends one
            // report to both sinks.
            report2Hido.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            report2Hido.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(report2Hido);
            WellatoReport.getInstance().report2Metric(report2Hido);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("bind third token call fail,chanel=" + channelType + ",oid=" + openid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            // Parse failures reach the caller as type 3, code -10, and send nothing to
            // WellatoReport.
            callback.onFail(reqId, 3, -10, e.getMessage(), "");
        } catch (NumberFormatException | JSONException e) {
            // A NumberFormatException or JSONException thrown while handling the reply is answered
            // like a parse failure: type 3, code -10, an empty stoken, and no report.
            LoginLog.i("bind third token call fail,chanel=" + channelType + ",oid=" + openid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            callback.onFail(reqId, 3, -10, e.getMessage(), "");
        }
    }
}
