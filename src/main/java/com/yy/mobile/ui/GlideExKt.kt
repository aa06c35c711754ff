/*
 * Downloads files through Glide off the main thread and turns a Glide request into a suspend call.
 * downloadFile launches one coroutine that fetches each URL in order, waiting on downloadTarget
 * before starting the next. downloadTarget attaches a listener that resumes once with Success or
 * Failure, and loads into a DwTarget that only logs.
 */
@file:JvmName("GlideExKt")

package com.yy.mobile.ui

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

const val TAG = "DwTarget"

/**
 * SupervisorJob keeps one failed launch from cancelling the scope for later downloadFile calls.
 */
val mScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
fun downloadFile(urls: List<String>) {
    mScope.launch {
        urls.forEach {
            var result: Result<File>? = null
            try {
                // The finally block logs even when downloading throws, with result still null. The
                // exception then ends the loop, so the remaining URLs are skipped.
                result = Glide.with(BasicConfig.getInstance().getAppContext()).downloadOnly().load(it).downloadTarget()
            } finally {
                MLog.info(TAG, "downloadFile start: $result  $it")
            }
        }
    }
}


suspend fun <T> RequestBuilder<T>.downloadTarget() = suspendCancellableCoroutine<Result<T>> { cont ->
    var resumed = false
    addListener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
            MLog.error(TAG, "downloadTarget failed:${cont.isActive} $resumed $model $e")
            // The resumed flag stops a second callback from resuming the continuation again, which
            // would throw.
            if (!resumed) {
                resumed = true
                cont.resume(Result.Failure(-1, "onLoadFailed", e), null)
            }
            // Returning false lets Glide still hand the failure on to the target.
            return false
        }

        override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            MLog.info(TAG, "downloadTarget onResourceReady :${cont.isActive} $resumed $model $resource")
            if (!resumed) {
                resumed = true
                if (resource == null) {
                    cont.resume(Result.Failure(-1, "null resource"), null)
                } else {
                    cont.resume(Result.Success(resource), null)
                }
            }
            return false
        }
    }).into(DwTarget<T>("downloadTarget"))
}
