package com.elretec.base;

import app.packet.Event2;

/**
 * Watches a module of the signal SDK (login, service, report): each event it raises is handed to
 * onEvent.
 */
public interface IWatcher {
    void onEvent(Event2 event);
}
