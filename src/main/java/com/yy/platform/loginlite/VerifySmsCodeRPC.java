/*
 * Sends a VerifySMSCode request to RegisterServer. run() builds a VerifySMSCodeReq from the phone
 * number, code, use type and optional otp and dynCode. It wraps the bytes in an RpcRequest that
 * also carries the phone number and submits it via RpcClient with five timeout entries.
 * VerifySmsCodeRpcCallback receives this object and the start time to handle the reply.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;

import login.rpc.RpcRequest;
import app.login.VerifySmsCodeRpcCallback;

import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.VerifySMSCodeReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 校验短信验证码  <br>
 */
public class VerifySmsCodeRPC {
    public String phoneNum;//手机号
    public String verifyCode;//验证码
    public int useType;//使用类型
    public String otp;
    public String dynCode;
    public IBaseCallBack callback;

    public VerifySmsCodeRPC(String phoneNum,
                            String verifyCode,
                            int useType,
                            String otp,
                            String dynCode,
                            IBaseCallBack callback) {

        this.phoneNum = phoneNum;
        this.verifyCode = verifyCode;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this.callback = callback;
    }


    public int run() {
        // Only useType is logged, so the phone number and code stay out of the log.
        LoginLog.i( "VerifySmsCodeRPC run, useType:" + useType);

        // BusiType.forNumber yields null for an unknown useType, so only numbers BusiType defines
        // are valid. A null otp or dynCode becomes an empty string, while phoneNum and verifyCode
        // are set as given.
        VerifySMSCodeReq verifySMSCodeReq = VerifySMSCodeReq.newBuilder()
                .setContext("VerifySmsCodeRPC")
                .setMobile(phoneNum)
                .setPrheader(AuthInfo.getHeader())
                .setType(BusiType.forNumber(useType))
                .setOtp(otp == null ? "" : otp)
                .setDynCode(dynCode == null ? "" : dynCode)
                .setCode(verifyCode).build();
        // The region set is added under AuthInfo's key only when it is non-null; otherwise reserve
        // is sent empty.
        Map<String, String> reserve = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null)
            reserve.put(AuthInfo.getRegionSetKey(), regionSet);
        RpcRequest req = new RpcRequest("",
                "UdbApp.RegisterServer.RegisterObj",
                "VerifySMSCode",
                verifySMSCodeReq.toByteArray(),
                "",
                reserve,
                null,
                null,
                phoneNum);

        // 超时重试5次
        final ArrayList<Integer> timeOutList = new ArrayList<>(Collections.nCopies(5, 10000));
        Bundle options = RpcClient.INSTANCE.newOptions(true, timeOutList);
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, which
        // gives the callback a stable base for timing.
        long startTime = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(req, options, new VerifySmsCodeRpcCallback(this, startTime));
    }

}
