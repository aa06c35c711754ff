/*
 * Writes one UploadInfo record to the upload table through the database task path. The outcome is
 * only logged, with no callback and no client notification.
 */
package app.sydedex.upload.db;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.upload.UploadInfo;
import com.garvato.common.core.CoreError;

public class SaveUploadInfoTask extends DbTask {
    public final UploadInfo uploadInfo;
    public final UploadMusicInfoDbCore uploadDb;

    public SaveUploadInfoTask(UploadMusicInfoDbCore uploadDb, UploadInfo uploadInfo) {
        this.uploadDb = uploadDb;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public void run() throws Exception {
        Dao<UploadInfo, String> dao = UploadMusicInfoDbCore.getSaveDao(uploadDb, UploadInfo.class);
        // createOrUpdate inserts the row or overwrites an existing one with the same id, so saving
        // the same upload twice keeps a single record.
        dao.createOrUpdate(uploadInfo);
    }

    @Override
    public void onSuccess(Object result) {
        MLog.info("UploadMusicInfoDb", "saveUploadInfo succeeded");
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error("UploadMusicInfoDb", "saveUploadInfo failed, error = %s", error.throwable);
    }
}
