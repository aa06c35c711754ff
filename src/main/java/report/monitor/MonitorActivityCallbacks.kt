/*
 * Feeds Android activity lifecycle events into an InternalActivity tracker. Created activities
 * that pass its filter are recorded and made current, and any resumed activity becomes current.
 * Destroyed activities are removed, and cleared if they are current. The other callbacks only log
 * or do nothing.
 */
package report.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.ixletro.glide.monitor.report.InternalActivity

class MonitorActivityCallbacks(private val internalActivity: InternalActivity) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.i("InternalActivity", "activity onCreate: %s" + activity)
        if (!internalActivity.filterActivity(activity)) {
            internalActivity.setCurrentActivity(activity)
            internalActivity.addActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        Log.i("InternalActivity", "activity onResume: %s" + activity)
        // Unlike onActivityCreated, resume skips filterActivity, so a filtered activity can still
        // become current here.
        internalActivity.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Log.i("InternalActivity", "activity onPause: %s" + activity)
    }

    override fun onActivityStopped(activity: Activity) {
        Log.i("InternalActivity", "activity onStop: %s" + activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.i("InternalActivity", "activity onDestroy: %s" + activity)
        if (!internalActivity.filterActivity(activity)) {
            internalActivity.removeActivity(activity)
            // Clearing only when this activity is still current keeps a newer current activity in
            // place if an older one is destroyed later.
            if (internalActivity.isCurrentActivity(activity)) {
                internalActivity.setCurrentActivity(null)
            }
        }
    }
}
