/*
 * Callback contract for music download, upload and library events, registered as a core client.
 * Its methods carry the user's music list with a success flag, the service upload queue for an
 * sType, song existence checks by name, artist and hash, byte-level download progress, completed
 * downloads, deletions by hash, and packed local or guild song lists.
 */
package com.garvato.business.sydedex.download;

import com.garvato.business.sydedex.channel.AddSongInfo;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.upload.UploadData;
import com.garvato.common.core.ICoreClient;

import java.util.LinkedList;
import java.util.List;

public interface IDownloadClient extends ICoreClient {

    void onGetMyMusicList(boolean success,List<MusicInfo> list);

    void onGetServiceUploadQueue(int sType,LinkedList<UploadData> uploadDataList);

    public void onUploadScanMusic();

    public void onAddMusic(AddSongInfo songInfo);

    public void onGetSongExist(boolean exist, String songName, String artist, String hash, MusicInfo musicInfo);

    public void onDownloadComplete(DownloadInfo downloadInfo);

    public void onDownLoadProgress(int bytesCount, int totalByteCount);

    public void onDeleteMusic(String hash);

    public void onPackMusicList(List<LocalMusicInfo> musicInfos);

    public void onPackGuildSongs();

}
