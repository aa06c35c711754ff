/*
 * Shows the update library's dialogs (automatic, manual, forced and "no update") through one
 * DialogManager tied to the context, and reports each dialog shown and each button choice through
 * ResultReporter. For an automatic update it first looks in the external cache for an already
 * downloaded apk named like the entity's download file. It checks that file's md5 on an IO scope,
 * and if the hash matches it offers install wording instead of download wording. Every dialog goes
 * through getDialogManager, which returns null while a dialog is already showing, so a second
 * request is dropped rather than queued. On the lifecycle ON_DESTROY event, onDestroy dismisses
 * any showing dialog, clears the context and manager and cancels both coroutine scopes, after
 * which the context-checking dialog methods return early.
 */
package com.yy.mobile.ui.update

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.update.core2.InstallUtils
import app.update.core2.ResultReporter
import app.update.core2.UpdatePref
import app.upload.util.Md5Util
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateDialog
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.yy.mobile.GarvaToApp
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Codes accepted by reportDialog; each one selects exactly one ResultReporter call.
 */
private const val STATE_DOWNLOAD_NOW = 8
private const val STATE_DOWNLOAD_LAST_TIME = 9
private const val STATE_POP_DIALOG = 10

class AppUpdateDialogImpl(context: Context) : IUpdateDialog, LifecycleObserver {
    private var TAG = "UpdateLibLog-AppUpdateDialogImpl"
    /**
     * Nullable so onDestroy can drop the reference; every dialog method checks it before touching
     * resources.
     */
    private var mContext: Context? = context
    private var mDialogManager: DialogManager? = null
    private val mMainScope = MainScope()
    /**
     * SupervisorJob keeps one failed md5 job from cancelling other jobs launched in this scope.
     */
    private val mIoScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Builds the manager lazily, once per instance, and keeps it for reuse. A null result tells
     * the caller to show nothing. For example, a showForceDialog call made while the automatic
     * dialog is open is silently skipped.
     */
    private fun getDialogManager(): DialogManager? {
        if (mContext != null && mDialogManager == null) {
            mDialogManager = DialogManager(mContext)
        }

        if (mDialogManager?.isDialogShowing == true) {
            MLog.info(TAG, "updateDialog is showing")
            return null
        }

        return mDialogManager
    }


    override fun showAutoUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        MLog.info(TAG, "showAutoUpdateDialog:$updateInfo")
        val appContext = BasicConfig.getInstance().appContext
        val cacheUpdatePath = File(appContext.externalCacheDir, "sydedex/update")

        // Only a file whose name equals getDownloadFileName and ends in ".apk" passes, so at most
        // one file can match. If the directory doesn't exist, listFiles returns null, which the ?.
        // check below treats as no file.
        val checkFileSub = cacheUpdatePath.listFiles { _, name ->
            !name.isNullOrEmpty() && name.endsWith(".apk") && name == updateInfo.getDownloadFileName()
        }

        mMainScope.launch {
            // An already downloaded apk with a matching md5 is offered for installation
            if (checkFileSub?.isNotEmpty() == true) {
                // Index 0 is the only possible match; a read failure inside checkMd5 yields false,
                // which falls through to the normal update check.
                val isValid = checkMd5(checkFileSub[0], updateInfo.getMd5() ?: "")
                if (isValid) {
                    showDialog(updateInfo, updateHelper, true)
                    return@launch
                }
            }

            // Only an explicit false suppresses the dialog; a missing check-update business counts
            // as allowed.
            val isCanCheckUpdate = AppUpdateProxy.mCheckUpdateBusiness?.reallyCheckUpdate() != false
            if (isCanCheckUpdate) {
                showDialog(updateInfo, updateHelper, false)
            }
        }
    }

    /**
     * isDownloadValid only switches the title and OK label to install wording; OK calls
     * startDownload in both cases.
     */
    private fun showDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper, isDownloadValid: Boolean) {
        if (mContext == null) return
        // Returns before any dialog manager is created when CommonUtils.checkActivityValid rejects
        // the context.
        if (!CommonUtils.checkActivityValid(mContext)) {
            MLog.info(TAG, "showDialog context not valid")
            return
        }
        getDialogManager()?.let { dialogManager ->
            dialogManager.showNewStyleDialog(
                mContext!!.getString(if (!isDownloadValid) R.string.url_look_update_desc else R.string.url_look_download_desc),
                updateInfo.getDes(),
                2,
                mContext!!.getString(if (!isDownloadValid) R.string.url_look_download else R.string.url_look_install),
                mContext!!.getString(R.string.url_look_nex_time),
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        updateHelper.startDownload(updateInfo)
                        reportDialog(STATE_DOWNLOAD_NOW)
                    }

                    // Declining stores the current rule id from UpdatePref in AppUpdatePref's list
                    // of rules whose dialog should not be shown again.
                    override fun onCancel() {
                        reportDialog(STATE_DOWNLOAD_LAST_TIME)

                        val ruleId = UpdatePref.instance().ruleId
                        AppUpdatePref.instance().addNoShowUpdateDialogRuleId(ruleId)
                    }

                }
            )
            dialogManager.dialog?.setCanceledOnTouchOutside(false)
            reportDialog(STATE_POP_DIALOG)
            // Recorded only on this automatic path, after the dialog has been shown and reported.
            AppUpdatePref.instance().setLastShowAutoUpdateDialogTime()
        }
    }

    /**
     * Bridges the blocking md5 computation on mIoScope into a suspend call that resumes the caller
     * on the main scope with true only when the hashes are equal strings.
     */
    private suspend fun checkMd5(file: File, md5: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            mIoScope.launch {
                try {
                    val fileMd5 = Md5Util.md5OfFile(file)
                    continuation.resume(fileMd5 == md5, null)
                } catch (e: Exception) {
                    continuation.resume(false, null)
                }
            }
        }

    }

    /**
     * Unlike the automatic path, there is no activity validity check, no rule id is stored on
     * cancel, and no show time is recorded.
     */
    override fun showManualUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        MLog.info(TAG, "showManualUpdateDialog")
        if (mContext == null) return

        getDialogManager()?.let { dialogManager ->
            dialogManager.showNewStyleDialog(
                mContext?.getString(R.string.url_look_update_desc),
                updateInfo.getDes(),
                2,
                mContext?.getString(R.string.url_look_download),
                mContext?.getString(R.string.url_look_nex_time),
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        updateHelper.startDownload(updateInfo)
                        reportDialog(STATE_DOWNLOAD_NOW)
                    }

                    override fun onCancel() {
                        reportDialog(STATE_DOWNLOAD_LAST_TIME)
                    }
                }
            )

            dialogManager.dialog?.setCanceledOnTouchOutside(false)
            reportDialog(STATE_POP_DIALOG)
        }
    }

    /**
     * The negative button exits the app, and setCancelable(false) below also blocks the back key,
     * so the user can only download or leave.
     */
    override fun showForceDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper) {
        MLog.info(TAG, "showForceDialog")
        if (mContext == null) return

        getDialogManager()?.let { dialogManager ->
            dialogManager.showNewStyleDialog(
                mContext!!.getString(R.string.url_look_update_desc),
                updateInfo.getDes(),
                2,
                mContext!!.getString(R.string.url_look_download),
                mContext!!.getString(R.string.url_look_back_exit),
                object : DialogManager.CancelDialogListener {
                    override fun onCancel() {
                        reportDialog(STATE_DOWNLOAD_LAST_TIME)
                        GarvaToApp.gContext.exit()
                    }

                    // This listener receives the clicked view, so the button is relabelled and
                    // restyled as downloading before startDownload is called.
                    override fun onOk(v: View) {
                        try {
                            if (v is Button) {
                                v.text = "下载中..."
                                v.background = v.context?.getDrawable(R.drawable.shape_btn_update_right_downloading)
                            }
                            updateHelper.startDownload(updateInfo)
                            reportDialog(STATE_DOWNLOAD_NOW)
                        } catch (e: Exception) {
                            Log.e(TAG, "")
                        }
                    }
                },
                false
            )
            dialogManager.dialog?.setCanceledOnTouchOutside(false)
            dialogManager.dialog?.setCancelable(false)
            reportDialog(STATE_POP_DIALOG)
        }
    }

    /**
     * Shows only a toast; no dialog manager or context check is involved.
     */
    override fun showIsDownloading(updateHelper: IUpdateHelper) {
        SingleToastUtil.showToast("正在下载...")
    }

    override fun showNoUpdateDialog(updateHelper: IUpdateHelper) {
        MLog.info(TAG, "showNoUpdateDialog")
        if (mContext == null) return
        getDialogManager()?.let { dialogManager ->

            dialogManager.showNewStyleDialog(
                mContext?.getString(R.string.url_look_no_update_title),
                mContext?.getString(R.string.url_look_no_update_desc),
                mContext?.getString(R.string.url_look_ok),
                "",
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {}
                    override fun onCancel() {}
                }
            )
            // Unlike the other dialogs, this informational one may be dismissed by touching
            // outside it.
            dialogManager.dialog?.setCanceledOnTouchOutside(true)
            reportDialog(STATE_POP_DIALOG)
        }
    }

    /**
     * Hands the existing file straight to InstallUtils.install without showing any prompt.
     */
    override fun fileExsitsPrompt(updateInfo: UpdateEntity, file: File, isValid: Boolean) {
        MLog.info(TAG, "fileExsitsPrompt")
        InstallUtils.install(updateInfo, file)
    }



    /**
     * Runs only if this object has been registered as an observer; it first unregisters itself
     * through LifecycleUtils.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        mContext?.let { context ->
            LifecycleUtils.removeObserver(context, this)
            (mDialogManager?.takeIf { it.isDialogShowing })?.dismissDialog()

            mContext = null
            mDialogManager = null
            Log.i("Lifecycle", "AppUpdateDialogImpl onDestroy")
        }
        // Scopes are cancelled even when the context was already cleared, so pending md5 checks
        // and the automatic dialog flow stop; cancelling an already cancelled scope does nothing.
        mMainScope.cancel()
        mIoScope.cancel()
    }

    /**
     * Any code other than the three constants is ignored. STATE_DOWNLOAD_NOW also writes status 1
     * through setLastReportInstallFailedStatus.
     */
    private fun reportDialog(type: Int) {
        when (type) {
            STATE_POP_DIALOG -> ResultReporter.reportPopDialog()
            STATE_DOWNLOAD_NOW -> {
                ResultReporter.reportDownloadNow()
                AppUpdatePref.instance().setLastReportInstallFailedStatus(1)
            }
            STATE_DOWNLOAD_LAST_TIME -> ResultReporter.reportDownloadLastTime()
        }
    }

}
