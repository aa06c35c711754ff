/*
 * Logs whether HMR's close succeeded or failed, then passes the same outcome on to the wrapped
 * completion; a null completion makes it log-only.
 */
package app.hmr

import app.hummer.services.log
import com.syroren.im.HMR
import com.syroren.im.Error as HummerError

class LogoutCompletionWrapper internal constructor(private val callback: HMR.Completion?) :
    HMR.Completion {

    override fun onFailed(error: HummerError?) {
        log.i(TAG, "[logout] logoutInner close failed")
        callback?.onFailed(error)
    }

    override fun onSuccess() {
        log.i(TAG, "[logout] logoutInner close success")
        callback?.onSuccess()
    }
}
