/*
 * File-download callback for one song. It reports errors and percent progress to IDownloadClient
 * listeners keyed by the song's media id. On completion it asks the download database to mark that
 * id done, and the resulting task then sends onDownloadComplete.
 */
package app.download;

import app.cache.DbManager;
import app.core.CoreManager;

import com.yy.mobile.http2.callback.FileCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.download.IDownloadDbCore;

import java.io.File;

import okhttp3.Call;

public class MusicDownloadCallback extends FileCallback {
    public final MusicDownloader owner;

    public final MusicInfo music;

    public MusicDownloadCallback(final MusicDownloader owner, final String uri, final MusicInfo music) {
        super(uri);
        this.owner = owner;
        this.music = music;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("MusicDownloader", "download error...", e);
        CoreManager.notifyClients(IDownloadClient.class, "onDownLoadError", music.getMediaId());
    }

    @Override
    public void onResponse(File file) {
        MLog.info("MusicDownloader", "download complete...");
        DbManager.getDb(IDownloadDbCore.class).updateDownloadComplete(music.getMediaId());
    }

    @Override
    public void inProgress(long progress, long total) {
        // progress * 100 is divided as long integers before ceil, so 1023 of 1024 bytes gives 99
        // and 1024 of 1024 gives 100.
        int count = (int) Math.ceil(progress * 100 / total);
        MLog.debug("MusicDownloader", "on download Progress...%d", count);
        CoreManager.notifyClients(IDownloadClient.class,
                "onDownLoadProgress",
                music.getMediaId(), count);
    }
}
