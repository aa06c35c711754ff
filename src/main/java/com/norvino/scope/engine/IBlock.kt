/*
 * Declares a suspending blocker: runBlock takes a suspend action, and await suspends the caller.
 */
package com.norvino.scope.engine

//阻塞接口
interface IBlock {

    suspend fun runBlock(action: suspend () -> Unit)

    suspend fun await()
}
