/*
 * Repairs the chat database. It makes sure the 64 chat message tables exist and deletes
 * conversation rows without a name. It drops any conversation whose name does not parse into an
 * id, together with its old conversation table. For each remaining conversation, it creates the
 * chat message table if it is missing. SQLExceptions inside the helpers are caught and logged or
 * ignored, so one failing table does not stop the rest.
 */
package com.syroren.im._internals;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.db.DBService;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

public final class ActFixConversationsIfNeeded implements DBService.Action {

    /**
     * Uses table 0 as a probe. If a one-row select on it throws, all 64 tables are created with
     * createTableIfNotExists, which leaves tables that already exist untouched.
     */
    private void createMessageTablesIfNeeded(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) {
        // try to read from the first chat message table, create all tables if anything gets wrong(exception)
        DatabaseTableConfig<BeanChatMessage> config = BeanChatMessage.chatMessageTableConfig(0);
        GenericRawResults<String[]> rawResults = null;
        try {
            Dao<BeanChatMessage, ?> dao = daos.create(config, null);
            rawResults = dao.queryRaw("SELECT * FROM " + config.getTableName() + " LIMIT 1");
            if (rawResults == null) {
                return;
            }
        } catch (SQLException e) {
            for (int i = 0; i < 64; ++i) {
                DatabaseTableConfig<BeanChatMessage> tableConfig = BeanChatMessage.chatMessageTableConfig(i);
                try {
                    TableUtils.createTableIfNotExists(helper.getConnectionSource(), tableConfig);
                } catch (SQLException _e) {
                    Log.e(TAG, Trace.method("createMessageTablesIfNeeded").msg("create table " + i + " error"));
                }
                // The DAO cache is cleared after each creation attempt, so cached DAOs are rebuilt
                // on their next lookup.
                DaoManager.clearDaoCache();
            }
        } finally {
            // The raw result cursor is closed whenever it was opened, and a failure to close it is
            // ignored.
            try {
                if (rawResults != null) {
                    rawResults.close();
                }
            } catch (IOException e) {

            }
        }
    }


    /**
     * Deletes the conversation row by its name and drops the old table named conversation_ plus
     * that name. Each half catches its own SQLException, so a failure in one does not block the
     * other.
     */
    private void dropIllegalConversation(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos, BeanConversation conv) {
        // delete conversation data;
        try {
            Dao daoConv = daos.create(null, BeanConversation.class);
            daoConv.deleteById(conv.name);
        } catch (SQLException exp) {
            // nothing
        }
        // delete message table;
        try {
            DatabaseTableConfig<BeanMessage> config = new DatabaseTableConfig<BeanMessage>();
            config.setTableName("conversation_" + conv.name);
            config.setDataClass(BeanMessage.class);
            TableUtils.dropTable(helper.getConnectionSource(), config, true);
            DaoManager.clearDaoCache();
        } catch (SQLException e) {
            // nothing
        }
    }

    /**
     * Runs the same probe-then-create as createMessageTablesIfNeeded, but only for the one table
     * this target maps to.
     */
    private void recoverMissingMessageTable(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos, Identifiable target) {
        DatabaseTableConfig<BeanChatMessage> config = BeanChatMessage.chatMessageTableConfig(target);
        GenericRawResults<String[]> rawResults = null;
        try {
            Dao<BeanChatMessage, ?> dao = daos.create(config, null);
            rawResults = dao.queryRaw("SELECT * FROM " + config.getTableName() + " LIMIT 1");
            if (rawResults == null) {
                return;
            }
        } catch (SQLException e) {
            try {
                TableUtils.createTableIfNotExists(helper.getConnectionSource(), config);
            } catch (SQLException _e) {

            }
            DaoManager.clearDaoCache();
        } finally {
            try {
                if (rawResults != null) {
                    rawResults.close();
                }
            } catch (IOException e) {

            }
        }
    }


    public static final String TAG = "ActFixConversationsIfNeeded";
    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        createMessageTablesIfNeeded(helper, daos);

        Dao<BeanConversation, ?> daoConv = daos.create(null, BeanConversation.class);
        List<BeanConversation> convs;
        // If the conversations cannot be read, the repair ends quietly after the table check.
        try {
            convs = daoConv.queryForAll();
        } catch (SQLException exp) {
            return;
        }
        // Rows with a null name are deleted from the database but are still in convs from the
        // earlier read, so the loop skips null names.
        DeleteBuilder<BeanConversation, ?> builder = daoConv.deleteBuilder();
        builder.where().isNull("name");
        builder.delete();

        for (BeanConversation conv : convs) {
            String target = conv.name;
            if (target == null) {
                continue;
            }
            Identifiable id = IDFactory.makeId(target);
            // IDFactory.makeId yields null for a name it cannot parse. Such a conversation is
            // removed rather than repaired.
            if (id == null) {
                // if id is invalid, drop the conversation and its message table
                dropIllegalConversation(helper, daos, conv);
            } else {
                // if the chat message table is missing, then create it
                recoverMissingMessageTable(helper, daos, id);
            }
        }

        Log.i(TAG, "ActFixConversationsIfNeeded Done");
    }

    @Override
    public String toString() {
        return "Hummer.FixConversationsIfNeeded";
    }

}
