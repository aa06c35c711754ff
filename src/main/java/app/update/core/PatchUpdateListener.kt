/*
 * Wraps another download listener and adds a patch-merge step for differential updates. Start,
 * progress and error events pass straight through. On completion, an upgradetype of 0 forwards the
 * downloaded file unchanged, while 1 treats it as a patch: it starts YYPatchService and waits for
 * that service's broadcast before handing on the merged file or an error. Any other upgradetype
 * forwards nothing. Each merge result goes to HiStatReporter along with the time since the patch
 * was started.
 */
package app.update.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.update.core2.FileUtils2
import app.update.core2.UpdatePref
import app.update.log.ProxyLogger
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.yy.hiidostatis.api.StatisContent
import com.yy.patch.YYPatchService
import java.io.File
import java.lang.ref.WeakReference

class PatchUpdateListener(context: Context, updateEntity: UpdateEntity, listener: IFileDownloadListener?) : IFileDownloadListener {
    private val listener: IFileDownloadListener?
    private val updateEntity: UpdateEntity
    /**
     * Held weakly so this listener does not keep the context alive, and read again at each use. If
     * the context is gone when the receiver would be registered, no merge result ever reaches the
     * wrapped listener.
     */
    private val contextRef: WeakReference<Context>

    init {
        this.listener = listener
        this.updateEntity = updateEntity
        contextRef = WeakReference(context)
    }


    override fun onStart() {
        if (listener != null) {
            listener.onStart()
        }
    }

    override fun onProgress(progress: Long, total: Long) {
        if (listener != null) {
            listener.onProgress(progress, total)
        }
    }

    override fun onCompleted(file: File, updateEntity: UpdateEntity) {
        // 完成路径的callback
        if (updateEntity.upgradetype == 0) {
            if (listener != null) {
                listener.onCompleted(file, updateEntity)
            }
        } else if (updateEntity.upgradetype == 1) {
            // 差分升级，执行合并
            var oldApkPath: String? = FileUtils2.getDownloadApk(UpdatePref.instance().cacheDir, updateEntity.getSourceApkFileName()).getPath()
            // Source and target names resolve in the same cache dir. On success the wrapped
            // listener receives this target file, not the downloaded patch.
            val newApkPath: File = FileUtils2.getDownloadApk(UpdatePref.instance().cacheDir, updateEntity.getTargetApkFileName())
            // Taken before startPatch, so the reported merge time covers the span from starting
            // the patch until the broadcast arrives.
            val startTime = System.currentTimeMillis()

            // Passes the context, the path built from the source name, the target path, and the
            // downloaded file's path as the patch.
            YYPatchService.startPatch(contextRef.get(), oldApkPath, newApkPath.getPath(), file.getPath())
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (intent == null) {
                        throw NullPointerException()
                    }
                    // A missing result extra reads as -1. That value, like any other non-zero
                    // value, takes the failure branch; only 0 counts as a successful merge.
                    val result = intent.getIntExtra(YYPatchService.argumentResult, -1)
                    if (result == 0) {
                        // 合并成功
                        // 上报统计合并结果成功
                        try {
                            val content = StatisContent()
                            content.put(HiStatReporter.mergeConsumeKey, System.currentTimeMillis() - startTime)
                            content.put(HiStatReporter.ruleIdKey, updateEntity.ruleId)
                            content.put(HiStatReporter.targetVerKey, updateEntity.getVer())
                            content.put(HiStatReporter.upgradeTypeKey, updateEntity.upgradetype)
                            // Success is reported with state 1 and failure with state 0, both
                            // under the step-three stage.
                            content.put(HiStatReporter.stateKey, 1)
                            content.put(HiStatReporter.stageKey, ProgressLevels.stepThreeValue)
                            HiStatReporter.report(content)
                        } catch (e: Exception) {
                            ProxyLogger.e("DefaultNetworkService", e)
                        }

                        // 完成apk合并并返回替换之后的新包。
                        if (listener != null) {
                            listener.onCompleted(newApkPath, updateEntity)
                        }
                    } else {
                        // 上报统计合并结果失败
                        try {
                            val content = StatisContent()
                            content.put(HiStatReporter.mergeConsumeKey, System.currentTimeMillis() - startTime)
                            content.put(HiStatReporter.ruleIdKey, updateEntity.ruleId)
                            content.put(HiStatReporter.targetVerKey, updateEntity.getVer())
                            content.put(HiStatReporter.upgradeTypeKey, updateEntity.upgradetype)
                            content.put(HiStatReporter.stateKey, 0)
                            content.put(HiStatReporter.stageKey, ProgressLevels.stepThreeValue)
                            content.put(HiStatReporter.reasonKey, "合并失败")
                            HiStatReporter.report(content)
                        } catch (e: Exception) {
                            ProxyLogger.e("DefaultNetworkService", e)
                        }

                        // The error carries only a fixed message, not the result code from the
                        // broadcast.
                        listener?.onError(Exception("差分升级合并失败"))
                    }
                    // Unregistering after the first broadcast makes this receiver one-shot, so a
                    // later patch broadcast is not handled again by it.
                    contextRef.get()?.unregisterReceiver(this)
                }
            }
            var context = contextRef.get()
            if (context != null) {
                val filter = IntentFilter()
                filter.addAction(YYPatchService.actionPatchBroadcast)
                // From API 33, a runtime-registered receiver must declare whether it is exported.
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        if (listener != null) {
            listener.onError(throwable)
        }
    }
}
