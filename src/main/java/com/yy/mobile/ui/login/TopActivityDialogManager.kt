/*
 * Keeps one DialogManager per activity in a WeakHashMap, so entries for unreachable activities can
 * be collected. getCurrentTopDialogManager looks up the visible activity from GarvaToApp and
 * creates its manager on first request. showProgressDialog goes through it and does nothing when
 * no activity is visible. remove dismisses a showing dialog before dropping the entry, while clear
 * drops every entry without dismissing.
 */
package com.yy.mobile.ui.login

import android.app.Activity
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.log.MLog
import java.util.WeakHashMap

object TopActivityDialogManager {
    const val TAG = "TopActivityDialogManager"
    private val mTopActivityDialogMap = WeakHashMap<Activity, DialogManager>()

    fun clear() {
        mTopActivityDialogMap.clear()
    }

    fun closeCurrentTopDialogManager() {
        GarvaToApp.getCurrentVisibleActivity()?.let {
            remove(it)
        }
    }

    fun getCurrentTopDialogManager(): DialogManager? {
        val activity = GarvaToApp.getCurrentVisibleActivity()
        activity?.let {
            var dialogManager: DialogManager? = mTopActivityDialogMap.get(it)
            if (dialogManager == null) {
                // Created only on the first request for this activity, so later calls reuse the
                // same manager.
                dialogManager = DialogManager(it)
                mTopActivityDialogMap[it] = dialogManager
            }
            return dialogManager
        } ?: let {
            return null
        }
    }

    fun remove(activity: Activity) {
        MLog.info(TAG, "before remove size:" + mTopActivityDialogMap.size)
        val dialogManager = mTopActivityDialogMap.get(activity)
        if (dialogManager != null) {
            // Dismissed before removal so that no shown dialog is left without its manager.
            if (dialogManager.dialog.isShowing) {
                dialogManager.dismissDialog()
            }
            mTopActivityDialogMap.remove(activity)
        }
        MLog.info(TAG, "after remove size:" + mTopActivityDialogMap.size)
    }

    fun showProgressDialog(msg: String, cancelable: Boolean) {
        val dialogManager = getCurrentTopDialogManager()
        dialogManager?.let {
            it.showProgressDialog(it.context, msg, cancelable)
        }
    }
}
