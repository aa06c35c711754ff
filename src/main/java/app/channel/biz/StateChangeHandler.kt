/*
 * Logs every service state change as a pair of old and new states, and retries entering the
 * channel once the service reaches BINDED.
 */
package app.channel.biz

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tv.athena.live.base.service.IAthService

class StateChangeHandler(val owner: ChannelBizImpl) : Function2<IAthService.State, IAthService.State, Unit> {
    override fun invoke(oldState: IAthService.State, newState: IAthService.State) {
        owner.logger.i(
            "AthChannelBizImpl",
            "oldState=$oldState, newState=$newState"
        )
        // Once the service is bound, continue on a new coroutine
        if (newState == IAthService.State.BINDED) {
            // Each transition into BINDED launches its own coroutine in a fresh MainScope, so
            // repeated binds call tryEnterChannel again.
            MainScope().launch {
                owner.tryEnterChannel()
            }
        }
    }
}
