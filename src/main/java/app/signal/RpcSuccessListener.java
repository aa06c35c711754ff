/*
 * Success callback passed by SignalClient.sendRpc. It logs the request id and the service and
 * function names, and forwards nothing to the client listener.
 */
package app.signal;

import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

public class RpcSuccessListener implements IRPCService.IRPCSuccess {
    public final SignalClient client;

    public RpcSuccessListener(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onCallback(long requestId, ServiceId serviceId, Message request) {
        client.logInfo("rpc success, requestId:%d, s:%s, f:%s", requestId, serviceId.getServiceName(), serviceId.getFunctionName());
    }
}
