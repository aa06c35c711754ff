/*
 * Shows the update prompts (auto, forced, manual, no update, already downloading) and starts
 * installs when the file already exists. Every prompt first passes canShow, so nothing appears
 * unless the helper's context is a live Activity, but the log line is written either way. The
 * dialog buttons use listener classes that call back into handleDialogAction, which reports
 * download-now, later and shown events to ResultReporter.
 */
package app.update.core

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.update.core2.InstallUtils
import app.update.core2.ResultReporter
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateDialog
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.File

class DefaultUpdateDialog : IUpdateDialog {
    /**
     * Returns true only for an Activity that is not finishing and, on API 17 or later, not
     * destroyed. A null context or one that is not an Activity gives false.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun canShow(context: Context?):Boolean
    {
        if (context != null && context is Activity) {
            if (context.isFinishing) {
                ProxyLogger.w("DefaultUpdateRemind", "activity is finishing")
                return false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (context as Activity).isDestroyed) {
                ProxyLogger.w("DefaultUpdateRemind", "activity is isDestroyed")
                return false
            }
            return true
        }
        return false
    }
    /**
     * A valid file goes to InstallUtils.install together with its entity, and any other file goes
     * to installFile with the file alone.
     */
    override fun fileExsitsPrompt(updateInfo :UpdateEntity, file: File, isValid: Boolean) {
        if(isValid) {
            InstallUtils.install(updateInfo,file)
        }else
            InstallUtils.installFile(file)
    }

    override fun showAutoUpdateDialog(updateInfo :UpdateEntity, updateHelper :IUpdateHelper) {
        val context =updateHelper.getContext()
        if (canShow(context)) {
            // The dialog is not cancelable, so it can only be closed through its two buttons. Each
            // button reports its own action before dismissing.
            val builder = AlertDialog.Builder(context)
            builder.setMessage(updateInfo.getDes())
            builder.setCancelable(false)
            builder.setPositiveButton("立即下载",AutoDownloadClickListener(this,updateHelper,updateInfo))
            builder.setNegativeButton("以后再说",AutoLaterClickListener(this))
            val dialog = builder.create()
            dialog.show()
            // The shown event is reported only when the dialog was actually displayed; the log
            // below runs even when canShow was false.
            handleDialogAction(10)
        }
        ProxyLogger.i("DefaultUpdateRemind", "showAutoUpdateDialog: show ")
    }

    /**
     * A forced update shows a progress dialog that is not cancelable and starts the download at
     * once, with no button to decline.
     */
    override fun showForceDialog(updateInfo :UpdateEntity, updateHelper :IUpdateHelper) {
        val context=updateHelper.getContext()
        if (canShow(context)) {
            // The fourth and fifth arguments are indeterminate=false and cancelable=false, so the
            // back key cannot close this dialog.
            ProgressDialog.show(context, "更新中", "正在更新", false, false)
            handleDialogAction(10)
            // This passes the entity alone, like the manual listener and unlike the auto listener,
            // which adds true.
            updateHelper.startDownload(updateInfo)
        }
        ProxyLogger.i("DefaultUpdateRemind", "showForceDialog: show ")
    }

    /**
     * Shows only a short toast, and only when canShow allows it. No event is reported.
     */
    override fun showIsDownloading(updateHelper: IUpdateHelper) {
        val context = updateHelper.getContext()
        if (canShow(context)) {
            Toast.makeText(updateHelper.getContext(), "新版本正在下载", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Built the same way as the auto dialog, but its positive button uses
     * ManualDownloadClickListener, which calls startDownload without the true argument.
     */
    override fun showManualUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        val context=updateHelper.getContext()
        if (canShow(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(updateInfo.getDes())
            builder.setCancelable(false)
            builder.setPositiveButton("立即下载",ManualDownloadClickListener(this,updateHelper,updateInfo))
            builder.setNegativeButton("以后再说",ManualLaterClickListener(this))
            val dialog = builder.create()
            dialog.show()
            handleDialogAction(10)
        }
        ProxyLogger.i("DefaultUpdateRemind", "showManualUpdateDialog: show ")
    }

    override fun showNoUpdateDialog(updateHelper: IUpdateHelper) {
        val context=updateHelper.getContext()
        if (canShow(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("未检测到新版本")
            // Unlike the update dialogs, this one can be cancelled, and its single button uses the
            // shared DismissClickListener.
            builder.setCancelable(true)
            builder.setPositiveButton("确定",DismissClickListener)
            val dialog = builder.create()
            dialog.show()
            handleDialogAction(10)
        }
        ProxyLogger.i("DefaultUpdateRemind", "showNoUpdateDialog: show ")
    }
    // 8: download now clicked, 9: later clicked, 10: dialog shown
    fun handleDialogAction(action:Int)
    {
        // Any value other than 8, 9 or 10 is ignored and nothing is reported.
        when(action)
        {
            9-> ResultReporter.reportDownloadLastTime()
            8-> ResultReporter.reportDownloadNow()
            10->ResultReporter.reportPopDialog()
        }
    }

    companion object
}
