/*
 * Suspending contract for attaching a named broadcast's untyped flow within a coroutine scope.
 */
package com.garvato.business.ent.pb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface IIxroToRegister {
    suspend fun register(scope: CoroutineScope, broadcastName: String, flow: Flow<Any>)
}
