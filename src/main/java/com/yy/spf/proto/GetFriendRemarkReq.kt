/*
 * Defines the request message that carries an operatorUid and an oppositeUid, both 64-bit,
 * together with its Wire adapter. Callers build it with the constructor or copy and hand it to
 * ADAPTER to encode; the receiving side rebuilds it with ADAPTER.decode. Both fields are written
 * only when non-zero, so a request with both ids zero and no unknown fields encodes to an empty
 * byte string.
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
 * 获取备注
 */
class GetFriendRemarkReq(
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
) : Message<GetFriendRemarkReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Returns a new instance; the receiver is never modified, and unknownFields is carried over
     * unless replaced.
     */
    fun copy(
            operatorUid: Long = this.operatorUid,
            oppositeUid: Long = this.oppositeUid,
            unknownFields: ByteString = this.unknownFields
    ): GetFriendRemarkReq = GetFriendRemarkReq(operatorUid, oppositeUid, unknownFields)

    /**
     * Equality covers both ids and the unknown bytes, but not object identity beyond the first
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFriendRemarkReq) return false
        if (unknownFields != other.unknownFields) return false
        if (operatorUid != other.operatorUid) return false
        if (oppositeUid != other.oppositeUid) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 marks the cache as empty, so the fold below runs again whenever its own result is 0.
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
        result += """operatorUid=$operatorUid"""
        result += """oppositeUid=$oppositeUid"""
        return result.joinToString(prefix = "GetFriendRemarkReq{", separator = ", ", postfix = "}")
    }

    /**
     * There is no builder type here (the type argument is Nothing), so this always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFriendRemarkReq> = object : ProtoAdapter<GetFriendRemarkReq>(
                FieldEncoding.LENGTH_DELIMITED,
                GetFriendRemarkReq::class,
                "type.googleapis.com/com.yy.spf.proto.GetFriendRemarkReq",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: GetFriendRemarkReq): Int {
                var size = value.unknownFields.size
                // A negative id always costs 11 bytes: one key byte plus a 10-byte INT64 varint.
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
                if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.oppositeUid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetFriendRemarkReq) {
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
                if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oppositeUid)
                // Writing unknownFields last keeps fields that this class does not know intact
                // through a round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetFriendRemarkReq {
                var operatorUid: Long = 0L
                var oppositeUid: Long = 0L
                // Fields absent from the input stay 0; if tag 1 or 2 appears twice, the later
                // value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        2 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetFriendRemarkReq(
                        operatorUid = operatorUid,
                        oppositeUid = oppositeUid,
                        unknownFields = unknownFields
                )
            }

            // Both ids are kept; only the preserved unknown bytes are cleared.
            override fun redact(value: GetFriendRemarkReq): GetFriendRemarkReq = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
