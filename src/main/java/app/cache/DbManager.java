/*
 * Static registry holding two database contexts: core.db, shared by all users, and a per-user IM
 * database named after the user id. init opens both and registers the login listeners that later
 * switch or close the IM database. getDb hands out registered cores with the matching context
 * injected. The table and DAO helpers act only on the IM database and log, return null or do
 * nothing when it is not open.
 */
package app.cache;

import android.content.Context;
import android.util.Log;

import app.im.chat2.Im1v1MsgDb;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.im.IImDbReadyClient;
import com.garvato.common.core.IBaseCore;
import com.garvato.common.db.DbContext;

import java.sql.SQLException;

import app.core.CoreManager;

/**
 * <p/>
 * manager all db action
 */
public class DbManager {
    /**
     * Null until init, then kept for the rest of the process; logins only replace its helper.
     */
    public static DbContext imDbContext;
    public static DbContext coreDbContext;

    public static DbContext getImDbContext() {
        return imDbContext;
    }

    /**
     * Re-sends the pending action and database name that the IM helper reports to IImDbReadyClient
     * listeners. Nothing is sent unless both are non-empty, or when the IM context or its helper
     * is missing.
     */
    public static void tryFetchImDbData() {
        if (imDbContext != null && imDbContext.getDbHelper() != null) {
            String pendingDbName = imDbContext.getDbHelper().getPendingDbName();
            String pendingAction = imDbContext.getDbHelper().getPendingAction();
            MLog.verbose("[DbManager]", "tryFetchImDbData dbName = " + pendingDbName + ", action = " + pendingAction);
            if (!FP.empty(pendingAction) && !FP.empty(pendingDbName)) {
                CoreManager.notifyClients(IImDbReadyClient.class, pendingAction, pendingDbName);
            }
        } else {
            MLog.verbose("[DbManager]", "tryFetchImDbData imDbContext = " + imDbContext);
        }
    }

    /**
     * Closes the helpers but keeps both contexts, so a later init sees non-null fields and does
     * not reopen them.
     */
    public static void closeAll() {
        if (imDbContext != null)
            imDbContext.closeDbHelper();
        if (coreDbContext != null)
            coreDbContext.closeDbHelper();
    }

    /**
     * Each context is created only while its field is null, so repeated calls reuse the existing
     * ones. The two listeners are registered only alongside the first IM context.
     */
    @TimeLog
    public static void init(Context context) {
        MLog.info("[DbManager]", "DbManager init");
        if (coreDbContext == null) {
            coreDbContext = new CoreDbThread("CoreDbThread", "core.db", context);
            coreDbContext.open();
        }
        if (imDbContext == null) {
            CoreManager.addClient(new ImLoginListener());
            CoreManager.addClient(new AuthLoginListener());
            String dbName = null;
            AccountInfo account = null;
            try {
                // A failure reading the last account is logged and treated like having no account.
                account = CoreManager.getAuthCore().getLastLoginAccount();
            } catch (Exception e) {
                MLog.error("[DbManager]", "getLastLoginAccount error! " + e);
            }
            // A user id of 42 gives "42.db". No account or an id of zero or below leaves the name
            // null, and ImDbThread.createDbHelper ignores a null name until a login supplies one.
            if (account != null && account.userId > 0) {
                dbName = account.userId + ".db";
            } else {
                MLog.info("[DbManager]", "no last login account, no im db now");
            }
            imDbContext = new ImDbThread("ImDbThread", dbName, context, dbName);
            imDbContext.open();
        }
    }

    /**
     * Same lookup as AbstractBaseDb.createDao, but always against the IM database.
     */
    public static <D extends Dao<T, ?>, T> D createDao(DatabaseTableConfig<T> tableConfig) {
        if (imDbContext != null) {
            OrmLiteSqliteOpenHelper helper = imDbContext.getDbHelper();
            if (tableConfig != null && helper != null) {
                try {
                    return DaoManager.createDao(helper.getConnectionSource(), tableConfig);
                } catch (SQLException e) {
                    MLog.error("[DbManager]", "cannot getDao for class with config" + tableConfig);
                }
            }
        }
        return null;
    }

    /**
     * Looks up the DAO for the config, removes it from DaoManager's registry for the IM connection
     * source, and returns it.
     */
    public static <D extends Dao<T, ?>, T> D unregisterDao(DatabaseTableConfig<T> tableConfig) {
        D dao = createDao(tableConfig);
        if (imDbContext != null && imDbContext.getDbHelper() != null) {
            DaoManager.unregisterDao(imDbContext.getDbHelper().getConnectionSource(),
                    dao);
        }
        return dao;
    }

    /**
     * Looks up a registered core and injects a context before returning it: Im1v1MsgDb gets the IM
     * context, and every other AbstractBaseDb gets core.db. Unregistered classes, and ones not
     * extending AbstractBaseDb, throw IllegalArgumentException. The context is set again on every
     * call, so the instance always holds the current one.
     */
    public static <T extends IBaseCore> T getDb(Class<T> cls) {
        T inst = CoreManager.getCore(cls);
        if (inst == null) {
            throw new IllegalArgumentException("param cls:" + cls.getName()
                    + " should be registered first!");
        }
        if (!(inst instanceof AbstractBaseDb)) {
            throw new IllegalArgumentException("param cls:" + cls.getName()
                    + " impl should extends AbstractBaseDb");
        }
        if (inst instanceof Im1v1MsgDb) {
            ((AbstractBaseDb) inst).setDbContext(imDbContext);
        } else {
            ((AbstractBaseDb) inst).setDbContext(coreDbContext);
            // Logs true when the core context is still null, which means init has not run.
            MLog.info("[DbManager]", "setDbContext coreDbContext:"
                    + (coreDbContext == null));
        }
        Log.d("[DbManager]", "getDb:" + cls);
        return inst;
    }

    /**
     * Creates the table only for a positive configId and an open IM database; otherwise it logs
     * and returns without error. An existing table is left as is.
     */
    public static void createTable(long configId, DatabaseTableConfig tableConfig) throws
            SQLException {
        if (imDbContext != null && imDbContext.getDbHelper() != null && configId > 0) {
            TableUtils.createTableIfNotExists(imDbContext.getDbHelper().getConnectionSource(),
                    tableConfig);
        } else {
            MLog.warn("[DbManager]", "configId = " + configId + ", dbcontext = " + imDbContext);
        }
    }

    /**
     * Same as the overload above but without the configId guard.
     */
    public static void createTable(DatabaseTableConfig tableConfig) throws SQLException {
        if (imDbContext != null && imDbContext.getDbHelper() != null) {
            TableUtils.createTableIfNotExists(imDbContext.getDbHelper().getConnectionSource(),
                    tableConfig);
        } else {
            MLog.warn("[DbManager]", " dbcontext = " + imDbContext);
        }
    }
}
