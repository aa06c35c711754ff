/*
 * Drives one update download through start, cancel and complete steps, reporting progress to an
 * IFileDownloadListener.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.UpdateEntity

interface IUpdateDownloader {
    /**
     * start download
     */
    fun startDownload(updateEntity: UpdateEntity, downloadListener: IFileDownloadListener)

    /**
     * cancel download
     */
    fun cancelDownload()

    /**
     * complete download
     */
    fun completeDownload()
}
