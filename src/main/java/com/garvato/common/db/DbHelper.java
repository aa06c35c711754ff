package com.garvato.common.db;

import app.cache.AbstractBaseDb;
import app.cache.DbManager;
import app.cache.DbTask;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.yy.mobile.util.log.MLog;

import java.sql.SQLException;

/**
 * Base of a database core that DbHub creates directly: it runs its tasks on the core database
 * (core.db) and creates a table the first time a task asks for its dao.
 */
public abstract class DbHelper extends AbstractBaseDb {

    @Override
    public void sendCommand(DbTask command) {
        if (dbContext == null) {
            setDbContext(DbManager.coreDbContext);
        }
        super.sendCommand(command);
    }

    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        OrmLiteSqliteOpenHelper helper = dbContext == null ? null : dbContext.getDbHelper();
        if (helper != null && clazz != null) {
            try {
                TableUtils.createTableIfNotExists(helper.getConnectionSource(), clazz);
            } catch (SQLException e) {
                MLog.error(this, "cannot create table for class " + clazz.getName(), e);
            }
        }
        return super.getDao(clazz);
    }
}
