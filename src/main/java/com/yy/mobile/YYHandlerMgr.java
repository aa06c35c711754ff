package com.yy.mobile;

import android.os.Message;

import app.packet.Event2;

import com.elretec.base.IWatcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers that SDK messages go to: {@link #notify(int, Object)} sends one to each handler that handles it. As a
 * watcher of the signal SDK's modules it hands each event on under its message id.
 */
public class YYHandlerMgr implements IWatcher {
    private static final YYHandlerMgr INSTANCE = new YYHandlerMgr();
    private final CopyOnWriteArrayList<YYHandler> handlers = new CopyOnWriteArrayList<>();

    public static YYHandlerMgr instance() {
        return INSTANCE;
    }

    public void add(YYHandler handler) {
        if (handler != null) handlers.addIfAbsent(handler);
    }

    public void remove(YYHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onEvent(Event2 event) {
        notify(event.getMessageId(), event);
    }

    public void notify(int what, Object obj) {
        for (YYHandler h : handlers) {
            if (h.canHandleMessage(what)) h.sendMessage(Message.obtain(h, what, obj));
        }
    }
}
