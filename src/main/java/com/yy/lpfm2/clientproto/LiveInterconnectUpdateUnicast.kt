/*
 * Holds one interconnect update pushed to a client as a proto3 message and converts it to and from
 * the protobuf wire format. The companion ADAPTER does all size computation, encoding, decoding
 * and redaction; the class itself only stores, compares, hashes and prints the fields. Scalar
 * fields are written only when they differ from their proto3 default. Bytes under unrecognized
 * tags are kept in unknownFields and written back after the known fields, so a decode-then-encode
 * round trip keeps data this class does not model. The nested connectingInfo and updateInfos are
 * handled by their own types' adapters.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LiveInterconnectUpdateUnicast(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.yy.lpfm2.clientproto.LiveInterconnectingInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val connectingInfo: LiveInterconnectingInfo? = null,
    updateInfos: List<LiveInterconnectUpdateInfo> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val connectId: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val interconnectBzType: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val operateUid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectUpdateUnicast, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than the constructor because the constructor argument is passed
     * through immutableCopyOf, so the message does not share the caller's mutable list. That is
     * why tag 3 sits apart from the constructor's tags 1, 2 and 4 to 6.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.yy.lpfm2.clientproto.LiveInterconnectUpdateInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val updateInfos: List<LiveInterconnectUpdateInfo> = immutableCopyOf("updateInfos", updateInfos)

    /**
     * The builder type is Nothing, so this message has no builder and calling this always throws;
     * use copy to derive a changed message.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveInterconnectUpdateUnicast) return false
        // unknownFields is compared too, so two messages with equal known fields but different
        // preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (timestamp != other.timestamp) return false
        if (connectingInfo != other.connectingInfo) return false
        if (updateInfos != other.updateInfos) return false
        if (connectId != other.connectId) return false
        if (interconnectBzType != other.interconnectBzType) return false
        if (operateUid != other.operateUid) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed. The hash is built once with multiplier 37
        // over the same fields equals checks, in the same order, and stored back; a message whose
        // hash really is 0 is recomputed on each call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + (connectingInfo?.hashCode() ?: 0)
            result = result * 37 + updateInfos.hashCode()
            result = result * 37 + connectId.hashCode()
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + operateUid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """timestamp=$timestamp"""
        // A null connectingInfo and an empty updateInfos are left out, while the scalars are
        // always printed, even at their defaults.
        if (connectingInfo != null) result += """connectingInfo=$connectingInfo"""
        if (updateInfos.isNotEmpty()) result += """updateInfos=$updateInfos"""
        result += """connectId=${sanitize(connectId)}"""
        result += """interconnectBzType=$interconnectBzType"""
        result += """operateUid=$operateUid"""
        return result.joinToString(prefix = "LiveInterconnectUpdateUnicast{", separator = ", ", postfix = "}")
    }

    /**
     * The result goes through the constructor, so updateInfos is copied again and stays immutable.
     */
    fun copy(
        timestamp: Long = this.timestamp,
        connectingInfo: LiveInterconnectingInfo? = this.connectingInfo,
        updateInfos: List<LiveInterconnectUpdateInfo> = this.updateInfos,
        connectId: String = this.connectId,
        interconnectBzType: Int = this.interconnectBzType,
        operateUid: Long = this.operateUid,
        unknownFields: ByteString = this.unknownFields
    ): LiveInterconnectUpdateUnicast = LiveInterconnectUpdateUnicast(timestamp, connectingInfo, updateInfos,
        connectId, interconnectBzType, operateUid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInterconnectUpdateUnicast> = object :
                ProtoAdapter<LiveInterconnectUpdateUnicast>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveInterconnectUpdateUnicast::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectUpdateUnicast", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: LiveInterconnectUpdateUnicast): Int {
                var size = value.unknownFields.size
                // This must count exactly the bytes encode writes, using the same default checks.
                // Example: timestamp = 5 with everything else at its default gives 1 key byte plus
                // 1 varint byte = 2, plus unknownFields.size. A negative timestamp, operateUid or
                // interconnectBzType takes a 10-byte varint.
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                    value.timestamp)
                // There is no null check because Wire's size-with-tag and encode-with-tag calls
                // add nothing for a null value, so an absent connectingInfo costs 0 bytes.
                size += LiveInterconnectingInfo.ADAPTER.encodedSizeWithTag(2, value.connectingInfo)
                // Each list element is sized as its own tag 3 record; an empty list adds 0 bytes.
                size += LiveInterconnectUpdateInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.updateInfos)
                if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                    value.connectId)
                if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
                    value.interconnectBzType)
                if (value.operateUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
                    value.operateUid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveInterconnectUpdateUnicast) {
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
                LiveInterconnectingInfo.ADAPTER.encodeWithTag(writer, 2, value.connectingInfo)
                LiveInterconnectUpdateInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.updateInfos)
                if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connectId)
                if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
                    value.interconnectBzType)
                if (value.operateUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.operateUid)
                // Unknown bytes are appended after all known fields, so the field order on the
                // wire can differ from the order first received.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LiveInterconnectUpdateUnicast {
                var timestamp: Long = 0L
                var connectingInfo: LiveInterconnectingInfo? = null
                val updateInfos = mutableListOf<LiveInterconnectUpdateInfo>()
                var connectId: String = ""
                var interconnectBzType: Int = 0
                var operateUid: Long = 0L
                // forEachTag reads tag by tag until the message ends and returns the bytes
                // gathered by readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        // If tag 2 appears more than once, the last occurrence replaces the
                        // earlier ones rather than being merged with them.
                        2 -> connectingInfo = LiveInterconnectingInfo.ADAPTER.decode(reader)
                        // Each tag 3 record appends one element, keeping the order received.
                        3 -> updateInfos.add(LiveInterconnectUpdateInfo.ADAPTER.decode(reader))
                        4 -> connectId = ProtoAdapter.STRING.decode(reader)
                        5 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
                        6 -> operateUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveInterconnectUpdateUnicast(
                    timestamp = timestamp,
                    connectingInfo = connectingInfo,
                    updateInfos = updateInfos,
                    connectId = connectId,
                    interconnectBzType = interconnectBzType,
                    operateUid = operateUid,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and unknownFields is
            // emptied; the scalar fields are copied unchanged.
            override fun redact(value: LiveInterconnectUpdateUnicast): LiveInterconnectUpdateUnicast =
                value.copy(
                    connectingInfo = value.connectingInfo?.let(LiveInterconnectingInfo.ADAPTER::redact),
                    updateInfos = value.updateInfos.redactElements(LiveInterconnectUpdateInfo.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        const val serialVersionUID: Long = 0L
    }
}
