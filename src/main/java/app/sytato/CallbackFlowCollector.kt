/*
 * Passes each value from a flow to the callback's onSuc, skipping nulls.
 */
package app.sytato

import com.garvato.business.sytato.ICallBack
import com.garvato.business.revenue.UsedMessage
import kotlinx.coroutines.flow.FlowCollector

class CallbackFlowCollector(
    private val callback: ICallBack?,
) : FlowCollector<Any?> {

    /**
     * A non-null value that is not a UsedMessage makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        (value as UsedMessage?)?.let {
            callback?.onSuc(it)
        }
    }
}
