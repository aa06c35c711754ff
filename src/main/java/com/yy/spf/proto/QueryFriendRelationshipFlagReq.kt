/*
 * Carries a request naming two 64-bit user ids, operatorUid at tag 1 and oppositeUid at tag 2,
 * plus unrecognised bytes kept as unknownFields. The companion ADAPTER converts it to and from
 * protocol-buffer bytes. encodedSize and encode must skip the same fields so that the computed
 * length matches what is written. Both ids follow proto3 rules: a zero id is never written, and a
 * missing tag decodes as zero. As a result, a zero id cannot be told apart from an absent one.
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

class QueryFriendRelationshipFlagReq(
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
        unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryFriendRelationshipFlagReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so build changed requests with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueryFriendRelationshipFlagReq) return false
        // Unknown bytes take part in equality, so equal ids alone do not make two requests equal.
        return unknownFields == other.unknownFields && operatorUid == other.operatorUid && oppositeUid == other.oppositeUid
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, with zero meaning not yet computed. A hash
        // that truly comes out as zero is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + oppositeUid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both ids are printed even when zero, because a Long has no null state to skip on.
        result += """operatorUid=$operatorUid"""
        result += """oppositeUid=$oppositeUid"""
        return result.joinToString(prefix = "QueryFriendRelationshipFlagReq{", separator = ", ", postfix = "}")
    }

    fun copy(
            operatorUid: Long = this.operatorUid,
            oppositeUid: Long = this.oppositeUid,
            unknownFields: ByteString = this.unknownFields
    ): QueryFriendRelationshipFlagReq = QueryFriendRelationshipFlagReq(operatorUid, oppositeUid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QueryFriendRelationshipFlagReq> = object : ProtoAdapter<QueryFriendRelationshipFlagReq>(
                FieldEncoding.LENGTH_DELIMITED,
                QueryFriendRelationshipFlagReq::class,
                "type.googleapis.com/com.yy.spf.proto.QueryFriendRelationshipFlagReq",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: QueryFriendRelationshipFlagReq): Int {
                var size = value.unknownFields.size
                // An id of 300 costs one key byte plus a two-byte varint, 3 bytes in all. A
                // negative INT64 takes a ten-byte varint plus the key, 11 bytes. Zero adds
                // nothing.
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
                if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.oppositeUid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: QueryFriendRelationshipFlagReq) {
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
                if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oppositeUid)
                // Unrecognised bytes are appended after the ids, so they are passed through intact
                // on re-encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): QueryFriendRelationshipFlagReq {
                var operatorUid: Long = 0L
                var oppositeUid: Long = 0L
                // forEachTag visits every field in stream order and returns the bytes of those
                // passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, each read overwrites the last, so the final value in
                        // the stream wins.
                        1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        2 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QueryFriendRelationshipFlagReq(
                        operatorUid = operatorUid,
                        oppositeUid = oppositeUid,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. Both ids are kept as they are.
            override fun redact(value: QueryFriendRelationshipFlagReq): QueryFriendRelationshipFlagReq = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
