/*
 * Brings existing SQLite tables in line with newer ORMLite-annotated models during database
 * upgrades. addMissingColumns reads a table's current columns and appends each annotated column
 * that is absent, with its type taken from toSqlType. upgradeImTables rebuilds matching
 * chat-message tables from Im1v1MsgInfo, copying rows back through the column list from
 * getColumnNames. upgradeUserInfoTable moves User_UserInfo birthday values into a new varchar
 * column.
 */
package app.cache

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.DatabaseTableConfig
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.common.db.DbContext
import java.util.Arrays

object DbUpgradeHelper {

    /**
     * Returns without changes when the context, its helper or the table name is missing. Only
     * SQLiteException is caught, and no transaction is used, so columns already added stay when a
     * later ALTER fails.
     */
    @TimeLog
    fun addMissingColumns(dbContext: DbContext?, tableName: String, pojoCls: Class<*>) {
        if (dbContext == null || dbContext.dbHelper == null || tableName.isEmpty()) {
            return
        }

        val database = dbContext.dbHelper.writableDatabase ?: return

        try {
            // A zero-row query is enough to read the column names from the cursor without loading
            // any data.
            val cursor = database.rawQuery("select * from $tableName limit 0", null)
            if (cursor == null) {
                return
            }

            val columnNames = cursor.columnNames
            cursor.close()

            columnNames?.apply {
                MLog.info("DbUpgradeHelp", "$tableName old columnName ${this.joinToString()}")
            }

            // Only fields declared on pojoCls itself are examined. Fields without @DatabaseField
            // or with an empty columnName are skipped.
            val newDataFields = pojoCls.declaredFields
            for (i in 0 until newDataFields.size) {
                val field = newDataFields[i] ?: continue
                val column = field.getAnnotation(DatabaseField::class.java)
                var columnName: String? = column?.columnName
                if (columnName != null && columnName.isEmpty()) columnName = null
                columnName?.let {
                    MLog.info("DbUpgradeHelp", "$tableName columnName $it ")
                    columnNames?.apply {
                        // If the column list could not be read, no column is added. Example: an
                        // int field with columnName "age" missing from the table gives ALTER TABLE
                        // <table> ADD age INTEGER.
                        if (!contains(it)) {
                            val filedTypeName = newDataFields[i].type.simpleName

                            val newColumnSql = String.format(
                                "ALTER TABLE %s ADD %s %s",
                                tableName,
                                it,
                                toSqlType(filedTypeName)
                            )
                            database.execSQL(newColumnSql)

                            MLog.info("DbUpgradeHelp", newColumnSql)
                        }
                    }
                }
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        }

    }

    //返回列出的所有列的数组
    fun getColumnNames(db: SQLiteDatabase, tableName: String): Array<String?>? {
        var result: Array<String?>? = null
        val sql = "PRAGMA table_info($tableName)"
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery(sql, null)
        } catch (e: Exception) {
            MLog.error("DbUpgradeHelp", "getColumnNames", e)
            return result
        }
        if (null == cursor) {
            return result
        }

        // null 没能从表中获得信息
        try {
            val columnIndex = cursor.getColumnIndex("name")
            if (-1 == columnIndex) {
                return null
            }

            val columnCount = cursor.count
            result = arrayOfNulls(columnCount)

            cursor.moveToFirst()
            var index = 0
            while (!cursor.isAfterLast) {
                result[index++] = cursor.getString(columnIndex)
                cursor.moveToNext()
            }
        } catch (e: Exception) {
            MLog.error("DbUpgradeHelp", "getColumnNames", e)
        } finally {
            cursor.close()
        }
        return result
    }

    /**
     * Maps a simple type name to an SQLite column type. Any unlisted name, such as "Long", becomes
     * NONE.
     */
    fun toSqlType(type: String): String {

        return when (type) {
            "String" -> "TEXT"
            "Boolean", "boolean" -> "BOOLEAN"
            "Integer", "int" -> "INTEGER"
            "Date" -> "DATE"
            "Float", "float", "Double", "double" -> "REAL"
            else -> "NONE"
        }
    }

    /**
     * 修改表结构 User_UserInfo
     * 特殊：因为要修改已存在的字段类型、名字
     */
    @JvmStatic
    fun <T> upgradeUserInfoTable(db: SQLiteDatabase) {
        val start = System.currentTimeMillis()
        // Any Throwable is caught and returned instead of rethrown, so it only appears in the log
        // line below. The old values are copied before the old column is set to 0.
        val tmp: Throwable? = try {
            db.beginTransaction()
            db.execSQL("ALTER TABLE User_UserInfo RENAME COLUMN birthday to birthdayAbandon;")
            db.execSQL("ALTER TABLE User_UserInfo ADD COLUMN birthday varchar;")
            db.execSQL("UPDATE User_UserInfo SET birthday = birthdayAbandon;")
            db.execSQL("UPDATE User_UserInfo SET birthdayAbandon = 0;")
            db.setTransactionSuccessful()
            null
        } catch (t: Throwable) {
            t
        }
        // If setTransactionSuccessful was not reached, ending the transaction rolls back all four
        // statements.
        db.endTransaction()
        MLog.info("DbUpgradeHelp", "upgradeTableUserInfo ${System.currentTimeMillis() - start}ms result:${tmp ?: "suc"}")
    }

    /**
     * Only tables named im_1v1_msg_* or im_1v1_new_msg_* are rebuilt. All of them share one
     * transaction, so an exception escaping the loop rolls back every table.
     */
    @TimeLog
    fun <T> upgradeImTables(db: SQLiteDatabase, connSource: ConnectionSource?, imTableNames: List<String>) {
        val imMsgInfo = imTableNames.filter {
            it.startsWith("im_1v1_msg_") || it.startsWith("im_1v1_new_msg_")
        }
        if (imMsgInfo.isEmpty()) {
            return
        }
        try {
            db.beginTransaction()
            for (s in imMsgInfo) {
                MLog.info("DbUpgradeHelp", "tablename $s")
                //将原来的表名改为临时表名
                val tempTableName = "${s}_temp"
                // Renaming first frees the original name for the new table while the old rows stay
                // in the temporary copy.
                val alterTableSql = "ALTER TABLE $s RENAME TO $tempTableName"
                MLog.info("DbUpgradeHelp", "upgradeTable $alterTableSql")
                MLog.info("DbUpgradeHelp", "execSQL start")
                db.execSQL(alterTableSql)
                MLog.info("DbUpgradeHelp", "execSQL end")
                //删除原来的表
                try {
                    MLog.info("DbUpgradeHelp", "DROP $s start")
                    val dropSql = "DROP TABLE IF EXISTS $s"
                    // Failures while dropping or creating are logged, and the loop still goes on
                    // to the copy step.
                    db.execSQL(dropSql)
                    MLog.info("DbUpgradeHelp", "DROP $s end")
                    //重新创建表
                    val tableConfig = DatabaseTableConfig<Im1v1MsgInfo>()
                    tableConfig.tableName = s
                    tableConfig.dataClass = Im1v1MsgInfo::class.java
                    MLog.info("DbUpgradeHelp", "createImDbTableWithConfig $s $tableConfig start")
                    // The new table is built from Im1v1MsgInfo under the original name. The DAO
                    // registered for this config is released right after creation.
                    val createResult = DbManager.createTable(tableConfig)
                    DbManager.unregisterDao(tableConfig)
                    MLog.info(
                        "DbUpgradeHelp",
                        "getCreateTableStatements $s $tableConfig $dropSql $createResult end"
                    )
                } catch (e: Exception) {
                    MLog.error("DbUpgradeHelp", "upgradeTable", e)
                }
                //旧字段转移数据到新字段中
                val columnNames = Arrays.toString(getColumnNames(db, tempTableName))
                    .replace("[", "").replace("]", "")
                // Copies only the old table's columns, so each must exist in the new schema or
                // execSQL throws. Example: old columns [id, content] become "id, content" in both
                // the INSERT and the SELECT.
                val upgradeImTable =
                    "INSERT INTO $s ($columnNames)  SELECT $columnNames FROM $tempTableName"
                MLog.info("DbUpgradeHelp", "upgradeTable $upgradeImTable")
                db.execSQL(upgradeImTable)
                db.execSQL("DROP TABLE IF EXISTS $tempTableName")
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            MLog.error("DbUpgradeHelp", "upgradeTable", e)
        } finally {
            db.endTransaction()
        }
    }
}
