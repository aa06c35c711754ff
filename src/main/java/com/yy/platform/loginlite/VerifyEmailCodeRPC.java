/*
 * Sends a VerifyEmailCode request to RegisterServer. execute() fills a VerifyEmailCodeReq from the
 * fields set in the constructor, wraps its bytes in an RpcRequest that also carries the email, and
 * submits it through RpcClient. The outcome goes to a VerifyEmailCodeCallback built with this
 * object and the start time, so the callback field set here is the one it can reach.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;

import login.rpc.RpcRequest;
import app.login.VerifyEmailCodeCallback;

import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.VerifyEmailCodeReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 校验邮箱验证码  <br>
 */
public class VerifyEmailCodeRPC {
    public String email;//邮箱
    public String verifyCode;//验证码
    public int useType;//使用类型
    public String otp;
    public String dynCode;
    public IBaseCallBack callback;

    public VerifyEmailCodeRPC(String email,
                       String verifyCode,
                       int useType,
                       String otp,
                       String dynCode,
                       IBaseCallBack callback) {
        this.email = email;
        this.verifyCode = verifyCode;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this.callback = callback;
    }

    public int execute() {
        LoginLog.i("VerifyEmailCodeRPC run, useType:" + useType);
        // useType must be a number BusiType defines, because forNumber returns null for unknown
        // numbers. A null otp or dynCode is sent as an empty string, while email and verifyCode
        // are set as given.
        VerifyEmailCodeReq verifyEmailCodeReq = VerifyEmailCodeReq.newBuilder()
                .setContext("VerifyEmailCodeRPC")
                .setEmail(email)
                .setPrheader(AuthInfo.getHeader())
                .setType(BusiType.forNumber(useType))
                .setOtp(otp == null ? "" : otp)
                .setDynCode(dynCode == null ? "" : dynCode)
                .setCode(verifyCode).build();

        // reserve carries the region set under AuthInfo's key only when AuthInfo has one;
        // otherwise it stays empty.
        Map<String, String> reserve = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null)
            reserve.put(AuthInfo.getRegionSetKey(), regionSet);

        RpcRequest req = new RpcRequest("",
                "UdbApp.RegisterServer.RegisterObj",
                "VerifyEmailCode",
                verifyEmailCodeReq.toByteArray(),
                "",
                reserve,
                null,
                null,
                email);

        // Five copies of 10000 make the timeout list given to newOptions with true.
        ArrayList<Integer> timeOutList = new ArrayList<>(Collections.nCopies(5, 10000));
        Bundle bundle = RpcClient.INSTANCE.newOptions(true, timeOutList);
        // startTime comes from the monotonic elapsedRealtime clock so the callback can measure the
        // call's duration; rpcCall's int is returned directly.
        long startTime = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(req, bundle, new VerifyEmailCodeCallback(this, startTime));
    }

}
