package com.yy.pushsvc.repush;

import android.content.Intent;

/** A notification kept while the screen was locked: when it came, its payload, ids and intent. */
public class RepushEntity {
    public final long time;
    public final String payload;
    public final long pushId;
    public final long msgId;
    public final Intent intent;

    public RepushEntity(long time, String payload, long pushId, long msgId, Intent intent) {
        this.time = time;
        this.payload = payload;
        this.pushId = pushId;
        this.msgId = msgId;
        this.intent = intent;
    }
}
