/*
 * Database task that looks up stored download records for a list of music items and pairs each
 * item with its record. run collects the media ids and queries DownloadInfo rows whose id is in
 * that set. It then hands the rows and the original list to
 * DownloadInfoDb.convertToLocalMusicInfos and stores the converted list in result.data. onSuccess
 * notifies IDownloadClient listeners through onPackMusicList along with the request id.
 */
package app.download;

import app.cache.DbTask;
import app.core.CoreManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.common.core.CoreError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>  查询音乐列表对应的下载信息
 */
public class ApplyDownloadInfoTask extends DbTask {

    public final DownloadInfoDb owner;
    /**
     * Raw list whose non-null elements are cast to MusicInfo inside run; an element of any other
     * type makes the cast throw.
     */
    public final List musicList;
    /**
     * Passed back unchanged in the onPackMusicList notification.
     */
    public final int requestId;

    public ApplyDownloadInfoTask(final DownloadInfoDb owner, final List musicList, final int requestId) {
        this.owner = owner;
        this.musicList = musicList;
        this.requestId = requestId;
    }


    @Override
    public void run() throws Exception {
        Dao<DownloadInfo, Long> dao = DownloadInfoDb.daoForApply(owner, DownloadInfo.class);
        int musicListSize = musicList != null ? musicList.size() : 0;
        // A set, so a repeated media id is queried once; the list itself, duplicates and nulls
        // included, is still passed on whole for conversion.
        Set<Long> ids = new HashSet<>(musicListSize);
        for (int i = 0; i < musicListSize; i++) {
            //判空
            if(musicList.get(i) != null){
                ids.add(((MusicInfo) musicList.get(i)).getMediaId());
            }
        }

        QueryBuilder<DownloadInfo, Long> queryBuilder = dao.queryBuilder();
        Where<DownloadInfo, Long> where = queryBuilder.where();
        where.in("id", ids);
        List<DownloadInfo> downloadInfoList = queryBuilder.query();
        //封装LocalMusicInfo
        result.data = DownloadInfoDb.convertToLocalMusicInfos(owner, downloadInfoList, musicList);
    }

    @Override
    public void onSuccess(Object result) {
        MLog.info("DownloadInfoDb", "applyDownloadInfo succeeded");
        CoreManager.notifyClients(IDownloadClient.class, "onPackMusicList", requestId, result);
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error("DownloadInfoDb", "applyDownloadInfo failed, error = %s", error.throwable);
    }
}
