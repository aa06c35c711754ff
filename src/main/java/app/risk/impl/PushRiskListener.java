/*
 * Listens for RPC messages and acts only on those whose service is "riskmp" and whose function is
 * "challenge". For such a push it decodes the body as UTF-8 and parses it into a
 * PushServiceUnicastResponse. It then asks RiskImpl to show a verification view built from that
 * response's challengeExtension. A new PushVerifyResultCallback is made for each push and given to
 * both the parser and the view. The other two onRecv overloads ignore every message.
 */
package app.risk.impl;

import com.yy.mobile.util.log.Logger2;
import protocol.response.PushServiceUnicastResponse;

import com.irpcservice.DigitGroup;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;
import com.platform.riskcontrol.sdk.core.RiskImpl;

import java.io.UnsupportedEncodingException;

public class PushRiskListener implements IRPCService.MessageListener {

    public final RiskImpl risk;

    public PushRiskListener(RiskImpl risk) {
        this.risk = risk;
    }

    @Override
    public void onRecv(ServiceId serviceId, Message message) {
        // Both names must match exactly, and a null name simply fails the equals test, so any
        // other push is ignored.
        boolean push = "riskmp".equals(serviceId.getServiceName()) &&
                "challenge".equals(serviceId.getFunctionName());
        if (push) {
            try {
                PushVerifyResultCallback callback = new PushVerifyResultCallback(this);
                String s = new String(message.getBody().getData(), "UTF-8");
                PushServiceUnicastResponse pushServiceUnicastResponse = new PushServiceUnicastResponse(s, callback);
                String challengeExtension = pushServiceUnicastResponse.challengeExtension;
                risk.showVerifyViewWithInfoString(challengeExtension, callback);
            } catch (UnsupportedEncodingException | NullPointerException e) {
                Logger2.log("RiskImpl", "PushRisk----UnsupportedEncodingException:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRecv(ServiceId serviceId, DigitGroup digitGroup, Message message) {

    }

    @Override
    public void onRecv(ServiceId serviceId, String s, Message message) {

    }
}
