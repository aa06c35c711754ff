/*
 * Drives the update download's notification and install: the update library calls onStart, then
 * onProgress, then onCompleted or onError, and each step posts or cancels one shared
 * AppUpdateNotify notification. On completion the install starts at once if the app is in the
 * foreground. Otherwise a Foreground listener holding the file and entity is registered with
 * AppActiveDelegate, and it installs when the app next comes to the front. lastProgress limits
 * progress posts to one per whole-percent change.
 */
package com.yy.mobile.ui.update

import android.content.Context

import app.update.core2.InstallUtils

import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.yy.mobile.GarvaToApp
import com.yy.mobile.lifecycle.AppActiveDelegate
import com.yy.mobile.lifecycle.IAppForeground
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog

import java.io.File

class AppUpdateDownloadListener(context: Context) : IFileDownloadListener {
    /**
     * Holds the pending install listener created when a download finishes while the app is in the
     * background.
     */
    private var foreground: Foreground? = null
    private var appUpdateNotify: AppUpdateNotify? = AppUpdateNotify(context)
    /**
     * Last percentage posted. It starts at 0, so a first report of 0% posts nothing.
     */
    private var lastProgress: Int = 0
    private var TAG = "UpdateLibLog-AppUpdateDownloadListener"

    /**
     * 下载完成回调
     * @param file          The downloaded file
     * @param updateEntity  The update info
     */
    override fun onCompleted(file: File, updateEntity: UpdateEntity) {
        MLog.info(TAG, "onCompleted:${AppActiveDelegate.isAppForeground()}")
        appUpdateNotify?.cancel()
        if (AppActiveDelegate.isAppForeground()) {
            InstallUtils.install(updateEntity, file)
        } else {
            val listener = Foreground(file, updateEntity)
            foreground = listener
            AppActiveDelegate.addListener(listener)
        }
    }

    /**
     * 下载异常回调
     */
    override fun onError(throwable: Throwable) {
        MLog.error(TAG, "onError:%s", throwable.message)
        appUpdateNotify?.cancel()
        SingleToastUtil.showToast(GarvaToApp.gContext.getString(R.string.bilin_update_fail))
    }

    /**
     * 百分比进度回调
     */
    override fun onProgress(progress: Long, total: Long) {
        // toInt floors the value: 512 of 1024 bytes gives 50 and 1023 of 1024 gives 99. Anything
        // over 100 is clamped to 100.
        var precentage = (progress.toDouble() * 100 / total).toInt()
        if (precentage > 100) {
            precentage = 100
        }
        if (precentage != lastProgress) {
            lastProgress = precentage
            appUpdateNotify?.notifyProgress(precentage, progress, total)
        }
    }

    /**
     * 下载开始的回调
     */
    override fun onStart() {
        MLog.info(TAG, "onStart")
        appUpdateNotify?.let {
            val tickerText = GarvaToApp.getContext().getString(R.string.download_start)
            val contentText = "0%"
            it.notifyMsg(tickerText, contentText)
        }
    }

    class Foreground(val file: File, private val updateEntity: UpdateEntity) : IAppForeground {
        override fun onForeground(isForeground: Boolean) {
            if (isForeground) {
                InstallUtils.install(updateEntity, file)
            }
        }

        /**
         * Returns true exactly when onForeground ran the install.
         */
        override fun isRemoveSelf(isForeground: Boolean): Boolean {
            return isForeground
        }

    }

}
