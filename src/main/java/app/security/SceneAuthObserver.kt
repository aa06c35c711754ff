/*
 * Watches RPC service state. On each logged-in state while the cancelled flag is clear, it starts
 * feeding bindPhoneFlow into an AuthSceneCollector and requests a security data check.
 */
package app.security

import androidx.lifecycle.Observer
import app.auth.HydraHelper
import com.irpcservice.IRPCService
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SceneAuthObserver<T>(val core: SecurityCoreImpl) : Observer<IRPCService.State> {
    override fun onChanged(t: IRPCService.State?) {
        if (HydraHelper.isLoggedInState(t)) {
            if (core.cancelled.get()) {
                MLog.info(core.TAG, "alreadyHandleRegisterAuth 1")
                return
            }
            // Every logged-in change before the flag is set starts a new collection and overwrites
            // checkJob.
            core.checkJob = core.scope.launch {
                AuthSceneCollector(core).let { collector -> core.bindPhoneFlow.collect { collector.emit(it) } }
            }
            // Called right after the launch, without waiting for the collection to produce
            // anything.
            core.checkFetchSecurityDataDelay(false)
        }
    }
}
