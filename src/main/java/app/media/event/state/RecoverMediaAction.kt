/*
 * RxJava Action that, when run, calls recoverChannelMedia on the IdleState it was given.
 */
package app.media.event.state

import com.garvato.common.media.statemanager.state.IdleState
import io.reactivex.functions.Action

class RecoverMediaAction(
    val state: IdleState,
) : Action {
    override fun run() {
        state.recoverChannelMedia()
    }
}
