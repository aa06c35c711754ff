/*
 * Wraps a repeated list of LiveInterconnectInfo at tag 1 as a proto3 message and provides its
 * adapter for size computation, encoding, decoding and redaction. The class holds the list and
 * unknownFields. The companion ADAPTER passes each element through LiveInterconnectInfo.ADAPTER,
 * and it keeps unrecognized tags and writes them back after the list.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class LiveInterconnectingInfo(
    connectInfos: List<LiveInterconnectInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectingInfo, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.LiveInterconnectInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf stores an immutable copy, so later changes to the caller's list do not reach
     * the message.
     */
    val connectInfos: List<LiveInterconnectInfo> = immutableCopyOf("connectInfos", connectInfos)

    /**
     * The builder type is Nothing, so this always throws; use copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveInterconnectingInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (connectInfos != other.connectInfos) return false
        return true
    }

    /**
     * The value is cached after the first computation. A stored 0 means not yet computed, so a
     * real hash of 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + connectInfos.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as LiveInterconnectingInfo{}.
        if (connectInfos.isNotEmpty()) result += """connectInfos=$connectInfos"""
        return result.joinToString(prefix = "LiveInterconnectingInfo{", separator = ", ", postfix = "}")
    }

    fun copy(connectInfos: List<LiveInterconnectInfo> = this.connectInfos, unknownFields: ByteString =
            this.unknownFields): LiveInterconnectingInfo = LiveInterconnectingInfo(connectInfos,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInterconnectingInfo> = object :
                ProtoAdapter<LiveInterconnectingInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveInterconnectingInfo::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectingInfo", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: LiveInterconnectingInfo): Int {
                var size = value.unknownFields.size
                // This adds the tag, length prefix and body of each element. An empty list
                // contributes 0, so an empty message with no unknown fields encodes to 0 bytes.
                size += LiveInterconnectInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.connectInfos)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveInterconnectingInfo) {
                LiveInterconnectInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.connectInfos)
                // Unknown bytes always follow the known list, whatever their original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LiveInterconnectingInfo {
                val connectInfos = mutableListOf<LiveInterconnectInfo>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 record appends one element in the order received.
                        1 -> connectInfos.add(LiveInterconnectInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveInterconnectingInfo(
                    connectInfos = connectInfos,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted through LiveInterconnectInfo.ADAPTER and unknownFields is
            // dropped.
            override fun redact(value: LiveInterconnectingInfo): LiveInterconnectingInfo = value.copy(
                connectInfos = value.connectInfos.redactElements(LiveInterconnectInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
