/*
 * Reacts to RPC service state changes. On each state that HydraHelper reports as logged in, it
 * marks the user info ready, then runs the post-login steps in the order shown, ending with the
 * Hummer login under the same user id. Any other state does nothing.
 */
package app.auth

import androidx.lifecycle.Observer

import app.channel.hummer.HummerCore

import com.irpcservice.IRPCService
import com.yy.mobile.util.NetworkUtils
import com.garvato.business.security.ISecurityCore
import app.core.CoreManager

class LoginStateObserver(private val manager: LoginManager) : Observer<IRPCService.State> {

    override fun onChanged(it: IRPCService.State?) {
        if (HydraHelper.isLoggedInState(it)) {
            manager.onUserInfoReady(manager.userId)
            CoreManager.sydeDexCore.singleLoginSucceed()
            CoreManager.getCore(ISecurityCore::class.java).requestBindPhoneNumStatus()
            NetworkUtils.checkOperator()
            HummerCore.loginAsync(manager.userId)
        }
    }
}
