/*
 * Sends a register-by-verification-code request for a phone number or email. execute() logs the
 * inputs and fills a RegisterByCodeReq from the fields set in the constructor. It wraps the
 * serialized bytes in an RpcRequest for RegisterServer's RegisterByCode method and submits it
 * through the shared RpcClient. The reply goes to a RegisterVerifyCodeCallback, which is given
 * this object, so it can read these fields, including callback, after execute() has returned.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.login.RegisterVerifyCodeCallback;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.RegisterByCodeReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过手机号、邮箱验证码注册  <br>
 */
public class RegisterByVerifyCodeRPC {
    public String account;//注册的手机号或者邮箱
    public String verifyCode;
    public String password;
    public String dynCode; //动态码
    public IAuthInfoCallBack callback;

    /*
     * 此参数为透传参数，预期key和value都不为空
     */
    @Nullable
    public final Map<String, String> extMap;

    public RegisterByVerifyCodeRPC(String account,
                            String verifyCode,
                            String password,
                            String dynCode,
                            IAuthInfoCallBack callback,
                            @Nullable final Map<String, String> extMap) {
        this.account = account;
        this.verifyCode = verifyCode;
        this.password = password;
        this.dynCode = dynCode;
        this.callback = callback;
        this.extMap = extMap;
    }

    public int execute() {
        // The password is masked as ****** in the log, or printed as null when absent; the other
        // values are logged as given.
        LoginLog.i("RegisterByVerifyCodeRPC run, account:" + account + ", verifyCode:" + verifyCode
                + ", password:" + (password == null ? null : "******") + ", dynCode:" + dynCode);

        // A null password is sent as an empty string and a non-null one as its lowercase SHA-1 hex
        // digest, so the plain text never enters the request. A null dynCode also becomes empty,
        // while account and verifyCode are set with no null fallback.
        RegisterByCodeReq.Builder reqBuilder =
                RegisterByCodeReq.newBuilder()
                        .setContext("RegisterByVerifyCodeRPC")
                        .setUser(account)
                        .setPrheader(AuthInfo.getHeader())
                        .setCode(verifyCode)
                        .setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
                        .setDynCode(dynCode == null ? "" : dynCode);

        RegisterByCodeReq registerByCodeReq;

        // Only entries whose key and value are both non-empty are copied, e.g. {"a":"1","b":""}
        // adds just a=1; a null extMap adds nothing.
        if (extMap != null) {
            for (Map.Entry<String, String> entry : extMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    reqBuilder.putExtmap(entry.getKey(), entry.getValue());
                }
            }
        }

        registerByCodeReq = reqBuilder.build();

        // The region set goes into reserve under AuthInfo's key only when one exists; otherwise
        // reserve is sent empty.
        Map<String, String> reserve = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null)
            reserve.put(AuthInfo.getRegionSetKey(), regionSet);
        RpcRequest req = new RpcRequest("",
                "UdbApp.RegisterServer.RegisterObj",
                "RegisterByCode",
                registerByCodeReq.toByteArray(),
                "",
                reserve,
                null,
                null,
                account);

        // Five copies of 10000 form the timeout list handed to newOptions together with true.
        ArrayList<Integer> timeOutList = new ArrayList<>(Collections.nCopies(5, 10000));
        Bundle bundle = RpcClient.INSTANCE.newOptions(true, timeOutList);
        // elapsedRealtime is a monotonic clock, so a duration measured from startTime is not
        // skewed by wall-clock changes; the int from rpcCall is returned unchanged.
        long startTime = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(req, bundle,
                new RegisterVerifyCodeCallback(this, startTime));
    }

}
