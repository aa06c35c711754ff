package app.risk.sdk.core.impl.common;

import android.util.Log;

import app.risk.impl.RiskConfig;

import com.platform.riskcontrol.sdk.core.RiskImpl;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;

/**
 * The risk SDK's log: lines go to the log delegate of the risk config, or to logcat when none is
 * set.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        RiskConfig config = RiskImpl.getInstance().getRiskConfig();
        IRLogDelegate delegate = config == null ? null : config.getLogDelegate();
        if (delegate != null) {
            delegate.info(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }
}
