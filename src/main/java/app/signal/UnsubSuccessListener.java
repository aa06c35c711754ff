/*
 * Success callback for SignalClient.unsubscribe. It logs the request id only, and the topic
 * argument is ignored.
 */
package app.signal;

import com.irpcservice.IRPCService;

public class UnsubSuccessListener implements IRPCService.ISubSuccess {
    public final SignalClient client;

    public UnsubSuccessListener(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onCallback(long requestId, String topic) {
        client.logInfo("unsub success, requestId:%d", requestId);
    }
}
