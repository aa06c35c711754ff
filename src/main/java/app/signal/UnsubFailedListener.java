/*
 * Failure callback for SignalClient.unsubscribe. It logs only the code value and description; the
 * request id and topic are not logged.
 */
package app.signal;

import com.irpcservice.Code;
import com.irpcservice.IRPCService;

public class UnsubFailedListener implements IRPCService.ISubFailed {
    public final SignalClient client;

    public UnsubFailedListener(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onCallback(long requestId, Code code, String topic) {
        client.logInfo("unsub failed, code:%d, msg:%s", code.getValue(), code.getDesc());
    }
}
