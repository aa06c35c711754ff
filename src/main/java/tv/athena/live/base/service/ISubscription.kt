package tv.athena.live.base.service

/**
 * What [IAthService.subscribe] and a broadcast's subscribe hand back: the way to stop receiving.
 */
interface ISubscription {
    /**
     * Stops delivering to the handler this subscription was made for.
     */
    fun unsubscribe()
}
