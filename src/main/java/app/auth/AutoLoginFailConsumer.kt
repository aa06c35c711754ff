/*
 * Clears the manager's doAutoLogin flag and logs the error when the stream started after a
 * successful auto login fails.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.YYInfo

import io.reactivex.functions.Consumer

class AutoLoginFailConsumer(val callback: AutoLoginCallback, val info: YYInfo) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        callback.manager.doAutoLogin = false
        MLog.error("LoginManager", "autoLogin loginFail:", error)
    }

}
