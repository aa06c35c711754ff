/*
 * Keeps a fixed digit-group subscription in step with RPC connection state: subscribed while
 * HydraHelper reports logged in, unsubscribed otherwise.
 */
package app.ixroto

import androidx.lifecycle.Observer
import app.auth.HydraHelper
import com.irpcservice.IRPCService
import com.yy.mobile.util.BcConstant
import com.yy.mobile.util.log.MLog

class ConnectionStateObserver<T>(private val owner: PbServiceCore) : Observer<IRPCService.State> {

    override fun onChanged(it: IRPCService.State) {
        val isLoggedInState = HydraHelper.isLoggedInState(it)
        // Failures are caught here and only logged; the log shows the exception or "suc".
        val runCatching = kotlin.runCatching {
            if (isLoggedInState) {
                HydraHelper.subscribeDigitGroup(BcConstant.GROUP_TYPE_7, BcConstant.GROUP_ID_111111)
            } else {
                HydraHelper.unsubscribeDigitGroup(BcConstant.GROUP_TYPE_7, BcConstant.GROUP_ID_111111)
            }
        }
        MLog.info(owner.tag, "connectionState $isLoggedInState ${runCatching.exceptionOrNull() ?: "suc"}")
    }
}
