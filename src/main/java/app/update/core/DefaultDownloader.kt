/*
 * Downloads by binding to DownloadService. startDownload creates a DownloadServiceConnection and
 * binds. When the service connects, the connection sets bound and calls startWithService, which
 * stores the binder and starts the download on it. completeDownload, and cancelDownload through
 * it, cancels the binder's download and unbinds via the app context.
 */
package app.update.core

import android.content.ServiceConnection
import app.update.UpdateManager
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.IUpdateDownloader

class DefaultDownloader : IUpdateDownloader {
    private var service: DownloadService.DownloadBinder? = null
    private var connection: ServiceConnection? = null
    internal var bound = false
    override fun startDownload(updateEntity: UpdateEntity, listener: IFileDownloadListener) {
        // Each call replaces the stored connection, so only the latest one can be unbound later.
        connection =
            DownloadServiceConnection(this, updateEntity, listener)
        DownloadService.bindToService(connection!!)
    }

    override fun completeDownload() {
        service?.cancelDownload()
        // Unbinding only when bound avoids unbinding a connection that never connected or already
        // disconnected.
        if (bound && connection != null) {
            UpdateManager.getAppContext().unbindService(connection!!)
            bound = false
        }
    }

    override fun cancelDownload() {
        completeDownload()
    }

    fun startWithService(
        b: DownloadService.DownloadBinder,
        entity: UpdateEntity,
        listener: IFileDownloadListener?
    ) {
        service = b
        service?.startDownload(entity, listener)
    }
}
