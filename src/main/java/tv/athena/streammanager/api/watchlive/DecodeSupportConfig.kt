package tv.athena.streammanager.api.watchlive

/**
 * Flags are Ints rather than Booleans: 1 means hardware decoding is supported, and the default 0
 * means it is not.
 */
data class DecodeSupportConfig(
        val h265Decode: Int = 0,        // 是否支持H.265硬解码  0: 不支持; 1: 支持
        val h264Decode: Int = 0         // 是否支持H.264硬解码  0: 不支持; 1: 支持
)
