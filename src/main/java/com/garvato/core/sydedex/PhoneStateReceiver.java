/*
 * Pauses media audio while a phone call rings or is off-hook and resumes it when the call state
 * returns to idle. Each received broadcast builds a fresh PhoneStateListener, unregisters the one
 * stored in the static field and registers the new one, so only the most recently registered
 * listener keeps receiving call states.
 */
package com.garvato.core.sydedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.media.MediaCore;

public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Static so a later onReceive, even on another receiver instance, can unregister the listener
     * registered by an earlier one.
     */
    private static PhoneStateListener sListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        PhoneStateListener l = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);

                // When no media core is available the state is only logged.
                MediaCore mediaCore = CoreManager.getMediaCore();
                switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Logger2.info(this, "tester >>>>>><<<<<< PhoneStateReceiver CALL_STATE_IDLE");
                    if (mediaCore != null) {
                        mediaCore.resumeAudio();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Logger2.info(this, "tester >>>>>><<<<<< PhoneStateReceiver CALL_STATE_RINGING");
                    if (mediaCore != null) {
                        mediaCore.pauseAudio();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Logger2.info(this, "tester >>>>>><<<<<< PhoneStateReceiver CALL_STATE_OFFHOOK");
                    if (mediaCore != null) {
                        mediaCore.pauseAudio();
                    }
                    break;
                }
            }
        };
        if (sListener != null) {
            // LISTEN_NONE stops callbacks to the old listener; without it each broadcast would add
            // another listener and every call state would pause or resume audio again.
            tm.listen(sListener, PhoneStateListener.LISTEN_NONE);
        }
        sListener = l;
        tm.listen(l, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
