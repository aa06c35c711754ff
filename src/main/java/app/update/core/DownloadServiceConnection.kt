/*
 * Links the bound DownloadService to a DefaultDownloader. On connect it marks the downloader bound
 * and starts the stored entity's download. On disconnect it clears bound so completeDownload will
 * not unbind.
 */
package app.update.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.listener.IFileDownloadListener

class DownloadServiceConnection(
    private val downloader: DefaultDownloader,
    private val entity: UpdateEntity,
    private val listener: IFileDownloadListener?
) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        downloader.bound = true
        // If the service returns any other IBinder type, this cast throws ClassCastException.
        downloader.startWithService(iBinder as DownloadService.DownloadBinder, entity, listener)
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        downloader.bound = false
    }
}
