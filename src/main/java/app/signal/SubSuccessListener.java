/*
 * Success callback for SignalClient.subscribe. It logs the request id only, and the topic argument
 * is ignored.
 */
package app.signal;

import com.irpcservice.IRPCService;

public class SubSuccessListener implements IRPCService.ISubSuccess {
    public final SignalClient client;

    public SubSuccessListener(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onCallback(long requestId, String topic) {
        client.logInfo("sub success, requestId:%d", requestId);
    }
}
