/*
 * Handles the reply to a pcid get-code request. Both outcomes report a "pcid_getcode" result with
 * the server's code, description and time offset. On success, the code bytes, along with the start
 * time, request id and type captured at construction, go to AntiFraud.handlePcidCode on the shared
 * single-thread executor.
 */
package app.risk.impl.anti;

import com.google.protobuf.ByteString;
import com.platform.riskcontrol.sdk.core.anti.AntiFraud;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetSdkCodeRspHw;

public class PcidCodeResponse implements IAntiResponse<AntiGetSdkCodeRspHw> {

    public final AntiFraud antiFraud;
    public final long startTime;
    public final String requestId;
    public final int type;

    public PcidCodeResponse(AntiFraud antiFraud, long startTime, String requestId, int type) {
        this.antiFraud = antiFraud;
        this.startTime = startTime;
        this.requestId = requestId;
        this.type = type;
    }

    @Override
    public void onSuccess(int code, String desc, AntiGetSdkCodeRspHw data, long timeOffset) {
        antiFraud.reportResult("pcid_getcode", 2, timeOffset, code, desc);

        ByteString codeBytes = data.getCode();

        // The lambda captures codeBytes; converting it inside the task means toByteArray runs on
        // the executor thread, and a null ByteString is replaced so that handlePcidCode never
        // receives null.
        AntiUtils.getExecutor().execute(
                () -> AntiFraud.handlePcidCode(
                        antiFraud,
                        startTime,
                        requestId,
                        codeBytes == null ? "".getBytes() : codeBytes.toByteArray(),
                        type
                )
        );
    }

    @Override
    public void onFail(int code, String desc, long timeOffset) {
        antiFraud.reportResult("pcid_getcode", 2, timeOffset, code, desc);
    }
}
