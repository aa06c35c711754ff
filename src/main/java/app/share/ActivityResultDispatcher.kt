/*
 * Passes activity results and teardown to whatever ShareManager.currentShare holds; with none set,
 * results return false, and onDestroy always clears ShareManager's external listener.
 */
package app.share

import android.content.Intent
import tv.athena.core.interceptor.ActivityResultCallback

class ActivityResultDispatcher : ActivityResultCallback {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return ShareManager.currentShare?.onActivityResult(requestCode, resultCode, data) ?: false
    }

    override fun onDestroy() {
        ShareManager.currentShare?.onDestroy()
        ShareManager.externalListener = null
    }

}
