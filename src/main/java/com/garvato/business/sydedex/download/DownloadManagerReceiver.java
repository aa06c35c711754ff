/*
 * Listens for DownloadManager broadcasts, and when a download completes, marks its record as
 * complete through the IDownloadDbCore store obtained from DbManager; any other action is only
 * logged.
 */
package com.garvato.business.sydedex.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.log.MLog;
import app.cache.DbManager;

/**
 * 下载完接收通知
 *
 */
public class DownloadManagerReceiver extends BroadcastReceiver {

	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent==null){
			return;
		}
		String action = intent.getAction();
		MLog.info("DownloadManagerReceiver", "download actions:%s", action);
		
		if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equalsIgnoreCase(action)){
			// -1 is the fallback when the intent carries no download id, and the check below skips
			// it, so no record is updated without an id.
			long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			MLog.info("DownloadManagerReceiver", "download complete by downloadId:%d", downloadId);
			if(downloadId>=0){
				removeDownloadRecord(downloadId);
			}
		}
	}
	
	private void removeDownloadRecord(long downloadId) {
		DbManager.getDb(IDownloadDbCore.class)
    		.updateDownloadComplete(downloadId);
	}

}
