/*
 * Callback that receives a mic event's info together with a byte-array context.
 */
package com.elretec.sess;

import app.micevent.MicEventInfo;

public interface ISessMicEventHandler {
    void onMicEvent(byte[] context, MicEventInfo eventInfo);
}
