package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.login.LoginNextVerifyHelper;
import app.login.SmsCodeCallback;
import app.login.SmsRetryListener;
import app.login.SmsRetryListenerAlt;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SendSmsReq2;
import com.yy.platform.loginlite.proto.SendSmsRsp2;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求发送短信验证码 (with a business type): the SMS counterpart of GetEmailVerifyCodeRPC.
 */
public class GetSmsWithBusiTypeRPC {
    public String phoneNum;// 手机号
    public String smsType;// 短信类型
    public String smsLen;// 验证码长度
    public int useType;// 业务类型
    public String otp;
    public String dynCode;// 动态密码
    public Context appContext;
    public IGetCodeCallback callback;//回调
    public boolean isSdkAccomplish = false;

    public GetSmsWithBusiTypeRPC(Context context, String phoneNum, String smsType, String smsLen,
                                 int useType, String otp, String dynCode, boolean isSdkAccomplish,
                                 IGetCodeCallback callback) {
        this.appContext = context;
        this.phoneNum = phoneNum;
        this.smsType = smsType;
        this.smsLen = smsLen;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this.isSdkAccomplish = isSdkAccomplish;
        this.callback = callback;
    }

    public int run() {
        LoginLog.i("GetSmsWithBusiTypeRPC run, phoneNum:" + phoneNum + ", smsType:" + smsType
                + ", smsLen:" + smsLen + ", useType:" + useType);
        SendSmsReq2 req = SendSmsReq2.newBuilder().setContext("GetSmsWithBusiTypeRPC").setMobile(phoneNum)
                .setPrheader(AuthInfo.getHeader()).setType(BusiType.forNumber(useType))
                .setOtp(otp == null ? "" : otp)
                .setDynCode(dynCode == null ? "" : dynCode)
                .setSessiondata(AuthCore.getSessionData() == null ? "" : AuthCore.getSessionData())
                .setSmstype(TextUtils.isEmpty(smsType) ? 0 : Integer.parseInt(smsType))
                .setCodelen(TextUtils.isEmpty(smsLen) ? 6 : Integer.parseInt(smsLen))
                .build();
        Map<String, String> extMap = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            extMap.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        RpcRequest rpcReq = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "SendSms2", req.toByteArray(), "", extMap, null, null, phoneNum);
        ArrayList<Integer> timeouts = new ArrayList<>(Collections.nCopies(5, 10000));
        Bundle opts = RpcClient.INSTANCE.newOptions(true, timeouts);
        long start = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(rpcReq, opts, new SmsCodeCallback(this, start));
    }

    /**
     * As GetEmailVerifyCodeRPC.checkNextVerify: a further check or a wrong code goes through
     * LoginNextVerifyHelper, and the request is then sent again from the retry listener.
     */
    public final boolean checkNextVerify(final Context context, final int seq, final SendSmsRsp2 rsp, final WellatoReport.CReportResponse response, final boolean showModalFlag) throws Exception {
        if (rsp.getErrcode() == ClientRegisterErr.CERR_NEXT_VER) {// 需要二次验证
            response.mErrCode = 0;
            response.mErrType = 0;
            response.mSucceed = 0;
            AuthCore.setSessionData(rsp.getSessiondata());// 保存sessionData
            String dynType = rsp.getExtmapMap().get("dyn_ver_type"); // 得到校验类型
            if (dynType == null || dynType.isEmpty()) {// 默认校验类型是js
                dynType = "js";
            }
            LoginLog.fail("authsdk", "GetSms2", " need NextVerify,phoneNum=" + phoneNum + ",reqId=" + seq + ",authSrvCode:" + rsp.getErrcode() + " dynType =" + dynType + ", authSrvDesc:" + rsp.getDescription());
            LoginNextVerifyHelper.getSmsWithBusTypeOnNextVerify(context, seq, rsp, dynType, callback, showModalFlag, new SmsRetryListener(this, rsp));
            return true;
        } else if (rsp.getErrcode() == ClientRegisterErr.CERR_VCODE_ERR) {// 验证码错误
            response.mErrCode = rsp.getErrcodeValue();
            response.mErrType = 5;
            response.mSucceed = 2;
            AuthCore.setSessionData(rsp.getSessiondata());// 保存sessionData
            LoginLog.fail("authsdk", "GetSms2", " NextVerify fail,phoneNum=" + phoneNum + ",reqId=" + seq + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
            LoginNextVerifyHelper.getSmsWithBusTypeOnNextVerify(context, seq, rsp, "", callback, showModalFlag, new SmsRetryListenerAlt(this, rsp));
            return true;
        }
        return false;
    }
}
