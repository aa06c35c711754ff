/*
 * Describes a stream's format as an immutable proto3 message with its own protobuf codec: video
 * codec, frame rate, bitrate, width and height, audio codec, a QUIC flag, a StreamType and a
 * protocol number. The companion ADAPTER is handed to Message by the constructor, and encodedSize
 * and encode test the same conditions so the computed length matches the bytes written. Each
 * field's type default (0, false, StreamType.ST_AV) means unset and is never written. Tags 6, 8, 9
 * and 10 are not handled here, so input fields with those tags are kept only as unknown bytes.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.yy.lpfm2.common.StreamType
import okio.ByteString

/**
 * Codec and protocol fields are plain Int codes, so any value round-trips unchanged, while
 * streamType is checked against the StreamType constants on decode.
 */
class StreamFormat(
    /**
     * 视频编码
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val videoCodec: Int = 0,
    /**
     * 视频帧率(fps)
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val videoFps: Int = 0,
    /**
     * 视频码率
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val videoBitrate: Int = 0,
    /**
     * 视频宽
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val videoWidth: Int = 0,
    /**
     * 视频高
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val videoHeight: Int = 0,
    /**
     * 音频编码
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val audioCodec: Int = 0,
    /**
     * 是否使用quic协议
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    val enableQuic: Boolean = false,
    /**
     * 推流类型
     */
    @field:WireField(
        tag = 12,
        adapter = "com.yy.lpfm2.common.StreamType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val streamType: StreamType = StreamType.ST_AV,
    /**
     * 推流协议
     */
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val streamProtocol: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StreamFormat, Nothing>(ADAPTER, unknownFields) {
    // Builders are not supported and newBuilder always throws, so use the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamFormat) return false
        // Unknown fields take part in equality, so an instance decoded with an unrecognised
        // streamType number differs from one built with ST_AV directly.
        if (unknownFields != other.unknownFields) return false
        if (videoCodec != other.videoCodec) return false
        if (videoFps != other.videoFps) return false
        if (videoBitrate != other.videoBitrate) return false
        if (videoWidth != other.videoWidth) return false
        if (videoHeight != other.videoHeight) return false
        if (audioCodec != other.audioCodec) return false
        if (enableQuic != other.enableQuic) return false
        if (streamType != other.streamType) return false
        if (streamProtocol != other.streamProtocol) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field with zero meaning not computed. Each field is
        // folded in with multiplier 37 in declaration order.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + videoCodec.hashCode()
            result = result * 37 + videoFps.hashCode()
            result = result * 37 + videoBitrate.hashCode()
            result = result * 37 + videoWidth.hashCode()
            result = result * 37 + videoHeight.hashCode()
            result = result * 37 + audioCodec.hashCode()
            result = result * 37 + enableQuic.hashCode()
            result = result * 37 + streamType.hashCode()
            result = result * 37 + streamProtocol.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "videoCodec=$videoCodec"
        result += "videoFps=$videoFps"
        result += "videoBitrate=$videoBitrate"
        result += "videoWidth=$videoWidth"
        result += "videoHeight=$videoHeight"
        result += "audioCodec=$audioCodec"
        result += "enableQuic=$enableQuic"
        // streamType prints through its own toString, and unknown fields are not shown.
        result += "streamType=$streamType"
        result += "streamProtocol=$streamProtocol"
        return result.joinToString(prefix = "StreamFormat{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, including unknownFields, so changing one
    // field keeps all the others and any retained unknown bytes.
    fun copy(
        videoCodec: Int = this.videoCodec,
        videoFps: Int = this.videoFps,
        videoBitrate: Int = this.videoBitrate,
        videoWidth: Int = this.videoWidth,
        videoHeight: Int = this.videoHeight,
        audioCodec: Int = this.audioCodec,
        enableQuic: Boolean = this.enableQuic,
        streamType: StreamType = this.streamType,
        streamProtocol: Int = this.streamProtocol,
        unknownFields: ByteString = this.unknownFields
    ): StreamFormat = StreamFormat(videoCodec, videoFps, videoBitrate, videoWidth, videoHeight, audioCodec,
        enableQuic, streamType, streamProtocol, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StreamFormat> = object : ProtoAdapter<StreamFormat>(
            FieldEncoding.LENGTH_DELIMITED,
            StreamFormat::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.StreamFormat",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: StreamFormat): Int {
                var size = value.unknownFields.size
                // Each term mirrors a check in encode. For example, videoFps = 30 and videoWidth =
                // 1280 with all else default gives 2 bytes for tag 2 (key plus a one-byte varint)
                // and 3 for tag 4 (key plus a two-byte varint). That makes 5 bytes plus
                // unknownFields.size, and a negative INT32 takes a ten-byte varint.
                if (value.videoCodec != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.videoCodec)
                if (value.videoFps != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.videoFps)
                if (value.videoBitrate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.videoBitrate)
                if (value.videoWidth != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.videoWidth)
                if (value.videoHeight != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.videoHeight)
                if (value.audioCodec != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.audioCodec)
                // A false flag costs nothing, while true costs two bytes, one for the key and one
                // for the value.
                if (value.enableQuic != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.enableQuic)
                // ST_AV is the default here, so on the wire it cannot be told apart from an absent
                // tag 12.
                if (value.streamType != StreamType.ST_AV) size += StreamType.ADAPTER.encodedSizeWithTag(12, value.streamType)
                if (value.streamProtocol != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.streamProtocol)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StreamFormat) {
                if (value.videoCodec != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.videoCodec)
                if (value.videoFps != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.videoFps)
                if (value.videoBitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.videoBitrate)
                if (value.videoWidth != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.videoWidth)
                if (value.videoHeight != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.videoHeight)
                if (value.audioCodec != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.audioCodec)
                if (value.enableQuic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.enableQuic)
                if (value.streamType != StreamType.ST_AV) StreamType.ADAPTER.encodeWithTag(writer, 12, value.streamType)
                if (value.streamProtocol != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.streamProtocol)
                // Unknown bytes go last, after the known fields in tag order, so re-encoding a
                // decoded message may not reproduce its input byte for byte.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StreamFormat {
                var videoCodec = 0
                var videoFps = 0
                var videoBitrate = 0
                var videoWidth = 0
                var videoHeight = 0
                var audioCodec = 0
                var enableQuic = false
                // Locals start at the proto3 defaults, so tags missing from the input leave their
                // fields at 0, false or ST_AV.
                var streamType: StreamType = StreamType.ST_AV
                var streamProtocol = 0
                val token = reader.beginMessage()
                while (true) {
                    // nextTag gives -1 at the end of the message. A tag seen twice overwrites its
                    // earlier value, and tags not listed below are kept by readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> videoCodec = ProtoAdapter.INT32.decode(reader)
                        2 -> videoFps = ProtoAdapter.INT32.decode(reader)
                        3 -> videoBitrate = ProtoAdapter.INT32.decode(reader)
                        4 -> videoWidth = ProtoAdapter.INT32.decode(reader)
                        5 -> videoHeight = ProtoAdapter.INT32.decode(reader)
                        7 -> audioCodec = ProtoAdapter.INT32.decode(reader)
                        11 -> enableQuic = ProtoAdapter.BOOL.decode(reader)
                        // A number with no StreamType constant does not fail the decode. It is
                        // stored as an unknown varint under tag 12, and streamType keeps its
                        // earlier value, which is ST_AV unless a previous tag 12 set it.
                        // Re-encoding then writes that number back from unknownFields.
                        12 -> try {
                            streamType = StreamType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        13 -> streamProtocol = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes are taken only after the loop reaches -1, closing the message
                // opened by beginMessage with the same token.
                return StreamFormat(
                    videoCodec = videoCodec,
                    videoFps = videoFps,
                    videoBitrate = videoBitrate,
                    videoWidth = videoWidth,
                    videoHeight = videoHeight,
                    audioCodec = audioCodec,
                    enableQuic = enableQuic,
                    streamType = streamType,
                    streamProtocol = streamProtocol,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknown fields are dropped, which also discards any unrecognised streamType
            // number kept there, and all nine known fields stay as they are.
            override fun redact(value: StreamFormat): StreamFormat = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
