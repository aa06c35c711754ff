/*
 * Callback interface for a download: progress against a maximum, the final result, and
 * notification details with an id.
 */
package com.garvato.core.download;

import com.garvato.common.core.ICoreClient;

public interface IDownLoadClient extends ICoreClient {

    void onDownLoadProgress(long max, long progress);

    void onDownLoadResult(DownLoadResult result);

    void setNotificationInfo(NotificationInfo notifiInfo,int id);
}
