/*
 * Handles the reply to a full verify request by logging it and reporting a "full_verify" result.
 * On success, the server's code is not reported; the res field picks the status instead. On
 * failure, the transport code is reported unchanged.
 */
package app.risk.impl.anti;

import com.yy.mobile.util.log.Logger2;

import com.platform.riskcontrol.sdk.core.anti.AntiFraud;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiVerifySdkResultRspHw;

public class FullVerifyResponse implements IAntiResponse<AntiVerifySdkResultRspHw> {

    public final AntiFraud antiFraud;

    public FullVerifyResponse(AntiFraud antiFraud) {
        this.antiFraud = antiFraud;
    }

    @Override
    public void onSuccess(int code, String desc, AntiVerifySdkResultRspHw data, long timeOffset) {
        Logger2.log("AntiFraud", "<Anti> FullVerifyRequest:" + data.getRes() + ", code" + code);
        int dataRes = data.getRes();

        // res 0 or 1 gives 21012 and 2 gives 21013; any other value, for example 5, fails both
        // tests and falls through to 21019.
        int adStatusCode = dataRes == 0 || dataRes == 1 ?
                21012 :
                dataRes == 2 ? 21013 : 21019;

        antiFraud.reportResult("full_verify", 3, timeOffset, adStatusCode, desc);
    }

    @Override
    public void onFail(int code, String desc, long timeOffset) {
        Logger2.log("AntiFraud", "<Anti> FullVerifyRequest code" + code);
        antiFraud.reportResult("full_verify", 3, timeOffset, code, desc);
    }
}
