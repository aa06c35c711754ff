package com.duowan.appupdatelib.listener

import app.update.download.DownloadTask
import com.duowan.appupdatelib.bean.UpdateEntity

/**
 * Retry Policy.
 */
interface RetryPolicy {
    /**
     * Number of retries done so far.
     */
    val currentRetryCount: Int

    /**
     * Retries the given download task.
     */
    fun retry(task: DownloadTask, retryCount: Int, updateEntity: UpdateEntity, exception: Exception)
}
