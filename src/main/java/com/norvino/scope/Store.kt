/*
 * Exposes the current State and accepts actions either by suspending or fire-and-forget.
 */
package com.norvino.scope

interface Store<S : State> {

    fun current(): S

    fun dispatchAsync(action: Action)

    suspend fun dispatch(action: Action)
}
