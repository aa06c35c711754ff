/*
 * Caller-side download events; DownloadService's wrapper forwards network callbacks here, turning
 * onSuccess into onCompleted with the entity attached.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.UpdateEntity
import java.io.File

interface IFileDownloadListener {
    fun onStart()
    fun onCompleted(file: File, entity: UpdateEntity)
    fun onProgress(progress: Long, total: Long)
    fun onError(throwable: Throwable)
}
