/*
 * Requests an anonymous user id through the shared RPC client. doRequest copies the common
 * protocol header from AuthInfo into the anonymous-uid header. It wraps that header in a
 * GetAnonymousUidReq with the terminal type, and adds the region setting as a header entry when
 * one is set. The reply goes to an AnonyLoginCallback, together with the start time and the
 * caller's callback. The enum's single INSTANCE is the one shared entry point.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;

import app.login.AnonyLoginCallback;
import login.rpc.RpcRequest;

import com.yy.platform.loginlite.proto.AnonymousUid;
import com.yy.platform.loginlite.proto.ProtoHeader;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum AnonyLogin {
    INSTANCE;
    
    /**
     * Twelve entries of 5000 each. They are handed to RpcClient.newOptions as the retry list, and
     * the list is shared by every call.
     */
    public static ArrayList<Integer> sBRetryStrategy5s = new ArrayList<>(Collections.nCopies(12, new Integer(5000)));
    public final String TAG;

    AnonyLogin() {
        TAG = "AnonyLogin";
    }

    public int doRequest(long j, IAnonymousLoginCallback iAnonymousLoginCallback) {
        ArrayList<Integer> arrayList = sBRetryStrategy5s;
        ProtoHeader header = AuthInfo.getHeader();
        AnonymousUid.ProtoHeader.Builder newBuilder = AnonymousUid.ProtoHeader.newBuilder();
        newBuilder.setAppId(header.getAppId()).setAppVer(header.getAppVer()).setCapsupport(header.getCapsupport())
                .setClientip(header.getClientip()).setDeviceId(header.getDeviceId()).setImei(header.getImei())
                .setInfVer(header.getInfVer()).setMac(header.getMac()).setRegion(header.getRegion())
                .setSimNum(header.getSimNum()).setSys(header.getSys()).setSysVer(header.getSysVer());
        // Extension map entries are copied one at a time, because the target builder takes them
        // through putExtmap.
        if (header.getExtmapMap() != null) {
            for (Map.Entry<String, String> entry : header.getExtmapMap().entrySet()) {
                newBuilder.putExtmap(entry.getKey(), entry.getValue());
            }
        }
        AnonymousUid.GetAnonymousUidReq build = AnonymousUid.GetAnonymousUidReq.newBuilder().setPrheader(newBuilder.build()).setContext("AnonyLogin").setTerminalType(j).build();
        String str = AuthCore.TAG;
        LoginLog.printSep(str, "GetAnonymousUid");
        Map<String, String> hashMap = new HashMap<>();
        // The region entry is added only when AuthInfo has a region set; otherwise the header map
        // stays empty.
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            hashMap.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        // The serialized request bytes travel together with the header map built above.
        RpcRequest rpcRequest = new RpcRequest("", "UdbApp_Anonymousuid", "GetAnonymousUid", build.toByteArray(), "", hashMap, null, null, "");
        Bundle newOptions = RpcClient.INSTANCE.newOptions(true, arrayList);
        // Returns the value that rpcCall gives back. The elapsed-realtime stamp is a monotonic
        // start time handed to the callback.
        return RpcClient.INSTANCE.rpcCall(rpcRequest, newOptions, new AnonyLoginCallback(this, SystemClock.elapsedRealtime(), iAnonymousLoginCallback, str));
    }
}
