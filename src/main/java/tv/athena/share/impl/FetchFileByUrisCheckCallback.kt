/*
 * Runs a completion check on the main thread after each file fetch. It posts a FileFetchChecker
 * that holds this callback, with its shared count, URI list and result list.
 */
package tv.athena.share.impl

import android.net.Uri

import app.share.FileFetchChecker
import app.share.ShareCommonUtil

import kotlin.jvm.internal.Ref

/**
 * 每取到一个文件后在主线程检查是否全部取完
 */
class FetchFileByUrisCheckCallback(val checkCount: Ref.IntRef,
                                   val uris: List<Uri>,
                                   val callback: (ArrayList<Uri>) -> Unit,
                                   val fileList: ArrayList<Uri>) : ()-> Unit {

    override fun invoke() {
        checkCompletion()
    }

    fun checkCompletion() {
        ShareCommonUtil.mainHandler.post(FileFetchChecker(this))
    }

}
