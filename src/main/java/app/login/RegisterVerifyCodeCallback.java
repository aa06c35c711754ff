/*
 * Handles the reply to a register-by-verify-code RPC for a RegisterByVerifyCodeRPC request. It
 * times the reply from bTime and reports each reply that parses, or each transport failure,
 * through report2Hido and report2Metric. A transport failure is forwarded with the RpcError's own
 * code type and code. A RegisterByCodeRsp with CSUCCESS is unpacked into a YYInfo, saved via
 * AuthInfo.saveAuth and returned to outer.callback. Any other errcode fails the caller directly,
 * with no further verification step.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.RegisterByVerifyCodeRPC;
import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class RegisterVerifyCodeCallback implements RpcCallback{

    public final RegisterByVerifyCodeRPC outer;
    /**
     * Request start on the elapsedRealtime clock; rtt is the current reading minus this value,
     * e.g. 500 and 620 give 120 ms.
     */
    public final long bTime;

    public RegisterVerifyCodeCallback(RegisterByVerifyCodeRPC outer, long bTime) {
        this.outer = outer;
        this.bTime = bTime;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception svcEx) {

        long rtt = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = rtt;
        response.mEventType = "RegisterByVerifyCodeRPC";
        response.mSucceed = 2; // 失败
        response.mChannel = channel.getName();
        LoginLog.i("RegisterByVerifyCodeRPC for service fail, reqId= "+reqId+",error:"+error+",svcEx:"+svcEx.getMessage());
        // Shifted by one for the report, so codeType 0 is reported as mErrType 1; the callback
        // below receives the raw value.
        response.mErrType = (error.getCodeType()+1);
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        // The caller is notified before the report is finished and sent.
        outer.callback.onFail(reqId,error.getCodeType(),error.getResCode(),error.getResDesc());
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
            response.mEventType = "RegisterByVerifyCodeRPC";
            response.mChannel = channel.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }
            // A malformed payload throws here, skipping the report and failing the caller through
            // the first catch with code type 3 and code -10.
            RegisterByCodeRsp rsp = RegisterByCodeRsp.newBuilder().mergeFrom(result.data).build();
            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                LoginLog.i("RegisterByVerifyCodeRPC success, account:" + outer.account);
                response.mErrCode = 0;
                response.mErrType = 0;
                // mSucceed 0 marks success; the failure branch sets 2.
                response.mSucceed = 0;
                YYInfo yyinfo = new YYInfo();
                UserInfoUtils.unPack(rsp.getUserData(), yyinfo);
                yyinfo.mTS = rsp.getServerTime();
                // Multiplied by 1000 in long arithmetic before saving, so a serverTime of 7 is
                // stored as 7000, while mTS keeps the unscaled value.
                AuthInfo.saveAuth(yyinfo.mUid, yyinfo.mCredit, yyinfo.mTS*1000L);
                outer.callback.onSuccess(reqId,yyinfo);
            } else {
                response.mErrType = 5;
                response.mErrCode = rsp.getErrcodeValue();
                response.mSucceed = 2;
                response.mErrDesc = rsp.getDescription();
                LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + outer.account + ", errType:"+ response.mErrType+", resCode:" + response.mErrCode);
                // A server-side rejection reaches the caller as code type 4 with the numeric
                // errcode, and is reported as mErrType 5.
                outer.callback.onFail(reqId,4, response.mErrCode, rsp.getDescription());
            }
            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);

        } catch(InvalidProtocolBufferException e){
            LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + outer.account +", reqId="+reqId+",exceptionDesc:"+e.getMessage());
            outer.callback.onFail(reqId,3,-10,e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + outer.account +", reqId="+reqId+",exceptionDesc:"+e.getMessage());
            outer.callback.onFail(reqId,3,-10,e.getMessage());
        }
    }
};
