/*
 * Builds one response covering every key the Galvilio repo lists, pairs each key with the value
 * the repo returns for it, and hands the response to the block.
 */
package app.sysconfig

import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.api.ConfigInfo
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import app.service.ServiceLocator

/**
 * 将 Galvilio 仓库中的所有 key 取出，并构造返回数据。
 */
suspend internal fun loadAllConfigCoroutine(
    block: ((QueryMultiSysConfigResp) -> Unit)
) {
    val galvilioCore = ServiceLocator.getService(IGalvilioScope::class.java)
    val repo = galvilioCore?.getScopeService(IGalvilioRepo::class.java)
    // A missing repo or a failed allKeys result gives null keys, and the block is still called,
    // with an empty data map.
    val allKeys = repo?.allKeys()?.getOrNull()
    MLog.info("SystemConfigCoreKt", "galvilio keys:${allKeys?.size}")
    val resp = QueryMultiSysConfigResp()
    resp.data = hashMapOf<String, ConfigInfo>().apply {
        allKeys?.forEach {
            put(
                it, ConfigInfo().apply {
                    configKey = it
                    // Values are read one key at a time inside the loop, so the response is
                    // complete only after every key has been read.
                    configValue = repo?.fetchAsync(it)
                }
            )
        }
    }
    // The block runs in the calling coroutine's context, which is the IO dispatcher when launched
    // from SystemConfigCoreKt.
    block(resp)
}
