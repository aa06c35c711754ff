/*
 * Sends activity results and destroy events to whichever login ThirdPartyImpl currently holds.
 */
package thirdparty.impl

import android.content.Intent
import com.yy.mobile.util.log.Logger2
import tv.athena.core.interceptor.ActivityResultCallback

class ActivityResultDispatcher : ActivityResultCallback {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        Logger2.info(ThirdPartyImpl.TAG, "mActivityResultCallback")
        // Returns false when no login is current, so the result counts as unhandled.
        return ThirdPartyImpl.currentLogin?.handleActivityResult(requestCode, resultCode, data)
                ?: false
    }

    override fun onDestroy() {
        ThirdPartyImpl.currentLogin?.onDestroy()
    }
}
