package com.norletix.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.provider.Settings;

/**
 * The phone's power state for the video reports: the battery level (in percent, from the battery
 * broadcasts while registered; -1 before the first one) and the screen brightness setting.
 */
public class YYPowerService {
    private final Context mContext;
    private volatile int mBatteryState = -1;

    private final BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                mBatteryState = level * 100 / scale;
            }
        }
    };

    public YYPowerService(Context context) {
        mContext = context.getApplicationContext();
    }

    public void register() {
        Intent last = mContext.registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (last != null) {
            mBatteryReceiver.onReceive(mContext, last);
        }
    }

    public void unRegister() {
        try {
            mContext.unregisterReceiver(mBatteryReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    public int getCurrentBatteryState() {
        return mBatteryState;
    }

    /** The screen brightness setting (0-255), or -1 when it cannot be read. */
    public int getSystemBrightness() {
        return Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
    }
}
