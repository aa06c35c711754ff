package tv.athena.streammanager.api.constant

/**
 * Codec ids start at 100, so they never overlap the 0–2 decode modes.
 */
object VideoCodec {
    /** 编码器为 H.264 */
    const val VC_H264 = 100
    /** 编码器为 H.265 */
    const val VC_H265 = 101
}
