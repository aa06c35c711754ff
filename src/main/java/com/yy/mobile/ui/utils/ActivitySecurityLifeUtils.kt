/*
 * Patches an activity's resume state by reflection so the framework sees the super onResume call
 * as made. fixResumeSuperNotCalledException first sets the platform Activity's mCalled flag. Only
 * for a FragmentActivity, it then sends message 2 to that activity's mHandler, sets mResumed and
 * runs the fragment controller's pending actions, in that order. Any reflection failure stops the
 * remaining steps and is only logged. dispatchActivityResumed reflectively calls the Application's
 * resumed dispatch for the given activity.
 */
package com.yy.mobile.ui.utils

import android.app.Activity
import android.app.Application
import android.os.Handler

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentController

import com.yy.mobile.util.log.MLog

/**
 * Designed to prevent [SuperNotCalledException] when androidx_library is being called onResume.
 *
 */
object ActivitySecurityLifeUtils {
    const val TAG = "ActivitySecurityLifeUtils"

    private fun dispatchActivityResumed(activity: Activity) {
        val dispatchActivityResumed = Application::class.java.getDeclaredMethod("dispatchActivityResumed", Activity::class.java)
        if (dispatchActivityResumed != null) {
            dispatchActivityResumed.isAccessible = true
            dispatchActivityResumed.invoke(activity.application, activity)
            MLog.info(TAG, "dispatchActivityResumed:%s", activity)
        }
    }

    /**
     * 通过反射补齐 onResume 的状态（mCalled、mHandler 的 2 号消息、mResumed、mFragments.execPendingActions()），
     * 出错时只记录日志
     */
    fun fixResumeSuperNotCalledException(activity: Activity) {
        // getDeclaredField throws when a field is missing, so the first failure skips every later
        // step, and flags already written stay written.
        try {

            //设置mCalled=true, mResumed=true, sendMessage(ResumedInternal.what(2), null)
            val mCalledField = Activity::class.java.getDeclaredField("mCalled")
            if (mCalledField != null) {
                mCalledField.isAccessible = true
                mCalledField[activity] = true
                MLog.info(TAG, "set mCalled:%s", mCalledField[activity])
            }

            if (activity is FragmentActivity) {
                // The lookups use FragmentActivity::class because getDeclaredField only finds
                // fields declared on that exact class, not ones inherited by the activity's own
                // subclass.
                val mHandlerField = FragmentActivity::class.java.getDeclaredField("mHandler")
                if (mHandlerField != null) {
                    mHandlerField.isAccessible = true
                    val mHandler = mHandlerField[activity]
                    if (mHandler is Handler) {
                        // This is sent only when the field holds a Handler; a null or any other
                        // value skips it without logging.
                        mHandler.sendEmptyMessage(2)
                        MLog.info(TAG, "sendEmptyMessage 2")
                    }
                }
                val mResumedField = FragmentActivity::class.java.getDeclaredField("mResumed")
                if (mResumedField != null) {
                    mResumedField.isAccessible = true
                    mResumedField[activity] = true
                    MLog.info(TAG, "set mResumed:%s", mResumedField[activity])
                }

                val fragmentsField = FragmentActivity::class.java.getDeclaredField("mFragments")
                if (fragmentsField != null) {
                    fragmentsField.isAccessible = true
                    val fragments = fragmentsField[activity]
                    if (fragments is FragmentController) {
                        fragments.execPendingActions()
                        MLog.info(TAG, "execPendingActions")
                    }
                }
            }

        } catch (e: Exception) {
            // The exception is printed and logged but never rethrown, so callers cannot tell
            // whether the repair succeeded.
            e.printStackTrace()
            MLog.error(TAG, "fixResumeSuperNotCalledException", e)
        }
    }
}
