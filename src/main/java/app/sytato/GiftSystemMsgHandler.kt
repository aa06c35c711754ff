/*
 * Records each system message as processed, then emits it to the owner's usedMessageFlow from a
 * launched coroutine.
 */
package app.sytato

import com.garvato.business.prop.GiftSystemMsgManager
import com.garvato.business.revenue.UsedMessage
import kotlinx.coroutines.launch

class GiftSystemMsgHandler(
    private val owner: SytaToCore,
) : GiftSystemMsgManager.HandlerSelf {
    override fun sendSystemMsg(usedMessage: UsedMessage) {
        // Added before launching, so the record exists even while emission is pending.
        owner.processedMessages.add(usedMessage)
        owner.coroutineScope.launch {
            owner.usedMessageFlow.emit(usedMessage)
        }
    }
}
