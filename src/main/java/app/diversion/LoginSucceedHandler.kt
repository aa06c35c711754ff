/*
 * On each timer tick, clears the owner's query guard and then requests messages again.
 */
package app.diversion

import io.reactivex.functions.Consumer

internal class LoginSucceedHandler(private val owner: DiversionImpl) : Consumer<Long> {
    override fun accept(t: Long?) {
        owner.queryRequested = false
        owner.requestMineMessagesOnce()
    }

}
