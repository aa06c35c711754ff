package app.login.lite.interconnect;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.login.channel.LoginChannelManager;
import app.login.channel.LoginStatus;
import app.login.channel.Response;
import app.login.request.Request2;
import app.login.request.ServiceRequest;
import app.service.error.ServiceError;

import com.irpcservice.Code;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.RPCParam;
import com.irpcservice.ServiceId;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IBaseLog;
import com.yy.platform.base.IYYLoginLiteChannel;

import java.util.Collections;

/**
 * The login SDK's service channel: sends each request through the app's RPC service and hands
 * the answer, or the service's failure, to the request's callback on the main thread, where the
 * SDK's callers take their results (they post them to LiveData and views).
 */
public class InterconnectBizImpl implements IYYLoginLiteChannel {
    private static final String TAG = "LoginServiceChannel";
    /**
     * ServiceError.errType of a failure the RPC service reports (RpcClient maps it to code type 1).
     */
    public static final int ERR_TYPE_RPC = 2;

    private final IRPCService rpcService;
    private final IBaseLog log;

    public InterconnectBizImpl(IRPCService rpcService, IBaseLog log) {
        this.rpcService = rpcService;
        this.log = log;
    }

    /**
     * Registers the service channel with LoginChannelManager.
     */
    public static void init(IRPCService rpcService, IBaseLog log) {
        LoginChannelManager.registerChannel(new InterconnectBizImpl(rpcService, log));
    }

    @Override
    public void destroy() {
    }

    @Override
    public long getAlignmentServerTS() {
        return System.currentTimeMillis();
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.SERVICE;
    }

    @Override
    public long getServerTimeStampDiff() {
        return 0;
    }

    @Override
    public void init() {
        if (log != null) {
            log.i(TAG, "service channel ready");
        }
    }

    @Override
    public boolean isChangeChannel(int code) {
        return false;
    }

    @Override
    public long send(final Request2 request, final Callback callback) {
        ServiceRequest sr = request.getServiceRequest();
        RPCParam.Builder builder = new RPCParam.Builder(sr.getServerName())
                .setFuncName(sr.getFuncName())
                .setContext(sr.getBusinessContext())
                .setProtoType(sr.getProtoType())
                .setProtoData(request.getData())
                .setTraceId(sr.getTraceId());
        if (sr.getClientHeaders() != null) {
            builder.setHeaders(sr.getClientHeaders());
        }
        if (sr.getRouteArgs() != null) {
            builder.setRouteArgs(sr.getRouteArgs());
        }
        if (request.getRetry() != null) {
            builder.setRetryTimes(request.getRetry().getCount()).setTimeout(request.getRetry().getTime());
        }
        final long start = SystemClock.elapsedRealtime();
        return rpcService.rpc(builder.build(), new IRPCService.IRPCSuccess() {
            @Override
            public void onCallback(long requestId, ServiceId serviceId, Message message) {
                Response response = new Response();
                response.setRequestId(requestId);
                response.setType(ChannelType.SERVICE);
                response.setTraceId(message.getTraceId());
                response.setResponseData(message.getBody() == null ? new byte[0] : message.getBody().getData());
                long end = SystemClock.elapsedRealtime();
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(ChannelType.SERVICE, response,
                        Collections.singletonList(LoginStatus.success(ChannelType.SERVICE, start, end))));
            }
        }, new IRPCService.IRPCFailed() {
            @Override
            public void onCallback(long requestId, ServiceId serviceId, Code code, Message message) {
                ServiceError error = new ServiceError();
                error.setRequestId(requestId);
                error.setErrType(ERR_TYPE_RPC);
                error.setErrCode(code.getValue());
                error.setErrDesc(code.getDesc());
                error.setTraceId(message == null ? null : message.getTraceId());
                if (log != null) {
                    log.e(TAG, "rpc " + serviceId + " failed: " + code);
                }
                long end = SystemClock.elapsedRealtime();
                new Handler(Looper.getMainLooper()).post(() -> callback.onFail(ChannelType.SERVICE, error, null,
                        Collections.singletonList(LoginStatus.failure(ChannelType.SERVICE, code.getValue(),
                                String.valueOf(code.getDesc()), start, end))));
            }
        });
    }
}
