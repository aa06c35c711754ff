/*
 * Reads one config value from the Galvilio repo, found through the service locator, and passes
 * each value the flow emits to the callback through ConfigEmitter.
 */
package app.sysconfig

import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.request.Callback
import com.garvato.business.sydedex.api.ConfigInfo
import app.service.ServiceLocator

/**
 * 从 Galvilio 仓库拉取单个配置项并回传结果。
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // Flow.collect(FlowCollector) is internal in coroutines 1.5
suspend internal fun getConfigCoroutine(
    key: String,
    callback: Callback<ConfigInfo>?
) {
    val galvilioCore = ServiceLocator.getService(IGalvilioScope::class.java)
    // If the scope service or the repo is missing, this returns without calling the callback, so
    // the caller gets no result at all.
    val repo = galvilioCore?.getScopeService(IGalvilioRepo::class.java) ?: return
    // A null flow also gives no callback; collect suspends until the flow completes, so every
    // value emitted before then reaches the callback as its own success.
    repo.flow(key)
        ?.collect(
            ConfigEmitter(key, callback)
        )
}
