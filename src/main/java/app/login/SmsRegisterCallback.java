/*
 * Finishes an SMS registration RPC: transport failures in onFail and parsed SmsRegisterRsp replies
 * in onSuccess each fill one WellatoReport response record under the event name smsRegister and
 * notify the ISmsRegisterCallback. A CSUCCESS reply is unpacked into a YYInfo for the caller; any
 * other code is passed back as a failure. Round-trip time is measured from the bTime given to the
 * constructor.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.ISmsRegisterCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SmsRegisterRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class SmsRegisterCallback implements RpcCallback {

    public final AuthCore authCore;
    /**
     * SystemClock.elapsedRealtime stamp taken when the request started; mRtt is the time elapsed
     * since it when a reply or failure arrives.
     */
    public final long bTime;
    public final String account;
    public final ISmsRegisterCallback callback;

    public SmsRegisterCallback(AuthCore authCore,long bTime, String account, ISmsRegisterCallback callback) {
        this.authCore = authCore;
        this.bTime = bTime;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
        long timeCost = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse report2Hido = new WellatoReport.CReportResponse();
        report2Hido.mRtt = timeCost;
        report2Hido.mEventType = "smsRegister";
        report2Hido.mSucceed = 2;


        report2Hido.mChannel = channelType.getName();
        LoginLog.i("register by sms for service fail,acc=" + account + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());

        // The report's error type is the RPC code type shifted up by one, so code type 1 reports
        // as 2, while the caller gets the unshifted value.
        report2Hido.mErrType = error.getCodeType() + 1;
        report2Hido.mErrCode = error.getReportResCode();
        report2Hido.mErrDesc = error.getResDesc();
        // The caller hears of the failure before the trace id and net-optimize switch are added
        // and the report is sent.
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
            report2Hido.mEventType = "smsRegister";
            report2Hido.mChannel = channelType.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                report2Hido.bak1 = result.getMessage();
            }
            SmsRegisterRsp rsp = SmsRegisterRsp.newBuilder().mergeFrom(result.data).build();
            // Logged for every reply that parses, whatever its error code.
            LoginLog.i(AuthCore.TAG,"register by sms call success,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());

            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {

                report2Hido.mErrCode = 0;
                report2Hido.mErrType = 0;
                report2Hido.mSucceed = 0;


                // User fields come from the packed user data; server time and URL are then set
                // from their own reply fields before the YYInfo is handed over.
                YYInfo info = new YYInfo();
                UserInfoUtils.unPack(rsp.getUserData(), info);

                info.mTS = rsp.getServerTime();
                info.mUrl = rsp.getUrl();

                callback.onSuccess(reqId, info);
            }else{
            // Register failures reach the caller as type 5 and are reported as type 6, both
            // carrying the server's numeric error code and description.
            report2Hido.mErrType = 6;
            report2Hido.mErrCode = rsp.getErrcodeValue();
            report2Hido.mSucceed = 2;
            report2Hido.mErrDesc = rsp.getDescription();
            callback.onFail(reqId, 5, rsp.getErrcodeValue(), rsp.getDescription());
             }
            // Both branches meet here, so each parsed reply yields one report sent to both sinks.
            report2Hido.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            report2Hido.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(report2Hido);
            WellatoReport.getInstance().report2Metric(report2Hido);
        } catch (InvalidProtocolBufferException e) {
            // A malformed reply goes to the caller as type 3, code -10, and no report is sent.
            LoginLog.i(AuthCore.TAG,"login by sms call fail,acc=" + account + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
            callback.onFail(reqId, 3, -10, e.getMessage());
        }
    }
}
