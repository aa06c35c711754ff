/*
 * Runnable that asks the given RiskImpl for its risk device id and passes the value straight to
 * the callback, on whichever thread runs the task.
 */
package app.risk.impl;

import com.platform.riskcontrol.sdk.core.RiskImpl;

public class DeviceIdTask implements Runnable {

    public final RiskImpl risk;
    public final RiskImpl.IGetRiskDeviceId callback;

    public DeviceIdTask(RiskImpl risk, RiskImpl.IGetRiskDeviceId callback) {
        this.risk = risk;
        this.callback = callback;
    }

    @Override
    public void run() {
        String riskDeviceId = risk.getRiskDeviceId();
        callback.onGetRiskDeviceId(riskDeviceId);
    }
}
