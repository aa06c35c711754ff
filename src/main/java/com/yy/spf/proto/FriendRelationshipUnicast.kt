/*
 * Defines a proto3 message with the same three fields as the flag message, operatorUid,
 * oppositeUid and status, registered under its own type URL with its own Wire adapter. A payload
 * passes through ADAPTER.encode and ADAPTER.decode. encodedSize must apply the same skip-zero rule
 * as encode, or the length prefix written for an enclosing message would be wrong. Unknown tags
 * survive a decode and re-encode round trip because they are stored in unknownFields and written
 * back out.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With OMIT_IDENTITY on all three fields, a default instance with no unknown fields encodes to
 * zero bytes.
 */
class FriendRelationshipUnicast(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY
        )
        val operatorUid: Long = 0L,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY
        )
        val oppositeUid: Long = 0L,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY
        )
        val status: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FriendRelationshipUnicast, Nothing>(ADAPTER, unknownFields) {

    /**
     * Leaving out an argument keeps the current value, including the preserved unknown bytes.
     */
    fun copy(
            operatorUid: Long = this.operatorUid,
            oppositeUid: Long = this.oppositeUid,
            status: Int = this.status,
            unknownFields: ByteString = this.unknownFields
    ): FriendRelationshipUnicast = FriendRelationshipUnicast(operatorUid, oppositeUid, status, unknownFields)

    /**
     * The checks run from cheapest to field-by-field, and unknownFields differences alone are
     * enough to make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FriendRelationshipUnicast) return false
        if (unknownFields != other.unknownFields) return false
        if (operatorUid != other.operatorUid) return false
        if (oppositeUid != other.oppositeUid) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in the Message base class; since 0 marks an empty cache, a hash
        // that really is 0 is never kept.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding, so swapping the operatorUid and
            // oppositeUid values normally gives a different hash.
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + oppositeUid.hashCode()
            result = result * 37 + status.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """operatorUid=$operatorUid"""
        result += """oppositeUid=$oppositeUid"""
        result += """status=$status"""
        return result.joinToString(prefix = "FriendRelationshipUnicast{", separator = ", ", postfix = "}")
    }

    /**
     * Calling this always throws AssertionError, so callers must use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FriendRelationshipUnicast> = object : ProtoAdapter<FriendRelationshipUnicast>(
                FieldEncoding.LENGTH_DELIMITED,
                FriendRelationshipUnicast::class,
                "type.googleapis.com/com.yy.spf.proto.FriendRelationshipUnicast",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: FriendRelationshipUnicast): Int {
                var size = value.unknownFields.size
                // For example, oppositeUid = 300 costs 3 bytes: one key byte for tag 2 plus a
                // 2-byte varint.
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
                if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.oppositeUid)
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FriendRelationshipUnicast) {
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
                if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oppositeUid)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.status)
                // Known fields come first in tag order, followed by the raw unknown bytes.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FriendRelationshipUnicast {
                var operatorUid: Long = 0L
                var oppositeUid: Long = 0L
                var status: Int = 0
                // Missing tags leave the locals at zero, which matches what encode skips;
                // unrecognised tags are read once and kept as raw bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        2 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
                        3 -> status = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FriendRelationshipUnicast(
                        operatorUid = operatorUid,
                        oppositeUid = oppositeUid,
                        status = status,
                        unknownFields = unknownFields
                )
            }

            // Redaction keeps operatorUid, oppositeUid and status and clears only the unknown
            // bytes.
            override fun redact(value: FriendRelationshipUnicast): FriendRelationshipUnicast = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version id for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
