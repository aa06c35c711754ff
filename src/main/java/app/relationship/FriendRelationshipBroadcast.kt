/*
 * Exposes relationship updates as a typed broadcast. Subscribing registers a listener with the
 * relationship's service under a fixed string identifier and passes each payload, cast to the
 * unicast type, to the optional callback.
 */
package app.relationship

import com.yy.spf.proto.FriendRelationshipUnicast
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.relationship.IAthRelationship_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class FriendRelationshipBroadcast(private val relationship: IAthRelationship_Impl) : Broadcast<FriendRelationshipUnicast> {

    /**
     * Holds only the latest subscription, because each subscribe call overwrites it.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<FriendRelationshipUnicast>?): ISubscription {
        val identifier = StringIdentifier("spfRelationshipChain", "friendRelationshipUnicast")
        val s = (relationship.athService() as IAthService).subscribe(identifier) { args ->
            callback?.onBroadcast(args as FriendRelationshipUnicast)
        }
        this.subscription = s
        // Throws NullPointerException if the service returned null, after the field has already
        // been set.
        return s!!
    }
}
