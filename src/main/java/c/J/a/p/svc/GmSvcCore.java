/*
 * Carries game-protocol and revenue traffic over the service channel in both directions. The
 * constructor registers a handler with the SDK handler manager. That handler runs on
 * PbDispatcher's default handler thread, records channel state, and passes data blobs on the
 * primary pb port to UnpackRevenueRunnable. That runnable parses each blob by numeric uri and
 * hands it to consumeBC for charge, gift and wealth updates. UnpackSvcDataRunnable parses JSON
 * packets and routes them by context and uri. The send methods fill channel ids from the current
 * channel, send the request, open a PbMonitor entry and return a key for the reply; release
 * removes the handler.
 */
package c.J.a.p.svc;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.LoginManager;
import app.charge.ChargeResult;
import app.charge.CurrencyPropsUpdateMessage;
import app.charge.UsedMultipleMessage;
import app.common.PortConfig;
import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbEvent;
import app.calvitia.FirstConsumeModel;
import app.protocol.PacketTypes;
import app.galvilio.config.YypRequestCenter;
import app.galvilio.monitor.PbMonitor;
import app.rpc.JsonRpcService;
import app.rpc.RequestFactory;
import app.rpc.RevenueRpcService;
import app.rpc.YypRpc;
import app.sdk.SdkInitializer;
import app.service.ServiceLocator;

import com.yy.mobile.YYHandler;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.TraceIdFetch;
import com.yy.mobile.task.SYExecutors;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.utils.PbDispatcher;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRoomPlay;
import com.garvato.business.ent.IEntClient;
import com.garvato.business.ent.sydedex.IGmProtoClient;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.calvitia.ICalviTiaCore;
import com.garvato.business.prop.service.IRevenuerProxy;
import com.garvato.business.revenue.BaseRevenueRequest;
import com.garvato.business.revenue.CurrencyChargeMessage;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.ImSalMessageResponse;
import com.garvato.business.revenue.RevenueServiceResponse;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.YypRequest;
import com.garvato.business.strategy.YypResponse;
import com.garvato.common.hydra.IRequest;
import com.garvato.common.utils.IHandlerCore;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GmSvcCore extends CoreBase implements IGmSvcCore {
    /**
     * Keyed by fully qualified resp-package class name and filled both by registerProtocolClass
     * and by successful loads. It is a ConcurrentHashMap, so concurrent reads and puts need no
     * locking, and a null class passed to registerProtocolClass throws NullPointerException.
     */
    public static final Map<String, Class<? extends IGmProtocol<?>>> protocolClasses;
    /**
     * Written on the handler thread by the channel-state message and read by getSvcConnectState.
     */
    public IEntClient.SvcConnectState connectState;
    /**
     * Its looper comes from PbDispatcher's default handler thread, so all three message methods
     * run there, but only after the constructor has added the handler to the SDK handler manager.
     */
    public YYHandler handler = new YYHandler(PbDispatcher.INSTANCE.getDefaultHandlerThread().getLooper()) {
        // SvcEvent.ETSvcChannelState
        @YYHandler.MessageHandler(message = 3)
        public void onChannelState(PacketTypes.CodeRecord e) {
            MLog.info("GmSvcCore", "SvcEvent.ETSvcChannelState=" + e.code);
            // The raw event code is mapped through toSvcConnectState, and the result replaces the
            // previous state.
            GmSvcCore.this.connectState = IEntClient.SvcConnectState.toSvcConnectState(e.code);
        }

        // SvcEvent.ETSvcSubscribeRes
        @YYHandler.MessageHandler(message = 2)
        public void onSubscribeRes(PacketTypes.IntArraysRecord e) {
            MLog.info("GmSvcCore", "V2 SvcEvent.ETSvcSubscribeRes succ " + e.first + " fail " + Arrays.toString(e.second));
        }

        // SvcEvent.ETSvcData
        @YYHandler.MessageHandler(message = 1)
        public void onSvcData(PacketTypes.BlobRecord blobRecord) {
            // A null record is logged and dropped rather than queued.
            if (blobRecord == null) {
                MLog.error("GmSvcCore", "OnSvcData is null!");
                return;
            }

            // Only blobs whose code equals the primary pb port are unpacked; this handler ignores
            // blobs with any other code.
            if (blobRecord.code == PortConfig.pbPrimaryPort) {
                // When the revenue proxy reports that it uses the revenue SDK, the blob is dropped
                // here without being unpacked.
                if (ServiceLocator.INSTANCE.getService(IRevenuerProxy.class).isUseRevenueSdk()) {
                    MLog.info("GmSvcCore", "UnpackRevenueData return use RevenueSdk");
                    return;
                }
                // With zero delay, parsing and dispatch run as a scheduled task instead of on the
                // handler thread.
                ScheduledTask.getInstance().scheduledDelayed(new UnpackRevenueRunnable(blobRecord), 0L);
            }
        }

    };

    public GmSvcCore() {
        // Holds until the first channel-state event arrives.
        connectState = IEntClient.SvcConnectState.STATE_UNKNOW_ERROR;

        MLog.info("GmSvcCore", "handler: " + handler.hashCode());

        // Each instance registers its own handler, and that handler keeps receiving events until
        // release removes it.
        SdkInitializer.getHandlerMgr().add(handler);
    }

    /**
     * parseCode, isJsonPrefixed and findProtocolClass only delegate to parseInt, isJson and
     * loadProtocolClass.
     */
    public static int parseCode(String rescode) {
        return parseInt(rescode);
    }

    public static boolean isJsonPrefixed(String context) {
        return isJson(context);
    }

    public static Class findProtocolClass(String uri) {
        return loadProtocolClass(uri);
    }

    /**
     * Decodes a payload as UTF-8 JSON with uri, data, context and rescode fields, and sends it to
     * exactly one consumer chosen by context first and then by uri.
     */
    public static class UnpackSvcDataRunnable implements Runnable {
        public PacketTypes.BlobRecord event;

        public UnpackSvcDataRunnable(PacketTypes.BlobRecord event) {
            this.event = event;
        }

        /**
         * debug模式下打印原始内容!
         */
        public final String truncateForLog(String message) {
            if (BasicConfig.getInstance().isDebuggable()) {
                return message;
            }
            // Outside debug builds, logged content is capped at 500 characters, so a
            // 1200-character message logs only its first 500; null passes through unchanged.
            if (message != null && message.length() > 500) {
                return message.substring(0, 500);
            }

            return message;
        }

        @Override
        public void run() {
            try {
                // A null payload throws here and is only logged by the catch at the end.
                String json = new String(event.payload, "UTF-8");
                MLog.info("GmSvcCore", "UnpackSvcData evc svcType=%s,ETSvcData size:%s, sdkTraceId:%s,content：%s ",
                        event.code, FP.size(event.payload), new String(event.signature), truncateForLog(json));
                JSONObject jsonObject = new JSONObject(json);
                // optString returns an empty string for missing keys, so absent fields become ""
                // rather than null.
                String uri = jsonObject.optString("uri");
                String data = jsonObject.optString("data");
                String context = jsonObject.optString("context");
                // A reply with a context closes the PbMonitor entry opened at send time. The
                // rescode goes through parseInt, so "0" gives 0 while a missing or non-numeric
                // rescode gives -11111.
                if (!TextUtils.isEmpty(context)) {
                    String rescode = jsonObject.optString("rescode");
                    PbMonitor.INSTANCE.endRequest(context, uri, GmSvcCore.parseCode(rescode));
                }

                // Any context with the "@json" prefix, as generateContext makes, wins over every
                // uri check below, and the whole raw JSON goes to completeRequest.
                if (GmSvcCore.isJsonPrefixed(context)) {
                    //yyp 业务处理
                    YypRequestCenter.getInstance().completeRequest(json, context);


                } else if ("PbServer".equals(uri)) {
                    // data holds Base64 bytes for the PbEvent. The length passed to parsePush is
                    // the raw payload size, not the decoded data size.
                    PbEvent pbEvent = new PbEvent(Base64.decode(data, Base64.DEFAULT), true);
                    CoreManager.getCore(IPbServiceCore.class).parsePush(event.code, event.payload == null ? 0 : event.payload.length, pbEvent);
                } else if ("TopBCResp".equals(uri)) {
                    // An empty data field is skipped. Otherwise the TopBC message is pushed to Rx
                    // under its class's simple name, which is the key subscribers must use.
                    if (!TextUtils.isEmpty(data)) {
                        GeneratedMessageLite topbc = YypRoomPlay.PbYypSyTopBC.parseFrom(
                                Base64.decode(data, Base64.DEFAULT));

                        MLog.info("GmSvcCore", "TopBCResp =>" + topbc.toString());

                        PbEvent pbEvent = new PbEvent();
                        pbEvent.setMessage(topbc);
                        RxUtils.instance().push(topbc.getClass().getSimpleName(), pbEvent);
                    }
                } else {
                    // Every other uri is treated as a resp-package class name; a uri with no
                    // matching class is only logged.
                    Class cls = GmSvcCore.findProtocolClass(uri);
                    if (cls == null) {
                        MLog.error("GmSvcCore", "OnSvcData ProtosMapper can't find uri:" + uri);
                    } else {
                        // The whole packet JSON, not just its data field, is parsed into the
                        // protocol class.
                        IGmProtocol gmProtocol =
                                (IGmProtocol) JsonParser.parseJsonObject(json, cls);
                        // Version 1 protocols go to IServiceApiCore on the main thread. Everything
                        // else, including a null parse result, falls to the YypResponse check,
                        // where null fails instanceof and is logged.
                        if (gmProtocol != null && gmProtocol.getVersion() == 1) {
                            CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> {
                                CoreManager.getCore(IServiceApiCore.class).onReceive(gmProtocol);
                            });
                        } else {
                            if (gmProtocol instanceof YypResponse) {
                                YypRequestCenter.getInstance().handleResponse((YypResponse) gmProtocol);
                            } else {
                                MLog.error("GmSvcCore", "gmProtocol is not yyp response");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Bad JSON, Base64 or protobuf input ends up here, and the packet is dropped after
                // logging.
                MLog.error("GmSvcCore", "onSvcData error", e);
            }

        }
    }



    /**
     * Parses the payload once as RevenueServiceResponse to read its uri, then parses it again as
     * the concrete message type for that uri. It hands the result to consumeBC through the
     * IGmSvcCore service from ServiceLocator, not through this object; a uri that matches no
     * branch is only logged.
     */
    static class UnpackRevenueRunnable implements Runnable {

        public PacketTypes.BlobRecord event;

        public UnpackRevenueRunnable(PacketTypes.BlobRecord event) {
            this.event = event;
        }

        @Override
        public void run() {
            try {
                RevenueServiceResponse response = new RevenueServiceResponse(event.payload);
                MLog.info("GmSvcCore", "UnpackRevenueData uri:" + response.uri + " sdkTraceId:" + new String(event.signature));
                if (response.uri == 4040225123L) {
                    ImSalMessageResponse imSalMessageResponse = new ImSalMessageResponse(event.payload);
                    MLog.info("GmSvcCore", "UnpackRevenueData uri:" + response.uri + " cmd:" + imSalMessageResponse.cmd);
                    YypRequestCenter.getInstance().onImSalResponse(imSalMessageResponse);
                } else if (response.uri == 4042389859L) {
                    CurrencyChargeMessage currencyChargeMessage = new CurrencyChargeMessage(event.payload);
                    MLog.info("GmSvcCore", "charge result:%s", currencyChargeMessage);
                    ServiceLocator.INSTANCE.getService(IGmSvcCore.class).consumeBC(currencyChargeMessage);

                } else if (response.uri == 4042323043L) {
                    UsedMessage usedMessage = new UsedMessage(event.payload);
                    MLog.debug("GmSvcCore", "UsedMessage:%s", usedMessage);
                    ServiceLocator.INSTANCE.getService(IGmSvcCore.class).consumeBC(usedMessage);
                } else if (response.uri == 4042453603L) {
                    UsedMessage usedMessage = new UsedMessage(event.payload);
                    // Produces the same UsedMessage type as the previous branch, but with
                    // setFromSytaTo(true) set before dispatch.
                    usedMessage.setFromSytaTo(true);
                    MLog.debug("GmSvcCore", "UsedMessage:%s", usedMessage);
                    ServiceLocator.INSTANCE.getService(IGmSvcCore.class).consumeBC(usedMessage);
                }
                else if(response.uri == 4042324579L){
                    UsedMultipleMessage usedMultipleMessage = new UsedMultipleMessage(event.payload);
                    MLog.debug("GmSvcCore", "UsedMultipleMessage:%s", usedMultipleMessage);
                    ServiceLocator.INSTANCE.getService(IGmSvcCore.class).consumeBC(usedMultipleMessage);
                }
                else if(response.uri == 4042390371L){
                    CurrencyPropsUpdateMessage currencyPropsUpdateMessage = new CurrencyPropsUpdateMessage(event.payload);
                    MLog.debug("GmSvcCore", "CurrencyOrPropsUpdateMessage:%s", currencyPropsUpdateMessage);
                    ServiceLocator.INSTANCE.getService(IGmSvcCore.class).consumeBC(currencyPropsUpdateMessage);
                }
            } catch (Throwable e) {
                // Logs the same text as the svc-data runnable, so the message alone does not tell
                // the two paths apart.
                MLog.error("GmSvcCore", "onSvcData error", e);
            }
        }
    }

    static {
        protocolClasses = new ConcurrentHashMap();
    }

    /**
     * Names the class for a uri whose answer stands outside the resp package (the draw-and-guess
     * game's, whose uris differ from their class names): loadProtocolClass finds it from then on.
     */
    public static void registerProtocolClass(String uri, Class<? extends IGmProtocol<?>> protocolClass) {
        protocolClasses.put("com.garvato.business.strategy.service.resp." + uri, protocolClass);
    }

    /**
     * Example: uri "Foo" resolves to com.garvato.business.strategy.service.resp.Foo. Only
     * successful loads are cached, so an unknown uri retries Class.forName each time and returns
     * null.
     */
    public static Class<? extends IGmProtocol<?>> loadProtocolClass(String uri) {
        try {
            String className = "com.garvato.business.strategy.service.resp." + uri;
            Class protocolClass = protocolClasses.get(className);
            if (protocolClass == null) {
                // Lookup and put are separate steps, so two threads that miss at once may both
                // call forName; both store the same Class, so the result does not change.
                protocolClass = Class.forName(className);
                protocolClasses.put(className, protocolClass);
            }

            return protocolClass;
        } catch (Exception e) {
            MLog.error("GmSvcCore", "cannt find class :" + uri);
            return null;
        }
    }

    public static boolean isJson(@Nullable String context) {
        // Null-safe. Contexts from generateContext pass this test, while sendYyp's default
        // uri-nanoTime-userId contexts pass only if the uri itself starts with "@json".
        return context != null && context.startsWith("@json");
    }

    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            // Null, empty, non-numeric or out-of-int-range text all give -11111; for example "abc"
            // gives -11111 while "200" gives 200.
            return -11111;
        }
    }

    @Override
    public void consumeBC(RevenueServiceResponse response) {
        try {
            if (response instanceof CurrencyChargeMessage) {
                FirstConsumeModel fc = CoreManager.getCore(ICalviTiaCore.class).getFirstConsume();
                if (fc != null) {
                    fc.getChargeSuc().set(true);
                }

                RxUtils.instance().push(ChargeResult.class.getName(), new ChargeResult(true, (CurrencyChargeMessage) response));
                CoreManager.getCore(IChargeCore.class).addChargeAmount((CurrencyChargeMessage) response);
            } else if (response instanceof UsedMessage) {
                CoreManager.getCore(IHandlerCore.class).notifyClientsInMainThread(IGmProtoClient.class, "onReceiveGift", response);
            } else if (response instanceof UsedMultipleMessage) {
                CoreManager.getCore(IHandlerCore.class).notifyClientsInMainThread(IGmProtoClient.class, "onReceiveMultiGift", response);
            } else if (response instanceof CurrencyPropsUpdateMessage) {
                MLog.debug("GmSvcCore", "CurrencyOrPropsUpdateMessage: %s", response);
                CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
            }
        } catch (Exception e) {
            MLog.error("GmSvcCore", "consumeBC err:", e);
        }
    }

    @Override
    public IEntClient.SvcConnectState getSvcConnectState() {
        // Returns the last state set by the handler, or STATE_UNKNOW_ERROR if no channel-state
        // event has arrived.
        return this.connectState;
    }

    @Override
    public void release() {
        // After this call the handler gets no more SDK events, so connectState stops changing.
        SdkInitializer.getHandlerMgr().remove(this.handler);
    }

    @Override
    public String send(IGmProtocol req) {
        try {
            // With no current channel both ids stay 0. A missing sub channel falls back to the top
            // id, so top 100 and sub 0 send as 100 and 100.
            MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            long topSid = 0L;
            long subSid = 0L;
            if (channelInfo != null) {
                topSid = channelInfo.getTopSid();
                subSid = channelInfo.getSubSid();
                // no sub channel: use the top channel
                if (subSid == 0L) {
                    subSid = topSid;
                }
            }

            // Returns the request context from the three-argument send, or null if anything
            // throws.
            return this.send(req, topSid, subSid);
        } catch (Throwable e) {
            MLog.error("GmSvcCore", "Send ent protocol error", e);
            return null;
        }
    }

    @Override
    public String sendRequest(@NonNull BaseRevenueRequest request) {
        long userId = LoginManager.getInstance().getUserId();

        // The trace id joins the request's simple class name, the user id (or a random value when
        // the id is 0) and a UUID, for example FooReq-42-<uuid>. It is stored in request.seq and
        // also serves as the PbMonitor key and the return value.
        String traceid = request.getClass().getSimpleName() + "-" + (userId == 0L ? TraceIdFetch.fetchRandom() : userId) + "-" + TraceIdFetch.fetchUUID();
        request.seq = traceid;
        MLog.info("GmSvcCore", "sendRevenueRequest:" + request);
        IRequest revenueRpcService = RequestFactory.getRequest(RevenueRpcService.class);
        revenueRpcService.request(request);
        // Monitored on the primary pb port, the same port whose incoming blobs
        // UnpackRevenueRunnable handles.
        PbMonitor.INSTANCE.startRequest(traceid,  request.getClass().getSimpleName(),  PortConfig.pbPrimaryPort);

        return traceid;
    }

    @Override
    public String sendYyp(@NonNull YypRequest request) {
        MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        long topSid = 0L;
        long subSid = 0L;
        if (channelInfo != null) {
            topSid = channelInfo.getTopSid();
            subSid = channelInfo.getSubSid();
            // no sub channel: use the top channel
            if (subSid == 0L) {
                subSid = topSid;
            }
        }

        // Only logs when either id is zero; the request is still sent.
        if (topSid * subSid == 0L) {
            MLog.info("GmSvcCore", "sid is zero..");
        }

        return this.sendYyp(request, topSid, subSid);
    }

    @Override
    public String send(IGmProtocol req, long topSid, long childSid) {
        try {
            // The context is read on the caller's thread and returned at once. Serialization,
            // sending and monitoring happen later on the parse-json thread, so a returned context
            // does not mean the request has gone out, and errors inside the lambda never reach
            // this catch.
            String context = req.getContext();
            SYExecutors.INSTANCE.getParseJsonScheduledThread().execute(() -> {
                String json = JsonParser.toJson(req);
                MLog.info("GmSvcCore", "" + req);
                int childSidType = childSid < 0L ? -1 : (childSid == 0L ? 0 : 1);
                RequestFactory.getRequest(JsonRpcService.class).request(json.getBytes(), req.getUri(), context);
                // Keyed by the context, which lets the endRequest call in UnpackSvcDataRunnable
                // close this entry when the reply arrives.
                PbMonitor.INSTANCE.startRequest(req.getContext(), req.getUri(),PortConfig.svcBroadcastPort);
            });
            return context;
        } catch (Throwable e) {
            MLog.error("GmSvcCore", "Send ent protocol error", e);
            return null;
        }
    }

    public static String generateContext() {
        // For example, user 42 gives "@json-987654321-42". The "@json" prefix makes isJson true,
        // so replies go to completeRequest.
        return "@json-" + System.nanoTime() + "-" + LoginManager.getInstance().getUserId();
    }

    @Override
    public String sendYyp(@NonNull YypRequest request, long topSid, long childSid) {
        // A blank context becomes uri-nanoTime-userId, for example "getInfo-123456789-42". It is
        // set before the task is queued, so the caller and the task see the same value.
        if (TextUtils.isEmpty(request.getContext())) {
            request.setContext(request.getUri() + "-" + System.nanoTime() + "-" + LoginManager.getInstance().getUserId());
        }

        SYExecutors.INSTANCE.getParseJsonScheduledThread().execute(() -> {
            MLog.info("GmSvcCore", "" + request);
            RequestFactory.getRequest(YypRpc.class).request(request.getProtocol(), request.getUri(), request.getContext());

            // Here the third monitor argument is the request's appid rather than a port.
            PbMonitor.INSTANCE.startRequest(request.getContext(), request.getUri(), request.getAppid());
        });
        return request.getContext();
    }

    @Override
    public String sendYyp(@NonNull JSONObject msg, String s) {
        JSONObject param = new JSONObject();
        String uri = "";
        try {
            // A missing uri becomes "". Removing it changes the caller's msg object, which is then
            // nested under data.
            uri = msg.optString("uri");
            msg.remove("uri");

            param.put("context", s);
            param.put("data", msg);
            param.put("uri", uri);
            param.put("hdid", CommonUtils.getHdid());
            param.put("pcid", LoginManager.getInstance().getGlobalAuthCore().getRisk().getPcid());
            param.put("version", "7.17.7");

            // The monitor entry is keyed by uri in both slots, not by the context s.
            PbMonitor.INSTANCE.startRequest(uri, uri, PortConfig.svcBroadcastPort);
        } catch (JSONException e) {
            MLog.error("GmSvcCore", "sendYyp put context error..");
        }

        MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        long topSid = 0;
        long childSid = 0;
        if (channelInfo != null) {
            topSid = channelInfo.getTopSid();
            childSid = channelInfo.getSubSid();
        }
        int childSidType = childSid < 0L ? -1 : (childSid == 0L ? 0 : 1);

        // Sent at once on the caller's thread, with no hop to the parse-json thread.
        RequestFactory.getRequest(JsonRpcService.class).request(param.toString().getBytes(), uri, s);

        // Returns the caller's context unchanged as the reply key.
        return s;
    }

    @Override
    public void cancel(String s) {
    }
}
