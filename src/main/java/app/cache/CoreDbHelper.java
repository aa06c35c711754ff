/*
 * ORMLite open helper for the shared core.db file, built by CoreDbThread at schema version 6. A
 * new file gets all account, channel, user, download, upload and recent-channel tables in
 * onDbCreate. An existing older file is migrated in onDbUpgrade.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.upload.UploadInfo;
import com.garvato.business.recent.RecentChannelInfo;
import com.garvato.business.user.UserInfo;

import java.sql.SQLException;

public class CoreDbHelper extends DbHelperBase {
	public final CoreDbThread thread;

	public CoreDbHelper(CoreDbThread thread, Context context, String dbName, int version) {
		super(context, dbName, version);
		this.thread = thread;
	}

	@Override
	public void onOpen(SQLiteDatabase database) {
	}

	@Override
	public void onDbUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
			throws SQLException {
		MLog.info("[DbManager]", "core.db onDbUpgrade %s,%s ", oldVersion, newVersion);
		// Both steps run only when the target version is 6, whatever the old version. For example,
		// a version-5 file opened as version 6 gains the recent-channel table if it is missing,
		// then goes through DbUpgradeHelper.upgradeUserInfoTable.
		if (newVersion == 6) {
			TableUtils.createTableIfNotExists(connectionSource, RecentChannelInfo.class);
		}
		if (newVersion == 6) {
			DbUpgradeHelper.upgradeUserInfoTable(database);
		}
	}

	@Override
	@TimeLog
	public void onDbCreate(SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {
		// Plain createTable fails on an existing table, which is acceptable because this runs only
		// for a brand-new file; any failure propagates as SQLException.
		TableUtils.createTable(connectionSource, AccountInfo.class);
		TableUtils.createTable(connectionSource, ChannelInfo.class);
		TableUtils.createTable(connectionSource, UserInfo.class);
		TableUtils.createTable(connectionSource, DownloadInfo.class);
		TableUtils.createTable(connectionSource, UploadInfo.class);
		TableUtils.createTable(connectionSource, RecentChannelInfo.class);
	}

}
