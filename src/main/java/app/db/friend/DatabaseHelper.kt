/*
 * Opens the ORMLite SQLite database with the given name and version. onCreate only logs and
 * onUpgrade does nothing, so tables come only from DaoProvider.createTable.
 */
package app.db.friend

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.channel.ChannelModule
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource

class DatabaseHelper(context: Context, databaseName: String, databaseVersion:Int) :
    OrmLiteSqliteOpenHelper(context, databaseName, null, databaseVersion){

    override fun onCreate(database: SQLiteDatabase?, connectionSource: ConnectionSource?) {
        ChannelModule.instance.logger.e("DatabaseOpenHelper", "DatabaseOpenHelper.onCreate")
    }

    override fun onUpgrade(database: SQLiteDatabase?, connectionSource: ConnectionSource?, oldVersion: Int, newVersion: Int) {

    }

}
