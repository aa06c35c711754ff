/*
 * Caches the publish definition and the stream publish config fetched from the injected stream
 * manager, and picks the config entry that matches the current live business type.
 * getPublishDefinition keeps one definition per uid. findDefinitionKey only reads that cached
 * definition, so it falls back to "SD" until getPublishDefinition has loaded it. getStreamConfig
 * goes through filterStreamConfig and then getStreamPublishConfig, which keeps one config per sid,
 * and each selection also rewrites interconnectBzType.
 */
package tv.athena.streammanager.thundersupport

import tv.athena.streammanager.api.IStreamManager
import tv.athena.streammanager.api.publish.PublishDefinition
import tv.athena.streammanager.api.publish.StreamConfig
import tv.athena.streammanager.api.publish.StreamPublishConfig
import tv.athena.streammanager.thundersupport.injects.Injects
import tv.athena.streammanager.thundersupport.log.sLog

internal object StreamConfigRepository {
    const val TAG = "StreamConfigRepository"
    var streamPublishConfig: StreamPublishConfig? = null
        private set
    private var mPublishDefinition: PublishDefinition? = null
    const val defaultInterconnectBzType = 1
    val interconnectBzType: Int
        get() = _interconnectBzType
    private var _interconnectBzType: Int = defaultInterconnectBzType

    // 默认API名称SD
    fun findDefinitionKey(streamDefinition: Int): String {
        // Example: for streamDefinition 3 with no list entry of definition 3, the result is
        // defaultPlayerDefinitionKey, or "SD" when that key is null or no definition is cached.
        var definitionKey = mPublishDefinition?.defaultPlayerDefinitionKey ?: "SD"
        definitionKey = mPublishDefinition?.startDefinitionInfoList?.firstOrNull {
            it.definition == streamDefinition
        }?.playerDefinitionKey ?: definitionKey
        return definitionKey
    }

    private fun getMStreamManager(): IStreamManager = Injects.streamManager
    private fun getMUid() = Injects.uid
    private fun getMLiveBzType() = Injects.liveBzType

    suspend fun getCdnStreamConfig(
        tid: String,
        sid: String
    ) = getMStreamManager().getCdnStreamConfig(tid, sid)

    suspend fun getPublishDefinition(): PublishDefinition? {
        // 有cache且uid一致时直接返回缓存，否则重新请求
        if (mPublishDefinition != null && mPublishDefinition?.uid == getMUid()) {
            sLog.i(TAG, "return cache publish definition: $mPublishDefinition")
        } else {
            mPublishDefinition = getMStreamManager().getPublishDefinition()
        }
        return mPublishDefinition
    }

    suspend fun getStreamConfig(tid: String, sid: String): StreamConfig? {
        // 第一次尝试通过缓存读取
        return filterStreamConfig(tid, sid) ?: run {
            // 清除缓存，重新请求
            streamPublishConfig = null
            // 第二次读取
            filterStreamConfig(tid, sid)
        }
    }

    /**
     * 优先取与当前liveBzType匹配的配置，否则取列表中最后一个配置。
     */
    private suspend fun filterStreamConfig(tid: String, sid: String): StreamConfig? {
        val config = getStreamPublishConfig(tid, sid)
        var streamConfig: StreamConfig? = null
        config?.streamConfig?.let { cfg ->
            streamConfig = cfg.firstOrNull {
                it.liveBzType == getMLiveBzType()
            } ?: run {
                // With no liveBzType match the last entry wins; an empty list yields null.
                cfg.lastOrNull()
            }
        }
        // Reset to the default whenever no entry is selected, so a value from an earlier config
        // does not linger.
        _interconnectBzType = streamConfig?.interconnectBzType ?: defaultInterconnectBzType
        return streamConfig
    }

    private suspend fun getStreamPublishConfig(
        tid: String,
        sid: String
    ): StreamPublishConfig? {
        // The cache is keyed only by sid; a different tid with the same sid still gets the cached
        // config.
        return if (streamPublishConfig != null && streamPublishConfig?.sid == sid) {
            sLog.i(
                TAG,
                "return cache stream publish config tid:$tid, sid:$sid, result: $streamPublishConfig"
            )
            streamPublishConfig
        } else {
            val config = getMStreamManager().getStreamPublishConfig(tid, sid)
            sLog.i(
                TAG,
                "get stream publish config tid:$tid, sid:$sid, result: $config"
            )
            // A null result is stored as well, which empties the cache.
            streamPublishConfig = config
            config
        }
    }
}
