package app.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.update.core2.UpdatePref
import app.update.log.ProxyLogger
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.yy.hiidostatis.api.StatisContent
import com.yy.patch.YYPatchService
import java.io.File

/**
 * Merges through YYPatchService and waits for the result broadcast; task.sourceFile, task.apkFile
 * and patchFile must all be non-null, since each is dereferenced with !! when the merge starts.
 */
class PatchMergeTask(
        val task: FileVerifyTask,
        val patchFile: File?
) : Runnable {
    override fun run() {
        // Captured before the receiver is registered, so the reported merge time covers everything
        // from registration until the result broadcast arrives.
        val startTime = System.currentTimeMillis()
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                ProxyLogger.i("UpdateHelper", "broadcastReceiver onReceive")
                // A missing result extra reads as -1 and takes the failure branch; a null intent
                // throws here.
                val result = intent!!.getIntExtra(YYPatchService.argumentResult, -1)
                // 0 means the patch was merged successfully
                if (result == 0) {
                    try {
                        val statisContent = StatisContent()
                        statisContent.a(HiStatReporter.mergeConsumeKey, System.currentTimeMillis() - startTime)
                        statisContent.a(HiStatReporter.ruleIdKey, task.updateInfo.ruleId)
                        statisContent.a(HiStatReporter.targetVerKey, task.updateInfo.getVer())
                        statisContent.a(HiStatReporter.upgradeTypeKey, task.updateInfo.upgradetype)
                        statisContent.a(HiStatReporter.stateKey, 1)
                        statisContent.a(HiStatReporter.stageKey, ProgressLevels.stepThreeValue)
                        HiStatReporter.report(statisContent)
                    } catch (e: Exception) {
                        ProxyLogger.e("DefaultNetworkService", e)
                    }
                    // On success the listener receives task.apkFile together with the entity, the
                    // same way a finished download would be reported.
                    task.updateHelper.downloadListener?.onCompleted(task.apkFile!!, task.updateInfo)
                } else {
                    try {
                        val statisContent = StatisContent()
                        statisContent.a(HiStatReporter.mergeConsumeKey, System.currentTimeMillis() - startTime)
                        statisContent.a(HiStatReporter.ruleIdKey, task.updateInfo.ruleId)
                        statisContent.a(HiStatReporter.targetVerKey, task.updateInfo.getVer())
                        statisContent.a(HiStatReporter.upgradeTypeKey, task.updateInfo.upgradetype)
                        statisContent.a(HiStatReporter.stateKey, 0)
                        statisContent.a(HiStatReporter.stageKey, ProgressLevels.stepThreeValue)
                        statisContent.a(HiStatReporter.reasonKey, "合并失败")
                        HiStatReporter.report(statisContent)
                    } catch (e: Exception) {
                        ProxyLogger.e("DefaultNetworkService", e)
                    }
                    task.updateHelper.downloadListener?.onError(Exception("差分升级合并失败"))
                    // Source, apk and patch are deleted in that order; a null or an exception
                    // stops the remaining deletions, and every error is swallowed.
                    try {
                        File(task.sourceFile!!).delete()
                        task.apkFile!!.delete()
                        patchFile!!.delete()
                    } catch (e: Exception) {
                    }
                    // Type 0 is written to both the entity and the stored preference before
                    // downloadApk restarts the update with the same check-source flag and install
                    // callback.
                    task.updateInfo.upgradetype = 0
                    UpdatePref.instance().upgradeType = 0
                    task.updateHelper.downloadApk(task.updateInfo, task.checkSource, task.installCallback)
                }
                // Unregistered after the first broadcast, whether it succeeded or failed, so each
                // run handles exactly one result.
                task.updateHelper.appContext.unregisterReceiver(this)
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(YYPatchService.actionPatchBroadcast)
        // From API 33 on, a dynamically registered receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            task.updateHelper.appContext.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            task.updateHelper.appContext.registerReceiver(broadcastReceiver, intentFilter)
        }
        // The receiver is registered before the patch starts, so a fast result broadcast cannot
        // arrive before anything is listening.
        YYPatchService.startPatch(task.updateHelper.appContext, task.sourceFile!!, task.apkFile!!.path, patchFile!!.path)
    }
}
