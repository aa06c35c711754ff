package app.sytato

import com.garvato.business.call.ITalreLorCore
import com.garvato.business.revenue.UsedMessage
import app.core.CoreManager
import io.reactivex.functions.Predicate

/**
 * Lets a message through when it comes from link mic or the user is in a mic room.
 */
object InMicRoomFilter : Predicate<UsedMessage> {
    override fun test(usedMessage: UsedMessage): Boolean {
        // Short-circuits: the core is looked up only for messages not from link mic, and the
        // lookup throws if the core is missing.
        return usedMessage.isFromSytaTo || CoreManager.getCore(
                ITalreLorCore::class.java
        )!!.isInMicRoom
    }
}
