package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.yy.mobile.util.log.MLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A Handler that hands each message to the method marked {@link ImEventListener} with the
 * message's {@code what} as event id: {@code obj} is the method's argument, or its arguments when
 * it takes several (an Object[]). Messages without such a method are left alone.
 */
public class BaseEventHandler extends Handler {
    private final SparseArray<Method> methods = new SparseArray<>();

    /** A null looper means the current thread's, or the main one. */
    public BaseEventHandler(Looper looper) {
        super(looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        for (Class<?> c = getClass(); c != null && c != BaseEventHandler.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                ImEventListener a = m.getAnnotation(ImEventListener.class);
                if (a == null) continue;
                int id = a.eventId() >= 0 ? a.eventId() : a.value() >= 0 ? a.value() : a.eventType();
                if (id >= 0 && methods.get(id) == null) {
                    m.setAccessible(true);
                    methods.put(id, m);
                }
            }
        }
    }

    public boolean canHandleMessage(int code) {
        return methods.get(code) != null;
    }

    @Override
    public void handleMessage(Message msg) {
        Method m = methods.get(msg.what);
        if (m == null) return;
        try {
            int n = m.getParameterTypes().length;
            if (n == 0) {
                m.invoke(this);
            } else if (n > 1 && msg.obj instanceof Object[] && ((Object[]) msg.obj).length == n) {
                m.invoke(this, (Object[]) msg.obj);
            } else {
                m.invoke(this, msg.obj);
            }
        } catch (InvocationTargetException e) {
            MLog.error(this, "event " + msg.what + " handler failed", e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            MLog.error(this, "event " + msg.what + " could not be handed to " + m.getName(), e);
        }
    }
}
