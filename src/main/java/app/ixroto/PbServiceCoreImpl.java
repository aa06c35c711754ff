/*
 * Sends protobuf requests over two RPC paths and matches replies back to waiting Rx Maybes by a
 * context string. Each send stores its emitter in the static pending map under that context before
 * the RPC call. When a reply arrives, handleResponse (mobcli packets routed through PbReceiveTask)
 * or parseMiddleStageResp (middle-state messages) removes the emitter, turns the result code into
 * success or a NetThrowable, and reports the outcome to PbMonitor. On timeout, RequestTimeoutMaybe
 * or MiddleStateTimeoutMaybe takes over, and doFinally drops the map entry once the Maybe ends or
 * is disposed. Pushes reach RxUtils streams keyed by class simple name.
 */
package app.ixroto;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.auth.LoginManager;
import app.common.PortConfig;
import app.core.CoreManager;
import app.mapping.PbEvent;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.pb.service.error.ErrorMessages;
import app.protocol.PacketTypes;
import app.protocol.head.HeadedPayload;
import app.galvilio.monitor.PbMonitor;
import app.rpc.DynamicRpc;
import app.rpc.PbRpcService;
import app.rpc.RequestFactory;
import app.rpc.RpcNameMapper;
import app.scope.ChannelState2;
import app.scope.StoreRegistry;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.mobile.http2.TraceIdFetch;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.ent.pb.ILazyRegisterBiz;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.ent.pb.NetThrowable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PbServiceCoreImpl extends PbServiceCore {

    /**
     * Static, so it is shared by every instance and thread; it maps a context to the emitter
     * waiting for its reply. Whichever runs first removes the entry: the reply handler or
     * doFinally. A second put with the same context replaces the earlier emitter, which can then
     * only end through its timeout.
     */
    public static final Map<String, MaybeEmitter<?>> pending = new ConcurrentHashMap<>();
    public String channelId;
    /**
     * Read once in the constructor, so a later config change does not switch the channel source
     * that getSidPair uses for this instance.
     */
    public boolean useStore = false;

    public PbServiceCoreImpl() {
        MLog.info("PbServiceCoreImpl", "PbServiceCoreImpl init");
        useStore = CoreManager.getCore(ISystemConfigCore.class).containsSomething("android_common_config", "useStore");
        launchBcObserver();
    }

    /**
     * Public entry to reportStat for the timeout sources in this package.
     */
    public static void reportResult(String ctx, String serviceName, int resCode) {
        reportStat(ctx, serviceName, resCode);
    }

    @Override
    public Flowable<PbEvent> addPushObserver(@NonNull Class clz) {
        // The key is only the simple name, so classes with the same simple name in different
        // packages share one stream; testPush uses the same key.
        String key = clz.getSimpleName();
        MLog.debug("PbServiceCoreImpl", "addPushObserver key:%s", key);
        return RxUtils.instance().addObserver(key);
    }

    @Override
    public <T, V extends GeneratedMessageLite> void testPush(Class<T> clazz, V message) {
        // Lets observers of clazz be exercised without any network reply.
        PbEvent event = new PbEvent();
        event.setLite(message);
        RxUtils.instance().push(clazz.getSimpleName(), event);
    }

    /**
     * Registers the emitter, reports the send, wraps the payload in a mobcli head and hands the
     * bytes to PbRpcService. It never signals the emitter itself; the reply handler or the
     * caller's timeout does that.
     */
    public final void doRequest(PbRequest request, MaybeEmitter<PbResponse> emitter) {
        String ctx = request.getContext();
        Pair<Long, Long> pair = getSidPair();
        long topSid = pair.first;
        long subSid = pair.second;

        // The put comes before the RPC call so that a reply arriving on another thread finds the
        // emitter. With a null context the request still goes out, but no reply can reach this
        // emitter.
        if (ctx != null) {
            pending.put(ctx, emitter);
        } else {
            MLog.error("PbServiceCoreImpl", "request context is null:" + request);
        }
        reportSend(request.getContext(), request.getServiceName(), getAppId());
        HeadedPayload packet = buildPacket(request, subSid);
        ByteString data = new ByteString();
        packet.toString(data);
        RequestFactory.getRequest(PbRpcService.class)
                .request(data.getBytes(), request.getServiceName(), request.getContext());
        MLog.info("PbServiceCoreImpl", "PbRequest send_request \ntopsid:" + topSid + ",subSid:" + subSid + ",appid:"
                + getAppId() + "\nctx:" + request.getContext() + ",traceid:" + packet.mobHead.getTraceId()
                + "\n-data:" + request);
    }

    @Override
    public Maybe<PbResponse> request(PbRequest request) {
        return request(request, 5L);
    }

    @Override
    public Maybe<PbResponse> request(PbRequest request, long timeoutS) {
        // The timeout has a 5 second floor: 2 becomes max(2, 5) = 5, while 12 stays 12.
        return sendRequest(request, Math.max(timeoutS, 5L), true);
    }

    @Override
    public Maybe<PbResponse> request(PbRequest request, boolean checkNetwork) {
        return sendRequest(request, 5L, checkNetwork);
    }

    @Override
    public Maybe<PbResponse> request(PbRequest request, long pollingRequestDelay, long pollingRequestTimeout) {
        return sendRequest(request, 5L, true);
    }

    @Override
    public Maybe<PbResponse> request(PbRequest request, boolean checkNetwork, long pollingRequestTimeout) {
        // pollingRequestTimeout becomes the timeout with the same floor, so 3 gives 5 seconds.
        return sendRequest(request, Math.max(pollingRequestTimeout, 5L), checkNetwork);
    }

    @Override
    public Maybe<PbResponse> requestLT(PbRequest request) {
        // LoginStateMaybe succeeds at subscription when the user id is 0, and takeUntil then ends
        // this Maybe empty. With any other user id it stays silent, so the reply or the timeout
        // decides.
        Maybe<PbResponse> requestObservable = Maybe.create((MaybeEmitter<PbResponse> emitter) -> {
            doRequest(request, emitter);
        }).compose(RxUtils.applyMaybeSchedulers()).takeUntil(new LoginStateMaybe(PbServiceCoreImpl.this));
        // The timeout is 10 seconds when no network is reported and 5 otherwise. Errors go to
        // RetryHandler, which decides whether to resubscribe. Each resubscription runs doRequest
        // again under the same context and replaces the pending entry.
        return requestObservable.timeout(!NetworkUtils.isNetworkAvailable() ? 10 : 5, TimeUnit.SECONDS)
                .retryWhen(new RetryHandler(5, "", false))
                .doFinally(() -> {
                    String ctx = request.getContext();
                    if (!TextUtils.isEmpty(ctx)) {
                        pending.remove(ctx);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void sendFireAndForget(PbRequest request, long topSid, long subSid) {
        // The result is discarded; failures, including a timeout or the no-network error, are only
        // logged.
        sendRequest(request, 5L, true)
                .subscribe(Functions.emptyConsumer(),
                        (Consumer<Throwable>) e -> MLog.warn("PbServiceCoreImpl", "sentToServer failed:" + request));
    }

    /**
     * Nothing is sent until subscription, and each subscription sends again. When checkNetwork is
     * set and there is no network, it fails with NetworkErrorException without touching pending.
     */
    public final Maybe<PbResponse> sendRequest(PbRequest request, long timeoutS, boolean checkNetwork) {
        String ctx = request.getContext();
        Maybe<PbResponse> requestMaybe = Maybe.create((MaybeEmitter<PbResponse> emitter) -> {
            if (checkNetwork && !NetworkUtils.isNetworkAvailable(getContext()) && !emitter.isDisposed()) {
                emitter.onError(new NetworkErrorException("网络不给力", new Throwable("-1")));
                return;
            }
            doRequest(request, emitter);
        }).compose(RxUtils.applyMaybeSchedulers());

        // If no signal comes within timeoutS seconds, the upstream is disposed and
        // RequestTimeoutMaybe is subscribed in its place, reporting -1 and failing.
        return requestMaybe.timeout(timeoutS, TimeUnit.SECONDS, new RequestTimeoutMaybe(this, request))
                .doFinally(() -> {
                    // Runs after success, error, completion or disposal. A reply arriving later
                    // finds no emitter, so handleResponse only logs and reports it.
                    removeEmitter(ctx);
                });
    }

    @Override
    public Maybe<GeneratedMessageLite> requestMiddleState(GeneratedMessageLite message) {
        Pair<Long, Long> pair = getSidPair();
        long topSid = pair.first;
        long subSid = pair.second;
        long uid = LoginManager.getInstance().getUserId();
        String traceId = TraceIdFetch.fetchUUID();
        // The context is built once, outside create, so a resubscription reuses it. It joins the
        // message class simple name, the user id (or a random value when the id is 0) and a trace
        // id: class FooReq with uid 12345 gives FooReq-12345- followed by the trace id.
        String ctx = message.getClass().getSimpleName()
                + "-" + (uid == 0 ? TraceIdFetch.fetchRandom() : uid)
                + "-" + traceId;

        Maybe<GeneratedMessageLite> middleRxMaybe = Maybe
                .create((MaybeEmitter<GeneratedMessageLite> emitter) -> {
                    // 判断网络
                    if (!NetworkUtils.isNetworkAvailable(getContext()) && !emitter.isDisposed()) {
                        emitter.onError(new NetworkErrorException("网络不给力", new Throwable("-1")));
                        return;
                    }
                    // Registered only after the network check, so an offline failure never enters
                    // pending.
                    pending.put(ctx, emitter);
                    reportSend(ctx, message.getClass().getSimpleName(), PortConfig.pbRequestPort);
                    kotlin.Pair<String, String> funNamePair = RpcNameMapper.getFunNamePair(message.getClass());
                    RequestFactory.getRequest(DynamicRpc.class)
                            .request(
                                    funNamePair.getFirst(),
                                    funNamePair.getSecond(),
                                    message.toByteArray(),
                                    ctx, ctx);
                    MLog.info("PbServiceCoreImpl", "MiddleState send_request appid:"
                            + PortConfig.pbRequestPort + " \n-topsid:" + topSid
                            + " -subSid:" + subSid + " \n-context:" + ctx + " \n-data:" + message);
                });

        // The limit here is a fixed 5 seconds regardless of the caller.
        return middleRxMaybe
                .compose(RxUtils.applyMaybeSchedulers())
                .timeout(5, TimeUnit.SECONDS, new MiddleStateTimeoutMaybe(this, ctx, message))
                .doFinally(() -> {
                    removeEmitter(ctx);
                });
    }

    @Override
    public void parseMiddleStageResp(String context, byte[] data, Class resp, String traceId) {
        // Removing first means a later doFinally finds nothing. If reflection then throws, the
        // emitter gets no signal until its timeout source fires.
        MaybeEmitter emitter = pending.remove(context);
        try {
            Method parseMethod = resp.getDeclaredMethod("parseFrom", byte[].class);
            GeneratedMessageLite message = (GeneratedMessageLite) parseMethod.invoke(null, data);

            // 数据校验
            Method getMethod = null;
            if (resp != null) {
                String packageName = resp.getPackage().getName();
                // Classes in the same package as OpeFollowRelationshipReq carry their result in
                // getCode; all others use getResCode.
                if (SpfRelationshipchain.OpeFollowRelationshipReq.class.getPackage().getName().equals(packageName)) {
                    getMethod = resp.getDeclaredMethod("getCode");
                } else {
                    getMethod = resp.getDeclaredMethod("getResCode");
                }
            }

            int resCode;
            if (getMethod == null) {
                resCode = -1111;
            } else {
                resCode = (int) getMethod.invoke(message);
            }

            reportStat(context, getOwnerName(getMethod), resCode);
            MLog.info("PbServiceCoreImpl", "MiddleState response : \n context = " + context
                            + "\n traceid = " + traceId + "\n data = %s",
                    message.toString());
            if (emitter != null) {
                // Codes 0, 11 and 13 count as success here, unlike handleResponse, which accepts
                // only 0. For example, resCode 13 delivers the parsed message.
                if (resCode == 0 || 13 == resCode || 11 == resCode) {
                    emitter.onSuccess(message);
                } else {
                    // The message comes from ErrorMessages, except that codes 15 and 14 get fixed
                    // texts. A null message falls back to the timeout text.
                    String msg = ErrorMessages.MessageLoader.resolveMessage(resp, resCode);
                    if (resCode == 15) {
                        msg = "您的设备环境存在外挂风险，禁止发送";
                    } else if (resCode == 14) {
                        msg = "您所在的地区服务器正在维护中，发送失败";
                    }

                    if (!emitter.isDisposed()) {
                        emitter.onError(new NetThrowable(resCode, msg == null ? "请求超时，请重试" : msg, context, traceId));
                    }
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sentToServer(PbRequest request) {
        // The channel ids are passed along to sendFireAndForget, which subscribes at once.
        Pair<Long, Long> pair = getSidPair();
        sendFireAndForget(request, pair.first, pair.second);
    }

    public final int getAppId() {
        return PortConfig.pbRequestPort;
    }

    /**
     * Returns (topSid, subSid), or (0, 0) when there is no channel info. useStore chooses the
     * store's current ChannelState2 over the channel core. Only subSid goes into the packet head;
     * topSid is just logged.
     */
    public final Pair<Long, Long> getSidPair() {
        if (useStore) {
            ChannelState2 currentChannelState = StoreRegistry.INSTANCE.getDefaultStore().current();
            if (currentChannelState.getInfo() != null) {
                return new Pair<>(currentChannelState.getInfo().getTopSid(), currentChannelState.getInfo().getSubSid());
            } else {
                return new Pair<>(0L, 0L);
            }
        } else {
            ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            long topSid = currentChannelInfo == null ? 0 : currentChannelInfo.topSid;
            long subSid = currentChannelInfo == null ? 0 : currentChannelInfo.subSid;
            return new Pair<>(topSid, subSid);
        }
    }

    /**
     * The reply handler usually removes the entry first. After a timeout the stored emitter is
     * already disposed and is dropped silently; an entry still live here is logged as an error.
     */
    public final void removeEmitter(String context) {
        if (!TextUtils.isEmpty(context)) {
            MaybeEmitter remove = pending.remove(context);
            if (remove != null && !remove.isDisposed()) {
                MLog.error("PbServiceCoreImpl", "wtf:" + context);
            }
        }
    }

    @Override
    public void setLazyRegisterBiz(ILazyRegisterBiz biz) {
        super.setLazyRegisterBiz(biz);
    }

    @Override
    public String getChannelId() {
        // Cached lazily and read again from app metadata while it stays empty.
        if (StringUtils.isEmpty(channelId)) {
            channelId = AppMetaDataUtil.getChannelID(CoreManager.getAppContext());
        }
        return channelId;
    }

    /**
     * Runs on whatever thread runs PbReceiveTask. The stat is reported whether or not an emitter
     * still waits. A reply with an empty context is dropped after logging, so its caller ends by
     * timeout.
     */
    public static void handleResponse(int serviceId, int dataLen, byte[] data, String traceId) {
        PbResponse response = new PbResponse(data);

        String context = response.getContext();
        if (TextUtils.isEmpty(context)) {
            MLog.error("PbServiceCoreImpl", "parseResp err context is null:" + traceId);
            return;
        }

        MaybeEmitter emitter = pending.remove(context);
        int resCode = response.getCode();

        MLog.info("PbServiceCoreImpl", "PbResponse parse_data = " + response + ",traceid = " + traceId
                + "，" + resCode + " " + (emitter == null || emitter.isDisposed()) + ","
                + "svcType=" + serviceId + ",ETSvcData size=" + dataLen);

        reportStat(response.getContext(), response.getServiceName(), resCode);

        if (emitter != null) {
            if (resCode == 0) {
                emitter.onSuccess(response);
            } else {
                boolean dispose = emitter.isDisposed();
                String msg = response.getMsg();
                MLog.info("PbServiceCoreImpl", "parseResp e " + dispose + " " + msg);

                // A disposed emitter gets no error; a null message becomes the timeout text.
                if (!dispose) {
                    if (msg == null) {
                        msg = "请求超时，请重试";
                    }
                    emitter.onError(new NetThrowable(resCode, msg, context, traceId));
                    MLog.error("PbServiceCoreImpl", "req error," + "context = " + context + ",code = " + resCode + ",msg = " + msg);
                }
            }
        }
    }

    /**
     * Any exception, including a null method, yields the string "null".
     */
    public static String getOwnerName(Method method) {
        try {
            return method.getDeclaringClass().getSimpleName();
        } catch (Exception e) {
            return "null";
        }
    }

    /**
     * Decodes one received blob into a mobcli packet and routes on its head method id. dataLen is
     * the length of the whole blob payload, not the inner one, and the blob's code serves as
     * service id. Any throwable, decode failures included, is logged and not rethrown.
     */
    public static class PbReceiveTask implements Runnable {
        public PacketTypes.BlobRecord pushMsg;

        public PbReceiveTask(PacketTypes.BlobRecord pushMsg) {
            this.pushMsg = pushMsg;
        }

        @Override
        public void run() {
            try {
                HeadedPayload mobPacket = new HeadedPayload();
                ByteString byteBuff = new ByteString(pushMsg.payload);
                mobPacket.unString(byteBuff);
                String traceId = mobPacket.mobHead.getTraceId();
                MLog.info("PbServiceCoreImpl", "onPbReceived serviceId = %s  minType:%s maxType:%s traceID:%s  sdkTraceId:%s",
                        pushMsg.code, mobPacket.mobHead.methodId.intValue(), mobPacket.mobHead.serviceId.intValue(),
                        traceId, new String(pushMsg.signature));
                // minType 2 carries a response, 3 a push
                if (mobPacket.mobHead.methodId.intValue() == 2) {
                    dispatchResponse(pushMsg.code, pushMsg.payload == null ? 0 : pushMsg.payload.length, mobPacket.payload, traceId);
                }

                if (mobPacket.mobHead.methodId.intValue() == 3) {
                    // Pushes are wrapped in a PbEvent and handed to the registered
                    // IPbServiceCore's parsePush, not parsed here.
                    PbEvent event = new PbEvent(mobPacket.payload, true);
                    CoreManager.getCore(IPbServiceCore.class)
                            .parsePush(pushMsg.code, pushMsg.payload == null ? 0 : pushMsg.payload.length, event);
                }
            } catch (Throwable tr) {
                MLog.error("PbServiceCoreImpl", "recevied pb error", tr);
            }
        }
    }

    public static void dispatchResponse(int serviceId, int dataLen, byte[] data, String traceId) {
        handleResponse(serviceId, dataLen, data, traceId);
    }

    /**
     * Nothing is reported when FP.empty judges the context empty. reportSend has the same guard,
     * so PbMonitor sees start and end for the same contexts.
     */
    public static void reportStat(String ctx, String serviceName, int resCode) {
        if (FP.empty(ctx)) {
            return;
        }
        PbMonitor.INSTANCE.endRequest(ctx, serviceName, resCode);
    }

    public final void reportSend(String ctx, String serviceName, int appId) {
        if (FP.empty(ctx)) {
            return;
        }
        PbMonitor.INSTANCE.startRequest(ctx, serviceName, appId);
    }

    /**
     * A new packet is built on every doRequest, so each requestLT retry sends its own head under
     * the same context.
     */
    public final HeadedPayload buildPacket(PbRequest request, long subSid) {
        HeadedPayload mobPacket = new HeadedPayload();
        // The mobcli head: max type as service id, min type as method id, the rest as its keyed headers.
        mobPacket.mobHead.serviceId = request.getMaxType();
        mobPacket.mobHead.methodId = request.getMinType();
        mobPacket.mobHead.setSubcid(subSid);
        mobPacket.mobHead.setVersion();
        mobPacket.mobHead.setPlatform();
        mobPacket.mobHead.setTraceIdFromUuid();
        mobPacket.mobHead.setDeviceId();
        // App data tracing is enabled only when the request's mob flags are 0.
        mobPacket.mobHead.setAppDataTrace(request.getMobFlags() == 0);
        mobPacket.mobHead.setContentType("protobuf");
        mobPacket.payload = request.getPayload();
        MLog.info("PbServiceCoreImpl", "wrap mobPacket max=>" + mobPacket.mobHead.serviceId.intValue()
                + " min=>" + mobPacket.mobHead.methodId.intValue());
        return mobPacket;
    }
}
