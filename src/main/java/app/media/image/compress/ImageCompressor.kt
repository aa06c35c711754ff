package app.media.image.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shrinks an image file to a size limit: a file already within the limit is returned as is; else it
 * is written as a JPEG into the cache, at a lower quality step by step and then at half the size,
 * until it fits. Returns null when the file cannot be decoded or written.
 */
class ImageCompressor(context: Context) {
    private val cacheDir: File = context.applicationContext.cacheDir

    suspend fun compress(source: File, maxBytes: Long): File? = withContext(Dispatchers.IO) {
        if (source.length() in 1..maxBytes) {
            return@withContext source
        }
        var bitmap = BitmapFactory.decodeFile(source.path) ?: return@withContext null
        var quality = 90
        var bytes: ByteArray
        while (true) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            bytes = stream.toByteArray()
            if (bytes.size <= maxBytes || bitmap.width < 2 || bitmap.height < 2) {
                break
            }
            if (quality > 50) {
                quality -= 10
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
            }
        }
        runCatching {
            File(cacheDir, "compress_" + source.nameWithoutExtension + ".jpg").apply { writeBytes(bytes) }
        }.getOrNull()
    }
}
