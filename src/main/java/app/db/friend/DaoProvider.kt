/*
 * Opens one SQLite database through a lazily built helper and hands out ORMLite DAOs. DAOs are
 * keyed by table name, or by model class when the config has no table name. Each DAO is built once
 * and then kept in daoCache. Table creation and clearing go straight to TableUtils on the same
 * connection source.
 */
package app.db.friend

import app.channel.ChannelModule
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.table.DatabaseTableConfig
import com.j256.ormlite.table.TableUtils

object DaoProvider {
    private val helper: DatabaseHelper by lazy {
        DatabaseHelper(
            ChannelModule.instance.context(),
            "athlivechannel.db",
            1
        )
    }

    private val daoCache: MutableMap<String, Dao<*, *>> = mutableMapOf()

    fun <T> clearTable(tableConfig: DatabaseTableConfig<T>) {
        TableUtils.clearTable(helper.connectionSource, tableConfig)
    }

    fun <T> createTable(tableConfig: DatabaseTableConfig<T>) {
        TableUtils.createTableIfNotExists(helper.connectionSource, tableConfig)
    }

    fun <T, ID> getDao(tableConfig: DatabaseTableConfig<T>, modelClass: Class<T>): Dao<T, ID>? {
        // A config named friend_42 gives the key table|friend_42.
        val tableKey = if (tableConfig.tableName != null) {
            "table|${tableConfig.tableName}"
        } else {
            "model|${modelClass.name}"
        }

        var dao = daoCache[tableKey] as? Dao<T, ID>?
        if (dao == null) {
            // ORMLite's global DAO cache is cleared before and after creation, so only daoCache
            // here keeps the built DAO.
            DaoManager.clearDaoCache()
            dao = if (tableConfig.tableName != null) {
                DaoManager.createDao(helper.connectionSource, tableConfig)
            } else {
                DaoManager.createDao(helper.connectionSource, modelClass)
            }
            DaoManager.clearDaoCache()

            if (dao == null) {
                ChannelModule.instance.logger.e("DatabaseService", "create dao error")
            } else {
                daoCache[tableKey] = dao
            }
        }
        return dao
    }
}
