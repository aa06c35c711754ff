/*
 * Adapts a string callback into a FlowCollector by passing on the text of each ProtocolValue.
 */
package app.galvilio.config

import kotlinx.coroutines.flow.FlowCollector

class ProtocolFlowCollector(val owner: (String) -> Unit) : FlowCollector<ProtocolValue> {
    override suspend fun emit(value: ProtocolValue) = owner(value.value)
}
