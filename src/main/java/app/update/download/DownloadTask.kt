/*
 * Base contract for a download job: a type code, start, cancel by id, and enqueueing a request for
 * an entity.
 */
package app.update.download

import com.duowan.appupdatelib.bean.UpdateEntity
import okhttp3.Request

abstract class DownloadTask internal constructor() {
    abstract fun type(): Int
    abstract fun start()
    abstract fun onCancel(downloadId: Long)
    abstract fun enqueue2(request: Request, updateEntity: UpdateEntity)
}
