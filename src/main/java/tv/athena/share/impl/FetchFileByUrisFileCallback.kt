/*
 * Fetch callback for one file: it counts every call and keeps only non-null files.
 */
package tv.athena.share.impl

import android.net.Uri

import kotlin.jvm.internal.Ref

import java.io.File

/**
 * 单个文件获取结果回调，计数并收集取到的文件
 */
class FetchFileByUrisFileCallback(
        val checkCount: Ref.IntRef,
        val fileList: ArrayList<Uri>,
        val checkCallback: FetchFileByUrisCheckCallback) : (File?)->Unit{
    override fun invoke(file: File?) {
        // The count goes up even when the file is null, so failed fetches still advance the shared
        // total.
        checkCount.element++
        file?.let { fileList.add(Uri.fromFile(it)) }
        checkCallback.checkCompletion()
    }

}
