/*
 * Base class for database-backed cores that reach an ORMLite database through an injected
 * DbContext. setDbContext must run before use, and DbManager.getDb does this each time it hands
 * out an instance. Each DAO accessor asks the context for its current helper. It returns null
 * instead of throwing when the context, helper or argument is missing or the lookup fails, so
 * callers must check for null. Commands are forwarded to the context's sendCommand.
 */
package app.cache;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.db.DbContext;

import java.sql.SQLException;

import app.core.CoreBase;

public abstract class AbstractBaseDb extends CoreBase {

    public DbContext dbContext;

    public void setDbContext(DbContext dbContext) {
        this.dbContext = dbContext;
    }

    /**
     * Builds a DAO from an explicit table config against the helper's connection source; a
     * SQLException is logged and becomes a null result.
     */
    public <D extends Dao<T, ?>, T> D createDao(DatabaseTableConfig<T> tableConfig) {
        if (dbContext != null) {
            OrmLiteSqliteOpenHelper helper = dbContext.getDbHelper();
            if (tableConfig != null && helper != null) {
                try {
                    return DaoManager.createDao(helper.getConnectionSource(), tableConfig);
                } catch (SQLException e) {
                    MLog.error(this, "cannot getDao for class with config" + tableConfig);
                }
            }
        }
        return null;
    }

    /**
     * Gets the DAO through createDao, then removes it from DaoManager's registry for the current
     * connection source and returns it. The result is null when no DAO could be made.
     */
    public <D extends Dao<T, ?>, T> D unregisterDao(DatabaseTableConfig<T> tableConfig) {
        D dao = this.createDao(tableConfig);
        if (dao != null && dbContext != null && dbContext.getDbHelper() != null) {
            DaoManager.unregisterDao(dbContext.getDbHelper().getConnectionSource(), dao);
        }
        return dao;
    }

    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        if (dbContext != null) {
            OrmLiteSqliteOpenHelper helper = dbContext.getDbHelper();
            if (clazz != null && helper != null) {
                try {
                    return helper.getDao(clazz);
                } catch (SQLException e) {
                    MLog.error(this, "cannot getDao for class " + clazz.getName(), e);
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other accessors this has no null checks, so it throws when no context or helper
     * is present.
     */
    public SQLiteDatabase getWritableDatabase2() {
        return dbContext.getDbHelper().getWritableDatabase();
    }

    /**
     * The command is dropped without notice while no context has been set.
     */
    public void sendCommand(DbTask command) {
        if (dbContext != null)
            dbContext.sendCommand(command);
    }
}
