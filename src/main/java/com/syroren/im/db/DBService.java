/*
 * Declares how database work is run. An Action operates on an ORMLite helper and a DaoSet that
 * creates and removes DAOs, and execute runs an action with an optional error callback.
 * BreakByGuard lets an action stop early with a specific error.
 */
package com.syroren.im.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im._internals.utility.HMRCompletion;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public interface DBService {
    interface DaoSet {
        <T, ID> Dao<T, ID> create(DatabaseTableConfig<T> tableConfig, Class<T> clazz) throws SQLException;
        <T> void remove(DatabaseTableConfig<T> tableConfig, Class<T> clazz);
    }
    interface Action {
        void process(OrmLiteSqliteOpenHelper helper, DaoSet daoSet) throws SQLException;
    }
    /**
     * Extends SQLException so it can pass through the throws clause of Action.process.
     */
    class BreakByGuard extends SQLException {
        public final com.syroren.im.Error err;
        public BreakByGuard(com.syroren.im.Error err) {
            this.err = err;
        }
    }

    int getOldVersion();
    int getNewVersion();

    <Act extends Action> void execute(@NonNull Act action);
    <Act extends Action> void execute(@NonNull Act action, @Nullable HMRCompletion errCallback);
}
