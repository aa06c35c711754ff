package tv.athena.live.request.brodcast

/**
 * Receives each message of a [Broadcast] subscription.
 */
interface BroadcastCallback<T> {
    fun onBroadcast(broadcast: T)
}
