/*
 * Models a proto3 request that holds two 64-bit uids, operatorUid at tag 1 and oppositeUid at tag
 * 2, as an immutable value. Its companion ADAPTER converts it to and from protobuf bytes. Zero
 * values are never written and decode back as zero, so an absent uid and a uid of 0 cannot be told
 * apart. Unrecognised tags are kept and re-emitted, and redact clears only those.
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

class DeleteFriendReq(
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
) : Message<DeleteFriendReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, since the builder type is Nothing, so this always throws; copy is the way
     * to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(operatorUid: Long = this.operatorUid, oppositeUid: Long = this.oppositeUid, unknownFields: ByteString = this.unknownFields): DeleteFriendReq = DeleteFriendReq(operatorUid, oppositeUid, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteFriendReq) return false
        // Unknown bytes are part of equality, so equal uids alone do not make two requests equal.
        if (unknownFields != other.unknownFields) return false
        if (operatorUid != other.operatorUid) return false
        if (oppositeUid != other.oppositeUid) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field after the first call, except when it comes out
        // as 0, which is then recomputed each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + oppositeUid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike null-checked fields, both uids are always printed, even at 0, for example
        // DeleteFriendReq{operatorUid=0, oppositeUid=0}.
        result += """operatorUid=$operatorUid"""
        result += """oppositeUid=$oppositeUid"""
        return result.joinToString(prefix = "DeleteFriendReq{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteFriendReq> = object : ProtoAdapter<DeleteFriendReq>(
                FieldEncoding.LENGTH_DELIMITED,
                DeleteFriendReq::class,
                "type.googleapis.com/com.yy.spf.proto.DeleteFriendReq",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: DeleteFriendReq): Int {
                var size = value.unknownFields.size
                // The size is one tag byte plus the varint length. For example, operatorUid 300
                // adds 1 + 2 = 3 bytes, while 0 adds nothing because encode skips it.
                if (value.operatorUid != 0L) size += INT64.encodedSizeWithTag(1, value.operatorUid)
                if (value.oppositeUid != 0L) size += INT64.encodedSizeWithTag(2, value.oppositeUid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeleteFriendReq) {
                if (value.operatorUid != 0L) INT64.encodeWithTag(writer, 1, value.operatorUid)
                if (value.oppositeUid != 0L) INT64.encodeWithTag(writer, 2, value.oppositeUid)
                // Unknown fields go after both uids, in the same order as the sum in encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DeleteFriendReq {
                var operatorUid = 0L
                var oppositeUid = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> operatorUid = INT64.decode(reader)
                        2 -> oppositeUid = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteFriendReq(
                        operatorUid = operatorUid,
                        oppositeUid = oppositeUid,
                        unknownFields = unknownFields
                )
            }

            // Both uids are kept as they are; only the unknown bytes are removed.
            override fun redact(value: DeleteFriendReq): DeleteFriendReq = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
