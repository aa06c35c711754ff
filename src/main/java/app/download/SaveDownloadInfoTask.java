/*
 * Database task that writes one DownloadInfo through the owner's DAO with ORMLite createOrUpdate,
 * so saving the same id again updates that row instead of adding a second one. Success and failure
 * are only logged, and no client callback is made.
 */
package app.download;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.common.core.CoreError;

public class SaveDownloadInfoTask extends DbTask {
    public final DownloadInfoDb owner;
    public final DownloadInfo info;

    public SaveDownloadInfoTask(final DownloadInfoDb owner, final DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() throws Exception {
        Dao<DownloadInfo, Long> dao = DownloadInfoDb.daoForSave(owner, DownloadInfo.class);
        dao.createOrUpdate(info);
    }

    @Override
    public void onSuccess(Object result) {
        MLog.info("DownloadInfoDb", "saveDownloadInfo succeeded");
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error("DownloadInfoDb", "saveDownloadInfo failed, error = %s", error.throwable);
    }
}
