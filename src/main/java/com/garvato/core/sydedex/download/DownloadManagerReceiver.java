/*
 * Listens for the system DownloadManager's completion broadcast and passes the finished download's
 * id to DownloadDbCore, which it gets from DbManager; any other action is only logged.
 */
package com.garvato.core.sydedex.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.log.Logger;
import com.garvato.core.db.DbManager;

/**
 * DownloadManager下载接收器
 */
public class DownloadManagerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            Logger.info("DownloadManagerReceiver", "download actions:%s", action);
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equalsIgnoreCase(action)) {
                // If the extra is missing, -1 comes back, and the non-negative check below drops
                // it.
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Logger.info("DownloadManagerReceiver", "download complete by downloadId:%d", downId);
                if (downId >= 0) {
                    removeDownloadInfo(downId);
                }
            }
        }
    }

    private void removeDownloadInfo(long downloadId) {
        // Despite the method name, this only hands the id to the core's completion handler; the
        // receiver itself touches no table.
        DbManager.getCore(DownloadDbCore.class).onDownloadComplete(downloadId);
    }
}
