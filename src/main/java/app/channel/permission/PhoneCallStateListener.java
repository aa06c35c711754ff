/*
 * Mutes the microphone while a phone call rings or is in progress, and restores it when the phone
 * returns to idle. It does this by forwarding telephony call-state changes to the media core.
 * Other state values are ignored, and each case does nothing when no media core is available.
 */
package app.channel.permission;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.PhoneStateReceiver;
import com.garvato.common.media.IMediaCore;

public class PhoneCallStateListener extends PhoneStateListener {
        public final PhoneStateReceiver receiver;

        public PhoneCallStateListener(PhoneStateReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Lets PhoneStateListener do its own handling before the mic is changed.
            super.onCallStateChanged(state, incomingNumber);

            IMediaCore mediaCore = CoreManager.getMediaCore();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: {
                    MLog.info("PhoneStateReceiver", "jdoe >>>>>><<<<<< PhoneStateReceiver CALL_STATE_IDLE");
                    if (mediaCore != null) {
                        // Idle follows both a finished call and an unanswered ringing one, so the
                        // mic is restored in either case.
                        mediaCore.recoverMic4Call();
                    }

                    break;
                }

                case TelephonyManager.CALL_STATE_OFFHOOK: {
                    MLog.info("PhoneStateReceiver", "jdoe >>>>>><<<<<< PhoneStateReceiver CALL_STATE_OFFHOOK");
                    if (mediaCore != null) {
                        mediaCore.closeMic4Call();
                    }

                    break;
                }

                case TelephonyManager.CALL_STATE_RINGING: {
                    MLog.info("PhoneStateReceiver", "jdoe >>>>>><<<<<< PhoneStateReceiver CALL_STATE_RINGING");
                    // Ringing and off-hook both close the mic, so answering a ringing call calls
                    // closeMic4Call a second time.
                    if (mediaCore != null) {
                        mediaCore.closeMic4Call();
                    }
                    break;
                }
            }
        }
    }
