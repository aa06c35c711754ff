/*
 * Declares cancel and await, and runBlock, which returns a suspend action's outcome as Result2.
 */
package com.norvino.galvilio.utils

import app.galvilio.Result2

interface IBlock {
    fun cancel()
    suspend fun<T> runBlock(action: suspend () -> T): Result2<T>
    suspend fun await()
}
