/*
 * Two integer H.264 modes: 0 means local soft encoding and 1 means local hard encoding.
 */
package tv.athena.streammanager.api.constant

object H264Decode {
    /** 本端使用软编 */
    const val H264_SOFT = 0
    /** 本端使用硬编 */
    const val H264_FORCE = 1
}
