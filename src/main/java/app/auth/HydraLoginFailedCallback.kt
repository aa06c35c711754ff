/*
 * Logs a failed Hydra login with the uid and the returned code; it takes no other action.
 */
package app.auth

import com.irpcservice.Code
import com.irpcservice.IRPCService
import com.yy.mobile.util.log.MLog

class HydraLoginFailedCallback(val uid: Long) : IRPCService.ILoginFailed {
    override fun onCallback(code: Code?) {
        MLog.info("HydraHelper","login:" + uid + " fail:" + code)
    }
}
