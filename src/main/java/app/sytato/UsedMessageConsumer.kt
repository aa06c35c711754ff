/*
 * Passes each message received from an Rx stream to the owner's gift message manager.
 */
package app.sytato

import com.garvato.business.revenue.UsedMessage
import io.reactivex.functions.Consumer

class UsedMessageConsumer(
    private val core: SytaToCore,
) : Consumer<UsedMessage> {
    override fun accept(usedMessage: UsedMessage) {
        core.giftMsgManager.addMessage((usedMessage))
    }
}
