/*
 * Static entry point whose native with method returns the IDeviceId for a context.
 */
package com.dw.android.itna;

import android.content.Context;

/**
 * 设备ID获取入口
 */
public final class DeviceID
{
    private DeviceID()
    {

    }

    public native static IDeviceId with(Context context);
}
