package app.update.download

import com.duowan.appupdatelib.bean.UpdateEntity
import k.D

abstract class DownloadTask internal constructor() {
    abstract fun type(): Int
    abstract fun start()
    abstract fun onCancel(downloadId: Long)
    abstract fun enqueue2(request: D, updateEntity: UpdateEntity)
}
