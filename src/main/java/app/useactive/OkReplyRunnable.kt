/*
 * This is the OK-button callback of the inactivity alert. It sends an enable request only when the
 * popup asked for a reply, and it always clears the owner's showing flag.
 */
package app.useactive

import com.yy.lorranex.common.proto.MobservDiversion

internal class OkReplyRunnable(
    private val owner: UseActiveRecord,
    private val value: MobservDiversion.AutoChatNoActivePopUC
) : Runnable {

    override fun run() {
        if (value.needReply) {
            owner.requestAutoChatReply(true)
        }
        owner.showing.set(false)
    }
}
