// Stand-in for the risk-control service: no device-id update, no verify page (a verify answers failure).
package com.platform.riskcontrol.sdk.core;

import android.text.TextUtils;
import android.util.Log;

import app.risk.impl.RiskConfig;

import com.platform.riskcontrol.sdk.core.anti.OnDeviceIdUpdatedListener;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the risk-control SDK: keeps the app's config, the risk device id the risk service
 * gave, and the default fields sent with risky requests. The risk service and its verify pages
 * are not reachable here: a device id update gets no new id, and a verify view that cannot be
 * shown answers with a failure code.
 */
public class RiskImpl {
    private static final String TAG = "RiskImpl";
    /**
     * Code given to a verify result when no verify view can be shown.
     */
    public static final int CODE_VERIFY_UNAVAILABLE = -1;

    private static final RiskImpl INSTANCE = new RiskImpl();

    private volatile RiskConfig mConfig;
    private volatile String mRiskDeviceId = "";

    public static RiskImpl a() {
        return INSTANCE;
    }

    public static RiskImpl getInstance() {
        return INSTANCE;
    }

    public void init(RiskConfig config) {
        mConfig = config;
        log("init enabled=" + (config != null && config.isEnabled()));
    }

    public RiskConfig getRiskConfig() {
        return mConfig;
    }

    /**
     * The device id the risk service gave; empty until it gives one.
     */
    public String getRiskDeviceId() {
        return mRiskDeviceId;
    }

    /** Receives the risk device id once it is read. */
    public interface IGetRiskDeviceId {
        void onGetRiskDeviceId(String riskDeviceId);
    }

    /**
     * Fields sent with each risky request: the device id the app set and the risk device id.
     */
    public Map<String, String> getDefaultExt() {
        Map<String, String> ext = new HashMap<>();
        RiskConfig config = mConfig;
        if (config != null && !TextUtils.isEmpty(config.getDeviceId())) {
            ext.put("deviceId", config.getDeviceId());
        }
        if (!TextUtils.isEmpty(mRiskDeviceId)) {
            ext.put("riskDeviceId", mRiskDeviceId);
        }
        return ext;
    }

    /**
     * Asks the risk service for a new device id; without the service the id stays as it is and
     * the listener is not called.
     */
    public void updateRiskDeviceId(String bizName, long uid, OnDeviceIdUpdatedListener listener) {
        log("updateRiskDeviceId biz=" + bizName + " uid=" + uid + ": no risk service");
    }

    /**
     * A risk check of a business step; without the risk service it is only logged.
     */
    public void doRiskCheck(String bizName, String scene, long uid, byte[] token, int tokenType) {
        log("doRiskCheck biz=" + bizName + " scene=" + scene + " uid=" + uid + ": no risk service");
    }

    /**
     * Shows the verify view the server asked for; the view cannot be shown here, so the result
     * is a failure.
     */
    public void showVerifyViewWithInfoString(String verifyInfo, IVerifyResult<String> result) {
        log("showVerifyViewWithInfoString: no verify view");
        if (result != null) {
            result.onVerifyResult("", CODE_VERIFY_UNAVAILABLE);
        }
    }

    private void log(String msg) {
        RiskConfig config = mConfig;
        IRLogDelegate delegate = config == null ? null : config.getLogDelegate();
        if (delegate != null) {
            delegate.info(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }
}
