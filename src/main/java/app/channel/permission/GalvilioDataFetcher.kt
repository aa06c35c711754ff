package app.channel.permission

import app.core.CoreBase
import app.service.ServiceLocator
import com.norvino.galvilio.biz.IGalvilioScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * 提供 [IGalvilioScope] 数据请求能力的 [CoreBase] 子类
 */
open class GalvilioDataFetcher : CoreBase() {

    fun fetchGalvilioData(key: String, block: (String) -> Unit) {
        // When no IGalvilioScope service is registered, nothing is fetched and block is never
        // called.
        ServiceLocator.getService(IGalvilioScope::class.java)?.fetch(
            CoroutineScope(Dispatchers.IO),
            key,
            block
        )
    }
}
