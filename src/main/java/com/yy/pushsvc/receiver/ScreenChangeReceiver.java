package com.yy.pushsvc.receiver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screen's state for the push client's own listeners (screen off, on, unlocked), taken from the
 * screen broadcasts that PushScreenChangedReceiver receives. Until one arrives the screen counts as
 * unlocked.
 */
public class ScreenChangeReceiver implements PushScreenChangedReceiver.ScreenStateListener {

    public interface OnScreenChangeListener {
        void onScreenOn();

        void onScreenOff();

        void onUnlockScreen();
    }

    private static final ScreenChangeReceiver INSTANCE = new ScreenChangeReceiver();

    private final CopyOnWriteArrayList<OnScreenChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean unLock = true;

    private ScreenChangeReceiver() {
        PushScreenChangedReceiver.addScreenStateListener(this);
    }

    public static ScreenChangeReceiver getInstance() {
        return INSTANCE;
    }

    public void registerListener(OnScreenChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public boolean isUnLock() {
        return unLock;
    }

    @Override
    public void onScreenOn() {
        for (OnScreenChangeListener listener : listeners) {
            listener.onScreenOn();
        }
    }

    @Override
    public void onScreenOff() {
        unLock = false;
        for (OnScreenChangeListener listener : listeners) {
            listener.onScreenOff();
        }
    }

    @Override
    public void onUserPresent() {
        unLock = true;
        for (OnScreenChangeListener listener : listeners) {
            listener.onUnlockScreen();
        }
    }
}
