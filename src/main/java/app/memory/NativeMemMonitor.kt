/*
 * Starts native memory tracking through RaphaelController and, when stop finds the process over
 * its threshold, stops tracking and files one feedback report with the raphael logs. start keeps
 * the latest threshold but starts the controller only once, while stop acts only after start and
 * reports at most once per instance.
 */
package app.memory

import android.content.Intent
import android.util.Log
import app.raphael.RaphaelController
import com.norvino.feedback.IFeedback
import com.norvino.feedback.LogsFilter
import com.norvino.mem.INativeMonitor
import com.yy.mobile.util.log.Logger2
import app.service.ServiceLocator
import app.util2.AppContextHolder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class NativeMemMonitor : INativeMonitor {

    private val tag = "NativeMonitor"

    private val started = AtomicBoolean()

    private val reportedDanger = AtomicBoolean()

    private var thresholdMb: Float = 1024F

    override fun start(thresholdMb: Float) {
        this.thresholdMb = thresholdMb
        if (!started.getAndSet(true)) {
            RaphaelController.start(AppContextHolder.getAppContext(),
                Intent()
            )
        }
    }

    override fun stop() {
        val currentStatus = ProcStatusReader.readProcessStatus()
        if (started.get() && currentStatus.isDanger(thresholdMb)) {
            if (!reportedDanger.getAndSet(true)) {
                Logger2.info(tag, "native mem is danger:" + currentStatus)
                RaphaelController.stop()
                //上报raphael
                try {
                    val logsDir = File(
                        AppContextHolder.getAppContext().externalCacheDir,
                        "raphael"
                    )
                    // Only files in externalCacheDir/raphael whose names contain maps or report
                    // are attached. A missing folder makes listFiles return null, and then nothing
                    // is sent.
                    val logs =
                        logsDir.listFiles(
                            MapsReportFilter
                        )
                    if (logs != null && logs.isNotEmpty()) {
                        val feedbackService =
                            ServiceLocator.get(IFeedback::class.java)
                        // The title embeds the virtual size in MB as a Float, so 2048000 kB gives
                        // Raphael_2000.0M.
                        feedbackService?.feedback(
                            "Raphael_" + ProcStatusReader.kbToMb(
                                currentStatus.vssKb
                            ) + "M",
                            LogsFilter.MainProcess,
                            logs.toList()
                        )
                    }
                } catch (e: Exception) {
                    Log.d("", "")
                }
            }

        }
    }


}
