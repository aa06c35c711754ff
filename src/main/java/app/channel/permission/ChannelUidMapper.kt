/*
 * Replaces any incoming uid set with the owner's pendingSpeakers and ignores the input.
 */
package app.channel.permission

import io.reactivex.functions.Function

class ChannelUidMapper(
    private val owner: OnlineUserCoreImpl
) : Function<Set<Long?>, Set<Long?>> {
    override fun apply(t: Set<Long?>): Set<Long?> {
        return owner.pendingSpeakers
    }
}
