// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not served): only the members this app calls; a payment service, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** One Alipay payment. */
public class PayTask {
    /** Alipay's result status of a payment the user did not complete. */
    private static final String RESULT_STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns the result map (resultStatus, result, memo); here always unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
