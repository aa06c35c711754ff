/*
 * Core service contract for persisting downloads: apply music records for an sType, save one
 * DownloadInfo, and mark one record complete by its id.
 */
package com.garvato.business.sydedex.download;

import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface IDownloadDbCore extends IBaseCore {

    public void applyDownloadInfo(List<MusicInfo> list,int sType);

    public void saveDownloadInfo(DownloadInfo downloadInfo);

    public void updateDownloadComplete(long id);
}
