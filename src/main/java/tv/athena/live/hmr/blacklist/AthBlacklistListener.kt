package tv.athena.live.hmr.blacklist

/**
 * Hears blacklist changes by user id: the current user blocked or unblocked someone, or was
 * blocked or unblocked by someone.
 */
interface AthBlacklistListener {
    fun onBlockUser(uid: Long)

    fun onUnblockUser(uid: Long)

    fun onBlockedByUser(uid: Long)

    fun onUnblockedByUser(uid: Long)
}
