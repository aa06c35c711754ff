/*
 * Holds one stream definition entry, an int code with a text description, as an immutable proto3
 * message and converts it to and from protobuf bytes. The companion ADAPTER is passed to Message
 * by the constructor and does all sizing, encoding, decoding and redaction. Zero and the empty
 * string count as unset: they are never written, and decode returns them when a tag is missing.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * 视频清晰度格式
 */
class StreamDefinitionInfo(
        /**
         * 清晰度
         */
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY
        )
        val streamDefinition: Int = 0,
        /**
         * 清晰度描述
         */
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
        )
        val streamDefinitionDesc: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<StreamDefinitionInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists for this type, and calling newBuilder always throws, so new values come
     * from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamDefinitionInfo) return false
        // Retained unknown bytes count toward equality, so two instances with the same code and
        // description but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (streamDefinition != other.streamDefinition) return false
        if (streamDefinitionDesc != other.streamDefinitionDesc) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a hash that really comes out as zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + streamDefinition.hashCode()
            result = result * 37 + streamDefinitionDesc.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "streamDefinition=$streamDefinition"
        // The description goes through Wire's sanitize before joining, and unknown fields are left
        // out of the text.
        result += "streamDefinitionDesc=${sanitize(streamDefinitionDesc)}"
        return result.joinToString(prefix = "StreamDefinitionInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields carry over by default, so a copy re-encodes the same extra bytes unless
     * unknownFields is overridden.
     */
    fun copy(
        streamDefinition: Int = this.streamDefinition,
        streamDefinitionDesc: String = this.streamDefinitionDesc,
        unknownFields: ByteString = this.unknownFields
    ): StreamDefinitionInfo = StreamDefinitionInfo(streamDefinition, streamDefinitionDesc, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StreamDefinitionInfo> = object : ProtoAdapter<StreamDefinitionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            StreamDefinitionInfo::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.StreamDefinitionInfo",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: StreamDefinitionInfo): Int {
                var size = value.unknownFields.size
                // This must skip exactly the fields that encode skips. For example,
                // streamDefinition = 5 with an empty description gives 2 bytes (a key byte and a
                // varint byte) plus unknownFields.size. A description "ab" adds 4 more bytes: key,
                // length and two bytes.
                if (value.streamDefinition != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamDefinition)
                if (value.streamDefinitionDesc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.streamDefinitionDesc)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StreamDefinitionInfo) {
                if (value.streamDefinition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamDefinition)
                if (value.streamDefinitionDesc != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamDefinitionDesc)
                // Unknown bytes are appended after the known fields, wherever they sat in the
                // decoded input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StreamDefinitionInfo {
                var streamDefinition = 0
                var streamDefinitionDesc = ""
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A repeated tag overwrites the
                    // earlier value, so the last one wins, and any other tag is kept as unknown
                    // bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> streamDefinition = ProtoAdapter.INT32.decode(reader)
                        2 -> streamDefinitionDesc = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StreamDefinitionInfo(
                    streamDefinition = streamDefinition,
                    streamDefinitionDesc = streamDefinitionDesc,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction only drops unknown fields, and both known values, including the
            // description, are kept.
            override fun redact(value: StreamDefinitionInfo): StreamDefinitionInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
