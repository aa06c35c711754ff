/*
 * Keeps a singleton record of activities as weak references plus one current activity; init hands
 * INSTANCE to MonitorActivityCallbacks registered on the application, and setCurrentActivity(null)
 * falls back to the most recently added entry in the list.
 */
package com.ixletro.glide.monitor.report

import android.app.Activity
import android.app.Application
import android.util.Log
import report.monitor.MonitorActivityCallbacks
import java.lang.ref.WeakReference
import java.util.LinkedList

enum class InternalActivity {

    INSTANCE;

    companion object {
        const val TAG = "InternalActivity"
    }

    private var mActivity: Activity? = null

    /**
     * Weak references let activities be collected while still listed, so get() on an entry may
     * return null.
     */
    private val mActList = LinkedList<WeakReference<Activity>>()

    fun addActivity(activity: Activity?) {
        activity?.let {
            mActList.add(WeakReference(it))
        }
    }

    fun isCurrentActivity(activity: Activity?): Boolean {
        return activity == currentActivity
    }

    fun removeActivity(activity: Activity?) {
        activity?.run {
            mActList.forEach {
                if (it.get() == this) {
                    mActList.remove(it)

                    // Returning right after the removal ends the forEach before its iterator
                    // touches the changed list, where it could throw
                    // ConcurrentModificationException.
                    return
                }
            }
        }
    }

    fun setCurrentActivity(activity: Activity?) {
        Log.i(TAG, "activity==set current activity: %s$activity")
        if (activity == null) {
            mActivity = null
            if (mActList.size != 0) {
                // Falls back to the last-added entry, which is null if that activity has been
                // collected.
                mActivity = mActList[mActList.size - 1].get()
                Log.i(TAG, "curAct is null, check actList, curAct:$mActivity")
            }
        } else {
            if (mActivity == null || mActivity != activity) {
                mActivity = activity
            }
        }
    }

    fun getActList(): List<Any> {
        return mActList
    }

    val currentActivity: Activity?
        get() = mActivity

    fun filterActivity(activity: Activity): Boolean {
        return false
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(
            MonitorActivityCallbacks(
                InternalActivity.INSTANCE
            )
        )
    }
}
