/*
 * Builds an ordered batch of ORMLite database commands. Each builder method wraps one operation in
 * a DBService.Action, appends it to the commands list and returns this for chaining, so building
 * touches no table. The batch runs when process is called with an open helper and a DaoSet,
 * executing the commands in insertion order. Creating and dropping commands clear ORMLite's DAO
 * cache and update the DaoSet, so later commands in the same batch get DAOs that match the new
 * schema. A guard command can abort the rest of the batch by throwing DBService.BreakByGuard.
 */
package com.syroren.im.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Itself an Action, so a whole batch can be nested in another DBActions through custom or handed
 * directly to DBService.execute.
 */
public final class DBActions implements DBService.Action {
    /**
     * Commands in the order they were added. process runs them in this order, so a table must be
     * created by an earlier command before a later one uses it.
     */
    public List<DBService.Action> commands = new ArrayList<>();

    /**
     * Called synchronously inside process with every row of the queried table.
     */
    public interface QueryAcceptor<R> {
        void onQueryResults(List<R> outcome);
    }
    /**
     * Receives the single row found by a queryById command, or null when ORMLite finds no row with
     * that id.
     */
    public interface QueryOneAcceptor<R> {
        void onQueryResult(R outcome);
    }

    /**
     * Checked when a guard command runs; returning true aborts every command after it.
     */
    public interface Guarder { boolean shouldBreak(); }

    /**
     * Queues creation of the table mapped from the annotated model class; an existing table is
     * left as it is.
     */
    public <T> DBActions createTableIfNeeded(@NonNull Class<T> modelClass) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                // Logs the command before running it; only this command and the class-based
                // queryAll log.
                Log.i("DBActions", this.toString());
                TableUtils.createTableIfNotExists(helper.getConnectionSource(), modelClass);
                // Drops ORMLite's cached DAOs so that none built before the table existed is
                // reused.
                DaoManager.clearDaoCache();
                // Asks the DaoSet for this class's DAO straight away with a null config; the
                // returned DAO is discarded, so the call is made only for its effect on the
                // DaoSet.
                daoSet.create(null, modelClass);
            }

            @Override
            public String toString() {
                return "CreateTableIfNeeded | modelClass: " + modelClass.getSimpleName();
            }
        });
        return this;
    }
    /**
     * Queues a primary-key lookup. The acceptor is raw-typed, so the row reaches it as an Object
     * with no compile-time type check.
     */
    public <T, I> DBActions queryById(@NonNull Class<T> modelClass, @NonNull I id, @NonNull QueryOneAcceptor acceptor) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                Dao dao = daoSet.create(null, modelClass);
                acceptor.onQueryResult(dao.queryForId(id));
            }

            @Override
            public String toString() {
                return "QueryById | modelClass: " + modelClass.getSimpleName() + ", id: " + id;
            }
        });
        return this;
    }
    /**
     * Queues a read of every row in the model's table, passed to the acceptor as one list; an
     * empty table gives an empty list.
     */
    public <T> DBActions queryAll(@NonNull Class<T> modelClass, @NonNull QueryAcceptor acceptor) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                Log.i("DBActions", this.toString());
                Dao<T, ?> dao = daoSet.create(null, modelClass);
                final List<T> results = dao.queryForAll();
                acceptor.onQueryResults(results);
            }

            @Override
            public String toString() {
                return "QueryAll | modelClass: " + modelClass.getSimpleName();
            }
        });
        return this;
    }
    /**
     * Queues deletion of the row whose primary key equals id; if no such row exists, ORMLite
     * deletes nothing.
     */
    public <T, I> DBActions deleteById(@NonNull Class<T> modelClass, @NonNull I id) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                ((Dao) daoSet.create(null, modelClass)).deleteById(id);
            }

            @Override
            public String toString() {
                return "DeleteById | modelClass: " + modelClass.getSimpleName() + ", id: " + id;
            }
        });
        return this;
    }
    /**
     * Queues removal of every row while keeping the table and its schema.
     */
    public <T> DBActions deleteAll(@NonNull Class<T> modelClass) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                TableUtils.clearTable(helper.getConnectionSource(), modelClass);
            }

            @Override
            public String toString() {
                return "DeleteAll | modelClass: " + modelClass.getSimpleName();
            }
        });
        return this;
    }
    /**
     * Queues dropping the model's table; the true flag tells ORMLite to ignore errors such as the
     * table not existing.
     */
    public <T> DBActions dropTableIfExist(@NonNull Class<T> modelClass) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                TableUtils.dropTable(helper.getConnectionSource(), modelClass, true);
                // After the drop, the global DAO cache is cleared and the class's DAO is removed
                // from the DaoSet, so no later command reuses a DAO for a table that is gone.
                DaoManager.clearDaoCache();
                daoSet.remove(null, modelClass);
            }

            @Override
            public String toString() {
                return "DropTableIfExist | modelClass: " + modelClass.getSimpleName();
            }
        });
        return this;
    }
    /**
     * Queues an insert of the model. The DAO comes from the DaoSet using the config, which may be
     * null, together with the model's runtime class.
     */
    public <T> DBActions create(@NonNull T model, DatabaseTableConfig<T> config) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                // The unchecked cast uses model.getClass(), so an instance of a subclass asks the
                // DaoSet for the subclass's DAO rather than the DAO of the declared type T.
                daoSet.create(config, (Class<T>)model.getClass()).create(model);
            }

            @Override
            public String toString() {
                final String lastWords = "Create | model: " + model;
                return config != null ? lastWords + ", table: " + config.getTableName() : lastWords;
            }
        });
        return this;
    }
    /**
     * Queues an insert that ORMLite skips when a row with the model's id already exists.
     */
    public <T> DBActions createIfNotExists(@NonNull T model, DatabaseTableConfig<T> config) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                daoSet.create(config, (Class<T>)model.getClass()).createIfNotExists(model);
            }

            @Override
            public String toString() {
                final String lastWords = "createIfNotExists | model: " + model;
                return config != null ? lastWords + ", table: " + config.getTableName() : lastWords;
            }
        });
        return this;
    }
    /**
     * Queues deletion of the stored row whose id matches the model's id.
     */
    public <T> DBActions delete(@NonNull T model, DatabaseTableConfig<T> config) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                daoSet.create(config, (Class<T>)model.getClass()).delete(model);
            }

            @Override
            public String toString() {
                final String lastWords = "Delete | model: " + model;
                return config != null ? lastWords + ", table: " + config.getTableName() : lastWords;
            }
        });
        return this;
    }
    /**
     * Queues overwriting the stored row whose id matches the model's id with the model's field
     * values.
     */
    public <T> DBActions update(@NonNull T model, DatabaseTableConfig<T> config) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                daoSet.create(config, (Class<T>)model.getClass()).update(model);
            }

            @Override
            public String toString() {
                final String lastWords = "Update | model: " + model;
                return config != null ? lastWords + ", table: " + config.getTableName() : lastWords;
            }
        });
        return this;
    }
    /**
     * Config-based overload for tables described by a DatabaseTableConfig rather than an annotated
     * class; the config must name its table.
     */
    public <T> DBActions createTableIfNeeded(@NonNull DatabaseTableConfig<T> tableConfig) {
        // A missing table name is only logged; the command is still queued.
        if (tableConfig.getTableName() == null) {
            Log.e("DBActions", Trace.method("createTableIfNeeded").info("使用tableConfigs新建数据表时，必须为其指定数据表名", null));
        }
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                TableUtils.createTableIfNotExists(helper.getConnectionSource(), tableConfig);
                DaoManager.clearDaoCache();
                // Obtains the DAO by config alone with a null class, the same key that the
                // config-based query, delete and drop commands use.
                daoSet.create(tableConfig, null);
            }

            @Override
            public String toString() {
                return "CreateTableIfNeeded | table: " + tableConfig.getTableName();
            }
        });
        return this;
    }
    /**
     * Config-based primary-key lookup; the acceptor receives the row, or null when no row matches.
     */
    public <T, I> DBActions queryById(@NonNull DatabaseTableConfig<T> tableConfig, @NonNull I id, @NonNull QueryOneAcceptor acceptor) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                Dao dao = daoSet.create(tableConfig, null);
                final Object results = dao.queryForId(id);
                acceptor.onQueryResult(results);
            }

            @Override
            public String toString() {
                return "QueryById | table: " + tableConfig.getTableName() + ", id: " + id;
            }
        });
        return this;
    }
    public <T> DBActions queryAll(@NonNull DatabaseTableConfig<T> tableConfig, @NonNull QueryAcceptor acceptor) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                Dao<T, ?> dao = daoSet.create(tableConfig, null);
                final List<T> results = dao.queryForAll();
                acceptor.onQueryResults(results);
            }

            @Override
            public String toString() {
                return "QueryAll | table: " + tableConfig;
            }
        });
        return this;
    }
    public <T, I> DBActions deleteById(@NonNull DatabaseTableConfig<T> tableConfig, @NonNull I id) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                ((Dao) daoSet.create(tableConfig, null)).deleteById(id);
            }

            @Override
            public String toString() {
                return "DeleteById | table: " + tableConfig.getTableName() + ", id: " + id;
            }
        });
        return this;
    }
    /**
     * Clears every row of the config's table. A null table name is logged, but the command is
     * still queued.
     */
    public <T> DBActions deleteAll(@NonNull DatabaseTableConfig<T> tableConfig) {
        if (tableConfig.getTableName() == null) {
            Log.e("DBActions", Trace.method("deleteAll").info("使用tableConfigs进行数据清除时，必须为其指定数据表名", null));
        }
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                TableUtils.clearTable(helper.getConnectionSource(), tableConfig);
            }

            @Override
            public String toString() {
                return "DeleteAll | table: " + tableConfig.getTableName();
            }
        });
        return this;
    }
    /**
     * Drops the config's table while ignoring errors, then clears the DAO cache and removes the
     * config's DAO from the DaoSet.
     */
    public <T> DBActions dropTableIfExist(@NonNull DatabaseTableConfig<T> tableConfig) {
        if (tableConfig.getTableName() == null) {
            Log.e("DBActions", Trace.method("dropTableIfExist").info("使用tableConfigs移除数据表时，必须为其指定数据表名", null));
        }
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                TableUtils.dropTable(helper.getConnectionSource(), tableConfig, true);
                DaoManager.clearDaoCache();
                daoSet.remove(tableConfig, null);
            }

            @Override
            public String toString() {
                return "DropTableIfExist | table: " + tableConfig.getTableName();
            }
        });
        return this;
    }

    /**
     * Queues arbitrary code that runs in sequence with the database commands; lastWords serves
     * only as the label returned by toString. A Runnable cannot throw a checked SQLException, so
     * only unchecked exceptions stop the batch here.
     */
    public DBActions run(String lastWords, @NonNull Runnable action) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) {
                action.run();
            }

            @Override
            public String toString() {
                return lastWords;
            }
        });
        return this;
    }
    /**
     * Same as the labelled run, but shows the fixed label Custom.
     */
    public DBActions run(@NonNull Runnable action) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) {
                action.run();
            }

            @Override
            public String toString() {
                return "Custom";
            }
        });
        return this;
    }

    /**
     * Appends a caller-built action unchanged. If that action is another DBActions, all of its
     * commands run as one step of this batch.
     */
    public DBActions custom(@NonNull DBService.Action action) {
        commands.add(action);
        return this;
    }
    /**
     * Queues a checkpoint. When the guarder returns true, the command throws BreakByGuard carrying
     * errIfBreak, which ends the loop in process so no later command runs.
     */
    public DBActions guard(com.syroren.im.Error errIfBreak, @NonNull Guarder guarder) {
        commands.add(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
                if (guarder.shouldBreak()) {
                    // BreakByGuard extends SQLException, so it propagates through process like any
                    // database error and can be told apart by its type.
                    throw new DBService.BreakByGuard(errIfBreak);
                }
            }

            @Override
            public String toString() {
                return "Guard";
            }
        });
        return this;
    }

    /**
     * Runs the commands one at a time. The first exception stops the loop and propagates, so later
     * commands never run and nothing here undoes the earlier ones.
     */
    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
        for (DBService.Action command : commands) {
            command.process(helper, daoSet);
        }
    }

    @Override
    public String toString() {
        // A single command prints as itself; two or more print as DBActions{{A}, {B}}, and an
        // empty batch prints as DBActions{}.
        if (commands.size() == 1) {
            return commands.get(0).toString();
        }

        List<String> strings = new ArrayList<>();
        for (DBService.Action command : commands) {
            strings.add("{" + command.toString() + "}");
        }

        return "DBActions{" + TextUtils.join(", ", strings) + "}";
    }
}
