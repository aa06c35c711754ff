/*
 * Receives device-id updates from the risk-control SDK and discards them; onDeviceIdUpdated has no
 * effect.
 */
package app.login;

import com.platform.riskcontrol.sdk.core.anti.OnDeviceIdUpdatedListener;
import com.yy.platform.loginlite.RiskManager;

public class RiskDeviceIdListener implements OnDeviceIdUpdatedListener {

    public final RiskManager outer;

    public RiskDeviceIdListener(RiskManager outer) {
        this.outer = outer;
    }

    @Override
    public void onDeviceIdUpdated(String s) {
        // do nothing;
    }
}
