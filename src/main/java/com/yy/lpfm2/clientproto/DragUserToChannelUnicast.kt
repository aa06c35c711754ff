/*
 * Carries a notification of a move between two string ids: who performed it, an optional
 * `ChannelInfo` for the target, and a timestamp. The Wire adapter writes tags 1 to 5 in order,
 * skipping `""`, `0L` and null, then appends the unknown bytes. For example, a message with only
 * `toSid` set encodes as just tag 2. `decode` starts every field at its default, so missing tags
 * come back as defaults, and unread tags are retained as raw bytes. `redact` recurses into the
 * channel info and drops the unknown bytes.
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
 * Because default values are never written, an `operatorUid` or `timestamp` of 0 cannot be told
 * apart from an absent one after a round trip.
 */
class DragUserToChannelUnicast(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val fromSid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val toSid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val operatorUid: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val toChannelInfo: ChannelInfo? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DragUserToChannelUnicast, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is `Nothing`, so no builder exists and this call always throws
     * `AssertionError`.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DragUserToChannelUnicast) return false
        if (unknownFields != other.unknownFields) return false
        if (fromSid != other.fromSid) return false
        if (toSid != other.toSid) return false
        if (operatorUid != other.operatorUid) return false
        if (toChannelInfo != other.toChannelInfo) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * Fields are mixed in by multiplying by 37 in declaration order, so reordering these lines
     * changes hash values but not equality. The result is cached in the inherited field, and 0 is
     * treated as "not computed yet".
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fromSid.hashCode()
            result = result * 37 + toSid.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + (toChannelInfo?.hashCode() ?: 0)
            result = result * 37 + timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Strings pass through `sanitize` and the numbers are always printed, even when 0.
     * `toChannelInfo` appears only when it is non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """fromSid=${sanitize(fromSid)}"""
        result += """toSid=${sanitize(toSid)}"""
        result += """operatorUid=$operatorUid"""
        if (toChannelInfo != null) result += """toChannelInfo=$toChannelInfo"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "DragUserToChannelUnicast{", separator = ", ", postfix
                = "}")
    }

    /**
     * This stands in for the missing builder. Any argument left out keeps its current value, and
     * that includes the unknown bytes.
     */
    fun copy(
        fromSid: String = this.fromSid,
        toSid: String = this.toSid,
        operatorUid: Long = this.operatorUid,
        toChannelInfo: ChannelInfo? = this.toChannelInfo,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): DragUserToChannelUnicast = DragUserToChannelUnicast(fromSid, toSid, operatorUid, toChannelInfo,
        timestamp, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DragUserToChannelUnicast> = object :
            ProtoAdapter<DragUserToChannelUnicast>(
            FieldEncoding.LENGTH_DELIMITED,
            DragUserToChannelUnicast::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.DragUserToChannelUnicast",
            Syntax.PROTO_3,
            null
        ) {
            // Each condition here must mirror `encode` exactly, since an enclosing message
            // computes its length prefix from this size.
            override fun encodedSize(value: DragUserToChannelUnicast): Int {
                var size = value.unknownFields.size
                if (value.fromSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fromSid)
                if (value.toSid != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.toSid)
                // INT64 is a plain varint under a one-byte key (`3 << 3` = 24). So `operatorUid`
                // 300 costs 1 + 2 = 3 bytes, while any negative value takes a 10-byte varint, 11
                // bytes in all.
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
                    value.operatorUid)
                // This size includes the tag-4 key and the nested message's length prefix.
                if (value.toChannelInfo != null) size +=
                    ChannelInfo.ADAPTER.encodedSizeWithTag(4, value.toChannelInfo)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
                    value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DragUserToChannelUnicast) {
                if (value.fromSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fromSid)
                if (value.toSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toSid)
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                    value.operatorUid)
                if (value.toChannelInfo != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 4,
                    value.toChannelInfo)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                    value.timestamp)
                // Unknown bytes go last, after the known fields in tag order, matching the size
                // counted in `encodedSize`.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DragUserToChannelUnicast {
                var fromSid: String = ""
                var toSid: String = ""
                var operatorUid: Long = 0L
                var toChannelInfo: ChannelInfo? = null
                var timestamp: Long = 0L
                // The loop consumes every tag, in whatever order it arrives. The tags it does not
                // handle come back as the unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> fromSid = ProtoAdapter.STRING.decode(reader)
                        2 -> toSid = ProtoAdapter.STRING.decode(reader)
                        3 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        // A second tag 4 replaces the earlier `ChannelInfo` rather than being
                        // merged into it; the same applies to the scalar tags.
                        4 -> toChannelInfo = ChannelInfo.ADAPTER.decode(reader)
                        5 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DragUserToChannelUnicast(
                    fromSid = fromSid,
                    toSid = toSid,
                    operatorUid = operatorUid,
                    toChannelInfo = toChannelInfo,
                    timestamp = timestamp,
                    unknownFields = unknownFields
                )
            }

            // The nested channel info goes through its own adapter's `redact`. The ids, operator
            // and timestamp are kept unchanged, and only the unknown bytes are cleared.
            override fun redact(value: DragUserToChannelUnicast): DragUserToChannelUnicast =
                value.copy(
                toChannelInfo = value.toChannelInfo?.let(ChannelInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
