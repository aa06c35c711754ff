/*
 * Handles the reply to a full get-code request. Both outcomes report a "full_getcode" result with
 * the server's code, description and time offset. On success, the returned code bytes are also
 * handed, together with this request's start time, request id, session key and type, to
 * AntiFraud.handleFullCode on the shared AntiUtils executor, so that work runs off the callback
 * thread.
 */
package app.risk.impl.anti;

import com.google.protobuf.ByteString;
import com.platform.riskcontrol.sdk.core.anti.AntiFraud;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiGetSdkCodeRspHw;

public class FullCodeResponse implements IAntiResponse<AntiGetSdkCodeRspHw> {

    public final AntiFraud antiFraud;
    public final long startTime;
    public final String requestId;
    public final byte[] sessionKey;
    public final int type;

    public FullCodeResponse(AntiFraud antiFraud, long startTime, String requestId, byte[] sessionKey, int type) {
        this.antiFraud = antiFraud;
        this.startTime = startTime;
        this.requestId = requestId;
        this.sessionKey = sessionKey;
        this.type = type;
    }

    @Override
    public void onSuccess(int code, String desc, AntiGetSdkCodeRspHw data, long timeOffset) {
        antiFraud.reportResult("full_getcode", 2, timeOffset, code, desc);

        // The ByteString is read on the callback thread and captured by the task as is;
        // PcidCodeResponse, by contrast, converts it to a byte array first.
        ByteString codeBytes = data.getCode();

        AntiUtils.getExecutor().execute(
                () -> AntiFraud.handleFullCode(antiFraud, startTime, requestId, sessionKey, type, codeBytes)
        );
    }

    @Override
    public void onFail(int code, String desc, long timeOffset) {
        antiFraud.reportResult("full_getcode", 2, timeOffset, code, desc);
    }
}
