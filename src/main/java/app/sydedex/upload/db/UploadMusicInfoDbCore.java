/*
 * Upload-record store behind IUploadMusicDbCore: each public operation wraps its arguments in a
 * DbTask and hands it to sendCommand, and the tasks call back into the static helpers here to get
 * a Dao and to do matching. Matching copies each local song and sets its upload flag and remote
 * URL from stored records with the same file path.
 */
package app.sydedex.upload.db;

import androidx.annotation.NonNull;

import app.cache.AbstractBaseDb;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.FP;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.business.sydedex.upload.IUploadMusicDbCore;
import com.garvato.business.sydedex.upload.UploadInfo;

import java.util.ArrayList;
import java.util.List;

public class UploadMusicInfoDbCore extends AbstractBaseDb implements IUploadMusicDbCore {

    @Override
    public void saveUploadInfo(UploadInfo data) {
        // A null record is dropped silently; no task is sent and nothing is logged.
        if (data != null) {
            sendCommand(new SaveUploadInfoTask(this, data));
        }
    }

    @Override
    public void queryUploadInfo(String path, IGetRemoteUrlCallback callback) {
        sendCommand(new QueryUploadInfoTask(this, path, callback));
    }

    /**
     * getSaveDao, getQueryDao and getApplyDao all return the same inherited getDao result for the
     * given class.
     */
    public static Dao<UploadInfo, String> getSaveDao(UploadMusicInfoDbCore uploadDb, Class<UploadInfo> extra) {
        return uploadDb.getDao(extra);
    }

    @Override
    public void applyUploadInfo(List<LocalSongInfo> songList) {
        sendCommand(new ApplyUploadInfoTask(this, songList));
    }

    public static Dao<UploadInfo, String> getQueryDao(UploadMusicInfoDbCore uploadDb, Class<UploadInfo> extra) {
        return uploadDb.getDao(extra);
    }

    public static Dao<UploadInfo, String> getApplyDao(UploadMusicInfoDbCore uploadDb, Class<UploadInfo> extra) {
        return uploadDb.getDao(extra);
    }

    public static List matchUploadedSongs(UploadMusicInfoDbCore uploadDb, List list, List songs) {
        return uploadDb.matchUploadedSongList(list, songs);
    }

    public final List<LocalSongInfo> matchUploadedSongList(List<UploadInfo> uploadInfoList, List<LocalSongInfo> songList) {
        // A null song list yields an empty result rather than an exception.
        int size = songList != null ? songList.size() : 0;
        List<LocalSongInfo> result = new ArrayList<LocalSongInfo>(size);
        for (int i = 0; i < size; i ++) {
            result.add(markUploaded(uploadInfoList, songList.get(i)));
        }

        return result;
    }

    public final LocalSongInfo markUploaded(List<UploadInfo> list, @NonNull LocalSongInfo songInfo) {
        //因为要在info中设置上传状态和remoteUrl,避免影响原对象,所以copy一份
        LocalSongInfo result = new LocalSongInfo(songInfo);
        if (FP.empty(list)) {
            return result;
        }

        int size = list.size();
        // Every entry is scanned without breaking, so when several records share a path the last
        // one wins: records for /a.mp3 with URLs u1 then u2 leave remoteUrl u2. A song whose path
        // is null is never marked.
        for (int i = 0; i < size; i ++) {

            UploadInfo uploadInfo = list.get(i);
            if (uploadInfo != null && result.path != null && result.path.equals(uploadInfo.filePath)) {
                result.isUploaded = true;
                result.remoteUrl = uploadInfo.remoteUrl;
            }
        }

        return result;
    }
}
