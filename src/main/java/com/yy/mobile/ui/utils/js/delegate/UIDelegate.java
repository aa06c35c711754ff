/*
 * Declares the callbacks through which page-driven resize, refresh enabling and progress updates
 * reach the UI.
 */
package com.yy.mobile.ui.utils.js.delegate;

import org.json.JSONObject;

public interface UIDelegate {

    void delegateResize(double x, double y, double w, double h, double paddingLeft, double paddingTop);

    void delegateRefreshEnable(Boolean refreshable);

    void delegateProgress(JSONObject info);
}
