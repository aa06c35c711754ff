/*
 * Base for dialog tasks posted as Runnables, where running one calls the subclass's showDialog
 * with whichever managers are set at that moment.
 */
package com.yy.mobile.ui.app.task

import androidx.fragment.app.FragmentManager

import com.yy.mobile.ui.widget.dialog.DialogManager

abstract class BaseDialogTask(mDialogManager: DialogManager?, mFragmentManager: FragmentManager?) : Runnable {

    var mCurrentDialogManager = mDialogManager
    var mCurrentFragmentManager = mFragmentManager

    final override fun run() {
        showDialog()
    }

    /**
     * Replaces the manager given at construction, which only matters if called before run.
     */
    fun setDialogManager(dialogManager: DialogManager) {
        mCurrentDialogManager = dialogManager
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        mCurrentFragmentManager = fragmentManager
    }

    abstract fun showDialog()
}
