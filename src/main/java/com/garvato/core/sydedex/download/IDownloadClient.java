package com.garvato.core.sydedex.download;

import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.common.core.ICoreClient;
import com.garvato.business.sydedex.channel.AddSongInfo;
import com.garvato.core.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.core.sydedex.upload.UploadTask;

import java.util.LinkedList;
import java.util.List;

/**
 * 下载等歌曲相关
 */
public interface IDownloadClient extends ICoreClient{
    /**
     * 下载回调
     * @param downloadInfo 下载歌曲信息
     */
    void onDownloadComplete(DownloadInfo downloadInfo);
    /**
     * 添加歌曲回调
     * @param addSongInfo 添加的歌曲信息
     */
    void onAddMusic(AddSongInfo addSongInfo);

    /**
     * 删除歌曲
     * @param songUuid 需要删除的歌曲的 UUID
     */
    void onDeleteMusic(String songUuid);
    /**
     * 本地已收藏的歌曲列表
     * @param packGuildHasSongs 是否为打包歌曲
     * @param localMusics 本地音乐列表
     */
    void onGetMyMusicList(boolean packGuildHasSongs,List<MusicInfo> localMusics);

    /**
     * 上传本地收藏歌曲
     */
    void onUploadScanMusic();

    /**
     * 下载进度
     * @param currentProgress 当前下载进度
     * @param totalProgress 总进度
     */
    void onDownLoadProgress(int currentProgress, int totalProgress);
    /**
     * 获取队列的回调
     */
    void onGetServiceUploadQueue(int taskCount, LinkedList<UploadTask> uploadLists);

    /**
     * 获取歌曲是否存在的回调
     */
    void onGetSongExist(boolean result , String filePath,
                        String songId, String songName,
                        MusicInfo musicInfo);

    /**
     * 获取频道已打包的伙团歌曲列表通知
     */
    void onPackGuildSongs();

    /**
     * 删除伙团歌曲列表通知
     */
    void onDeleteGuildSong();
    /**
     * 获取伙团歌曲列表通知
     */
    void onGetGuildSongs();
    /**
     * 获取频道已打包的伙团歌曲列表通知
     * @param allGuildSongs
     */
    void onPackMusicList(List<LocalMusicInfo> allGuildSongs);
}
