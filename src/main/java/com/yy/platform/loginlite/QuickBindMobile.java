/*
 * Binds a mobile number through the "QuickBindMobile" RPC on the third-login server. The
 * constructor logs the inputs, with otp and token shown only as null or not null, and builds the
 * QuickBindMobileReq at once. execute can run later: it adds the region-set key when one exists
 * and sends the stored bytes with a five-step retry list. A QuickBindMobileRpcCallback holds this
 * object and the send time, and execute returns rpcCall's result.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;

import app.login.QuickBindMobileRpcCallback;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.QuickBindMobileReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class QuickBindMobile {
    public QuickBindMobileReq req;
    public long uid;
    public IBaseCallBack callback;

    public QuickBindMobile(String appid, long uid, String otp, String channel, String token,
                           String thirdAppid, String userip, String region, Map<String, String> ext,
                           IBaseCallBack callback) {
        this.uid = uid;
        this.callback = callback;
        String otpTag = otp == null ? "null" : " not null";
        String tokenTag = token == null ? "null" : " not null";
        LoginLog.i("QuickBindMobile run, uid: " + uid + ", otp: " + otpTag + ", channel:" + channel + ", token:" + tokenTag + ", thirdAppid:" + thirdAppid + ",userIp:" + userip + ", region: " + region + ", ext: " + ext);
        // The null checks above only affect the log line. setOtp and setToken, like the other
        // generated setters here, reject null, so otp, token, the other strings and ext must be
        // non-null or construction throws.
        req = QuickBindMobileReq.newBuilder()
                .setContext("")
                .setAppid(appid)
                .setUid(uid)
                .setOtp(otp)
                .setChannel(channel)
                .setToken(token)
                .setThirdAppid(thirdAppid)
                .setUserip(userip)
                .setRegion(region)
                .putAllExt(ext)
                .build();
    }

    /**
     * req is built once in the constructor, so calling execute again resends identical request
     * bytes.
     */
    public int execute() {
        String servername = "UdbApp.ThirdloginServer.ThirdloginObj";
        Map<String, String> setKeys = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            setKeys.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        // The uid travels as its decimal string in the last RpcRequest argument, where other
        // requests pass the account.
        RpcRequest request = new RpcRequest("", servername, "QuickBindMobile", req.toByteArray(), "", setKeys, null, null, String.valueOf(uid));
        ArrayList<Integer> bRetryStrategy = new ArrayList(Collections.nCopies(5, 10000));
        Bundle option = RpcClient.INSTANCE.newOptions(true, bRetryStrategy);
        long ts = SystemClock.elapsedRealtime();
        int result = RpcClient.INSTANCE.rpcCall(request, option, new QuickBindMobileRpcCallback(this, ts));
        return result;
    }
}
