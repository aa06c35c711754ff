/*
 * Abstracts the network layer for two jobs: an update check that returns the raw response string
 * through Callback, and a file download that reports through DownloadCallback. download takes
 * DownloadService's cancel-aware wrapper rather than the plain interface, and cancelDownload is
 * what DownloadBinder calls to abort the transfer.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import java.io.File
import java.io.UnsupportedEncodingException

interface INetWorkService {
    interface Callback {
        fun onSuccess(result: String)
        fun onError(e: Throwable)
    }

    interface DownloadCallback {
        fun onStart()
        fun onProgress(progress: Long, total: Long)
        fun onSuccess(file: File)
        fun onError(throwable: Throwable)
    }

    /**
     * check for update
     */
    @Throws(UnsupportedEncodingException::class)
    fun checkForUpdate(url: String, params: RequestEntity, callBack: Callback)

    /**
     * download the update file
     */
    fun download(updateEntity: UpdateEntity, downloadListener: DownloadService.DownloadCallbackImpl)

    fun cancelDownload()
}
