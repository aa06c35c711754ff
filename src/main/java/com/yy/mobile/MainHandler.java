package com.yy.mobile;

import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A {@link YYHandler} whose methods may also be marked by message id ({@link MessageId}), event
 * type ({@link Handle}) or {@link MessageHandler}; all three name the message's {@code what}.
 */
public class MainHandler extends YYHandler {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface MessageHandler {
        int message();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface MessageId {
        int value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Handle {
        int eventType();
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
