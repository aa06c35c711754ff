/*
 * Asks a TailorCropReceiver to dump the heap and later returns the resulting mini.hprof.
 * AtomicBooleans make dump send its broadcast only from the second call on, register the receiver
 * at most once, and let only the first report call look for a file.
 */
package app.memory

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.norvino.mem.IHprofDumper
import com.norvino.tailor.TailorCropReceiver
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class HprofDumper : IHprofDumper {

    private val dumped = AtomicBoolean()

    private val reported = AtomicBoolean()

    private val receiverRegistered = AtomicBoolean()

    override fun dump(context: Context) {
        // the first call only sets the flag; later calls trigger the dump
        if (dumped.getAndSet(true)) {
            if (!receiverRegistered.getAndSet(true)) {
                context.registerReceiver(TailorCropReceiver(), IntentFilter())
            }
            context.sendBroadcast(
                Intent(
                    context,
                    TailorCropReceiver::class.java
                )
            )
        }
    }


    override fun report(context: Context): File? {
        if (!reported.getAndSet(true)) {
            // Any exception, such as a missing external cache, is swallowed and gives null.
            try {
                val cacheDir = context.externalCacheDir!!.absolutePath
                val parent = cacheDir + File.separator + "hprof"
                val sucFiles = File(parent).listFiles(SuccessFileFilter)

                // A name containing suc in the hprof folder marks a finished dump. mini.hprof is
                // returned only if length/1024/1024 exceeds 1, so anything below 2 MB gives null.
                if (sucFiles != null && sucFiles.isNotEmpty() && sucFiles[0].exists()) {
                    val miniFile = File(parent, "mini.hprof")
                    val miniSize =
                        miniFile.length() / 1024 / 1024
                    if (miniFile.exists() && miniSize > 1) {
                        return miniFile
                    }
                }

            } catch (e: Exception) {
            }
        }
        return null
    }

}
