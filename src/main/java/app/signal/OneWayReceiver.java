/*
 * Receives iRPC one-way messages, logs each one and hands it to SignalClient with deliver type 1.
 */
package app.signal;

import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

/**
 * 监听单向消息
 */
public class OneWayReceiver implements IRPCService.OneWayMessageListener {
    public final SignalClient client;

    public OneWayReceiver(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onRecvOneWay(ServiceId serviceId, Message message) {
        client.logInfo("onRecv oneway,sn:%s, fn:%s", serviceId.getServiceName(), serviceId.getFunctionName());
        // deliver calls the listener without a null check, so SignalClient.setListener must run
        // before messages arrive.
        client.deliver(1, message.getBody().getData(), serviceId.getServiceName(), serviceId.getFunctionName(), message.getTraceId());
    }
}
