package com.yy.mobile.util.statemachine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A hierarchical state machine. States are added as a tree (addState with their parent), one is
 * the initial state, and start() enters the path from the root down to it. Each message goes to
 * the current state, then up through its parents until one handles it. transitionTo, called while
 * a message is processed, moves the machine after that message: the states below the common
 * ancestor are exited (innermost first) and the ones down to the destination entered; messages
 * put aside with deferMessage are then processed again, before the ones queued after them.
 * The machine runs on the main looper, where its states post their results.
 */
public class StateMachine {
    private final String name;
    private final Handler handler;
    private final Map<IState, IState> parents = new HashMap<>();
    /** The active states, from the root to the current one. */
    private final List<IState> active = new ArrayList<>();
    private final List<Message> deferred = new ArrayList<>();
    private IState initialState;
    private IState destState;

    protected StateMachine(String name) {
        this.name = name;
        this.handler = new Handler(Looper.getMainLooper(), this::handle);
    }

    public final String getName() {
        return name;
    }

    /**
     * Adds state under parent (null for a root). Adding a state again only changes its parent.
     */
    public final void addState(State state, State parent) {
        parents.put(state, parent);
    }

    public final void setInitialState(State state) {
        initialState = state;
    }

    /**
     * Enters the initial state and its parents, ahead of the messages already sent.
     */
    public void start() {
        handler.postAtFrontOfQueue(() -> {
            destState = initialState;
            performTransitions();
        });
    }

    /**
     * Stops what the machine is doing: the messages not yet processed are dropped, the active
     * states exited (innermost first), and the initial state entered again, so it takes messages
     * as after start().
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        handler.postAtFrontOfQueue(() -> {
            deferred.clear();
            while (!active.isEmpty()) {
                active.remove(active.size() - 1).exit();
            }
            destState = initialState;
            performTransitions();
        });
    }

    public final IState getCurrentState() {
        return active.isEmpty() ? null : active.get(active.size() - 1);
    }

    public final void transitionTo(IState state) {
        destState = state;
    }

    /**
     * Keeps a copy of msg, processed again once the next transition has happened.
     */
    public final void deferMessage(Message msg) {
        Message copy = handler.obtainMessage();
        copy.copyFrom(msg);
        deferred.add(copy);
    }

    public final Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }

    public final void sendMessage(int what) {
        handler.sendMessage(handler.obtainMessage(what));
    }

    public final void sendMessage(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    public final void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    /**
     * Called for a message that neither the current state nor its parents handled.
     */
    protected void unhandledMessage(Message msg) {
        MLog.info(name, "unhandledMessage: what=" + msg.what + " in " + getCurrentState());
    }

    private boolean handle(Message msg) {
        IState state = getCurrentState();
        while (state != null && !state.processMessage(msg)) {
            state = parents.get(state);
        }
        if (state == null) {
            unhandledMessage(msg);
        }
        performTransitions();
        return true;
    }

    private void performTransitions() {
        boolean moved = false;
        while (destState != null) {
            IState dest = destState;
            destState = null;
            moved = true;
            // dest and its parents up to the root; the first one already active is the common one
            List<IState> path = new ArrayList<>();
            for (IState s = dest; s != null && !active.contains(s); s = parents.get(s)) {
                path.add(s);
            }
            IState common = path.isEmpty() ? dest : parents.get(path.get(path.size() - 1));
            while (!active.isEmpty() && getCurrentState() != common) {
                IState top = active.remove(active.size() - 1);
                top.exit();
            }
            for (int i = path.size() - 1; i >= 0; i--) {
                IState s = path.get(i);
                active.add(s);
                s.enter();
            }
        }
        if (moved && !deferred.isEmpty()) {
            for (int i = deferred.size() - 1; i >= 0; i--) {
                handler.sendMessageAtFrontOfQueue(deferred.get(i));
            }
            deferred.clear();
        }
    }
}
