/*
 * Holds an immutable proto3 message of two 64-bit user ids and a 32-bit status, with a Wire
 * adapter that converts it to and from protobuf bytes. Writing goes through ADAPTER.encodedSize
 * and then encode, and the two must skip the same zero-valued fields so the announced length
 * matches the bytes written. ADAPTER.decode collects fields by tag and keeps any unrecognised ones
 * as unknownFields. New instances come from the constructor or copy because newBuilder is
 * unavailable.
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
 * Every field is OMIT_IDENTITY, so a zero value is never written and decodes back as zero; an
 * explicit zero and an absent field look the same on the wire.
 */
class FriendRelationshipFlag(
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
) : Message<FriendRelationshipFlag, Nothing>(ADAPTER, unknownFields) {

    fun copy(
            operatorUid: Long = this.operatorUid,
            oppositeUid: Long = this.oppositeUid,
            status: Int = this.status,
            unknownFields: ByteString = this.unknownFields
    ): FriendRelationshipFlag = FriendRelationshipFlag(operatorUid, oppositeUid, status, unknownFields)

    /**
     * Unknown bytes take part in equality, so two flags with equal ids and status but different
     * preserved unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FriendRelationshipFlag) return false
        if (unknownFields != other.unknownFields) return false
        if (operatorUid != other.operatorUid) return false
        if (oppositeUid != other.oppositeUid) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose combined hash is really 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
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
        // unknownFields is left out of the text, so two unequal messages can print identically.
        return result.joinToString(prefix = "FriendRelationshipFlag{", separator = ", ", postfix = "}")
    }

    /**
     * This message has no builder and the call always throws; derive changed instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FriendRelationshipFlag> = object : ProtoAdapter<FriendRelationshipFlag>(
                FieldEncoding.LENGTH_DELIMITED,
                FriendRelationshipFlag::class,
                "type.googleapis.com/com.yy.spf.proto.FriendRelationshipFlag",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: FriendRelationshipFlag): Int {
                var size = value.unknownFields.size
                // Each non-zero field adds its key byte plus its varint, so operatorUid = 1 adds 2
                // bytes, while status = -1 adds 11 because INT32 sign-extends negatives to a
                // 10-byte varint.
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
                if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.oppositeUid)
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FriendRelationshipFlag) {
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
                if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oppositeUid)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.status)
                // Unknown bytes go after the known fields, so a message decoded and re-encoded
                // keeps fields this class does not define.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FriendRelationshipFlag {
                var operatorUid: Long = 0L
                var oppositeUid: Long = 0L
                var status: Int = 0
                // A repeated tag overwrites the earlier value, so the last one read wins;
                // forEachTag returns whatever readUnknownField gathered for all other tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        2 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
                        3 -> status = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FriendRelationshipFlag(
                        operatorUid = operatorUid,
                        oppositeUid = oppositeUid,
                        status = status,
                        unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped; the ids and status survive because none of the fields
            // is marked redacted.
            override fun redact(value: FriendRelationshipFlag): FriendRelationshipFlag = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
