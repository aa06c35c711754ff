/*
 * Lets callers observe the ProtocolValue stream from the scoped repo. Each observeValue call
 * starts a coroutine on the main dispatcher that passes the string of every non-null value to the
 * callback.
 */
package app.galvilio.config

import app.core.CoreBase
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.service.ServiceLocator

open class ProtocolCore2 : CoreBase() {
    val scope by lazy {
        CoroutineScope(Dispatchers.Main + Job())
    }

    fun observeValue(block: (String) -> Unit) {
        scope.launch {
            // If either service is absent, the coroutine ends quietly and the callback is never
            // called.
            val galvilioScope = ServiceLocator.getService(IGalvilioScope::class.java) ?: return@launch
            val repo = galvilioScope.getScopeService(IGalvilioRepo::class.java) ?: return@launch
            val collector = ProtocolFlowCollector(block)
            repo.flow(ProtocolValue::class.java).filterNotNull().collect { collector.emit(it) }
        }
    }
}
