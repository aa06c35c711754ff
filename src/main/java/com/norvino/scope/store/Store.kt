/*
 * Declares reading the current state and dispatching an action, either suspending or
 * asynchronously.
 */
package com.norvino.scope.store

/**
 * Store:处理 action 并更新state(如果需要的话)，同时通知订阅当前变化后的订阅者
 */
interface Store<S : State> {
    fun current(): S
    suspend fun dispatch(action: Action)
    fun dispatchAsync(action: Action)
}
