/*
 * Declares blacklist operations: add and remove listeners, plus four suspending calls that list,
 * block, unblock or check users by id, each returning a Result.
 */
package tv.athena.live.hmr.blacklist

import tv.athena.live.base.Result

interface IAthBlacklist {
    fun addBlacklistListener(listener: AthBlacklistListener)

    fun removeBlacklistListener(listener: AthBlacklistListener)

    suspend fun list(): Result<List<Long>>

    suspend fun block(uid: Long): Result<Unit>

    suspend fun unblock(uid: Long): Result<Unit>

    suspend fun isBlocked(uid: Long): Result<Boolean>
}
