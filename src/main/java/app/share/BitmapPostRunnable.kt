/*
 * Hands the bitmap in the shared reference, which may be null, to the loader's callback;
 * ThumbnailLoader posts it to the main thread.
 */
package app.share

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

internal class BitmapPostRunnable(
    private val task: ThumbnailLoader,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>
) : Runnable {
    override fun run() {
        task.callback(bitmapRef.element)
    }

}
