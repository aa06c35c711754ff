package app.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.garvato.common.db.DbContext;
import com.garvato.common.db.DbQueryCommand;
import com.yy.mobile.util.log.MLog;

/**
 * The thread that owns one database: its helper is created, used and closed on this thread, each
 * DbTask runs here and its result is delivered on the main thread.
 */
public abstract class DbThread extends HandlerThread implements DbContext {

    public final String initialDbName;
    public volatile DbHelperBase dbHelper;
    public Handler dbHandler;
    public final DbResultHandler resultHandler = new DbResultHandler(this, Looper.getMainLooper());
    public final DbTriggerAction triggerAction = new DbTriggerAction(this);

    public DbThread(String name, String dbName) {
        super(name);
        this.initialDbName = dbName;
    }

    @Override
    public abstract void createDbHelper(String name);

    @Override
    public DbHelperBase getDbHelper() {
        return dbHelper;
    }

    /**
     * Starts the thread once and opens the database named at construction on it.
     */
    @Override
    public synchronized void open() {
        if (dbHandler != null) {
            return;
        }
        start();
        dbHandler = new Handler(getLooper());
        postCreateDbHelper(initialDbName);
    }

    public void postCreateDbHelper(final String name) {
        dbHandler.post(new Runnable() {
            @Override
            public void run() {
                createDbHelper(name);
            }
        });
    }

    /**
     * Runs the task on this thread, then hands it to the main thread for its callback.
     */
    @Override
    public void sendCommand(final DbTask dbTask) {
        if (dbHandler == null) {
            MLog.warn("[DbManager]", getName() + " is not open, task dropped: " + dbTask);
            return;
        }
        dbHandler.post(new Runnable() {
            @Override
            public void run() {
                dbTask.execute();
                resultHandler.sendMessage(resultHandler.obtainMessage(2, dbTask));
            }
        });
    }

    @Override
    public void closeDbHelper() {
        DbHelperBase helper = dbHelper;
        dbHelper = null;
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * Runs a query command again after the delay, as its trigger asks.
     */
    public static void executeTrigger(final DbThread thread, final DbQueryCommand command, long delayTimeMills) {
        if (thread.dbHandler == null) {
            return;
        }
        thread.dbHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                thread.sendCommand(command);
            }
        }, Math.max(0L, delayTimeMills));
    }
}
