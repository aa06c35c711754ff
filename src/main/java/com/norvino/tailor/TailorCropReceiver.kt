/*
 * Receives a broadcast and starts a heap dump, at most once per receiver instance.
 */
package com.norvino.tailor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import memory.hprof.HprofDumper
import java.util.concurrent.atomic.AtomicBoolean

class TailorCropReceiver : BroadcastReceiver() {
    private val handled = AtomicBoolean()
    override fun onReceive(context: Context, intent: Intent) {
        // getAndSet is atomic, so only one onReceive call sees false and dumps.
        if (!handled.getAndSet(true)) {
            HprofDumper.dump(context)
        }
    }
}
