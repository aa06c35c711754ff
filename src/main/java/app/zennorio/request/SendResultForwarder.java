/*
 * Adapts the sender's ISendResult callbacks to an IAntiResponse, passing each failure and success
 * through with its code, message, data and timestamp unchanged.
 */
package app.zennorio.request;

import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendResult;

public class SendResultForwarder implements ISendResult {

    public final BaseAntiRequest request;
    public final IAntiResponse response;

    public SendResultForwarder(BaseAntiRequest antiRequest, IAntiResponse response) {
        this.request = antiRequest;
        this.response = response;
    }


    @Override
    public void onFail(int code, String message, long timestamp) {
        response.onFail(code, message, timestamp);
    }

    /**
     * data is forwarded as a plain Object, with no cast or check.
     */
    @Override
    public void onSuccess(int code, String message, Object data, long timestamp) {
        response.onSuccess(code, message, data, timestamp);
    }
}
