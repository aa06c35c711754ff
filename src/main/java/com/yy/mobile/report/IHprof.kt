/*
 * Watches Java heap usage against percent thresholds, sends each threshold crossing to the
 * statistics SDK, switches on low-memory mode, and dumps and uploads heap snapshots. The init
 * block seeds the threshold list and registers a config listener. That listener fills
 * triggerLowMemRate, lowMemorySupport and the shared dumpConfig, and may start the native monitor.
 * startDump is the entry point: it runs canDump, stops the native monitor, and asks IHprofDumper
 * to dump when dumpConfig or force allows. It then uploads whatever report file the dumper
 * returns. The companion fields are shared by every instance.
 */
package com.yy.mobile.report

import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.core.CoreLocator
import app.core.CoreManager
import app.feedback2.FeedbackSuggester
import com.norvino.mem.IHprofDumper
import com.norvino.mem.INativeMonitor
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.norvino.scope.store.IAuthStore
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.lm.LowMemoryMode
import com.yy.mobile.task.SYExecutors
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ConfigUpdateListener
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import com.garvato.common.setting.ISuggestCore
import kotlinx.coroutines.delay
import app.service.ServiceLocator
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

abstract class IHprof {

    val TAG = "HprofReporter"

    /**
     * Stays 0 until the config listener runs, so before then any positive percent passes the
     * canDump threshold check.
     */
    private var triggerLowMemRate = 0f

    /**
     * Set once canDump or force allows a dump; after that canDump returns false, so it triggers
     * low-memory mode at most once per instance.
     */
    var init = false

    /**
     * Maximum heap in whole megabytes; integer division truncates, so 536870912 bytes gives 512.
     */
    private var maxHeap = Runtime.getRuntime().maxMemory() / 1024 / 1024

    // heap usage thresholds (percent), each one is reported once
    private val reportFlagList = CopyOnWriteArrayList<Float>()

    /**
     * Returns true only while init is false and percent exceeds triggerLowMemRate, and it triggers
     * low-memory mode in that case. Separately, it reports and removes only the smallest remaining
     * threshold per call. A jump from 50 to 85 reports 60 now, then 70 and 80 on later calls. Any
     * exception in reporting is swallowed, so the return value is unaffected.
     */
    private fun canDump(percent: Float): Boolean {
        val ret = percent > triggerLowMemRate && !init
        if (ret) {
            triggerLowMemory(false)
        }
        try {
            val first = reportFlagList.firstOrNull()
            // The 100f fallback and the isNotEmpty check keep an empty list from reporting or
            // throwing on removeFirst.
            if (percent > (first ?: 100f) && reportFlagList.isNotEmpty()) {
                val last = reportFlagList.removeFirst()
                val from = Property().apply {
                    putString("heap", last.toString())
                    putString("details", maxHeap.toString())
                    putString("abi", Build.SUPPORTED_ABIS[0])
                    putString("apk", CommonUtils.getApkAbi())
                    putString("localId", Process.myPid().toString())

                    val current = ServiceLocator.get(IAuthStore::class.java)?.current()
                    putString("url", current?.loginUid.toString())
                }

                WellatoSDK.g().a(0, "4444", "0001", from)
            }
        } catch (e: Exception) {
        }
        return ret
    }

    init {
        reportFlagList.add(60f)
        reportFlagList.add(70f)
        reportFlagList.add(80f)
        reportFlagList.add(90f)
        reportFlagList.add(95f)
        reportFlagList.add(96f)
        reportFlagList.add(97f)
        reportFlagList.add(98f)
        reportFlagList.add(99f)
        CoreManager.getCore(ISystemConfigCore::class.java).addConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(result: QueryMultiSysConfigResp) {
                try {
                    val config = CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
                    val json = JSONObject(config?.configValue ?: "{}")
                    // Falls back to 70 when the key is absent, and parsing "{}" when the config is
                    // null yields the defaults.
                    triggerLowMemRate = json.optInt("triggerLowMemRate", 70) * 1f
                    lowMemorySupport = json.optBoolean("lowMemoryModel")
                    SYExecutors.enqueueIO {
                        dumpConfig = ServiceLocator.get(IGalvilioScope::class.java)?.getScopeService(IGalvilioRepo::class.java)?.fetch(DumpConfig::class.java)
                        val nativeMonitorConfig = ServiceLocator.get(IGalvilioScope::class.java)?.getScopeService(IGalvilioRepo::class.java)?.fetch(
                            NativeMonitorConfig::class.java)
                        if (nativeMonitorConfig != null && nativeMonitorConfig.open) {
                            SYExecutors.enqueueIO {
                                // Waits 30 seconds before starting the native monitor with the
                                // fetched percent.
                                delay(30 * 1000)
                                ServiceLocator.get(INativeMonitor::class.java)?.start(nativeMonitorConfig.percent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    MLog.error(TAG, "update config ", e)
                }
            }

        })
    }

    /**
     * Builds the zip path "hprof.zip" in the dump's own directory. It returns an empty string if
     * the file has no parent, which makes reportFile abort.
     */
    private fun getReportLogPath(file: File): String {
        var dirName = ""
        try {
            val pathParent = file.parentFile
            dirName = pathParent!!.absolutePath + File.separator + "hprof.zip"
        } catch (e: Exception) {
        }
        return dirName
    }

    private fun reportFile(percent: Float, file: File) {
        val zipPath = getReportLogPath(file)
        if (TextUtils.isEmpty(zipPath)) {
            return
        }

        val usedSize = if (file.exists()) {
            file.length()
        } else {
            0L
        }
        // Truncated to whole megabytes, so a dump under 1 MB is reported as 0M.
        val fileM = usedSize / 1024 / 1024
        val files = arrayListOf<File>()
        files.add(file)
        val zipFile = FeedbackSuggester.zipFilesTo(files, zipPath)
        // The feedback text joins the timestamp, hdid, percent, a fixed tag, max heap and file
        // size with '#'.
        CoreLocator.get(ISuggestCore::class.java).sendFeedback(
            "${System.currentTimeMillis()}#${CommonUtils.getHdid()}#$percent#reportLog#${maxHeap}M#${fileM}M",
            CommonUtils.cpuAbi(), zipFile, "", object : ISuggestCore.SuggestCallback {
                override fun onSuccess() {
                    MLog.info(TAG, "report hprof file suc")
                    try {
                        // On success the whole directory holding the dump is deleted, not only the
                        // file.
                        val parentFile = file.parentFile ?: return
                        parentFile.deleteRecursively()
                    } catch (e: Exception) {
                    }
                }

                override fun onError(error: Exception) {
                    CoreManager.getMetricsReportCore().reportCommonLog(50158, "${fileM}M", "",
                        "heap_danger_$maxHeap", "reportHprofFileFailed ${CommonUtils.cpuAbi()} $percent $maxHeap", 0, null)
                }

            }, null, true)
    }

    /**
     * Used heap as a percent of max heap, e.g. 300 MB used of 400 MB max gives 75.
     */
    fun getPercent(): Float {
        val total = Runtime.getRuntime().maxMemory()
        val current = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        return current * 100f / total
    }

    open fun startDump(percent: Float, force: Boolean) {
        if (canDump(percent) || force) {
            init = true
        }
        ServiceLocator.get(INativeMonitor::class.java)?.stop()
        // Parsed as (dumpConfig != null && valid(percent)) || force, so a null config still dumps
        // when forced.
        if (dumpConfig != null && dumpConfig!!.valid(percent) || force) {
            ServiceLocator.get(IHprofDumper::class.java)?.dump(BasicConfig.getInstance().appContext)
        }
        // report is asked even when no dump ran in this call, so it may return a file from an
        // earlier dump.
        val file = ServiceLocator.get(IHprofDumper::class.java)?.report(BasicConfig.getInstance().appContext)
        if (file != null) {
            reportFile(percent, file)
        }
    }

    companion object {

        var lowMemorySupport = false

        var hasTrigger = false

        fun triggerLowMemory(force: Boolean) {
            // Parsed as (!hasTrigger && lowMemorySupport) || force, so force enters low-memory
            // mode again even after hasTrigger is set.
            if (!hasTrigger && lowMemorySupport || force) {
                hasTrigger = true

                LowMemoryMode.onLowMemoryMode()
            }
        }

        /**
         * Written by the config listener on an IO task and read by startDump; while null, only
         * forced calls dump.
         */
        var dumpConfig: DumpConfig? = null

    }

}
