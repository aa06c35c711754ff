/*
 * Process-wide singleton that sends business RPCs and digit-group subscriptions over an injected
 * IRPCService, and forwards incoming messages to one SignalClientListener. bindService must run
 * before send, which returns -1 while no service is bound. setListener must run before messages
 * arrive, because deliver calls the listener directly. Each RPC carries a sequence id from a
 * counter seeded with the current time. Every callback logs through logInfo, which passes the text
 * on to the login service's watchers.
 */
package app.signal;

import app.request.Request2;
import app.login2.LoginImp;
import app.protocol.GroupAppId;
import app.protocol.LoginMessage;
import app.protocol.LoginRequest2;
import app.protocol.LogoutRequest;
import app.protocol.ReceivedPacket;
import app.protocol.RpcRequest;
import app.protocol.SdkFacade;
import app.protocol.SubscribeRequest;
import app.protocol.UnsubscribeRequest;

import com.irpcservice.DigitGroup;
import com.irpcservice.IRPCService;
import com.irpcservice.RPCParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * RPC消息派发客户端核心类。
 * - 统一接收 irpc 推送的消息并转交给上层监听器；
 * - 提供单例入口与上下文构建（appName/uri/headers/routeArgs）。
 */
public class SignalClient {

    /**
     * Read by buildHeaders on each RPC, so a change applies to every later request. It is empty
     * until setClientFrom is called.
     */
    public String sdkClientFrom = "";

    public void setClientFrom(String clientFrom) {
        this.sdkClientFrom = clientFrom;
    }


    // 请求序列号，以当前时间毫秒数为初值递增
    public volatile long seqCounter = System.currentTimeMillis();

    /**
     * Returns the value from before the increment. A counter seeded at 1000 yields 1000, then
     * 1001, then 1002.
     */
    public final long nextSeqId() {
        long r;
        r = seqCounter;
        seqCounter += 1;
        return r;
    }

    /**
     * Created eagerly when the class loads, and that is when seqCounter takes its starting time.
     */
    public final static SignalClient instance = new SignalClient();

    public static SignalClient getInstance() {
        return instance;
    }

    /** rpc 通道（iRPC 服务） */
    public IRPCService rpcService = null;

    /** 由上层注入的接收分发监听器 */
    public SignalClientListener listener = null;


    public void setListener(SignalClientListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定 irpc 服务并注册各类监听器，收到消息后统一转交给 listener。
     */
    public void bindService(IRPCService iRpcService) {
        // A null service is ignored, and any earlier binding stays in place.
        if (iRpcService == null) {
            return;
        }
        logInfo("%s", "bindIRPCService");
        this.rpcService = iRpcService;
        // These three listeners are registered once per bind. RPC and subscription callbacks are
        // instead created per call.
        iRpcService.addEventListener(new ServiceEventListener(this));
        iRpcService.addMessageListener(new MessageReceiver(this));
        iRpcService.addOneWayMessageListener(new OneWayReceiver(this));
    }

    /**
     * 发送请求（仅支持业务请求与订阅/退订）。
     * @param request 业务请求包
     * @return 订阅/退订已发出时为 0，其余情况为 -1
     */
    public int send(Request2 request) {
        if (this.rpcService == null) {
            return -1;
        }

        int result = -1;
        // Login and logout requests are not sent through this client. Like any unmatched type,
        // they return -1.
        if (request instanceof LoginRequest2 || request instanceof LogoutRequest) {
        } else if (request instanceof RpcRequest) {
            // sendRpc always returns -1, so only subscribe and unsubscribe can make send return 0.
            result = sendRpc((RpcRequest) request);
        } else if (request instanceof SubscribeRequest) {
            result = subscribe((SubscribeRequest) request);
        } else if (request instanceof UnsubscribeRequest) {
            result = unsubscribe((UnsubscribeRequest) request);
        }
        return result;
    }

    /**
     * 将业务请求转换为 RPCParam 并发送，返回异步结果占位。
     */
    public final int sendRpc(RpcRequest rpcRequest) {
        // 为消息添加唯一的 sequenceId
        long sequenceId = this.nextSeqId();
        // The decimal string of the id becomes the seqId route argument.
        String curSeq = String.valueOf(sequenceId);
        // A null uri is logged as empty; otherwise the bytes are decoded with the default charset.
        logInfo("Send rpc seqId %s, uri:%s", curSeq, rpcRequest.uri == null ? "" : new String(rpcRequest.uri));

        // 发送 irpc 消息，并注册回调
        RPCParam rpcParam = new RPCParam.Builder(buildAppName(rpcRequest))
                .setFuncName(buildUri(rpcRequest))
                .setHeaders(buildHeaders(rpcRequest))
                .setRouteArgs(buildRouteArgs(rpcRequest, curSeq))
                .setProtoType("yyp")
                .setProtoData(rpcRequest.protoData)
                .build();
        // The call is asynchronous; its outcome is only logged by the two listeners.
        rpcService.rpc(rpcParam, new RpcSuccessListener(this), new RpcFailedListener(this));
        return -1;
    }

    public final String buildAppName(RpcRequest rpcRequest) {
        // An appId of 15 gives "svcapp_15".
        String svrName = String.format("%s%s", "svcapp_", rpcRequest.appId);
        return svrName;
    }

    public final String buildUri(RpcRequest rpcRequest) {
        // uri bytes "abc" give "yyuri_abc", and a null uri gives just the prefix.
        String uri = String.format("%s%s", "yyuri_", rpcRequest.uri == null ? "" : new String(rpcRequest.uri));
        return uri;
    }

    public final Map<String, String> buildHeaders(RpcRequest rpcRequest) {
        // 构建请求头
        Map<String, String> headers = new HashMap<>();

        // Apart from SCKClientFromExt, every header is a constant; no field of the request is
        // used.
        headers.put("SCKDeviceOS", "android");
        headers.put("APIVersion", "v1.0.0");
        headers.put("sdkName", "signalSDK");
        headers.put("SCKClientFromExt", sdkClientFrom);

        return headers;
    }

    public final Map<String, String> buildRouteArgs(RpcRequest rpcRequest, String curSeq) {
        // 构建路由参数
        Map<String, String> routeArgs = new HashMap<>();
        // Numeric ids are stringified, and a null url or uri becomes an empty string.
        routeArgs.put("topsid", String.valueOf(rpcRequest.topSid));
        routeArgs.put("subsid", String.valueOf(rpcRequest.subSid));
        routeArgs.put("url", rpcRequest.url == null ? "" : new String(rpcRequest.url));
        routeArgs.put("hashKey", String.valueOf(rpcRequest.hashKey));
        routeArgs.put("seqId", curSeq);
        routeArgs.put("businessUri", rpcRequest.uri != null ? new String(rpcRequest.uri) : "");


        return routeArgs;
    }

    /**
     * 订阅 GroupAppId 对应的 digit group。
     */
    public final int subscribe(SubscribeRequest sub) {
        // Null or empty input returns -1 before the service is touched. This method does not check
        // rpcService itself, so it needs a bound service when called directly rather than through
        // send.
        if (sub == null || sub.groups == null || sub.groups.length == 0) {
            return -1;
        }
        logInfo("sub %s", Arrays.toString(sub.groups));
        List<DigitGroup> digitGroupList = toDigitGroups(sub.groups);

        logInfo("sub %s", digitGroupList);

        // Returns 0 once the request is handed over, even if every entry was skipped and the list
        // is empty.
        rpcService.subscribeDigitGroups(digitGroupList, new SubSuccessListener(this), new SubFailedListener(this));

        return 0;
    }

    public final List<DigitGroup> toDigitGroups(GroupAppId[] digitList) {
        List<DigitGroup> digitGroupList = new ArrayList<>();

        GroupAppId groupAppId;

        // Entries must not be null, since groupIds is read from each one. For appId 2, type 1 and
        // groupIds {5, 6}, it yields two groups with ids (2<<32)+5 and (2<<32)+6, both of type 1.
        for (int i = 0; i < digitList.length; i++) {
            groupAppId = digitList[i];
            // Skips an entry with no group ids and goes on with the later entries.
            if (groupAppId.groupIds == null || groupAppId.groupIds.length == 0) {
                continue;
            }

            long appId = groupAppId.appId;
            long type = groupAppId.groupType;
            for (int j = 0; j < groupAppId.groupIds.length; j++) {
                int groupId = groupAppId.groupIds[j];
                long fid = packGroupId(appId, groupId);
                DigitGroup digitGroup = new DigitGroup(fid, type);
                digitGroupList.add(digitGroup);
            }
        }

        return digitGroupList;
    }

    /**
     * 退订 GroupAppId 对应 digit group。
     */
    public final int unsubscribe(UnsubscribeRequest unsub) {
        // Same checks and return values as subscribe, over the same conversion.
        if (unsub == null || unsub.groups == null || unsub.groups.length == 0) {
            return -1;
        }

        logInfo("unsub %s", Arrays.toString(unsub.groups));
        List<DigitGroup> digitGroupList = toDigitGroups(unsub.groups);

        logInfo("unsub %s", digitGroupList);

        rpcService.unsubscribeDigitGroups(digitGroupList, new UnsubSuccessListener(this), new UnsubFailedListener(this));

        return 0;
    }

    public final long packGroupId(long appId, int groupId) {
        // The appId goes in the high 32 bits and the groupId is added to it. appId 1 with groupId
        // 7 gives 4294967303. A negative groupId borrows from the high half, so appId 1 with -1
        // gives 4294967295.
        return (appId << 32) + groupId;
    }

    public final void logInfo(String format, Object... args) {
        // Casts the login service to LoginImp, so it needs that implementation in place.
        LoginImp loginImp = (LoginImp) SdkFacade.getInstance().getLoginService();
        LoginMessage.TextSignal textNotify = new LoginMessage.TextSignal();
        // Uses String.format, so each format specifier must match its argument type; for example,
        // %d needs an integral value.
        textNotify.text = String.format(format, args);

        loginImp.notifyWatchers(textNotify);
    }

    /**
     * Runs the listener on whatever thread invoked the iRPC callback, before the receiver returns.
     */
    public final void deliver(int deliverType, byte[] data, String topic, String fn, String traceId) {
        ReceivedPacket receivePacket = new ReceivedPacket(deliverType, data, topic, fn, traceId);

        listener.onReceive(receivePacket);
    }

}
