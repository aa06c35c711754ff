/*
 * ORMLite open helper for one user's IM database at schema version 7, built by ImDbThread. Opening
 * the file announces readiness to IImDbReadyClient listeners. Creation builds the sequence,
 * message, user-record, message-list and friend tables, and upgrades add missing tables and
 * migrate older files through DbUpgradeHelper. Errors while notifying or migrating are logged and
 * swallowed, while creation errors are rethrown so the open fails.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.im.chat2.ImUserInfoRecord;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImDbReadyClient;
import com.garvato.business.im.MaxSeqInfo;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.im.calvitia.FriendOtherInfo;
import com.garvato.business.message.MessageListInfo;
import com.garvato.business.sociaty.JoinSociatyReqInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.core.CoreManager;

public class ImDbHelper extends DbHelperBase {

	public final ImDbThread thread;

	public ImDbHelper(ImDbThread thread, Context context, String dbName, int version) {
		super(context, dbName, version);
		this.thread = thread;
	}

	/**
	 * One readiness event is chosen by priority: IM login first, then account login, then a
	 * non-empty database name (the last account's). Each event is both broadcast and passed to
	 * postDbReady, and names this helper's own database, the one just opened. Exceptions are
	 * logged so a failed notification does not abort opening.
	 */
	@Override
	public void onOpen(SQLiteDatabase database) {
		try {
			super.onOpen(database);
			MLog.debug("[DbManager]", "db helper has opened, db = " + database + ", dbname = " + dbName);
			if (CoreManager.getImLoginCore().isImLogined()) {
				MLog.info("[DbManager]", "db helper has opened and notify when onImLoginDbReady");
				CoreManager.notifyClients(IImDbReadyClient.class, "onImLoginDbReady", dbName);
				postDbReady("onImLoginDbReady", dbName);
			} else if (CoreManager.getAuthCore().isLogined()) {
				MLog.info("[DbManager]", "db helper has opened and notify when onAuthLoginDbReady");
				CoreManager.notifyClients(IImDbReadyClient.class, "onAuthLoginDbReady", dbName);
				postDbReady("onAuthLoginDbReady", dbName);
			} else if (!FP.empty(dbName)) {
				MLog.debug("[DbManager]", "db helper has opened and notify when onLastAccountDbReady");
				CoreManager.notifyClients(IImDbReadyClient.class, "onLastAccountDbReady", dbName);
				postDbReady("onLastAccountDbReady", dbName);
			}
		} catch (Exception e) {
			MLog.error("[DbManager]", "onOpen error!", e);
		}
	}

	@Override
	@TimeLog(tagName = "ImDbThread-onDbUpgrade")
	public void onDbUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
			throws SQLException {
		MLog.debug("[DbManager]", " db onDbUpgrade");
		// Runs on every upgrade path, so the message-list table exists afterwards whatever the old
		// version was.
		TableUtils.createTableIfNotExists(connectionSource, MessageListInfo.class);
		// Only a file at exactly version 4 loses its join-request table; the true flag makes
		// ORMLite ignore errors such as the table not existing.
		if (oldVersion == 4) {
			TableUtils.dropTable(connectionSource, JoinSociatyReqInfo.class, true);
		}
		// Files at version 6 or below, for example a 6-to-7 upgrade, are migrated using the
		// current table names read from sqlite_master in name order. A failure here is only
		// logged, so the upgrade still completes and the stored version advances.
		if (oldVersion <= 6) {
			try {
				// 获取所有表
				Cursor c = database.rawQuery("select name from sqlite_master where type='table' order by name", null);
				List<String> tables = new ArrayList<String>();
				try {
					while (c.moveToNext()) {
						String tableName = c.getString(0);
						MLog.info("[DbManager]", tableName);
						tables.add(tableName);
					}
				} finally {
					// Closes the cursor even when reading a row throws.
					c.close();
				}
				DbUpgradeHelper.INSTANCE.upgradeImTables(database, connectionSource, tables);
			} catch (Throwable e) {
				MLog.error("[DbManager]", "onDbUpgrade", e);
			}
		}
	}
	

	@Override
	@TimeLog(tagName = "ImDbThread-onDbCreate")
	public void onDbCreate(SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {
		MLog.debug("[DbManager]", "imdb onDbCreate:" + Thread.currentThread().getName());
		try {
			// On a new file createTable and createTableIfNotExists behave alike. Any exception is
			// wrapped in SQLException so database creation aborts rather than leaving a partial
			// schema unreported.
			TableUtils.createTable(connectionSource, MaxSeqInfo.class);
			MLog.debug("[DbManager]", "start create table im_mineMessage_list");
			TableUtils.createTableIfNotExists(connectionSource, MyMessageInfo.class);
			MLog.debug("[DbManager]", "end create table im_mineMessage_list");
			TableUtils.createTableIfNotExists(connectionSource, ImUserInfoRecord.class);
			TableUtils.createTableIfNotExists(connectionSource, MessageListInfo.class);
			TableUtils.createTableIfNotExists(connectionSource, FriendOtherInfo.class);
		} catch (Exception e) {
			MLog.error("[DbManager]", "onDbCreate error!" + e.toString());
			throw new SQLException(e);
		}
	}
}
