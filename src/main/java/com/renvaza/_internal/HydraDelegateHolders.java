/*
 * Receives state, token, kickoff and connection events from the native layer through
 * DelegateProxy, records the latest state and connection state, and relays each event to the
 * registered EventListeners. The native callback thread only updates the volatile fields and posts
 * a task to the NOTIFY queue. That task later loops over the delegates while holding the same lock
 * that add, remove and clear take. NOTIFY runs one task at a time, so listeners see events in the
 * order the native side reported them.
 */
package com.renvaza._internal;

import com.irpcservice.IRPCService.ConnectionState;
import com.irpcservice.IRPCService.EventListener;
import com.irpcservice.IRPCService.State;

import java.util.HashSet;

public class HydraDelegateHolders implements HydraJNIProxy.DelegateProxy {

    /**
     * volatile so that getState on any thread sees the value written by the native callback,
     * without locking.
     */
    public volatile State mState = State.UNAVAILABLE;

    public volatile ConnectionState mConnectionState = ConnectionState.DISCONNECTED;

    /**
     * Guarded by its own monitor. A HashSet ignores a second add of the same listener, so each
     * listener gets each event once.
     */
    public HashSet<EventListener> delegates = new HashSet<EventListener>();

    public static HydraDelegateHolders instance = new HydraDelegateHolders();

    public static HydraDelegateHolders getInstance() {
        return instance;
    }

    private void notify(Runnable runnable) {
        DispatchQueue.NOTIFY.async(runnable);
    }

    public void addDelegate(EventListener delegate) {
        if (delegate == null) {
            return;
        }
        synchronized (delegates) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(EventListener delegate) {
        if (delegate == null) {
            return;
        }
        synchronized (delegates) {
            delegates.remove(delegate);
        }
    }

    public void clearDelegate() {
        synchronized (delegates) {
            delegates.clear();
        }
    }

    public State getState() {
        return mState;
    }

    public ConnectionState getConnectionState() {
        return mConnectionState;
    }

    // HydraJNIProxy.DelegateProxy implement

    @Override
    public void onStateChange(final int fromState, final int toState) {
        // The int is used as an ordinal into State, so the native values must follow the enum's
        // declaration order. A number outside that range throws ArrayIndexOutOfBoundsException
        // here, before any notification is posted. The field is set before listeners run, so a
        // listener that calls getState sees toState.
        mState = State.values()[toState];
        notify(new Runnable() {
            @Override
            public void run() {
                notifyStateChange(fromState, toState);
            }
        });
    }

    @Override
    public void onTokenEvent(final long requestId, final int code, final String codeInfo) {
        notify(new Runnable() {
            @Override
            public void run() {
                notifyTokenEvent(requestId, code, codeInfo);
            }
        });
    }

    @Override
    public void onKickoff(final int code, final String codeInfo, final long uid) {
        notify(new Runnable() {
            @Override
            public void run() {
                notifyKickoff(code, codeInfo, uid);
            }
        });
    }

    @Override
    public void onConnectionChange(final int connState) {
        // Same ordinal mapping as onStateChange, applied to ConnectionState; the field is updated
        // before the listeners are notified.
        mConnectionState = ConnectionState.values()[connState];
        notify(new Runnable() {
            @Override
            public void run() {
                notifyConnectionChange(connState);
            }
        });
    }

    private void notifyStateChange(int fromState, int toState) {
        // The lock is held while every listener runs, so other threads calling addDelegate,
        // removeDelegate or clearDelegate wait until the whole loop has finished.
        synchronized (delegates) {
            for (EventListener delegate : delegates) {
                delegate.onStateChanged(State.values()[fromState], State.values()[toState]);
            }
        }
    }

    private void notifyTokenEvent(long requestId, int code, String codeInfo) {
        synchronized (delegates) {
            for (EventListener delegate : delegates) {
                delegate.onTokenEvent(requestId, code, codeInfo);
            }
        }
    }

    private void notifyKickoff(int code, String codeInfo, long uid) {
        synchronized (delegates) {
            for (EventListener delegate : delegates) {
                delegate.onKickoff(code, codeInfo, uid);
            }
        }
    }

    private void notifyConnectionChange(final int connState) {
        synchronized (delegates) {
            for (EventListener delegate : delegates) {
                delegate.onConnectionChanged(ConnectionState.values()[connState]);
            }
        }
    }
}
