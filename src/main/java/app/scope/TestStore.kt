/*
 * Builds a private channel store that starts idle and uses the shared reducer, then registers four
 * callbacks on it. Each callback logs the state it receives next to the store's current state: two
 * are registered through test, one through add with the SubChannelInfoState class, and one through
 * add without a class.
 */
package app.scope

import android.util.Log

object TestStore {
    private val store = AbsStore(ChannelState2.IdleState2(), getReducer())
    private val a: suspend (d: ChannelState2) -> Unit = {
        Log.d("KStore", "a $it")
        Log.d("KStore", "a ${store.current()})")
    }
    private val a0: suspend (d: ChannelState2) -> Unit = {
        Log.d("KStore", "a0 $it")
        Log.d("KStore", "a0 ${store.current()})")
    }
    private val a1: suspend (d: ChannelState2.SubChannelInfoState) -> Unit = {
        Log.d("KStore", "a1 $it")
        Log.d("KStore", "a1 ${store.current()})")
    }
    private val a2: suspend (d: ChannelState2) -> Unit = {
        Log.d("KStore", "a2 $it")
        Log.d("KStore", "a2 ${store.current()})")
    }

    /**
     * Runs once, on first access to TestStore, so calling getStore registers the callbacks first.
     */
    init {
        store.test(a, AppScope.scope)
        store.test(a0, AppScope.scope)

        store.add(ChannelState2.SubChannelInfoState::class.java, a1, AppScope.scope)
        store.add(a2, AppScope.scope)
    }

    fun getStore(): AbsStore<ChannelState2> = store

}
