/*
 * Result callback for a pushed challenge verification; it keeps the listener that created it and
 * only logs the result string and code under the RiskImpl tag.
 */
package app.risk.impl;

import com.yy.mobile.util.log.Logger2;

import com.platform.riskcontrol.sdk.core.IVerifyResult;

public class PushVerifyResultCallback implements IVerifyResult<String> {

    public final PushRiskListener listener;

    public PushVerifyResultCallback(PushRiskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVerifyResult(String result, int code) {
        Logger2.log("RiskImpl", "PushRisk----onVerifyResult:" + result + "，code:" + code);
    }
}
