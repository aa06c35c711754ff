/*
 * Handles the reply to a register-by-passport RPC, reading callback, account and context from the
 * RegisterByPassport object that issued it. A transport failure is reported and forwarded with the
 * RpcError's codes. A reply is parsed as RegisterByCodeRsp. On CSUCCESS, the user data is unpacked
 * into a YYInfo, saved through AuthInfo.saveAuth and delivered to the caller. Any other errcode is
 * first offered to outer.checkNextVerify; the caller is failed only when that returns false. A
 * reply that parses ends with one report to report2Hido and report2Metric.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.RegisterByPassport;
import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class RegisterPassportCallback implements RpcCallback {

    /**
     * Request start on the elapsedRealtime clock; both handlers subtract it from the current
     * reading to get rtt in milliseconds.
     */
    public final long bTime;
    public final RegisterByPassport outer;

    public RegisterPassportCallback(RegisterByPassport outer, long bTime) {
        this.outer = outer;
        this.bTime = bTime;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception svcEx) {
        long rtt = SystemClock.elapsedRealtime() - bTime;
        WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
        response.mRtt = rtt;
        response.mEventType = "RegisterByPassport";
        response.mSucceed = 2; // 失败
        response.mChannel = channel.getName();
        LoginLog.i("RegisterByPassport for service fail, reqId= "+reqId+",error:"+error+",svcEx:"+svcEx.getMessage());
        // The reported code type is shifted by one, so codeType 2 becomes mErrType 3, while the
        // callback receives the raw codeType.
        response.mErrType = (error.getCodeType()+1);
        response.mErrCode = error.getReportResCode();
        response.mErrDesc = error.getResDesc();
        // The caller hears of the failure before the report is completed and sent.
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
            response.mEventType = "RegisterByPassport";
            response.mChannel = channel.getName();
            if (!TextUtils.isEmpty(result.getMessage())) {
                response.bak1 = result.getMessage();
            }
            // A parse failure jumps to the first catch, so no report is sent and the caller gets
            // code type 3 with code -10.
            RegisterByCodeRsp rsp = RegisterByCodeRsp.newBuilder().mergeFrom(result.data).build();
            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {

                LoginLog.i("RegisterByPassport success, account:" + outer.account);
                response.mErrCode = 0;
                response.mErrType = 0;
                // mSucceed 0 marks success here; the failure paths use 2.
                response.mSucceed = 0;
                YYInfo yyinfo = new YYInfo();
                UserInfoUtils.unPack(rsp.getUserData(), yyinfo);
                yyinfo.mTS = rsp.getServerTime();
                // serverTime stays as-is on YYInfo but is multiplied by 1000 for saveAuth, so 42
                // becomes 42000; the 1000L literal makes the multiplication use long arithmetic.
                AuthInfo.saveAuth(yyinfo.mUid, yyinfo.mCredit, yyinfo.mTS * 1000L);
                outer.callback.onSuccess(reqId, yyinfo);
            } else {
                // When checkNextVerify returns true, this method calls neither onSuccess nor
                // onFail, and the reply is still reported below.
                boolean checkRet =outer. checkNextVerify(outer.appContext,reqId,rsp ,response,outer.isSdkAccomplish);
                if(!checkRet) {
                    response.mErrType = 5;
                    response.mErrCode = rsp.getErrcodeValue();
                    response.mSucceed = 2;
                    response.mErrDesc = rsp.getDescription();
                    LoginLog.i("RegisterByPassport failed, account:" + outer.account + ", errType:" + response.mErrType + ", resCode:" + response.mErrCode);
                    // Business errors reach the caller as code type 4 with the server's numeric
                    // errcode.
                    outer.callback.onFail(reqId, 4, response.mErrCode, rsp.getDescription());
                }
            }
            response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
            response.mTraceId = traceId;
            WellatoReport.getInstance().report2Hido(response);
            WellatoReport.getInstance().report2Metric(response);
        } catch( InvalidProtocolBufferException e){
            LoginLog.i("RegisterByPassport failed, account:" + outer.account+", reqId="+reqId+",exceptionDesc:"+e.getMessage());
            outer.callback.onFail(reqId,3,-10,e.getMessage());
        } catch (NumberFormatException e) {
            LoginLog.i("RegisterByPassport failed, account:" + outer.account+", reqId="+reqId+",exceptionDesc:"+e.getMessage());
            outer.callback.onFail(reqId,3,-10,e.getMessage());
        } catch(Exception e){
            // Any other Exception is handled like a parse error: the caller is failed with code
            // type 3 and code -10.
            LoginLog.i("RegisterByPassport failed, account:" + outer.account+", reqId="+reqId+",exceptionDesc:"+e.getMessage());
            outer.callback.onFail(reqId,3,-10,e.getMessage());
        }
    }
}
