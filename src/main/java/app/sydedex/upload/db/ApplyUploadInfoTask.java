/*
 * Database task that marks which local songs have already been uploaded and sends the list to
 * ISydeDexClient listeners through onApplyUploaded. run reads every stored UploadInfo row and
 * passes those rows, with the songs, to UploadMusicInfoDbCore for matching.
 */
package app.sydedex.upload.db;

import app.cache.DbTask;
import app.core.CoreManager;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.upload.UploadInfo;
import com.garvato.common.core.CoreError;

import java.util.List;

public class ApplyUploadInfoTask extends DbTask {
    public final List songs;
    public final UploadMusicInfoDbCore uploadDb;

    public ApplyUploadInfoTask(UploadMusicInfoDbCore uploadDb, List songs) {
        this.uploadDb = uploadDb;
        this.songs = songs;
    }

    @Override
    public void run() throws Exception {
        Dao<UploadInfo, String> dao = UploadMusicInfoDbCore.getApplyDao(uploadDb, UploadInfo.class);
        result.data = UploadMusicInfoDbCore.matchUploadedSongs(uploadDb, dao.queryForAll(), songs);
    }

    @Override
    public void onSuccess(Object result) {
        MLog.info("UploadMusicInfoDb", "applyUploadInfo succeeded");
        CoreManager.notifyClients(ISydeDexClient.class, "onApplyUploaded", result);
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error("UploadMusicInfoDb", "applyUploadInfo failed, error = %s", error.throwable);
        // Listeners still get a reply on failure: the original, unmarked songs, so a list can be
        // shown without upload state.
        CoreManager.notifyClients(ISydeDexClient.class, "onApplyUploaded", songs);
    }
}
