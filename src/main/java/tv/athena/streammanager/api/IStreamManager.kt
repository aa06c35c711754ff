package tv.athena.streammanager.api

import tv.athena.streammanager.api.publish.PublishDefinition
import tv.athena.streammanager.api.publish.StreamPublishConfig
import tv.athena.streammanager.api.watchlive.CdnStreamStrategy

/**
 * joinChannel returns its result directly. The config, definition, CDN strategy and token lookups
 * are suspend functions. preloadChannelStream defaults to empty and extend defaults to null.
 */
interface IStreamManager {

    /**
     * 加入频道
     *
     * @param tid 频道ID
     * @param sid 子频道ID
     */
    fun joinChannel(tid: String, sid: String, preloadChannelStream:String = ""): JoinStreamChannelResult

    /**
     * 获取推流配置 [StreamPublishConfig]
     *
     * @param tid 频道ID
     * @param sid 子频道ID
     */
    suspend fun getStreamPublishConfig(tid: String, sid: String): StreamPublishConfig

    /**
     * 获取推流定义 [PublishDefinition]
     */
    suspend fun getPublishDefinition(): PublishDefinition
    /**
     * 获取拉流CDN策略 [CdnStreamStrategy]
     *
     * @param tid 频道ID
     * @param sid 子频道ID
     */
    suspend fun getCdnStreamConfig(tid: String, sid: String): CdnStreamStrategy

    /**
     * 获取鉴权token
     *
     * @param tid 频道ID
     */
    suspend fun getToken(tid: String, sid: String, extend: Map<String, String>? = null): String
}
