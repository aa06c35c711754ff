/*
 * Turns each value a config flow emits, null included, into a ConfigInfo carrying the fixed key,
 * and delivers it as a success to the callback.
 */
package app.sysconfig

import api.Ret
import com.yy.mobile.request.Callback
import com.garvato.business.sydedex.api.ConfigInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigEmitter(
    private val key: String,
    private val callback: Callback<ConfigInfo>?
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // With a null callback every emitted value is dropped silently.
        callback?.callback(
            Ret.Success(
                ConfigInfo().apply {
                    this.configKey = key
                    this.configValue = value
                }
            )
        )
    }
}
