/*
 * Lets only real changes in the buffered speaker sets pass. It compares the new set with
 * speakUsers; on a difference it fills pendingSpeakers with the union of new and previous
 * speakers, e.g. {1,2} followed by {2,3} gives {1,2,3}. speakUsers is overwritten with the new set
 * on every call, changed or not.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Predicate

class SpeakUsersChangePredicate constructor(private val onlineUserCore: OnlineUserCoreImpl) :
    Predicate<Set<Long>> {

    override fun test(longs: Set<Long>): Boolean {
        MLog.verbose(OnlineUserCoreImpl.TAG, "new set = $longs")
        var changed = !onlineUserCore.sameMembers(longs, onlineUserCore.speakUsers)
        if (changed) {
            onlineUserCore.pendingSpeakers.clear()
            onlineUserCore.pendingSpeakers.addAll(longs)
            onlineUserCore.pendingSpeakers.addAll(onlineUserCore.speakUsers)
        }
        //刷新 speakUsers集合
        onlineUserCore.speakUsers.clear()
        onlineUserCore.speakUsers.addAll(longs)
        return changed
    }
}
