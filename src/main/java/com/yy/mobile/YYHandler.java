package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.log.MLog;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A Handler for SDK messages: a message goes to the method marked {@link MessageHandler} with its
 * {@code what}, with {@code obj} as the argument (or the arguments, as an Object[]). A subclass may
 * override handleMessage instead. A null looper means the main one.
 */
public class YYHandler extends Handler {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface MessageHandler {
        int message();
    }

    public YYHandler(Looper looper) {
        super(looper != null ? looper : Looper.getMainLooper());
    }

    public boolean canHandleMessage(int what) {
        return findMethod(this, what) != null;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(this, msg);
    }

    /** The handler's method marked with the message id, by any of the handler annotations. */
    static Method findMethod(Handler handler, int what) {
        for (Class<?> c = handler.getClass(); c != null && c != Handler.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                for (Annotation a : m.getDeclaredAnnotations()) {
                    if (idOf(a) == what) return m;
                }
            }
        }
        return null;
    }

    private static int idOf(Annotation a) {
        if (a instanceof MessageHandler) return ((MessageHandler) a).message();
        if (a instanceof MainHandler.MessageHandler) return ((MainHandler.MessageHandler) a).message();
        if (a instanceof MainHandler.MessageId) return ((MainHandler.MessageId) a).value();
        if (a instanceof MainHandler.Handle) return ((MainHandler.Handle) a).eventType();
        return Integer.MIN_VALUE;
    }

    static void dispatch(Handler handler, Message msg) {
        Method m = findMethod(handler, msg.what);
        if (m == null) return;
        try {
            m.setAccessible(true);
            int n = m.getParameterTypes().length;
            if (n == 0) {
                m.invoke(handler);
            } else if (n > 1 && msg.obj instanceof Object[] && ((Object[]) msg.obj).length == n) {
                m.invoke(handler, (Object[]) msg.obj);
            } else {
                m.invoke(handler, msg.obj);
            }
        } catch (InvocationTargetException e) {
            MLog.error(handler, "message " + msg.what + " handler failed", e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            MLog.error(handler, "message " + msg.what + " could not be handed to " + m.getName(), e);
        }
    }
}
