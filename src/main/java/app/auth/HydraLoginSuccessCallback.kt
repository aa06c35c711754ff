/*
 * Logs a successful Hydra login for the uid; it takes no other action.
 */
package app.auth

import com.irpcservice.IRPCService
import com.yy.mobile.util.log.MLog

class HydraLoginSuccessCallback(val uid: Long) : IRPCService.ILoginSuccess {
    override fun onCallback() {
        MLog.info("HydraHelper","login:" +uid+" suc")
    }
}
