package com.platform.riskcontrol.sdk.core.anti;

/**
 * Told the device id the risk service gave after an update request.
 */
public interface OnDeviceIdUpdatedListener {
    void onDeviceIdUpdated(String deviceId);
}
