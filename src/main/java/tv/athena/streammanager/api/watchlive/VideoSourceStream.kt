/*
 * Describes one video source stream in a channel: the ids it belongs to, its encoding parameters,
 * its layout and name, and whether it is the main source. The equals and hashCode overrides
 * replace the data-class versions, so identity rests only on the owner and push-origin ids. Two
 * instances that differ in codec, bitrate, size or layout therefore compare equal and fall into
 * the same set or map slot.
 */
package tv.athena.streammanager.api.watchlive

import tv.athena.streammanager.api.publish.StreamLayout

/**
 * 视频源流实体
 */
data class VideoSourceStream (
    val uid: Long = 0,                      // 所属uid
    val sid: String = "",                   // 所属sid
    val streamAppid: String?,               // 所属APPId
    val streamUid: String?,                 // 推流uid
    val streamRoomid: String?,              // 推流频道号
    val streamDefinition: Int = 0,          // 流清晰度
    val videoCodec: Int,                    // 视频编码格式
    val videoFps: Int,                      // 帧率（数值）
    val videoBitrate: Int,                  // 码率（数值）
    val videoWidth: Int,                    // Video Width
    val videoHeight: Int,                   // Video Height
    val enableQuic: Boolean = false,        // 是否开启quic传输协议
    val streamProtocol: Int = 0,            // 流协议类型
    val streamLayout: StreamLayout,         // 源流布局
    val streamName: String,                 // 流名
    val mainStream: Boolean,                // 是否主源流
    val extend: String = ""                 // 拓展字段
) {
    // 仅按 uid、sid、appid、推流uid 与频道号判断是否为同一源流
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null and any other type return false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as VideoSourceStream

        if (uid != other.uid) return false
        if (sid != other.sid) return false
        if (streamAppid != other.streamAppid) return false
        if (streamUid != other.streamUid) return false
        if (streamRoomid != other.streamRoomid) return false

        // streamDefinition, codec, fps, bitrate, size, layout, streamName, mainStream and extend
        // never affect the result, so copy(videoBitrate = 2000) still equals the original.
        return true
    }

    // 与 equals 使用相同字段计算哈希值
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + sid.hashCode()
        // A null id hashes to 0, which agrees with equals, where two nulls count as equal.
        result = 31 * result + (streamAppid?.hashCode() ?: 0)
        result = 31 * result + (streamUid?.hashCode() ?: 0)
        result = 31 * result + (streamRoomid?.hashCode() ?: 0)
        return result
    }
}
