/*
 * Runs update downloads inside an Android Service. A client calls bindToService, gets a
 * DownloadBinder from onBind and calls startDownload on it. The binder wraps the caller's listener
 * in a DownloadCallbackImpl and hands it to the entity's network service, which reports back
 * through that wrapper. Success, error and cancelDownload all end in closeService. A process-wide
 * running flag is raised on bind and lowered on close or unbind.
 */
package com.duowan.appupdatelib.defaultimp

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import app.update.UpdateManager
import app.update.core2.ResultReporter
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.INetWorkService
import java.io.File

class DownloadService : Service() {
    companion object {
        /**
         * Shared by every instance, and written directly by closeService, onBind and onUnbind as
         * well as through setRunning.
         */
        private var running: Boolean = false

        fun isRunning(): Boolean {
            return running
        }

        fun setRunning(running: Boolean) {
            DownloadService.running = running
        }

        fun isServiceRunning(): Boolean = isRunning()

        fun bindToService(connection: ServiceConnection) {
            val intent = Intent(UpdateManager.getAppContext(), DownloadService::class.java)
            // Below Android O the service is also started, so it outlives unbinding until
            // stopSelf; from O on it lives only while something is bound.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                UpdateManager.getAppContext().startService(intent)
            }
            UpdateManager.getAppContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)
            // Set right away, before onBind has run, so isRunning reports true as soon as a bind
            // is requested.
            DownloadService.setRunning(true)
        }
    }

    inner class DownloadBinder : Binder() {
        private var updateEntity: UpdateEntity? = null
        private var downloadCallback: DownloadCallbackImpl? = null

        /**
         * Replaces any earlier entity and wrapper; if the entity has no network service,
         * startDownload below does nothing and no callback ever fires.
         */
        fun startDownload(updateEntity: UpdateEntity, listener: IFileDownloadListener?) {
            this.updateEntity = updateEntity
            // 包装原始listener，加入cancelled标志
            this.downloadCallback = DownloadCallbackImpl(this.updateEntity!!, listener)
            this@DownloadService.startDownload(this.updateEntity!!, downloadCallback!!)
        }

        fun cancelDownload() {
            // 先标记为取消，避免后续回调
            downloadCallback?.detach()
            // If startDownload was never called, both fields are null and only the service is
            // closed.
            updateEntity?.getNetworkService()?.cancelDownload()
            closeService()
        }
    }

    // 内部包装类，支持cancelled标志，避免取消后回调
    inner class DownloadCallbackImpl(
        private val updateEntity: UpdateEntity,
        private var listener: IFileDownloadListener?
    ) : INetWorkService.DownloadCallback {
        /**
         * Once set it is never cleared; each callback below checks it first, so nothing reaches
         * the listener after cancelDownload.
         */
        private var cancelled = false

        fun detach() {
            listener = null
            cancelled = true
        }

        override fun onError(throwable: Throwable) {
            if (cancelled) return
            listener?.onError(throwable)
            // If closing throws, the flag is still cleared so isRunning does not stay true.
            try {
                closeService()
            } catch (e: Exception) {
                e.printStackTrace()
                setRunning(false)
            }
        }

        override fun onProgress(progress: Long, total: Long) {
            if (cancelled) return
            listener?.onProgress(progress, total)
        }

        override fun onStart() {
            if (cancelled) return
            listener?.onStart()
        }

        override fun onSuccess(file: File) {
            if (cancelled) return
            // Reported before the listener hears of it, and only for downloads that were not
            // cancelled.
            ResultReporter.reportDownloadSuccess()
            listener?.onCompleted(file, updateEntity)
            try {
                closeService()
            } catch (e: Exception) {
                e.printStackTrace()
                setRunning(false)
            }
        }
    }

    fun closeService() {
        ProxyLogger.i("DownloadService", "service closed")
        // Cleared before stopSelf, so isRunning already reads false while the service shuts down.
        running = false
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder {
        ProxyLogger.i("DownloadService", "service bind")
        running = true
        return DownloadBinder()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Unbinding lowers the flag even when a service started below Android O keeps running.
        running = false
        return super.onUnbind(intent)
    }

    fun startDownload(updateEntity: UpdateEntity, downloadListener: DownloadCallbackImpl) {
        updateEntity.getNetworkService()?.download(updateEntity, downloadListener)
    }
}
