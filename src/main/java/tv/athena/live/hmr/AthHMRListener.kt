/*
 * Declares callbacks for being forced offline, an upcoming token expiry, and changes in login and
 * connection state.
 */
package tv.athena.live.hmr

import com.syroren.im.HMR

interface AthHMRListener {
    fun onForceoutOffline(code: Int, reason: String)
    fun onTokenWillExpired()
    fun onLoginStateChanged(from: HMR.State, to: HMR.State)
    fun onConnectStateChanged(toState: HMR.ConnectionState, reason: String)
}
