/*
 * Failure callback passed by SignalClient.sendRpc. It only logs the request id, the service and
 * function names, and the code's value and description. Nothing reaches the client listener.
 */
package app.signal;

import com.irpcservice.Code;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

public class RpcFailedListener implements IRPCService.IRPCFailed {
    public final SignalClient client;

    public RpcFailedListener(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onCallback(long requestId, ServiceId serviceId, Code code, Message request) {
        // A code value of 208 is logged with the success wording, and every other value with the
        // failure wording.
        if (code.getValue() == 208) {
            client.logInfo("rpc success, requestId:%d, s:%s, f:%s, code:%d, msg:%s",
                    requestId, serviceId.getServiceName(), serviceId.getFunctionName(),
                    code.getValue(), code.getDesc());
        } else {
            client.logInfo("rpc failed, requestId:%d, s:%s, f:%s, code:%d, msg:%s",
                    requestId, serviceId.getServiceName(), serviceId.getFunctionName(),
                    code.getValue(), code.getDesc());
        }
    }
}
