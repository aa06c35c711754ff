/*
 * Download-record store over ORMLite DAOs. The IDownloadDbCore methods wrap each operation in a
 * task object and pass it to sendCommand. The static dao* and convertToLocalMusicInfos helpers let
 * those tasks reach this instance's DAO and conversion logic. toLocalMusicInfos builds one
 * LocalMusicInfo per music item, in list order, by matching media id against record id.
 */
package app.download;

import app.cache.AbstractBaseDb;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadDbCore;

import java.util.ArrayList;
import java.util.List;

public class DownloadInfoDb extends AbstractBaseDb implements IDownloadDbCore {
    // 供下载任务访问数据库
    public static Dao daoForSave(DownloadInfoDb owner, Class clazz) {
        return owner.getDao(clazz);
    }

    public static Dao daoForUpdate(DownloadInfoDb owner, Class clazz) {
        return owner.getDao(clazz);
    }

    public static Dao daoForApply(DownloadInfoDb owner, Class clazz) {
        return owner.getDao(clazz);
    }

    @Override
    public void applyDownloadInfo(List<MusicInfo> musicList, int requestId) {
        sendCommand(new ApplyDownloadInfoTask(this, musicList, requestId));
    }


    @Override
    public void saveDownloadInfo(DownloadInfo downloadInfo) {
        // Records that are null or whose id is 0 or below never reach the database.
        if (downloadInfo != null && downloadInfo.id > 0) {
            sendCommand(new SaveDownloadInfoTask(this, downloadInfo));
        }
    }

    @Override
    public void updateDownloadComplete(long id) {
        sendCommand(new UpdateDownloadCompleteTask(this, id));
        MLog.info("DownloadInfoDb", "updateDownloadComplete start..");
    }

    public static List convertToLocalMusicInfos(DownloadInfoDb owner, List downloadInfos, List musicInfos) {
        return owner.toLocalMusicInfos(downloadInfos, musicInfos);
    }

    public final List<LocalMusicInfo> toLocalMusicInfos(List<DownloadInfo> downloadInfos, List<MusicInfo> musicInfos) {
        // A null music list gives an empty result; null entries in it still produce a
        // not-downloaded entry each.
        int musicListSize = musicInfos != null ? musicInfos.size() : 0;

        List<LocalMusicInfo> result = new ArrayList<>(musicListSize);
        for (int i = 0; i < musicListSize; i++) {
            result.add(toLocalMusicInfo(downloadInfos, musicInfos.get(i)));
        }

        return result;
    }

    // 状态：已下载为2，否则为0
    public final LocalMusicInfo toLocalMusicInfo(List<DownloadInfo> downloadInfos, MusicInfo musicInfo) {
        // With no records at all, every item becomes status 0 with an empty path.
        if (FP.empty(downloadInfos)) {
            return new LocalMusicInfo(musicInfo, 0, "");
        }

        int size = downloadInfos.size();
        for (int i = 0; i < size; i++) {
            DownloadInfo downloadInfo = downloadInfos.get(i);
            // Linear scan where the first match wins; media id 42 against a downloaded record with
            // id 42 gives status 2 and that record's filePath, while an undownloaded record gives
            // 0 but still its path.
            if (downloadInfo != null && musicInfo != null && musicInfo.getMediaId() == downloadInfo.id) {
                return new LocalMusicInfo(musicInfo, downloadInfo.isDownloaded ? 2 : 0, downloadInfo.filePath);
            }
        }

        // No record matches this item, so it is treated as not downloaded.
        return new LocalMusicInfo(musicInfo, 0, "");
    }
}
