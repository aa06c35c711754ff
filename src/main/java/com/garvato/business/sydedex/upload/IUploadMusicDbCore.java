/*
 * Contract for a store of song upload records. saveUploadInfo records an upload, queryUploadInfo
 * looks up a remote URL by local path and reports it through the callback, and applyUploadInfo
 * takes a list of local songs.
 */
package com.garvato.business.sydedex.upload;

import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface IUploadMusicDbCore extends IBaseCore {
    public interface IGetRemoteUrlCallback {
        void onGetRemoteUrl(String url);
    }

    void applyUploadInfo(List<LocalSongInfo> songs);

    void queryUploadInfo(String path, IGetRemoteUrlCallback callback);

    void saveUploadInfo(UploadInfo uploadInfo);
}
