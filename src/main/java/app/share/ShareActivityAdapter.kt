/*
 * Wraps an AeFragmentActivity as an IShareActivity and passes result-interceptor registration
 * straight through to the wrapped activity.
 */
package app.share

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity

class ShareActivityAdapter(private val activity: AeFragmentActivity) : IShareActivity {
    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        activity.registerActivityResultInterceptor(callback)
    }
}
