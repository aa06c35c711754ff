package com.garvato.business.statistic;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.CoreManager;

/**
 * Bluetooth statistics (FirstDayReport registers it for ACTION_ACL_CONNECTED): reports each
 * connection of a Bluetooth device.
 */
public class BluetoothReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportBluetooth("connected");
        }
    }
}
