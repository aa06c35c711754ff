package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.yy.mobile.util.log.MLog;

import java.sql.SQLException;

/**
 * One SQLite database opened through ORMLite. Subclasses create and upgrade their tables; the
 * readiness event last posted is kept so that DbManager.tryFetchImDbData can announce it again.
 */
public abstract class DbHelperBase extends OrmLiteSqliteOpenHelper {

    public final String dbName;
    public volatile String pendingAction;
    public volatile String pendingDbName;

    public DbHelperBase(Context context, String dbName, int version) {
        super(context, dbName, null, version);
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName;
    }

    public abstract void onDbCreate(SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException;

    public abstract void onDbUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                     int newVersion) throws SQLException;

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            onDbCreate(database, connectionSource);
        } catch (SQLException e) {
            MLog.error("[DbManager]", "create " + dbName + " failed", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            onDbUpgrade(database, connectionSource, oldVersion, newVersion);
        } catch (SQLException e) {
            MLog.error("[DbManager]", "upgrade " + dbName + " from " + oldVersion + " to " + newVersion + " failed", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Remembers the readiness event (for example "onImLoginDbReady") and the database it is for.
     */
    public void postDbReady(String action, String dbName) {
        this.pendingAction = action;
        this.pendingDbName = dbName;
    }

    public String getPendingAction() {
        return pendingAction;
    }

    public String getPendingDbName() {
        return pendingDbName;
    }
}
