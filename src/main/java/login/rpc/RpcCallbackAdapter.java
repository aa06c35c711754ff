/*
 * Adapts a base-channel Callback into an RpcCallback, tagging every outcome with the request id it
 * was built with. Failures from any channel other than SERVICE become an RpcError built from the
 * HTTP error. SERVICE failures carry the server's error code, description and trace id. Successes
 * are parsed with RpcResult.fromResponse before being forwarded, and with no callback set both
 * paths only log and return.
 */
package login.rpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.channel.LoginStatus;
import app.login.channel.Response;
import app.service.error.ServiceError;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.error.HttpError;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.List;

/**
 * 将RPC的回调接口封装
 */
public class RpcCallbackAdapter implements Callback {

    /**
     * Used only to map HTTP and service errors to a code type.
     */
    public final RpcClient client;

    @Nullable
    public final RpcCallback callback;

    public final int requestId;

    /**
     * Kept so the success-path log can name the service and function.
     */
    public final RpcRequest request;

    public RpcCallbackAdapter(
            RpcClient client,
            @Nullable RpcCallback callback,
            int requestId,
            RpcRequest request
    ) {
        this.client = client;
        this.callback = callback;
        this.requestId = requestId;
        this.request = request;
    }

    @Override
    public void onFail(
            ChannelType from,
            @Nullable ServiceError serviceError,
            @Nullable HttpError httpError,
            @NonNull List<LoginStatus> loginStatusList
    ) {
        if (callback == null) {
            LoginLog.i("Rpc call onFail callback is null");
            return;
        }

        // HTTP错误转化为RPC错误
        if (from != ChannelType.SERVICE) {
            // The mapped type fills both codeType and resCode. The HTTP error's text, or "null"
            // when it is absent, serves as both the description and the exception message. No
            // trace id is passed on this path.
            int resultCode = client.conversionHttpCodeType(httpError);
            String httpDesc = String.valueOf(httpError);
            RpcError rpcError = new RpcError(resultCode, resultCode, httpDesc);
            callback.onFail(
                    from,
                    requestId,
                    null,
                    rpcError,
                    new RuntimeException(httpDesc)
            );
        } else {
            int resultCode = client.conversionServiceCodeType(serviceError);
            int resCode = serviceError.getErrCode();
            String resDesc = serviceError.getErrDesc();
            RpcError rpcError = new RpcError(resultCode, resCode, resDesc);
            // The reported code is offset from the raw one: server errCode 7 gives resCode 7 but
            // reportResCode 10007.
            rpcError.setReportResCode(serviceError.getErrCode() + 10000);
            callback.onFail(
                    from,
                    requestId,
                    serviceError.getTraceId(),
                    rpcError,
                    new RuntimeException(serviceError.getErrDesc())
            );
        }

    }

    @Override
    public void onSuccess(
            ChannelType from, Response response, @NonNull List<LoginStatus> loginStatusList) {
        if (callback == null) {
            LoginLog.i("Rpc call onSuccess callback is null");
            return;
        }

        // A parse failure, or any RuntimeException including one thrown by the callback itself, is
        // only logged, and the callback then gets neither onSuccess nor onFail.
        try {
            callback.onSuccess(
                    from,
                    requestId,
                    response.getTraceId(),
                    RpcResult.fromResponse(response)
            );
        } catch (InvalidProtocolBufferException | RuntimeException e) {
            LoginLog.i("rpcCall fail" + " serviceName: " + request.getServiceName() + ", funcName: " + request.getFuncName() + ", exception: " + e.getMessage());
        }
    }
}
