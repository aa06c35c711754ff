/*
 * Single-instance enum that sends a third-party quick bind login as the "QuickBindLgn" RPC to the
 * third-login server. doRequest fills a QuickBindLgnReq from its arguments plus the region from
 * AuthInfo's header, and writes a separator log line. It adds the region-set key when one exists
 * and submits through RpcClient with the shared 12-step retry list. The QuickBindLoginRpcCallback
 * gets this instance, the send time, the log tag, the caller's callback and the context, and
 * doRequest returns rpcCall's result.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import app.login.QuickBindLoginRpcCallback;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.QuickBindLgnReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum QuickBindLogin {
    INSTANCE;

    public final String TAG;

    QuickBindLogin() {
        TAG = "QuickBindLogin";
    }

    /**
     * Twelve equal entries of 5000. One static list is passed to newOptions on every call rather
     * than a new list per call.
     */
    public static ArrayList<Integer> sBRetryStrategy5s = new ArrayList(Collections.nCopies(12, 5000));

    public int doRequest(Context context,
                         String appid, String subappid, String channel, String stoken,
                         String thirdAppid, String token, String userIp, Map<String, String> ext,
                         IThirdLoginCallback callback) {
        // Generated protobuf setters and putAll reject null, so every string argument and ext must
        // be non-null; ext entries are copied as they are.
        QuickBindLgnReq.Builder builder = QuickBindLgnReq.newBuilder()
                .setContext("QuickBindLogin")
                .setAppid(appid)
                .setSubappid(subappid)
                .setStoken(stoken)
                .setChannel(channel)
                .setToken(token)
                .setThirdAppid(thirdAppid)
                .setUserip(userIp)
                .setRegion(AuthInfo.getHeader().getRegion())
                .putAllExt(ext);

        QuickBindLgnReq req = builder.build();
        LoginLog.printSep(AuthCore.TAG, "QuickBindLgn");
        String servername = "UdbApp.ThirdloginServer.ThirdloginObj";
        Map<String, String> setKeys = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            setKeys.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        // The last argument is empty here, where the other requests pass an account or uid.
        RpcRequest request = new RpcRequest("", servername, "QuickBindLgn", req.toByteArray(), "", setKeys, null, null, "");
        Bundle option = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s);
        long ts = SystemClock.elapsedRealtime();
        int result = RpcClient.INSTANCE.rpcCall(request, option, new QuickBindLoginRpcCallback(this, ts, AuthCore.TAG, callback, context));
        return result;
    }
}
