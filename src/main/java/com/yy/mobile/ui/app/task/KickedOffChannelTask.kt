/*
 * Shows a dialog with the given reason through the fragment manager. An existing
 * NotAutoDismissDialog found under KICK_OFF_TAG is reused by rebinding its text and OK handler and
 * attaching it if needed. A new one is created only when the shared ShowTag flag is clear. Either
 * OK handler broadcasts onChannelFinish and clears the flag.
 */
package com.yy.mobile.ui.app.task

import android.view.View

import androidx.fragment.app.FragmentManager

import app.core.CoreManager

import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.dialog.NotAutoDismissDialog
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.ISydeDexClient

const val KICK_OFF_TAG = "KickedOff"

class KickedOffChannelTask(val dialogManager: DialogManager?, val fragmentManager: FragmentManager?, val reason: String) : BaseDialogTask(dialogManager, fragmentManager) {

    override fun showDialog() {
        mCurrentFragmentManager?.let {
            MLog.info("KickedOffChannelTask", "show MaxPriorityDialog it.isDestroyed:${it.isDestroyed}")
            // A destroyed fragment manager can't run transactions, so nothing is shown in that
            // case.
            if (it.isDestroyed) {
                return@let
            }
            val fragment = it.findFragmentByTag(KICK_OFF_TAG)
            if (fragment != null && fragment is NotAutoDismissDialog) {
                MLog.info("KickedOffChannelTask", "hasExitDialog iadded:${fragment.isAdded} ,visible:${fragment.isVisible} , isDetached:${fragment.isDetached}")
                fragment.initBindData(reason, "确定")?.bindOKBtnClick(ExistingDialogOkListener())
                // Attaches the found fragment only when it isn't added, allowing state loss so the
                // commit doesn't fail after state has been saved.
                if (!fragment.isAdded) {
                    it.beginTransaction().attach(fragment).commitAllowingStateLoss()
                }
            } else {
                // Show a new dialog only while none is pending; its OK button clears the flag
                if (!ShowTag.isNotAutoDismissDialogShow.getAndSet(true)) {
                    NotAutoDismissDialog.getInstance(reason, "确定").bindOKBtnClick(NewDialogOkListener())?.show(it, KICK_OFF_TAG)
                }
            }
        }
        MLog.info("KickedOffChannelTask", "show MaxPriorityDialog end,mCurrentFragmentManager is $mCurrentFragmentManager")
    }

    fun onConfirmTask() {
        // Broadcasts onChannelFinish to ISydeDexClient listeners through CoreManager.
        CoreManager.notifyClients(ISydeDexClient::class.java, "onChannelFinish")
    }

    /**
     * Both listeners act the same way, and clearing the flag lets a later task create a new
     * dialog.
     */
    inner class ExistingDialogOkListener : View.OnClickListener {
        override fun onClick(v: View?) {
            onConfirmTask()
            ShowTag.isNotAutoDismissDialogShow.set(false)
        }
    }

    inner class NewDialogOkListener : View.OnClickListener {
        override fun onClick(v: View?) {
            onConfirmTask()
            ShowTag.isNotAutoDismissDialogShow.set(false)
        }
    }
}
