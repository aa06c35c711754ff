package tv.athena.streammanager.api.watchlive

/**
 * CDN 流信息
 */
data class CdnStreamInfo(
    /**
     * 流播放地址
     */
    val url: String? = null,

    /**
     * 流的格式
     */
    val streamFormat: StreamFormat? = null,

    /**
     * 流的分辨率
     */
    val streamDefinition: Int = 0,

    /**
     * CDN 线路 ID
     */
    val lineId: Int = 0,

    /**
     * 实际流的分辨率信息
     */
    val actualStreamDefinition: Int
)
