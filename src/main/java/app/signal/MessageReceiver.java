/*
 * Adapts the iRPC message listener to SignalClient. Unicast and digit-group broadcast messages are
 * logged and then forwarded with their body bytes, service name, function name and trace id.
 */
package app.signal;

import com.irpcservice.DigitGroup;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

public class MessageReceiver implements IRPCService.MessageListener {
    public final SignalClient client;

    public MessageReceiver(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onRecv(ServiceId serviceId, Message message) {
        client.logInfo("onRecv unicast," + "sn:%s, fn:%s", serviceId.getServiceName(), serviceId.getFunctionName());
        // Deliver type 3 marks unicast. The sibling receivers use 2 for group broadcast and 1 for
        // one-way messages.
        client.deliver(3, message.getBody().getData(), serviceId.getServiceName(), serviceId.getFunctionName(), message.getTraceId());
    }

    /**
     * Topic messages are dropped: nothing is logged or delivered.
     */
    @Override
    public void onRecv(ServiceId serviceId, String topic, Message message) {

    }

    @Override
    public void onRecv(ServiceId serviceId, DigitGroup group, Message message) {
        client.logInfo("onRecv digit broadcast,sn:%s, fn:%s, gtype:%d, gId:%d",
                serviceId.getServiceName(), serviceId.getFunctionName(), group.getType(), group.getId());
        // The group type and id are only logged; deliver receives no group information.
        client.deliver(2, message.getBody().getData(), serviceId.getServiceName(), serviceId.getFunctionName(), message.getTraceId());
    }
}
