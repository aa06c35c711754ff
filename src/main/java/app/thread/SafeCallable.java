/*
 * Wraps a Callable so that call declares no exception. Any Exception is printed and null is
 * returned, which looks the same as a genuine null result.
 */
package app.thread;

import java.util.concurrent.Callable;

public final class SafeCallable implements Callable {

    public final Callable callable;

    public SafeCallable(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object call() {
        Object rev = null;
        try {
            rev = callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rev;
    }

}
