package tv.athena.streammanager.api.watchlive

/**
 * CDN 流的选择策略
 */
data class CdnStreamStrategy(
    /**
     * 选择策略列表
     */
    val selectStrategy: List<SelectStrategy>?,

    /**
     * 请求封装的解码能力配置
     */
    val decodeSupportConfig: DecodeSupportConfig,
)
