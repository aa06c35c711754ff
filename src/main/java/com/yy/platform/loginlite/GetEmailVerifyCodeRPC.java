/*
 * Holds the inputs of one request to send an email verification code. run builds a SendEmailReq
 * carrying the shared AuthInfo header and posts it to the RegisterObj SendEmail method through
 * RpcClient. The response goes to an EmailVerifyCodeCallback that holds this object and the start
 * time. checkNextVerify lets that handling send two server error codes to LoginNextVerifyHelper,
 * with retry listeners bound to this request.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import app.login.EmailVerifyCodeCallback;
import app.login.EmailVerifyCodeRetryListener;
import app.login.EmailVerifyCodeRetryListenerAlt;
import app.login.LoginNextVerifyHelper;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SendEmailReq;
import com.yy.platform.loginlite.proto.SendEmailRsp;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求发送邮箱验证码
 */
public class GetEmailVerifyCodeRPC {
    public String email;//用户输入email
    public String dynCode;// 动态密码
    public String codeLen;// 验证码长度
    public Context appContext;
    public String otp;
    public int useType;
    public IGetCodeCallback callback;//回调
    public boolean isSdkAccomplish =false;

    public GetEmailVerifyCodeRPC(Context context, String email, String codeLen,
                                 int useType , String otp, String dynCode,boolean isSdkAccomplish, IGetCodeCallback callback) {
        this.appContext = context;
        this.email = email;
        this.codeLen = codeLen;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this. isSdkAccomplish =  isSdkAccomplish;
        this.callback = callback;
    }

    /**
     * Returns the value from RpcClient.rpcCall. A null or empty codeLen becomes 6; any other value
     * is parsed, and non-numeric text throws NumberFormatException before anything is sent. A null
     * otp or dynCode is sent as "".
     */
    public int run() {
        LoginLog.i("GetEmailVerifyCodeRPC run, email:" + email + ", codeLen:" + codeLen+", useType:" + useType);
        SendEmailReq.Builder builder = SendEmailReq.newBuilder().setContext("GetEmailVerifyCodeRPC").setEmail(email)
                .setPrheader(AuthInfo.getHeader()).setType(BusiType.forNumber(useType))
                .setOtp(otp == null ? "" : otp)
                .setDynCode(dynCode == null ? "" : dynCode)
                .setCodelen(codeLen == null || codeLen.equals("") ? 6 : Integer.parseInt(codeLen));
        SendEmailReq req = builder.build();
        Map<String, String> extMap = new HashMap<>();
        // The region set is forwarded in the request ext map only when one has been set through
        // AuthInfo.
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            extMap.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        RpcRequest rpcReq = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "SendEmail", req.toByteArray(), "", extMap, null, null, email);
        // Five timeout entries of 10000 ms each are passed to the options.
        ArrayList<Integer> timeouts = new ArrayList<>(Collections.nCopies(5, 10000));
        Bundle opts = RpcClient.INSTANCE.newOptions(true, timeouts);
        // elapsedRealtime is monotonic, so the callback can time the call even if the wall clock
        // changes.
        long start = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(rpcReq, opts, new EmailVerifyCodeCallback(this, start));
    }

    /**
     * Returns true when the response was handed to the next-verify flow, and false otherwise,
     * leaving response untouched. The "need next verify" code clears all three report fields and
     * defaults the check type to "js". The code-error case records the error code with type 5 and
     * succeed 2, and passes an empty type. Both cases save the session data before calling the
     * helper.
     */
    public final boolean checkNextVerify(final Context context, final int seq, final SendEmailRsp rsp, final WellatoReport.CReportResponse response, final boolean showModalFlag) throws Exception {
        if (rsp.getErrcode() == ClientRegisterErr.CERR_NEXT_VER) {// 需要二次验证
            response.mErrCode = 0;
            response.mErrType = 0;
            response.mSucceed = 0;
            AuthCore.setSessionData(rsp.getSessiondata());// 保存sessionData
            String dynType = rsp.getExtmapMap().get("dyn_ver_type"); // 得到校验类型
            if (dynType == null || dynType.isEmpty()) {// 默认校验类型是js
                dynType = "js";
            }
            LoginLog.fail("authsdk", "GetSms2"," need NextVerify,email="+email+",reqId="+seq+",authSrvCode:" + rsp.getErrcode() + " dynType ="+dynType+", authSrvDesc:" + rsp.getDescription());
            LoginLog.printSep("authsdk", "RegisterByPassword");
            LoginNextVerifyHelper.getEmailVerifyCodeOnNextVerify(context, seq, rsp, dynType, callback, showModalFlag, new EmailVerifyCodeRetryListener(GetEmailVerifyCodeRPC.this,rsp));
            return true;
        } else if (rsp.getErrcode() == ClientRegisterErr.CERR_VCODE_ERR) {// 验证码错误
            response.mErrCode = rsp.getErrcodeValue();
            response.mErrType = 5;
            response.mSucceed = 2;
            AuthCore.setSessionData(rsp.getSessiondata());// 保存sessionData
            LoginLog.fail("authsdk", "passpoartRegister"," NextVerify fail,"+"email="+email+",reqId="+seq+",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
            LoginNextVerifyHelper.getEmailVerifyCodeOnNextVerify(context, seq, rsp, "", callback, showModalFlag, new EmailVerifyCodeRetryListenerAlt(GetEmailVerifyCodeRPC.this, rsp));
            return true;
        }
        return false;
    }
}
