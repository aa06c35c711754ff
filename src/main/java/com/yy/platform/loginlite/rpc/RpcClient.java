/*
 * Turns an RpcRequest into a Request2 and hands it to LoginChannelManager along with an
 * RpcCallbackAdapter that wraps the caller's callback. The Request2 bundles the payload, an
 * optional retry policy, a ServiceRequest with routing and tracing fields, and an HTTP POST
 * description. The single enum instance shares one counter, so each call gets a fresh sequence
 * number that is both returned and given to the adapter. Options travel in a Bundle built by
 * newOptions, from which rpcCall derives the retry policy. The other methods read the service
 * channel's clock offset or map error objects to small integer codes.
 */
package com.yy.platform.loginlite.rpc;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.channel.LoginChannelManager;
import app.service.error.ServiceError;
import app.login.request.Request2;
import app.login.request.Retry;
import app.login.request.ServiceRequest;
import login.rpc.RpcCallbackAdapter;
import login.rpc.RpcRequest;

import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IYYLoginLiteChannel;
import com.yy.platform.base.error.HttpError;
import com.yy.platform.base.request.HttpRequest;
import com.yy.platform.loginlite.AuthInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public enum RpcClient
{
    INSTANCE;

    public static final String OPT_NEVERBIND = "neverbind";

    public static final String OPT_RETRYSTRATEGY = "retrystrategy";

    /**
     * Atomic, so concurrent callers never get the same number; numbering starts at 1 and wraps to
     * negative values after Integer.MAX_VALUE.
     */
    public static final AtomicInteger ID = new AtomicInteger();

    public Bundle newOptions(boolean neverBind, @Nullable ArrayList<Integer> retryStrategy)
    {
        Bundle options = new Bundle();
        // The flag is stored even when false, but the retry list is added only when given, which
        // lets createRetry return null for it.
        options.putBoolean(OPT_NEVERBIND, neverBind);
        if(retryStrategy != null) {
            options.putIntegerArrayList(OPT_RETRYSTRATEGY, retryStrategy);
        }
        return options;
    }

    /**
     * Returns 0 when no SERVICE channel is registered, which callers cannot tell apart from a real
     * zero offset.
     */
    public long getServerTimeStampDiff() {
        IYYLoginLiteChannel yyLoginLiteChannel = LoginChannelManager.getInstance().getChannelByType(ChannelType.SERVICE);
        if(yyLoginLiteChannel != null) {
            return yyLoginLiteChannel.getServerTimeStampDiff();
        }
        return 0;
    }

    @Nullable
    private Retry createRetry(Bundle option)
    {
        // The result is null when the bundle is null or the list is missing or empty.
        if(option == null) return null;
        ArrayList<Integer> retryStrategy = option.getIntegerArrayList(OPT_RETRYSTRATEGY);
        if(retryStrategy == null || retryStrategy.isEmpty()) return null;
        Retry retry = new Retry();
        // The list length becomes the count and only the first entry becomes the time: for example
        // [2000, 4000, 8000] gives count 3 and time 2000, and the later entries are not read.
        retry.setCount(retryStrategy.size());
        retry.setTime(retryStrategy.get(0));
        return retry;
    }

    public int rpcCall(@NonNull RpcRequest rpcRequest, final Bundle option, @Nullable final RpcCallback callback)
    {
        // Taken first so the same number identifies this call both in the adapter and in the
        // return value.
        final int seqno = ID.incrementAndGet();
        Request2 req = new Request2();
        req.setData(rpcRequest.getData());
        req.setRetry(createRetry(option));

        ServiceRequest sRequest = new ServiceRequest();
        // Fields change names on the way: headers become route args, params become client headers,
        // namespace becomes the business context, extra becomes the proto type and the session
        // token becomes the trace id.
        sRequest.setRouteArgs(rpcRequest.getHeaders());
        sRequest.setFuncName(rpcRequest.getFuncName());
        sRequest.setServerName(rpcRequest.getServiceName());
        sRequest.setBusinessContext(rpcRequest.getNamespace());
        sRequest.setClientHeaders(rpcRequest.getParams());
        sRequest.setProtoType(rpcRequest.getExtra());
        sRequest.setTraceId(rpcRequest.getSessionToken());
        req.setServiceRequest(sRequest);

        HttpRequest hRequest = new HttpRequest();
        hRequest.setMethod(HttpRequest.Method.POST);
        // Service and function are joined by a slash, so service auth and function login give the
        // query auth/login.
        hRequest.setQuery(String.format("%s/%s", rpcRequest.getServiceName(), rpcRequest.getFuncName()));

        // The request tag replaces the base URL only when it is non-empty; otherwise HttpRequest
        // keeps its own default base.
        if(!TextUtils.isEmpty(rpcRequest.getRequestTag())) {
            hRequest.setBaseUrl(rpcRequest.getRequestTag());
        }

        // Context, InstId and ServerId all carry the function name, and Uid is filled from the
        // request id.
        Map<String, String> heads = new HashMap<>();
        heads.put("Context", rpcRequest.getFuncName());
        heads.put("AppId", AuthInfo.getAppId());
        heads.put("Uid", rpcRequest.getRequestId());
        heads.put("ServiceName", rpcRequest.getServiceName());
        heads.put("FunctionName", rpcRequest.getFuncName());
        heads.put("InstId", rpcRequest.getFuncName());
        heads.put("ServerId", rpcRequest.getFuncName());
        hRequest.setHeaders(heads);
        req.setHttpRequest(hRequest);

        // The adapter receives this client, the caller's callback (which may be null), the
        // sequence number and the original request.
        LoginChannelManager.getInstance().send(req, new RpcCallbackAdapter(this, callback, seqno, rpcRequest));

        return seqno;
    }

    /**
     * Error type 1 maps to 0, and every other value, including 0 and negatives, maps to 1.
     */
    public final int conversionServiceCodeType(ServiceError error) {
        return error.getErrType() == 1? 0:1;
    }

    public final int conversionHttpCodeType(HttpError error) {
        error.getErrorCode();
        throw null;
    }

    public int getNetOptimizeSwitch() {
        return -1;
    }
}
