/*
 * Continues a relogin once the earlier session's close finishes: both outcomes call loginInner
 * with the stored uid, strategy and completion, so a failed close never stops the login.
 */
package app.hmr

import app.hummer.strategy.TokenStrategy
import com.syroren.im.HMR
import com.syroren.im.Error as HummerError

class TryLoginCompletion(
    private val uid: Long,
    private val strategy: TokenStrategy,
    private val callback: HMR.Completion?
) : HMR.Completion {

    override fun onFailed(error: HummerError?) {
        HmrManager.loginInner(uid, strategy, callback)
    }

    override fun onSuccess() {
        HmrManager.loginInner(uid, strategy, callback)
    }
}
