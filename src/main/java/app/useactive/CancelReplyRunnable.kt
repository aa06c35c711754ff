/*
 * This is the cancel-button callback of the inactivity alert. It sends a disable request only when
 * the popup asked for a reply, and it always clears the owner's showing flag.
 */
package app.useactive

import com.yy.lorranex.common.proto.MobservDiversion

internal class CancelReplyRunnable(
    private val owner: UseActiveRecord,
    private val value: MobservDiversion.AutoChatNoActivePopUC
) : Runnable {

    override fun run() {
        if (value.needReply) {
            owner.requestAutoChatReply(false)
        }
        owner.showing.set(false)
    }
}
