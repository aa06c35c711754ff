/*
 * Gives a subscriber a handle that takes its listener back out of a shared set.
 */
package im.service

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.Identifier
import tv.athena.live.impl.service.AthServiceNServiceImpl

/**
 * @Description: 订阅服务handle
 */

class SubscriptionHandle(
    private val subscribers: MutableSet<(Any) -> Unit>,
    private val service: AthServiceNServiceImpl,
    private val identifier: Identifier,
    private val listener: (Any) -> Unit
) : ISubscription {

    /**
     * Removal uses the set's equality on listener; calling it again leaves the set unchanged.
     */
    override fun unsubscribe() {
        // 移除监听器
        subscribers.remove(listener)
    }

}
