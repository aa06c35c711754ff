package app.mobile.base.utils;

import android.os.Handler;
import android.os.Looper;

import app.core.CoreBase;
import app.core.CoreManager;

import com.garvato.common.core.ICoreClient;
import com.garvato.common.utils.IHandlerCore;

/**
 * Runs work on the main thread through one main-looper Handler; work asked for on the main thread
 * without a delay runs at once.
 */
public class HandlerCoreImpl extends CoreBase implements IHandlerCore {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void performInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void performInMainThread(Runnable runnable, long time) {
        mainHandler.postDelayed(runnable, time);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    @Override
    public void notifyClientsInMainThread(final Class<? extends ICoreClient> listenerClass, final String methodName, final Object... args) {
        performInMainThread(() -> CoreManager.notifyClients(listenerClass, methodName, args));
    }
}
