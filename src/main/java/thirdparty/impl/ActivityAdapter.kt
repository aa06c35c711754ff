/*
 * Wraps an AeFragmentActivity as an IThirdPartyActivity so that ThirdPartyImpl can register its
 * result interceptor on it.
 */
package thirdparty.impl

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyActivity

class ActivityAdapter(private val activity: AeFragmentActivity) : IThirdPartyActivity {
    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        activity.registerActivityResultInterceptor(callback)
    }
}
