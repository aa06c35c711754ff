/*
 * Defines a request message holding just a 64-bit uid, serialised by Wire in proto3 form. The
 * companion ADAPTER sizes, writes, reads and redacts it. Changed instances come from copy, because
 * newBuilder throws.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

class GetUserInfoReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a real hash of 0 is worked out again on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // uid is always shown, even at 0, so a default instance prints GetUserInfoReq{uid=0}.
        result += """uid=$uid"""
        return result.joinToString(prefix = "GetUserInfoReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        uid: Long = this.uid,
        unknownFields: ByteString = this.unknownFields
    ): GetUserInfoReq = GetUserInfoReq(uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetUserInfoReq> = object : ProtoAdapter<GetUserInfoReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserInfoReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserInfoReq", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: GetUserInfoReq): Int {
                var size = value.unknownFields.size
                // A zero uid is omitted in both size and encode, so GetUserInfoReq() with no
                // unknown fields encodes to 0 bytes. uid=300 takes 3 bytes: one tag byte and a
                // two-byte varint.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GetUserInfoReq) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GetUserInfoReq {
                var uid: Long = 0L
                // Tags other than 1 are kept as unknown field bytes. A repeated tag 1 leaves its
                // last value, and a missing one leaves uid at 0.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserInfoReq(
                    uid = uid,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown fields; uid is kept.
            override fun redact(value: GetUserInfoReq): GetUserInfoReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
