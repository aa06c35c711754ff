package com.elretec.base;

import app.packet.Event2;

/**
 * Watches the signal SDK's session (channel) module: each session event is handed to onEvent.
 */
public interface ISessWatcher {
    void onEvent(Event2 event);
}
