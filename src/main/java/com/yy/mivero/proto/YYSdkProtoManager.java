package com.yy.mivero.proto;

import com.yy.mivero.ui.AuthListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The auth SDK's protocol side: the listeners its event handler tells of kick-offs, server errors
 * and answers, in the order they were added.
 */
public class YYSdkProtoManager {

    final List<AuthListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(AuthListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AuthListener listener) {
        listeners.remove(listener);
    }
}
