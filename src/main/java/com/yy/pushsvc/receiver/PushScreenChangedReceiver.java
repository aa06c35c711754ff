package com.yy.pushsvc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.pushsvc.util.PushLog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners when the screen turns on or off and when the user unlocks it.
 */
public class PushScreenChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "PushScreenChangedReceiver";

    private static final CopyOnWriteArrayList<ScreenStateListener> listeners = new CopyOnWriteArrayList<>();

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    public static void addScreenStateListener(ScreenStateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public static void delScreenStateListener(ScreenStateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        PushLog.inst().log(TAG + ".onReceive action:" + action);
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            for (ScreenStateListener listener : listeners) {
                listener.onScreenOn();
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            for (ScreenStateListener listener : listeners) {
                listener.onScreenOff();
            }
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            for (ScreenStateListener listener : listeners) {
                listener.onUserPresent();
            }
        }
    }
}
