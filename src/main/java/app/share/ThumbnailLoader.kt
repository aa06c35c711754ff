/*
 * Background task that loads a thumbnail and logs any exception. It always posts the result to the
 * main thread, null on failure, where BitmapPostRunnable calls the callback.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import kotlin.jvm.internal.Ref
import com.yy.mobile.util.log.Logger2

 class ThumbnailLoader(
    private val uri: Uri,
    private val size: Int,
    val callback: (Bitmap?) -> Unit
) : Runnable {

    override fun run() {
        val bitmapRef = Ref.ObjectRef<Bitmap?>().apply {
            element = null
        }
        try {
            bitmapRef.element = ShareCommonUtil.loadThumbnail(uri, size)
        } catch (e: Exception) {
            Logger2.e(ShareCommonUtil.TAG, "Get thumbnail exception: $e")
        }
        ShareCommonUtil.mainHandler.post(BitmapPostRunnable(this, bitmapRef))
    }

}
