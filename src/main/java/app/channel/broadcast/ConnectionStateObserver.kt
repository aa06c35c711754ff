/*
 * On every change that HydraHelper counts as connected, resumes ChannelInOutManager.joinWaiter
 * with true. It does nothing when no waiter is set.
 */
package app.channel.broadcast

import androidx.lifecycle.Observer
import app.auth.HydraHelper
import com.irpcservice.IRPCService

object ConnectionStateObserver : Observer<IRPCService.ConnectionState> {

    override fun onChanged(state: IRPCService.ConnectionState) {
        if (HydraHelper.isConnectedState(state)) {
            ChannelInOutManager.joinWaiter?.resumeWith(Result.success(true))
        }
    }
}
