/*
 * Decodes the three request kinds that HMRChannelEngine.handleNotify receives. The engine chooses
 * a decoder by the 1200–1202 type code, calls unmarshall, and reads the result with get(). Each
 * decoder pops its fields in written order and stores a plain holder through setNotification. The
 * RPC decoder also rebuilds an RPCParam from the popped parts, so the engine can pass it straight
 * to the service.
 */
package com.syroren.im._internals.bridge.helper;

import com.irpcservice.RPCParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HMRChannelEngineNotification {
    public static final int NOTIFY_ON_SUBSCRIBESTRGROUPS = 1200;
    public static final int NOTIFY_ON_MODIFYLISTENER = 1201;

    public static final int NOTIFY_ON_RUNRPC = 1202;

    public static class NotifyOnSubscribeStrGroups extends HummerNotification.NotifyBase<OnSubscribeStrGroups> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // The request id comes first, then the int action. The engine reads only the action
            // and the groups.
            long requestId = popInt64();
            int action = popInt();
            List<String> groups = new ArrayList<>();
            int size = popInt();
            // The group list is an int count followed by that many UTF-8 strings. A count of 0 or
            // less gives an empty list.
            for (int i = 0; i < size; i++) {
                String group = popString16UTF8();
                groups.add(group);
            }
            setNotification(new OnSubscribeStrGroups(requestId, action, groups));
        }
    }

    /**
     * The engine compares action with 10: 10 subscribes, and any other value unsubscribes.
     */
    public static class OnSubscribeStrGroups {
        public final List<String> groups;
        public long requestId;
        public int action;

        public OnSubscribeStrGroups(final long requestId, final int action, final List<String> groups) {
            this.requestId = requestId;
            this.groups = groups;
            this.action = action;
        }

        public int getAction() {
            return action;
        }

        public List<String> getGroups() {
            return groups;
        }

        public long getRequestId() {
            return requestId;
        }
    }

    public static class NotifyOnModifyListener extends HummerNotification.NotifyBase<HMRChannelEngineNotification.OnModifyListener> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // The payload is a single int action, with no request id, unlike the other two
            // decoders.
            int action = popInt();
            setNotification(new HMRChannelEngineNotification.OnModifyListener(action));
        }
    }

    /**
     * The engine treats action 10 and 11 as add or remove of the event listener, and 12 and 13 as
     * the message listener.
     */
    public static class OnModifyListener {
        public int action;

        public OnModifyListener(final int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }


    public static class NotifyOnRunRPC extends HummerNotification.NotifyBase<HMRChannelEngineNotification.OnRunRPC> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            // These four strings use popString16, not the popString16UTF8 used for group names.
            // The sender's write calls must use the matching form.
            String serviceName = popString16();
            String functionName = popString16();
            String context = popString16();
            String traceId = popString16();

            // The order here is service name, function name, context, trace id, headers, body
            // bytes, then proto type. It matches what pushServiceId followed by pushECMessage
            // writes for outgoing messages in HMRChannelEvent.
            Map<String, String> headers = popMap(String.class, String.class);

            byte[] protoData = popBytes32();
            String protoType = popString16();

            // The builder starts from the service name. Every other popped value is set on it
            // before build, so the RPCParam holds all seven fields.
            RPCParam rpcParam = new RPCParam.Builder(serviceName)
                    .setFuncName(functionName)
                    .setContext(context)
                    .setTraceId(traceId)
                    .setHeaders(headers)
                    .setProtoData(protoData)
                    .setProtoType(protoType)
                    .build();
            setNotification(new HMRChannelEngineNotification.OnRunRPC(requestId, rpcParam));
        }
    }

    /**
     * Holder read by handleRunRPC. requestId is echoed back in EventOnRpcComplete so the reply
     * matches this request.
     */
    public static class OnRunRPC {
        public long requestId;
        public RPCParam rpcParam;

        public OnRunRPC(final long requestId, final RPCParam  rpcParam) {
            this.requestId = requestId;
            this.rpcParam = rpcParam;
        }

        public long getRequestId() {
            return requestId;
        }

        public RPCParam getRpcParam() {
            return rpcParam;
        }
    }
}
