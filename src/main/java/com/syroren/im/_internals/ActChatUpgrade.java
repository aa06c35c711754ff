/*
 * Migrates the local chat database from the stored old schema version toward the current one.
 * process enters at the first step the old version needs, and each step calls the next. Version 2
 * adds conversation columns and queues latest-message refreshes. Version 3 adds priority and tags,
 * then copies the old per-conversation messages into the 64 chat message tables. Version 4 adds
 * new_content and clears push_content, and version 5 adds two more columns and reports success.
 * The moves from 2 to 3 and from 3 to 4 happen inside queued DBService query callbacks, where an
 * SQLException is caught and sent to the completion instead of being thrown from process.
 */
package com.syroren.im._internals;

import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im.db.DBActions;
import com.syroren.im.db.DBService;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class ActChatUpgrade implements DBService.Action {

    public static final String TAG = "ActChatUpgrade";

    /**
     * It is notified of success by process when the versions are equal or by upgradeToVersion5. It
     * is notified of failure by the query callbacks when a later step throws.
     */
    public HMRCompletion completion;

    public ActChatUpgrade(HMRCompletion completion) {
        this.completion = completion;
    }

    private void upgradeToVersion2(final DBService.DaoSet daos, final Dao<BeanConversation, ?> daoConv) throws SQLException {
        // These columns are added without an existence check. An ALTER TABLE on a column that is
        // already present throws out of process.
        daoConv.executeRaw("ALTER TABLE `"+daoConv.getTableName()+"` ADD COLUMN latest_msg TEXT;");
        daoConv.executeRaw("ALTER TABLE `"+daoConv.getTableName()+"` ADD COLUMN unread_num INTEGER;");
        daoConv.executeRaw("ALTER TABLE `"+daoConv.getTableName()+"` ADD COLUMN timestamp REAL;");
        // Every conversation is read by a queued action. For each one, an ActUpdateChatLatestMsg
        // is queued to fill the new latest-message columns, and only after that loop does the
        // chain move on to version 3.
        HMR.getService(DBService.class).execute(new DBActions().queryAll(BeanConversation.class, new DBActions.QueryAcceptor<BeanConversation>() {
            public void onQueryResults(List<BeanConversation> results) {
                for (BeanConversation c: results) {
                    ActUpdateChatLatestMsg action = new ActUpdateChatLatestMsg(BeanConversation.toConversation(c));
                    HMR.getService(DBService.class).execute(action);
                }
                try {
                    upgradeToVersion3(daos, daoConv);
                } catch (SQLException exp) {
                    // An exception inside the callback cannot reach process's caller. It is
                    // therefore logged and delivered to the completion as error code 1003 with the
                    // exception text.
                    com.syroren.im.Error error = new com.syroren.im.Error(1003, "数据库访问异常: " + exp.getMessage());
                    Log.e(TAG, Trace.method("execute").msg(error));
                    CompletionUtils.dispatchFailure(completion, error);
                }
            }
        }));
    }

    private void upgradeToVersion3(final DBService.DaoSet daos, final Dao<BeanConversation, ?> daoConv) throws SQLException {
        // The defaults give existing rows priority 0 and an empty list literal for tags.
        daoConv.executeRawNoArgs("ALTER TABLE " + daoConv.getTableName() + " ADD COLUMN priority INTEGER DEFAULT 0 ");
        daoConv.executeRawNoArgs("ALTER TABLE " + daoConv.getTableName() + " ADD COLUMN tags TEXT DEFAULT '[]' ");

        // Moving to version 3 also moves the messages. mergeTable continues the chain to version 4
        // from inside its own query callback.
        mergeTable(daos, daoConv);
    }

    /**
     * Walks table indices 0 to 63, adding new_content to each table and then blanking push_content
     * in every row of it.
     */
    private void upgradeToVersion4(final DBService.DaoSet daos, final Dao<BeanConversation, ?> daoConv) throws SQLException {
        boolean tryAddColumn = true;
        for (int i = 0; i < 64; ++i) {
            DatabaseTableConfig<BeanChatMessage> config = BeanChatMessage.chatMessageTableConfig(i);
            Dao<BeanChatMessage, ?> daoChatMsg = daos.create(config, BeanChatMessage.class);
            // After the first failed ALTER, the column is taken to exist in all remaining tables,
            // and no further ALTER is tried. The push_content reset below still runs for every
            // table.
            if (tryAddColumn) {
                try {
                    daoChatMsg.executeRawNoArgs(
                            String.format(
                                    "ALTER TABLE %s ADD COLUMN new_content TEXT DEFAULT ''",
                                    config.getTableName()
                            )
                    );
                } catch (SQLException e) {
                    Log.e(TAG, Trace.method("upgradeToVersion4").msg("column `new_content` is exist, ignore"));
                    tryAddColumn = false;
                }
            }
            daoChatMsg.updateRaw(
                    "update " + config.getTableName() + " set push_content = ''"
            );
        }

        upgradeToVersion5(daos, daoConv);
    }

    /**
     * Uses the same pattern as version 4 for is_last_message, whose default 1 marks every existing
     * row as last, and store_strategy, whose default is empty. As the final step, it reports
     * success.
     */
    private void upgradeToVersion5(final DBService.DaoSet daos, final Dao<BeanConversation, ?> daoConv) throws SQLException {
        boolean tryAddColumn = true;
        for (int i = 0; i < 64; ++i) {
            DatabaseTableConfig<BeanChatMessage> config = BeanChatMessage.chatMessageTableConfig(i);
            Dao<BeanChatMessage, ?> daoChatMsg = daos.create(config, BeanChatMessage.class);
            if (tryAddColumn) {
                try {
                    // 是否是聊天的最后一条消息
                    daoChatMsg.executeRawNoArgs(
                            String.format(
                                    "ALTER TABLE %s ADD COLUMN is_last_message INTEGER DEFAULT 1",
                                    config.getTableName()
                            )
                    );
                    // If the first ALTER throws, this second one is skipped for that table, and
                    // tryAddColumn stops both for all later tables. If only this one throws, the
                    // first column has already been added.
                    daoChatMsg.executeRawNoArgs(
                            String.format(
                                    "ALTER TABLE %s ADD COLUMN store_strategy TEXT DEFAULT ''",
                                    config.getTableName()
                            )
                    );
                } catch (SQLException e) {
                    Log.e(TAG, Trace.method("upgradeToVersion5")
                            .msg("column `is_last_message` and 'store_strategy' is exist, ignore"));
                    tryAddColumn = false;
                }
            }
        }

        CompletionUtils.dispatchSuccess(completion);
    }

    /**
     * Creates the 64 chat message tables. It then copies each conversation's messages from its old
     * conversation table into the chat message table its target maps to.
     */
    private void mergeTable(final DBService.DaoSet daos, final Dao<BeanConversation, ?> daoConv) {
        DBActions actions = new DBActions();
        for (int i = 0; i < 64; ++i)  {
            // All 64 creations are gathered into one DBActions and queued by a single execute,
            // before the conversation query below is queued.
            actions.custom(new DBActions().createTableIfNeeded(BeanChatMessage.chatMessageTableConfig(i)));
        }
        HMR.getService(DBService.class).execute(actions);

        HMR.getService(DBService.class).execute(new DBActions().queryAll(BeanConversation.class, new DBActions.QueryAcceptor<BeanConversation>() {
            @Override
            public void onQueryResults(List<BeanConversation> rawConversations) {
                for (BeanConversation rawConversation: rawConversations) {
                    // The stored conversation name is parsed back into the target id. That id
                    // selects both the destination chat message table and the old source table.
                    Identifiable target = IDFactory.makeId(rawConversation.name);
                    // 标准表
                    final DatabaseTableConfig<BeanChatMessage> tableConfig = BeanChatMessage.chatMessageTableConfig(target);
                    // 临时表
                    DatabaseTableConfig<BeanMessage> convConfig = BeanMessage.conversationConfig(target);
                    // Each conversation's old messages are read by a separate queued query. Each
                    // converted message is then written by its own queued create action.
                    HMR.getService(DBService.class).execute(new DBActions().queryAll(convConfig, new DBActions.QueryAcceptor<BeanMessage>() {
                        @Override
                        public void onQueryResults(List<BeanMessage> messageList) {
                            for (Message msg: BeanMessage.toMessages(messageList)) {
                                BeanChatMessage bChatMsg = BeanChatMessage.fromMessage(msg);
                                HMR.getService(DBService.class).execute(new DBActions().create(bChatMsg, tableConfig));
                            }
                        }
                    }));
                }
                // This is reached once the per-conversation queries have been queued, not once
                // their copies have finished, because those run as their own actions.
                try {
                    upgradeToVersion4(daos, daoConv);
                } catch (SQLException exp) {
                    com.syroren.im.Error error = new com.syroren.im.Error(1003, "数据库访问异常: " + exp.getMessage());
                    Log.e(TAG, Trace.method("execute").msg(error));
                    CompletionUtils.dispatchFailure(completion, error);
                }
            }
        }));
    }

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        Log.i(TAG, Trace.method("process").msg("Upgrade conversation table"));
        // The versions come from DBService. Equal versions mean no migration is needed, and
        // success is reported at once.
        int oldVersion = HMR.getService(DBService.class).getOldVersion();
        int newVersion = HMR.getService(DBService.class).getNewVersion();
        if (oldVersion == newVersion) {
            CompletionUtils.dispatchSuccess(completion);
            return;
        }
        Dao<BeanConversation, ?> daoConv = daos.create(null, BeanConversation.class);
        // Only one entry step is called, and each step calls the next. For example, old version 3
        // with new version 5 enters upgradeToVersion4, which then runs upgradeToVersion5. An old
        // version of 5 or more, or one above newVersion, runs no step here.
        if (oldVersion < newVersion) {
            if (oldVersion < 2) {
                upgradeToVersion2(daos, daoConv);
            } else if (oldVersion < 3) {
                upgradeToVersion3(daos, daoConv);
            } else if (oldVersion < 4) {
                upgradeToVersion4(daos, daoConv);
            } else if (oldVersion < 5) {
                upgradeToVersion5(daos, daoConv);
            }
        }
    }

}
