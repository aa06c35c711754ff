/*
 * Implements every blacklist callback as an empty body, so an open subclass can override only the
 * events it needs.
 */
package app.im.blacklist

import tv.athena.live.hmr.blacklist.AthBlacklistListener

open class NoOpBlacklistListener : AthBlacklistListener {
    override fun onBlockUser(uid: Long) {
        // NO-OP
    }

    override fun onUnblockUser(uid: Long) {
        // NO-OP
    }

    override fun onBlockedByUser(uid: Long) {
        // NO-OP
    }

    override fun onUnblockedByUser(uid: Long) {
        // NO-OP
    }
}
