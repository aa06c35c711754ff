/*
 * Shows and removes dialog fragments so that fragment-manager state errors do not escape. safeShow
 * runs the caller's normal show, and only if that throws does it use reflection to reset the
 * dialog's dismissed and shown flags. For the saved-state error it also clears the manager's saved
 * and stopped flags. It then removes any ChargeDialog and the dialog itself before re-adding it
 * with commitAllowingStateLoss. saveRemoveDialog removes fragments by exact class name.
 * setFieldValue does the reflective writes and logs failures instead of throwing them.
 */
package com.yy.mobile.ui.utils.ext

import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.yy.mobile.ui.gift.ChargeDialog
import com.yy.mobile.util.log.MLog

/**
 * 调用 doSuperShow 出现异常时，通过反射修正状态后用 commitAllowingStateLoss 重新添加弹窗
 */
fun DialogFragment.safeShow(manager: FragmentManager, tag: String?, doSuperShow: () -> Unit) {
    try {
        doSuperShow()
    } catch (e: Exception) {
        // Any failure during recovery is caught here and shows up only as isSuccess in the log;
        // nothing propagates to the caller.
        runCatching {
            javaClass.superclass?.apply {
                setFieldValue("mDismissed", this@safeShow, false)
                setFieldValue("mShownByMe", this@safeShow, true)
            }
            if (e is IllegalStateException) {
                if (Log.getStackTraceString(e)?.contains("Can not perform this action after onSaveInstanceState") == true) {
                    manager.javaClass.superclass?.run {
                        setFieldValue("mStateSaved", manager, false)
                        setFieldValue("mStopped", manager, false)
                    }
                }
            }

            val fragment = manager.beginTransaction()
            manager.fragments?.filterIsInstance<ChargeDialog>()?.forEach {
                fragment.remove(it)
            }
            fragment.remove(this)
            fragment.add(this, tag)
            fragment.commitAllowingStateLoss()
            MLog.info("safeShow", "safeShow commitAllowingStateLoss")
        }.run {
            MLog.info("safeShow", "safeShow result:${isSuccess}")
        }
    } finally {
        // This runs on every path, so the suc log appears even when both the show and the recovery
        // failed.
        MLog.info("safeShow", "safeShow suc:${tag}")
    }
}

fun <T> saveRemoveDialog(manager: FragmentManager, clazz: Class<T>) {
    var c = false
    val start = System.currentTimeMillis()
    val result = runCatching {
        val fragment = manager.beginTransaction()
        manager.fragments?.forEach {
            // Matching by class name skips subclasses of clazz, and the transaction is committed
            // only when at least one fragment matched.
            if (it.javaClass.name == clazz.name) {
                fragment.remove(it)
                c = true
            }
        }
        if (c) fragment.commitAllowingStateLoss()
    }
    val st = System.currentTimeMillis() - start
    MLog.info("safeShow", "saveRemoveDialog take:$st,$c,${result.exceptionOrNull() ?: "suc"}")
}

fun <T> Class<T>.setFieldValue(fieldName: String, obj: Any, value: Any) {
    runCatching {
        getDeclaredField(fieldName)?.apply {
            isAccessible = true
            set(obj, value)
        }
    }.run {
        MLog.info("safeShow", "setFieldValue $fieldName, $value,${isSuccess}")
    }

}

@JvmField
val TAG = "safeShow"
