/*
 * Immutable description of an audio source stream whose equality and hash use only uid, sid,
 * streamAppid, streamUid and streamRoomid. Two copies that differ only in codec, protocol,
 * definition, name, main-stream flag or extend therefore count as the same stream in sets and
 * maps.
 */
package tv.athena.streammanager.api.watchlive

data class AudioSourceStream(
    /**
     * 音视频通信分配的 ASPL UID
     */
    val uid: Long = 0,

    /**
     * 本次观看直播的唯一标识
     */
    val sid: String = "",

    /**
     * aspl appId
     */
    val streamAppid: String?,

    /**
     * aspl uid
     */
    val streamUid: String?,

    /**
     * aspl roomId
     */
    val streamRoomid: String?,

    /**
     * 直播流分辨率
     */
    val streamDefinition: Int = 0,

    /**
     * 音频编码方式
     */
    val audioCodec: Int = 0,

    /**
     * 是否允许使用 quic 协议
     */
    val enableQuic: Boolean = false,

    /**
     * 协议
     */
    val streamProtocol: Int = 0,

    /**
     * ASPL 直播流
     */
    val streamName: String,

    /**
     * 是否主流
     */
    val mainStream: Boolean,

    /**
     * 用于扩展接口能力，扩展字段
     */
    val extend: String = "",

    ) {

    /**
     * 仅比较 uid、sid 以及 aspl 的 appId、uid、roomId
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class lets the cast on the next step succeed for any object
        // that gets past this check.
        if (javaClass != other?.javaClass) return false

        other as AudioSourceStream

        if (uid != other.uid) return false
        if (sid != other.sid) return false
        if (streamAppid != other.streamAppid) return false
        if (streamUid != other.streamUid) return false
        if (streamRoomid != other.streamRoomid) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal objects always get equal
        // hashes; a null string contributes 0.
        var result = uid.hashCode()
        result = 31 * result + sid.hashCode()
        result = 31 * result + (streamAppid?.hashCode() ?: 0)
        result = 31 * result + (streamUid?.hashCode() ?: 0)
        result = 31 * result + (streamRoomid?.hashCode() ?: 0)
        return result
    }
}
