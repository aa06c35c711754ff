/*
 * Holds a Long-to-Long map for the logged-in user, backed by ConcurrentHashMap so several threads
 * can update it; toString prints both.
 */
package app.im.event

import java.util.concurrent.ConcurrentHashMap

/**
 * 漫游会话
 */
class RoamingChatsSession constructor(val currentLoginUserId: Long) {
    val map = ConcurrentHashMap<Long, Long>()
    override fun toString(): String {
        return "RoamingChatsSession(currentLoginUserId=$currentLoginUserId, map=$map)"
    }

}
