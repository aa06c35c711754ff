/*
 * Callback for a UI flow that reports a JSON result, a cancellation, or an OpenError.
 */
package com.yy.open;

import org.json.JSONObject;

public interface OnUIListener {
    void onComplete(JSONObject response);

    void onCancel();

    void onError(OpenError error);
}
