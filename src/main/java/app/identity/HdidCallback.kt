/*
 * Resumes a suspended coroutine with the hdid the SDK delivers, substituting an empty string for
 * null.
 */
package app.identity

import com.yy.hiidostatis.api.WellatoSDK
import kotlinx.coroutines.CancellableContinuation

class HdidCallback(private val continuation: CancellableContinuation<String>) : WellatoSDK.HdidReceiver {


    override fun onHdidReceived(hdid: String?) {
       continuation.resume(hdid ?: "", null)
    }
}
