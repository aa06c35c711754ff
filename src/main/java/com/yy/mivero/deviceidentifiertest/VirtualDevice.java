/*
 * Declares two static methods, implemented in native code, that return device strings for a
 * Context.
 */
package com.yy.mivero.deviceidentifiertest;

import android.content.Context;

public class VirtualDevice {

    public native static String getDeviceID(Context context);

    public native static String getDeviceInfo(Context context);

}
