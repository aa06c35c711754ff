/*
 * Registers an account with a passport name, account, verification code and password through the
 * "RegisterByCode" RPC on the register server. execute builds the RegisterByCodeReq, always adds
 * capsupport=true to its extmap, copies in the caller's non-empty ext entries and sends the
 * request with a five-step retry list. The reply goes to a RegisterPassportCallback that holds
 * this object and the send time. checkNextVerify is for a response: for two error codes it fills
 * in the report, saves session data and hands control to LoginNextVerifyHelper with a listener,
 * and it returns whether it took over.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.login.LoginNextVerifyHelper;
import app.login.RegisterPassportCallback;
import app.login.RegisterPassportVerifyListener;
import app.login.RegisterPassportRetryListener;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.RegisterByCodeReq;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RegisterByPassport {
    public String passport;
    public String account;
    public String verifyCode;
    public String password;
    public String dynCode;
    public IPassportRegisterCallback callback;
    public Context appContext;
    public boolean isSdkAccomplish;
    @Nullable
    public final Map<String, String> extMap;

    public RegisterByPassport(
                       Context context,
                       String passport,
                       String account,
                       String verifyCode,
                       String password,
                       String dynCode,
                       boolean isSdkAccomplish,
                       IPassportRegisterCallback callback,
                       @Nullable Map<String, String> extMap) {
        this.appContext = context;
        this.passport = passport;
        this.account = account;
        this.verifyCode = verifyCode;
        this.password = password;
        this.dynCode = dynCode;
        this.isSdkAccomplish = isSdkAccomplish;
        this.callback = callback;
        this.extMap = extMap;
    }

    public int execute() {
        LoginLog.i("RegisterByPassport run, passport:" + passport + ", account:" + account + ", verifyCode:" + verifyCode + ", password:" + (password == null ? "null" : " not null") + ", dynCode:" + dynCode);
        // capsupport is put before the caller's entries, so an extMap entry with key "capsupport"
        // replaces its value. A null dynCode or password becomes an empty string, but passport,
        // account and verifyCode must be non-null for the generated setters.
        RegisterByCodeReq.Builder builder = RegisterByCodeReq.newBuilder()
                .setContext("RegisterByPassport")
                .setUsername(passport)
                .setUser(account)
                .setPrheader(AuthInfo.getHeader())
                .setCode(verifyCode)
                .setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
                .setDynCode(dynCode == null ? "" : dynCode)
                .putExtmap("capsupport", "true");

        String servername = "UdbApp.RegisterServer.RegisterObj";
        Map<String, String> setKeys = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            setKeys.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        // TextUtils.isEmpty treats null as empty, so entries with a null or empty key or value are
        // skipped rather than rejected.
        if(extMap != null) {
            for (Map.Entry<String, String> entry : extMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.putExtmap(entry.getKey(), entry.getValue());
                }
            }
        }
        ArrayList<Integer> bRetryStrategy = new ArrayList(Collections.nCopies(5, 10000));
        // build() runs only here, after the extMap loop, so every merged entry is in the bytes
        // sent.
        RpcRequest request = new RpcRequest("", servername, "RegisterByCode", builder.build().toByteArray(), "", setKeys, null, null, account);
        Bundle option = RpcClient.INSTANCE.newOptions(true, bRetryStrategy);
        long ts = SystemClock.elapsedRealtime();
        int result = RpcClient.INSTANCE.rpcCall(request, option, new RegisterPassportCallback(this, ts));
        return result;
    }

    /**
     * rsp must be non-null, and resp is changed in place. The isSdkAccomplish parameter is the one
     * passed on, not the field.
     */
    public final boolean checkNextVerify(final Context context, int seq, final RegisterByCodeRsp rsp, WellatoReport.CReportResponse resp, boolean isSdkAccomplish) throws Exception {
        // Further verification is required: the report is zeroed, and dyn_ver_type falls back to
        // "js" when it is missing or empty.
        if (rsp.getErrcode() == ClientRegisterErr.CERR_NEXT_VER) {
            resp.mErrCode = 0;
            resp.mErrType = 0;
            resp.mSucceed = 0;
            AuthCore.setSessionData(rsp.getSessiondata());
            String dynType = rsp.getExtmapMap().get("dyn_ver_type");
            if (dynType == null || dynType.isEmpty()) {
                dynType = "js";
            }

            // fail only updates an entry that start created under the exact name
            // "RegisterByPassword"; otherwise it only logs.
            LoginLog.fail("authsdk", "RegisterByPassword", " need NextVerify,acc=" + account + ",reqId=" + seq + ",authSrvCode:" + rsp.getErrcode() + " dynType =" + dynType + ", authSrvDesc:" + rsp.getDescription());
            LoginLog.printSep("authsdk", "RegisterByPassword");
            LoginNextVerifyHelper.registerByPassportOnNextVerify(context, seq, rsp, dynType, callback, isSdkAccomplish,
                    new RegisterPassportVerifyListener(this, rsp));
            return true;
        } else if (rsp.getErrcode() == ClientRegisterErr.CERR_VCODE_ERR) {// 相同的处理流程，只是状态标记的不同
            // Wrong verification code: the report records the server's numeric code with type 5
            // and succeed 2. The helper gets an empty dynType and a retry listener instead of the
            // verify listener.
            resp.mErrCode = rsp.getErrcodeValue();
            resp.mErrType = 5;
            resp.mSucceed = 2;
            AuthCore.setSessionData(rsp.getSessiondata());
            LoginLog.fail("authsdk", "passpoartRegister", " NextVerify fail,acc=" + account + ",reqId=" + seq + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
            LoginNextVerifyHelper.registerByPassportOnNextVerify(context, seq, rsp, "", callback, isSdkAccomplish,
                    new RegisterPassportRetryListener(this, rsp));
            return true;
        }
        // Any other error code is left to the caller, with resp and session data untouched.
        return false;
    }
}
