/*
 * Database task that marks one download record as finished and broadcasts it. run sets the
 * downloaded column to true for the row with the given id, then reads that row back into
 * result.data. onSuccess notifies IDownloadClient listeners through onDownloadComplete with the
 * result.
 */
package app.download;

import app.cache.DbTask;
import app.core.CoreManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.common.core.CoreError;

public class UpdateDownloadCompleteTask extends DbTask {
    public final DownloadInfoDb owner;
    public final long mediaId;

    public UpdateDownloadCompleteTask(final DownloadInfoDb owner, final long mediaId) {
        this.owner = owner;
        this.mediaId = mediaId;
    }

    @Override
    public void run() throws Exception {
        Dao<DownloadInfo, Long> dao = DownloadInfoDb.daoForUpdate(owner, DownloadInfo.class);

        UpdateBuilder<DownloadInfo, Long> updateBuilder = dao.updateBuilder();
        updateBuilder.where().eq("id", mediaId);
        updateBuilder.updateColumnValue("downloaded", true);
        // If no row has this id, the update changes nothing.
        updateBuilder.update();
        // Reads the row back after the update so that it reflects the new downloaded value;
        // queryForFirst returns null when no row has this id.
        result.data = dao.queryBuilder().where().eq("id", mediaId).queryForFirst();
    }


    @Override
    public void onSuccess(Object result) {
        MLog.info("DownloadInfoDb", "updateDownloadComplete succeeded");
        CoreManager.notifyClients(IDownloadClient.class,
                "onDownloadComplete",
                result);
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error("DownloadInfoDb", "updateDownloadComplete failed, error = %s", error.throwable);
    }
}
