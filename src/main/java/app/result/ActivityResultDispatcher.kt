/*
 * Passes activity results to registered callbacks in registration order and stops at the first
 * callback that reports it handled the result.
 */
package app.result

import android.content.Intent
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.core.interceptor.ActivityResultInterceptor

class ActivityResultDispatcher : ActivityResultInterceptor {
    private val callbacks = mutableListOf<ActivityResultCallback>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        callbacks.forEach {
            // A null data intent is replaced with an empty Intent, so callbacks never receive
            // null.
            if (it.onActivityResult(requestCode, resultCode, data ?: Intent())) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        callbacks.forEach {
            it.onDestroy()
        }
        callbacks.clear()
    }

    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        // A callback already in the list, judged by equals, is not added again.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }
}
