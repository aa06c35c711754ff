/*
 * Singleton holding the shared stores; DefaultStore starts idle with the channel reducer.
 */
package app.scope

object StoreRegistry {
    val defaultStore = DefaultStore()
    internal val stateStore = ImStore()

    class DefaultStore : AbsStore<ChannelState2>(ChannelState2.IdleState2(), getReducer())
}
