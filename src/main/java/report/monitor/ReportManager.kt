/*
 * Keeps report tasks sorted by key and shows them in a dialog. addTask stores a task and, unless
 * paused or already scheduled, posts ShowReportRunnable to the main looper after 5 seconds. The
 * scheduled flag stays set until the dialog is dismissed.
 */
package report.monitor

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.ixletro.glide.monitor.report.InternalActivity
import com.ixletro.glide.monitor.report.ui.ReportDialog
import report.monitor.model.ReportTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicBoolean

object ReportManager {
    /**
     * Sorted keys give nextTask ascending order, and adding a repeated key replaces the earlier
     * task.
     */
    private val reportMap: ConcurrentSkipListMap<String, ReportTask> = ConcurrentSkipListMap()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val scheduled: AtomicBoolean = AtomicBoolean(false)
    private var dialog: ReportDialog? = null
    private var paused = false
    private val shownKeys: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun getDialog(): ReportDialog? {
        return dialog
    }

    fun setDialog(dialog: ReportDialog?) {
        this.dialog = dialog
    }

    fun getScheduled(): AtomicBoolean {
        return scheduled
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }


    fun init(application: Application) {
        InternalActivity.INSTANCE.init(application)
    }

    /**
     * 记录task；若尚未调度且未暂停，5s后在主线程弹出report dialog
     */
    fun addTask(task: ReportTask) {
        reportMap[task.key] = task
        // getAndSet lets only one concurrent caller post the runnable.
        if (!paused && !scheduled.getAndSet(true)) {
            mainHandler.postDelayed(ShowReportRunnable, 5000L)
        }
    }

    fun nextTask(): ReportTask? {
        if (reportMap.keys.size == 0) return null
        for (k in reportMap.keys) {
            if (!shownKeys.contains(k)) {
                shownKeys[k] = k
                return reportMap[k]
            }
        }
        // 所有的都已经显示过
        val keys = reportMap.keys
        // Once every key has been shown, this keeps returning the last key's task; for example,
        // with keys a, b and c all shown it returns c's task.
        return reportMap[keys.toList()[reportMap.size - 1]]
    }
}
