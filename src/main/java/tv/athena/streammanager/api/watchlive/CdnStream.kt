package tv.athena.streammanager.api.watchlive

/**
 * CDN 直播流
 */
data class CdnStream(
    /**
     * CDN 流地址类表
     */
    val cdnStreamInfo: List<CdnStreamInfo>,

    /**
     * CDN 流选择策略
     */
    val cdnStreamStrategy: CdnStreamStrategy,

    )
