// Stand-in for the RPC service SDK's interface (com.irpcservice): only the members this app calls.
package com.irpcservice;

import java.util.List;

public interface IRPCService {

    enum State {
        UNAVAILABLE,
        CONNECTING,
        ANONYMOUS,
        LOGGING_IN,
        LOGED_IN
    }

    enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    interface MessageListener {
        void onRecv(ServiceId serviceId, Message message);

        void onRecv(ServiceId serviceId, DigitGroup digitGroup, Message message);

        void onRecv(ServiceId serviceId, String group, Message message);
    }

    interface OneWayMessageListener {
        void onRecvOneWay(ServiceId serviceId, Message message);
    }

    interface EventListener {
        void onStateChanged(State fromState, State toState);

        void onConnectionChanged(ConnectionState connectionState);

        void onKickoff(int code, String codeInfo, long uid);

        void onTokenEvent(long requestId, int code, String codeInfo);
    }

    interface IRPCSuccess {
        void onCallback(long requestId, ServiceId serviceId, Message response);
    }

    interface IRPCFailed {
        void onCallback(long requestId, ServiceId serviceId, Code code, Message request);
    }

    interface ISubSuccess {
        void onCallback(long requestId, String traceId);
    }

    interface ISubFailed {
        void onCallback(long requestId, Code code, String traceId);
    }

    interface ILoginSuccess {
        void onCallback();
    }

    interface ILoginFailed {
        void onCallback(Code code);
    }

    void addMessageListener(MessageListener listener);

    void addEventListener(EventListener listener);

    void addOneWayMessageListener(OneWayMessageListener listener);

    void removeEventListener(EventListener listener);

    State getState();

    ConnectionState getConnectionState();

    long getUid();

    long getInstanceId();

    long getAlignmentServerTS();

    long getLastSyncServerTS();

    void removeMessageListener(MessageListener listener);

    long rpc(RPCParam param, IRPCSuccess success, IRPCFailed failed);

    long subscribeDigitGroups(List<DigitGroup> groups, ISubSuccess success, ISubFailed failed);

    long unsubscribeDigitGroups(List<DigitGroup> groups, ISubSuccess success, ISubFailed failed);

    long subscribeStrGroups(List<String> groups, ISubSuccess success, ISubFailed failed);

    long unsubscribeStrGroups(List<String> groups, ISubSuccess success, ISubFailed failed);
}
