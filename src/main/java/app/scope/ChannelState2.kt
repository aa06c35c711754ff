/*
 * Defines two store states: an idle state and a state holding a topSid/subSid pair, where equality
 * compares only that pair.
 */
package app.scope

import com.norvino.scope.store.State

sealed class ChannelState2 : State {
    /**
     * Shared by both subclasses but left out of equals and hashCode.
     */
    var info: SubChannelInfoState? = null

    class SubChannelInfoState(var topSid: Long, var subSid: Long) :
        ChannelState2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SubChannelInfoState
            if (topSid != other.topSid) return false
            return subSid == other.subSid
        }

        override fun hashCode(): Int {
            // For example, (1, 2) hashes to 1*31+2 = 33.
            return topSid.hashCode() * 31 + subSid.hashCode()
        }

        override fun toString(): String {
            return "SubChannelInfoState(topSid=$topSid, subSid=$subSid)"
        }
    }

    /**
     * Has no equals override, so two IdleState2 instances are equal only when they are the same
     * object.
     */
    class IdleState2 : ChannelState2()


}
