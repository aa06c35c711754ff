/*
 * Looks up one config value on an IO thread and emits it, wrapped in ConfigInfo, as a
 * ConfigResult.
 */
package app.galvilio.config

import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.task.SYExecutors
import com.garvato.business.sydedex.api.ConfigInfo
import com.garvato.business.sydedex.api.ConfigResult
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import app.service.ServiceLocator

class ConfigSubscriber(val key: String) : MaybeOnSubscribe<ConfigResult> {
    override fun subscribe(emitter: MaybeEmitter<ConfigResult>) {
        SYExecutors.enqueueIO {
            val result = ConfigResult()
            try {
                val repos = ServiceLocator.getService(IGalvilioScope::class.java)?.getScopeService(IGalvilioRepo::class.java)
                // A missing scope, a missing repo or a null fetch result all give the empty JSON
                // object.
                val value = repos?.fetch(key) ?: "{}"
                ConfigInfo().apply {
                    configKey = key
                    configValue = value
                    result.data = this
                }
                result.setCodeSuccess()
            } finally {
                emitter.onSuccess(result)
            }
        }
    }
}
