/*
 * Provides the ways to run work: posting to the main looper, a lazily created single-thread
 * network executor, a new thread per task, and delayed starts scheduled through the main handler.
 * The handler and the executor are static and are created on first use inside class-synchronized
 * methods, so concurrent first calls create only one of each. Every entry point ignores a null
 * task.
 */
package com.yy.platform.loginlite.utils;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import login.thread.LoginThreadFactory;
import login.thread.LoginThreadFactoryAlt;
import login.thread.ThreadStarterRunnable;

import com.yy.platform.loginlite.AuthCore;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager
{
    public static Executor networkExecutor;

    public static Handler mManinHandler = null;

    public static final int NUM = 1;

    public static void executeOnMainThread(Runnable task)
    {
        if (task == null)
        {
            return;
        }

        // Posting at the front of the queue makes the task run before messages already waiting on
        // the main thread.
        getMainHandler().postAtFrontOfQueue(task);
    }

    public static synchronized void executeOnNetWorkThread(Runnable task)
    {
        if (task == null)
        {
            return;
        }
        try
        {
            if (networkExecutor == null)
            {
                networkExecutor = initNetworkExecutor();
            }
            // With the single-thread pool, tasks run one at a time in submission order; a rejected
            // task is logged and dropped.
            networkExecutor.execute(task);
        }
        catch (RejectedExecutionException e)
        {
            AuthCore.sLog.i(AuthCore.TAG, "ex:" + e.getLocalizedMessage());
        }
    }

    public static void executeOnSubThread(Runnable task)
    {
        if (task == null)
        {
            return;
        }
        // Starts a new, unpooled thread on every call, with no limit on how many run at once.
        new Thread(task).start();
    }

    public static void executeOnSubThread(Runnable r, long delayms)
    {
        if (r == null) {
            return;
        }

        // The delay is counted on the main handler, and the task is posted wrapped in a
        // ThreadStarterRunnable rather than directly.
        getMainHandler().postDelayed(new ThreadStarterRunnable(r), delayms);

    }

    public static synchronized Handler getMainHandler()
    {
        if (mManinHandler == null)
        {
            mManinHandler = new Handler(Looper.getMainLooper());
        }
        return mManinHandler;
    }

    public static synchronized void init() {
        if (networkExecutor == null) {
            networkExecutor = initNetworkExecutor();
        }
    }

    /**
     * Does not store its result; init and executeOnNetWorkThread do that while holding the class
     * lock.
     */
    public static Executor initNetworkExecutor()
    {
        Executor executor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            // One core thread, one maximum thread and an unbounded queue, so extra tasks wait in
            // the queue instead of being rejected for lack of room.
            executor = new ThreadPoolExecutor(NUM, NUM, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new LoginThreadFactory());
        }
        else
        {
            try
            {
                // Before Honeycomb, AsyncTask's private static executor is read by reflection; any
                // failure falls back to a pool like the one above that uses LoginThreadFactoryAlt.
                final Field sExecutor = AsyncTask.class.getDeclaredField("sExecutor");
                sExecutor.setAccessible(true);
                executor = (Executor) sExecutor.get(null);
            }
            catch (Exception e)
            {
                executor = new ThreadPoolExecutor(NUM, NUM, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new LoginThreadFactoryAlt());
            }
        }

        // Applied to whichever executor was chosen, including the reflected AsyncTask one, so that
        // shared pool's core size changes too.
        if (executor instanceof ThreadPoolExecutor)
        {
            ((ThreadPoolExecutor) executor).setCorePoolSize(NUM);
        }
        return executor;
    }
}
