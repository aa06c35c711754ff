/*
 * Keeps a registry of live activities, filled by the lifecycle callbacks that init registers on
 * the application. Each created activity other than a BridgeActivity is appended as a weak
 * reference and becomes current. Resuming makes an activity current again. On destroy the activity
 * leaves the list, and if it was current, the last listed activity takes its place. The main
 * activity is tracked separately and only through setMainActivity. finishAllActivity finishes
 * every reachable tracked activity and empties the list.
 */
package com.yy.mobile.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.yy.mobile.andpermission.bridge.BridgeActivity
import com.yy.mobile.util.log.MLog
import java.lang.ref.WeakReference
import java.util.LinkedList

enum class GlobalActivityManager {
     INSTANCE;
    /**
     * Entries are kept in creation order. Because they are weak, an entry can read null once its
     * activity has been collected.
     */
    private val mActList = LinkedList<WeakReference<Activity?>>()
    private var mActivity: Activity? = null
    private var mMainActivity: Activity? = null

    companion object {
        const val TAG = "GlobalActivityManager"
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                MLog.info(TAG, "activity onCreate: %s$activity")
                // BridgeActivity instances are skipped on both create and destroy, so they never
                // enter the list. onActivityResumed has no such check, so one can still become
                // current.
                if (filterActivity(activity)) {
                    return
                }
                setCurrentActivity(activity)
                addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                MLog.info(TAG, "activity onResume: %s$activity")
                setCurrentActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                MLog.info(TAG, "activity onPause: %s$activity")
            }

            override fun onActivityStopped(activity: Activity) {
                MLog.info(TAG, "activity onStop: %s$activity")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                MLog.info(TAG, "activity onDestroy: %s$activity")
                if (filterActivity(activity)) {
                    return
                }
                removeActivity(activity)
                // The comparison is by identity. A non-current activity being destroyed leaves the
                // current one unchanged.
                if (isCurrentActivity(activity)) {
                    setCurrentActivity(null)
                }
            }
        })
    }

    private fun setCurrentActivity(activity: Activity?) {
        MLog.info(TAG, "activity==set current activity: %s$activity")
        //当前Activity被销毁时
        if (activity == null) {
            mActivity = null
            //回退到列表中最后一个Activity
            if (mActList.size != 0) {
                // The last entry may already be cleared, in which case the current activity stays
                // null.
                mActivity = mActList[mActList.size - 1].get()
                MLog.info(TAG, "curAct is null, check actList, curAct:$mActivity" )
            }
        } else {
            // Together this amounts to assigning whenever the new activity differs from the
            // current one.
            if (mActivity == null || mActivity != activity) {
                mActivity = activity
            }
        }
    }

    val currentActivity: Activity?
        get() = mActivity

    fun setMainActivity(activity: Activity?) {
        MLog.info(TAG, "set main activity: %s$activity")
        mMainActivity = activity
    }

    val mainActivity: Activity?
        get() = mMainActivity

    private fun isCurrentActivity(activity: Activity?): Boolean {
        return activity === currentActivity
    }

    private fun addActivity(activity: Activity?) {
        if (activity != null) {
            mActList.add(WeakReference(activity))
        }
    }

    private fun removeActivity(activity: Activity?) {
        if (activity != null) {
            val it = mActList.iterator()
            while (it.hasNext()) {
                val next = it.next()
                // Only the first entry holding this exact instance is removed.
                if (next.get() === activity) {
                    it.remove()
                    break
                }
            }
        }
    }

    fun filterActivity(activity: Activity): Boolean {
        return if (activity is BridgeActivity) {
            true
        } else false
    }

    fun finishAllActivity() {
        for (activityR in mActList) {
            val activity = activityR.get()
            if (activity != null) {
                activity.finish()
                MLog.info(TAG, "finishAllActivity activity:$activity finish")
            }
        }
        // Clearing happens after the loop because removing entries during a for-each over the
        // LinkedList would throw ConcurrentModificationException.
        mActList.clear()
    }

    /**
     * Returns the live internal list itself, typed loosely, so callers see later additions and
     * removals.
     */
    val actList: List<Any>?
        get() = mActList
}
