/*
 * Starts and stops the Raphael library from an Intent. The optional "configs" extra is decoded as
 * an integer mode, with a default combination of flags used when it is empty or not a number. The
 * "regex" extra is passed through along with a "raphael" folder under the external cache
 * directory.
 */
package app.raphael

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bytedance.raphael.Raphael
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object RaphaelController {
    private val started = AtomicBoolean()

    fun start(context: Context, intent: Intent) {
        // getAndSet makes start run Raphael at most once per process. The flag is never reset, so
        // calls after stop() are ignored.
        if (!started.getAndSet(true)) {
            Raphael.start(
                parseMode(intent.getStringExtra("configs")),
                cacheDir(context),
                intent.getStringExtra("regex")
            )
        }
    }

    fun stop() {
        Raphael.stop()
    }

    private fun parseMode(params: String?): Int {
        return if (TextUtils.isEmpty(params)) {
            Raphael.MAP64_MODE or Raphael.ALLOC_MODE or 0xF0000 or 4096
        } else {
            try {
                // Integer.decode accepts decimal, 0x hex and leading-zero octal, so "0x10" gives
                // 16 and "010" gives 8.
                Integer.decode(params ?: "")
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                Raphael.MAP64_MODE or Raphael.ALLOC_MODE or 0xF0000 or 4096
            }

        }
    }

    private fun cacheDir(context: Context): String {
        // The !! throws when externalCacheDir is null. mkdirs also creates any missing parent
        // folders.
        val dir = context.externalCacheDir!!.absolutePath + File.separator + "raphael"
        val file = File(dir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }
}
