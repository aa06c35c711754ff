/*
 * Main-looper Handler that holds its target only weakly and forwards each message to a listener
 * while that target can still be reached.
 */
package com.garvato.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler {
    public WeakReference<Object> reference;
    public MessageListener listener;

    public SafeHandler(Object target, MessageListener listener) {
        super(Looper.getMainLooper());
        this.reference = new WeakReference<>(target);
        this.listener = listener;

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Once the target has been collected, messages are dropped without a call. The listener is
        // a strong reference, so a listener that refers to the target keeps the target alive.
        if (reference.get() != null)
            if (listener != null) {
                listener.handleMessage(msg);
            }
    }

    public interface MessageListener {
        void handleMessage(Message msg);
    }

}
