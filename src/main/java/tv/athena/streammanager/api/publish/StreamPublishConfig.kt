package tv.athena.streammanager.api.publish

/**
 * Only streamConfig and cdnStreamDomain must be passed; seqId and sid default to null, uid to 0.
 */
data class StreamPublishConfig(
    /**
     * 本次直播流请求唯一 ID
     */
    val seqId: String? = null,

    /**
     * 音视频 UID
     */
    val uid: Long = 0,

    /**
     * 当前直播流的唯一标识
     */
    val sid: String? = null,

    /**
     * 直播流配置信息
     */
    val streamConfig: List<StreamConfig>,

    /**
     * CDN 推流域名
     */
    val cdnStreamDomain: List<String>,
)
