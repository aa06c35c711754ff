/*
 * Loads the native DeviceIdentifier library when the class loads and declares two native methods
 * that return strings for a Context.
 */
package com.yy.secure;

import android.content.Context;

public class VirtualDevice {

    static {
        System.loadLibrary("DeviceIdentifier");
    }

    public native String getDeviceID(Context context);

    public native String getDeviceInfo(Context context);

}
