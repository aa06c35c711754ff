/*
 * Starts an HTTP download of a song into the music directory and records it. download builds the
 * target path from the song name and rejects names that resolve outside that directory. It then
 * deletes any old file, starts the request with a MusicDownloadCallback, and saves a DownloadInfo
 * row marked as not yet downloaded. It returns the media id on both paths.
 */
package app.download;

import androidx.annotation.NonNull;

import app.cache.DbManager;
import app.core.CoreManager;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.download.IDownloadDbCore;

import java.io.File;
import java.io.IOException;

public class MusicDownloader {
    public long download(@NonNull MusicInfo music) {
        File targetDir = new File(YYFileUtils.getMusicDir());
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }

        //文件名为歌名，包含扩展名，例： X.mp3
        File targetFile = new File(targetDir, music.songName + ".mp3");
        // Rejects names such as "../x" that would place the file outside targetDir; clients get
        // onDownLoadError, and nothing is downloaded or recorded.
        if (!isInsideDir(targetDir, targetFile)) {
            MLog.error("MusicDownloader", "invalid song name: %s", music.songName);
            CoreManager.notifyClients(IDownloadClient.class, "onDownLoadError", music.getMediaId());
            return music.getMediaId();
        }

        // 删除旧音乐文件
        if (targetFile.exists()) {
            targetFile.delete();
        }

        MLog.info("MusicDownloader", "download music url = %s", music.url);
        String downloadUrl = music.url;
        HttpManager.getInstance().get()
                .url(downloadUrl)
                .build()
                .execute(new MusicDownloadCallback(this, targetFile.getAbsolutePath(), music));
        // The row is written right after the request is started; UpdateDownloadCompleteTask later
        // sets its downloaded column for the same id.
        saveDownloadRecord(music, targetFile.getAbsolutePath());
        return music.getMediaId();
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            // Appending the separator stops a sibling such as music2 from passing as inside music,
            // since "music2/a" starts with "music" but not with "music/".
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved canonically is treated as outside the directory.
            return false;
        }
    }

    public final void saveDownloadRecord(@NonNull MusicInfo music, String filePath) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.id = music.getMediaId();
        downloadInfo.filePath = filePath;
        // Starts false here; only the completion callback path sets the downloaded column to true.
        downloadInfo.isDownloaded = false;
        downloadInfo.remoteUrl = music.url;
        downloadInfo.resourceName = music.songName;
        downloadInfo.resourceTitle = music.remark;
        IDownloadDbCore downloadDbCore = DbManager.getDb(IDownloadDbCore.class);
        downloadDbCore.saveDownloadInfo(downloadInfo);
        MLog.info("MusicDownloader", "downloading music from:%s to: %s", music.url, filePath);
    }
}
