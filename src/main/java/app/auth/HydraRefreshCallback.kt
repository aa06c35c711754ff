/*
 * Completion for a Hydra token refresh: it logs a failure with its code as an error and a success
 * as info.
 */
package app.auth

import com.renvaza.Hydra
import com.irpcservice.Code
import com.yy.mobile.util.log.MLog

class HydraRefreshCallback : Hydra.Completion {
    override fun onFailed(code: Code) {
        MLog.error("HydraHelper","refreshToken fail:$code")
    }

    override fun onSuccess() {
        MLog.info("HydraHelper","refreshToken suc")
    }
}
