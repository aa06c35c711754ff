/*
 * Fetches a config value by key on an IO executor and passes it to a callback.
 */
package app.galvilio.config

import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.task.SYExecutors
import app.service.ServiceLocator

object ConfigLoader {
    fun load(key: String, block: (String) -> Unit) {
        SYExecutors.enqueueIO {
            val value = try {
                val scopeService = ServiceLocator.get(IGalvilioScope::class.java)
                val repoCore = scopeService?.getScopeService(IGalvilioRepo::class.java)
                // A missing scope service or repo, a null value, or an Exception all become an
                // empty string.
                repoCore?.fetch(key)?:""
            } catch (e: Exception) {
                ""
            }
            // The callback runs on the IO thread, not on the caller's thread.
            block(value)
        }
    }
}
