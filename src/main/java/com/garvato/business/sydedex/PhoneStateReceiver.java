/*
 * Keeps one process-wide receiver registered on the application context for phone-state
 * broadcasts. The static register and unregister methods own the singleton. onReceive creates the
 * call-state listener and unregister detaches it before the receiver itself is removed. No
 * listener exists until register has run and a broadcast has been delivered.
 */
package com.garvato.business.sydedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.channel.permission.PhoneCallStateListener;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

/**
 * Singleton receiver for PHONE_STATE broadcasts; the first broadcast it gets attaches a
 * PhoneCallStateListener for call-state changes, which unregister removes.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Non-null from register until an unregister attempt succeeds; while it is set, register
     * returns without doing anything.
     */
    public static PhoneStateReceiver receiver;

    /**
     * Null means no call-state listener is attached to TelephonyManager.
     */
    private PhoneStateListener callStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the first broadcast that attaches a listener does any work; later ones return here.
        if (callStateListener != null) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // If constructing or attaching the listener throws, the field stays null and the next
        // broadcast tries again.
        try {
            PhoneStateListener listener = new PhoneCallStateListener(this);
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
            callStateListener = listener;
        } catch (Exception ignored) {
        }
    }

    public static void register() {
        if (receiver == null) {
            receiver = new PhoneStateReceiver();
            IntentFilter filter = new IntentFilter();
            // Same action string as TelephonyManager.ACTION_PHONE_STATE_CHANGED.
            filter.addAction("android.intent.action.PHONE_STATE");
            // up to three attempts
            for (int i = 0; i < 3; i++) {
                try {
                    BasicConfig.getInstance().getAppContext().registerReceiver(receiver, filter);
                    MLog.info("PhoneStateReceiver", "registerPhoneReceiver ");
                    break;
                } catch (Exception e) {
                    MLog.error("PhoneStateReceiver", "registerPhoneReceiver failed", e);
                }
            }
        }
    }

    public static void unregister() {
        if (receiver != null) {
            // Detaches with LISTEN_NONE and clears the field even if that throws, so a receiver
            // created by a later register attaches a new listener.
            if (receiver.callStateListener != null) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) BasicConfig.getInstance().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                    telephonyManager.listen(receiver.callStateListener, PhoneStateListener.LISTEN_NONE);
                } catch (Exception ignored) {
                }
                receiver.callStateListener = null;
            }
            for (int i = 0; i < 3; i++) {
                try {
                    BasicConfig.getInstance().getAppContext().unregisterReceiver(receiver);
                    MLog.info("PhoneStateReceiver", "unRegisterPhoneReceiver ");
                    // Cleared only after unregisterReceiver returns; if all three attempts throw,
                    // the old instance stays and register keeps returning early.
                    receiver = null;
                    break;
                } catch (Exception e) {
                    MLog.error("PhoneStateReceiver", "unRegisterPhoneReceiver failed", e);
                }
            }

        }
    }
}
