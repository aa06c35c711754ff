/*
 * Pairs a stream of protobuf broadcast messages with a suspending handler that reports a Boolean
 * per named broadcast.
 */
package com.garvato.business.ent.pb

import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.flow.Flow

interface BcHandler<PB : GeneratedMessageLite<*, *>> {
    val flow: Flow<PB>
    suspend fun handle(bcName: String, pbData: PB): Boolean
}
