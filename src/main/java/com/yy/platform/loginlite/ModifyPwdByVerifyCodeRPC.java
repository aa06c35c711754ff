/*
 * Sends a password change authorised by a verification code as the "ModifyPwdByCode" RPC to the
 * register server. The constructor only stores the inputs. execute builds the ModifyPwdByCodeReq
 * protobuf, wraps it in an RpcRequest with the account and optional region-set key, and submits it
 * through RpcClient. The reply goes to a ModifyPwdCallback that holds this object and the send
 * time, and execute returns rpcCall's int result.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;

import app.login.ModifyPwdCallback;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.ModifyPwdByCodeReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ModifyPwdByVerifyCodeRPC {
    public String account;
    public String verifyCode;
    public String password;
    public String otp;
    public String dynCode;
    public IBaseCallBack callback;

    public ModifyPwdByVerifyCodeRPC(
            String account,
            String verifyCode,
            String password,
            String otp,
            String dynCode,
            IBaseCallBack callback
    ) {
        this.account = account;
        this.verifyCode = verifyCode;
        this.password = password;
        this.otp = otp;
        this.dynCode = dynCode;
        this.callback = callback;
    }

    public int execute() {
        // VerifyCode, password and otp are logged only as null or not null, never their values.
        LoginLog.i("ModifyPwdByVerifyCodeRPC run, account:" + account + ", verifyCode:" + (verifyCode == null ? "null" : " not null") + ", password:" + (password == null ? "null" : " not null") + ", otp:" + (otp == null ? "null" : " not null") + ", dynCode:" + dynCode);
        // Null otp, dynCode and password are sent as empty strings, and a password is sent only as
        // getPasswdSha1's output. account and verifyCode are passed as given, and generated
        // protobuf setters reject null, so both must be non-null.
        ModifyPwdByCodeReq req = ModifyPwdByCodeReq.newBuilder()
                .setContext("ModifyPwdByVerifyCodeRPC")
                .setUser(account)
                .setPrheader(AuthInfo.getHeader())
                .setOtp(otp == null ? "" : otp)
                .setDynCode(dynCode == null ? "": dynCode)
                .setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
                .setCode(verifyCode)
                .build();
        String serverName = "UdbApp.RegisterServer.RegisterObj";
        // Stays empty when AuthInfo has no region set, so the request then carries no set keys.
        Map<String, String> setKeys = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            setKeys.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        // Five equal entries of 10000, handed to newOptions as the retry strategy.
        ArrayList<Integer> bRetryStrategy = new ArrayList(Collections.nCopies(5, 10000));
        RpcRequest request = new RpcRequest("", serverName, "ModifyPwdByCode", req.toByteArray(), "", setKeys, null, null, account);
        Bundle option = RpcClient.INSTANCE.newOptions(true, bRetryStrategy);
        // Monotonic start time for the callback; elapsedRealtime is not affected by wall-clock
        // changes.
        long ts = SystemClock.elapsedRealtime();
        int result = RpcClient.INSTANCE.rpcCall(request, option, new ModifyPwdCallback(this, ts));
        return result;
    }
}
