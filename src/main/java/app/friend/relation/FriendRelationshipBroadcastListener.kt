/*
 * Reacts to friend-relationship unicasts. Each one is logged and passed to the callback. Then,
 * when ChannelModule.uid is non-zero, the biz object is told that the friendship with the other
 * party was added (status 0) or deleted (status 1); any other status is ignored.
 */
package app.friend.relation

import app.channel.ChannelModule
import com.squareup.wire.Message
import com.yy.spf.proto.FriendRelationshipUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class FriendRelationshipBroadcastListener<T : Message<T, *>>(
    bizImpl: RelationshipBizImpl,
    callback: ((FriendRelationshipUnicast) -> Unit)
) : BroadcastCallback<FriendRelationshipUnicast> {
    val bizImpl: RelationshipBizImpl
    val callback: ((FriendRelationshipUnicast) -> Unit)
    override fun onBroadcast(unicast: FriendRelationshipUnicast) {
        bizImpl.logger.i(bizImpl.tag, "friendRelationshipUnicast\n\n[\n" + unicast + "]")
        // The callback runs before the uid check, so it fires even when ChannelModule.uid is 0.
        callback.invoke(unicast)

        if (ChannelModule.uid == 0L) {
            return
        }

        // the other side of the relationship, seen from the current user
        val uid =
            if (ChannelModule.uid == unicast.operatorUid) {
                unicast.oppositeUid
            } else {
                unicast.operatorUid
            }
        when (unicast.status) {
            0 -> {
                bizImpl.handAddFriend(ChannelModule.uid, uid)
            }
            1 -> {
                bizImpl.handDeleteFriend(ChannelModule.uid, uid)
            }
        }
    }

    init {
        this.bizImpl = bizImpl
        this.callback = callback
    }
}
