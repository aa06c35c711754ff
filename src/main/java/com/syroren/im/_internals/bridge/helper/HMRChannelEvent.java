/*
 * Defines the events the channel engine sends to the native side through HummerNative.sdkProcess.
 * Each class sets its event code in the constructor. In marshall, it pushes its fields in a fixed
 * order and then returns the bytes from the base marshall. EventDelegateBase adds shared writers
 * for a service id and a message, which the three message-carrying events reuse. The static
 * getState and getConnState helpers turn service enums into small ints before they are pushed.
 */
package com.syroren.im._internals.bridge.helper;

import com.irpcservice.Code;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

public class HMRChannelEvent {

    public static final String TAG = "HMRChannelEvent";

    public static final int EVENT_CHANNELDELEGATE_ONKICKED = 1250;
    public static final int EVENT_DELEGATE_ONRECVUNICAST = 1251;
    public static final int EVENT_DELEGATE_ONRECVBROADCAST = 1252;
    public static final int EVENT_DELEGATE_ONSTATECHANGE = 1253;
    public static final int EVENT_DELEGATE_ONCONNECTIONCHANGE = 1254;
    public static final int EVENT_DELEGATE_ONTOKENEVENT = 1255;
    public static final int EVENT_DELEGATE_ONCOMPLETE = 1256;

    public static final int EVENT_DELEGATE_ONRPCCOMPLETE = 1257;

    /**
     * Base for events that carry a ServiceId or Message. It only adds helper writers, so
     * subclasses still set event and call super.marshall().
     */
    public static class EventDelegateBase extends HummerEvent.EventBase {

        /**
         * Writes, in order, context, trace id, the headers as a string map, the body bytes and the
         * body proto type. A null message or body throws here.
         */
        public void pushECMessage(Message message) {
            this.pushString16(message.getContext());
            this.pushString16(message.getTraceId());
            this.pushMap(message.getHeaders(), String.class);
            this.pushBytes32(message.getBody().getData());
            this.pushString16(message.getBody().getProto());
        }

        /**
         * Writes the service name, then the function name.
         */
        public void pushServiceId(ServiceId serviceId) {
            this.pushString16(serviceId.getServiceName());
            this.pushString16(serviceId.getFunctionName());
        }
    }

    public static class EventOnKicked extends HummerEvent.EventBase {
        public int kEvent;
        public String msg;
        public long uid;

        public EventOnKicked(int kEvent, String msg, long uid) {
            event = HMRChannelEvent.EVENT_CHANNELDELEGATE_ONKICKED;
            this.kEvent = kEvent;
            this.msg = msg;
            this.uid = uid;
        }

        @Override
        public byte[] marshall() {
            // Layout: the int kick code, the reason text, then the int64 uid.
            pushInt(kEvent);
            pushString16(msg);
            pushInt64(uid);
            return super.marshall();
        }
    }

    public static class EventOnRpcComplete extends EventDelegateBase {
        public ServiceId serviceId;
        public Message message;
        public long requestId;
        public Code code;

        public EventOnRpcComplete(long requestId, Code code, ServiceId serviceId, Message message) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONRPCCOMPLETE;
            this.serviceId = serviceId;
            this.message = message;
            this.requestId = requestId;
            this.code = code;
        }

        @Override
        public byte[] marshall() {
            // Layout: request id, service id, numeric code, code description, then the message.
            this.pushInt64(requestId);
            this.pushServiceId(serviceId);
            this.pushInt(this.code.getValue());
            this.pushString16(this.code.getDesc());
            this.pushECMessage(this.message);
            return super.marshall();
        }
    }

    public static class EventOnRecvUnicast extends EventDelegateBase {
        public ServiceId serviceId;
        public Message message;

        public EventOnRecvUnicast(ServiceId serviceId, Message message) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONRECVUNICAST;
            this.serviceId = serviceId;
            this.message = message;
        }

        @Override
        public byte[] marshall() {
            this.pushServiceId(this.serviceId);
            this.pushECMessage(this.message);
            return super.marshall();
        }
    }

    public static class EventOnRecvBroadcast extends EventDelegateBase {
        public ServiceId serviceId;
        public String group;
        public Message message;

        public EventOnRecvBroadcast(ServiceId serviceId, String group, Message message) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONRECVBROADCAST;
            this.serviceId = serviceId;
            this.group = group;
            this.message = message;
        }

        @Override
        public byte[] marshall() {
            this.pushServiceId(this.serviceId);
            // The group name sits between the service id and the message. This is the only
            // difference from the unicast layout.
            this.pushString16(this.group);
            this.pushECMessage(this.message);
            return super.marshall();
        }
    }

    /**
     * ANONYMOUS gives 2 and LOGED_IN gives 4, for example. Any state not listed keeps the initial
     * 0. A null state throws in the switch.
     */
    public static int getState(IRPCService.State state) {
        int hmrState = 0;
        switch (state) {
            case CONNECTING: {
                hmrState = 1;
                break;
            }
            case ANONYMOUS: {
                hmrState = 2;
                break;
            }
            case LOGGING_IN: {
                hmrState = 3;
                break;
            }
            case LOGED_IN: {
                hmrState = 4;
                break;
            }
        }
        return hmrState;
    }

    /**
     * CONNECTING gives 1 and CONNECTED gives 2. Every other connection state stays at 0.
     */
    public static int getConnState(IRPCService.ConnectionState state) {
        int hmrState = 0;
        switch (state) {
            case CONNECTING: {
                hmrState = 1;
                break;
            }
            case CONNECTED: {
                hmrState = 2;
                break;
            }
        }
        return hmrState;
    }

    public static class EventOnStateChange extends HummerEvent.EventBase {
        public IRPCService.State fromState;
        public IRPCService.State toState;

        public EventOnStateChange(IRPCService.State fromState, IRPCService.State toState) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONSTATECHANGE;
            this.fromState = fromState;
            this.toState = toState;
        }

        @Override
        public byte[] marshall() {
            // Both states are pushed as ints, the from-state first.
            this.pushInt(getState(this.fromState));
            this.pushInt(getState(this.toState));
            return super.marshall();
        }
    }

    public static class EventOnConnectStateChange extends HummerEvent.EventBase {
        public IRPCService.ConnectionState state;

        public EventOnConnectStateChange(IRPCService.ConnectionState state) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONCONNECTIONCHANGE;
            this.state = state;
        }

        @Override
        public byte[] marshall() {
            // The connection state is sent as its int code from getConnState.
            this.pushInt(getConnState(this.state));
            return super.marshall();
        }
    }

    public static class EventOnTokenEvent extends HummerEvent.EventBase {
        public long requestId;
        public int eventId;
        public String message;

        public EventOnTokenEvent(long requestId, int eventId, String message) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONTOKENEVENT;
            this.requestId = requestId;
            this.eventId = eventId;
            this.message = message;
        }

        @Override
        public byte[] marshall() {
            this.pushInt64(requestId);
            // eventId is an int but pushed as int64, widening it to eight bytes. The reader must
            // take a 64-bit value at this position.
            this.pushInt64(eventId);
            this.pushString16(message);
            return super.marshall();
        }
    }

    /**
     * Completion event carrying a request id, an int code and a text message, under code 1256.
     */
    public static class EventOnComplete extends HummerEvent.EventBase {
        public long requestId;
        public int code;
        public String message;

        public EventOnComplete(long requestId, int code, String message) {
            event = HMRChannelEvent.EVENT_DELEGATE_ONCOMPLETE;
            this.requestId = requestId;
            this.code = code;
            this.message = message;
        }

        @Override
        public byte[] marshall() {
            this.pushInt64(requestId);
            // The code is widened to int64 on the wire, as eventId is in EventOnTokenEvent.
            this.pushInt64(code);
            this.pushString16(message);
            return super.marshall();
        }
    }
}
