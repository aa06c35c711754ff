/*
 * Looks up the stored upload record for one local file path and reports its remote URL through the
 * supplied callback. onSuccess or onFailed turns the outcome into a single onGetRemoteUrl call.
 */
package app.sydedex.upload.db;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.upload.IUploadMusicDbCore;
import com.garvato.business.sydedex.upload.UploadInfo;
import com.garvato.common.core.CoreError;

public class QueryUploadInfoTask extends DbTask {
    public final IUploadMusicDbCore.IGetRemoteUrlCallback callback;
    public final String filePath;
    public final UploadMusicInfoDbCore uploadDb;

    public QueryUploadInfoTask(UploadMusicInfoDbCore uploadDb, String filePath, IUploadMusicDbCore.IGetRemoteUrlCallback callback) {
        this.uploadDb = uploadDb;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        Dao<UploadInfo, String> dao = UploadMusicInfoDbCore.getQueryDao(uploadDb, UploadInfo.class);
        // queryForFirst yields null when no row has this file_path, so an unknown file counts as a
        // success with a null result, not a failure.
        result.data = dao.queryBuilder().where().eq("file_path", filePath).queryForFirst();
    }

    @Override
    public void onSuccess(Object result) {
        MLog.info("UploadMusicInfoDb", "queryUploadInfo succeeded");
        // The check avoids reading remoteUrl from a missing row; the caller gets null both for a
        // missing row and for a failed query.
        if (result != null) {
            callback.onGetRemoteUrl(((UploadInfo) result).remoteUrl);
        } else {
            callback.onGetRemoteUrl(null);
        }
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error("UploadMusicInfoDb", "queryUploadInfo failed, error = %s", error.throwable);
        callback.onGetRemoteUrl(null);
    }
}
