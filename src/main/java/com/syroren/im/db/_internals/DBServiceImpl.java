/*
 * Opens a per-user SQLite database through an OrmLite helper and runs database actions on a shared
 * background queue. openService builds the file name from the app id and the current user's id. It
 * then creates XDBHelper and forces the open with getWritableDatabase; the helper's onOpen reports
 * success or failure to the completion, which it holds weakly. execute posts each Action to
 * dbQueue, gives it the helper and this instance as the DaoSet, and turns the outcome into a
 * success or failure on the completion. DAOs are cached in a static map keyed by table name or
 * model class, and closeService empties that cache before it releases the helper.
 */
package com.syroren.im.db._internals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.DispatchQueue;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.db.DBService;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DBServiceImpl implements DBService, DBService.DaoSet, ServiceProvider.Service {
    public static final String TAG = "DBService";
    public static final int DB_VERSION = 5;
    /**
     * Static, so every instance of this service posts its actions to the same queue and worker.
     */
    public static final DispatchQueue dbQueue = new DispatchQueue(new DispatchQueue.WorkerHandler("hmr_db"));
    /**
     * Static and shared by all instances; keys come from daoName, for example "table|chat_2" or
     * "model|" plus a class name.
     */
    public static final Map<String, Dao> cachedDao = new HashMap<>();
    /**
     * Null until openService runs and set back to null by closeService; execute, create and the
     * version getters read it.
     */
    public XDBHelper dbHelper;

    @Override
    public void initService() {
        // do nothing
    }

    @Override
    public int serviceSort() {
        return 0;
    }

    @Override
    public void openService(@NonNull HMRCompletion completion) {
        // A non-empty cache here means the last closeService() did not run. It is logged and the
        // stale entries are dropped.
        if (!cachedDao.isEmpty()) {
            Log.e("DBServiceImpl", Trace.method("openService").info("资源清理异常", null));
            cachedDao.clear();
        }

        String dbName;
        try {
            // Locale.US keeps the %d digits ASCII; with appId 12 and user id 345 the name is
            // "hmr_12_private_share_345.db", so each user gets a separate file. If HMR.getMe()
            // returns null, the getId call throws and the catch below reports error 1003.
            dbName = String.format(Locale.US, "hmr_%d_%s_%s_%d.db"
                    , HMRContext.appId, "private", "share"
                    , HMR.getMe().getId());
        } catch (Exception e) {
            Log.e(TAG, Trace.method("openService").info("Exception", "Create db name exception!"));
            CompletionUtils.dispatchFailure(completion
                    , new Error(1003, "Create db name exception"));
            return;
        }

        try {
            Log.i(TAG, Trace.method("openService").info("VERSION", DB_VERSION).info("DB", dbName).info("rid", completion.getRequestId().getId()));
            // Success is not dispatched here: getWritableDatabase makes SQLiteOpenHelper run
            // onCreate or onUpgrade as needed and then onOpen, and onOpen reports to the
            // completion. Only exceptions thrown while opening reach the catches below.
            dbHelper = new XDBHelper(HMRContext.getAppContext(), dbName, DB_VERSION, completion);
            dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            Log.e(TAG, Trace.method("openService").info("DB", dbName).info("Exception", "DB open exception!"));
            CompletionUtils.dispatchFailure(completion, new Error(1003, "DB open exception"));
        } catch (Exception e) {
            Log.e(TAG, Trace.method("openService").info("Exception", "DB open exception!" + e.toString()));
            CompletionUtils.dispatchFailure(completion, new Error(1003, "DB open run exception"));
        }
    }

    @Override
    public void closeService() {
        // Cleared first so that DAOs bound to the old connection source are not handed out after a
        // later open for another user.
        cachedDao.clear();
        if (dbHelper != null) {
            Log.i(TAG, Trace.method("closeService").info("VERSION", DB_VERSION));
            // Drops the helper's reference to the open completion before the connection is closed.
            dbHelper.closeService();
            dbHelper.close();
            dbHelper = null;
        }
    }

    @Override
    public <Act extends DBService.Action> void execute(@NonNull final Act act) {
        execute(act, null);
    }

    @Override
    public <Act extends DBService.Action> void execute(@NonNull final Act act
            , @Nullable final HMRCompletion completion) {
        // The action runs on dbQueue, not on the caller's thread, and the completion is dispatched
        // from there; the one-argument overload passes a null completion.
        dbQueue.async(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i(TAG, Trace.method("execute").msg(act));
                    // The action gets the helper and this object as its DaoSet, so it can call
                    // create and remove while it runs.
                    act.process(dbHelper, DBServiceImpl.this);
                    // 执行成功
                    CompletionUtils.dispatchSuccess(completion);
                } catch (BreakByGuard e) {
                    // 防御不执行，看成功不成功
                    Error err = e.err;
                    // A guard that stops an action without an error counts as success; with an
                    // error it counts as failure.
                    if (err == null) {
                        CompletionUtils.dispatchSuccess(completion);
                    } else {
                        CompletionUtils.dispatchFailure(completion, err);
                    }
                } catch (SQLException e) {
                    // 执行失败
                    Error err = new Error(ErrorEnum.DB_ERROR, e.getMessage());
                    Log.e(TAG, err);
                    CompletionUtils.dispatchFailure(completion, err);
                } catch (Throwable cause) {
                    Error err;
                    // For any other throwable, a missing logged-in user is reported as 1011, and
                    // anything else as -1 with the cause's message.
                    if (HMR.getMe() == null) {
                        err = new Error(1011, "Missing login user");
                    } else {
                        err = new Error(-1, "Unknown exception: " + cause.getLocalizedMessage());
                    }
                    CompletionUtils.dispatchFailure(completion, err);
                }
            }
        });
    }

    @Override
    public int getOldVersion() {
        // Both fields stay 0 unless onUpgrade ran during this open; after an upgrade from 4 to
        // DB_VERSION 5, this returns 4 and getNewVersion returns 5.
        return dbHelper.oldVersion;
    }

    @Override
    public int getNewVersion() {
        return dbHelper.newVersion;
    }

    @Override
    public <T, ID> Dao<T, ID> create(DatabaseTableConfig<T> tableConfig
            , Class<T> clazz) throws SQLException {
        // On a cache miss, OrmLite's global DaoManager cache is cleared before and after
        // createDao. The new DAO is therefore built against the current connection source, and
        // only cachedDao keeps it.
        String daoName = daoName(tableConfig, clazz);
        Dao dao = cachedDao.get(daoName);

        if (dao == null) {
            DaoManager.clearDaoCache();
            if (tableConfig != null && tableConfig.getTableName() != null) {
                // 指定表名的形式
                dao = DaoManager.createDao(dbHelper.getConnectionSource(), tableConfig);
            } else {
                // 默认表名的形式
                dao = DaoManager.createDao(dbHelper.getConnectionSource(), clazz);
            }
            DaoManager.clearDaoCache();
            if (dao == null) {
                Log.e(TAG, Trace.method("create").info("dao", null));
            }

            cachedDao.put(daoName, dao);
        }

        return dao;
    }

    @Override
    public <T> void remove(DatabaseTableConfig<T> tableConfig, Class<T> clazz) {
        String daoName = daoName(tableConfig, clazz);
        // Only the local cache entry is dropped, so the next create for the same key builds a new
        // DAO.
        cachedDao.remove(daoName);
    }

    /**
     * A table config that has a table name wins over the class, and the prefixes keep a table name
     * from colliding with a class name.
     */
    private <T> String daoName(DatabaseTableConfig<T> tableConfig, Class<T> clazz) {
        if (tableConfig != null && tableConfig.getTableName() != null) {
            return "table|" + tableConfig.getTableName();
        }

        return "model|" + clazz.getName();
    }

    /**
     * Holds the open completion through a WeakReference, so the helper does not keep the caller
     * alive, and records the versions seen during an upgrade.
     */
    private static class XDBHelper extends OrmLiteSqliteOpenHelper {
        public int oldVersion;
        public int newVersion;
        public WeakReference<HMRCompletion> completion;

        public XDBHelper(Context ctx, String dbName, int dbVersion, HMRCompletion completion) {
            // A null cursor factory selects SQLite's default cursors.
            super(ctx, dbName, null, dbVersion);
            this.completion = new WeakReference<>(completion);
        }

        // 释放对 completion 的引用
        public void closeService() {
            this.completion = null;
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
            // Creates no tables and only logs.
            Log.i(TAG, Trace.method("onCreate"));
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource
                , int oldVersion, int newVersion) {
            Log.i(TAG, Trace.method("onUpgrade"));
            // Stored so that getOldVersion and getNewVersion can report the upgrade after the
            // open.
            this.oldVersion = oldVersion;
            this.newVersion = newVersion;
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // SQLiteOpenHelper's default onDowngrade throws. Overriding it with a log lets a file
            // with a higher stored version still open under DB_VERSION 5, with no schema change.
            Log.i(TAG, Trace.method("onDowngrade").info("oldVersion", oldVersion).info("newVersion", newVersion));
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            Log.i(TAG, Trace.method("onOpen").info("isOpen", db.isOpen()).info("readonly", db.isReadOnly())
                    .info("rid", completion == null ? 0L : completion.get().getRequestId().getId()));

            // The open counts as successful only when the database is both open and writable; a
            // read-only open is reported as error 1003.
            if (db.isOpen() && !db.isReadOnly()) {
                CompletionUtils.dispatchSuccess(completion.get());
            } else {
                CompletionUtils.dispatchFailure(completion.get(), new Error(1003, "Couldn't open database"));
            }
            // Cleared so the completion for this open is reported just once.
            completion = null;
        }
    }
}
