/*
 * Defines a request message with a 64-bit uid and a list of column-name strings, which the Wire
 * runtime serialises in proto3 form. Instances are immutable. The companion ADAPTER does all
 * sizing, encoding, decoding and redaction, and copy builds changed instances. equals, hashCode
 * and toString read the two fields plus any unknown field bytes kept from decoding.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class GetUserInfoColumnsReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val uid: Long = 0L,
    columns: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoColumnsReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * The property holds what immutableCopyOf returns for the constructor argument, not the
     * argument itself.
     */
    val columns: List<String> = immutableCopyOf("columns", columns)

    /**
     * This message has no builder, and calling newBuilder throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserInfoColumnsReq) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (columns != other.columns) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The Message base caches the hash in hashCode, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + columns.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """uid=$uid"""
        // uid is printed even when 0, but columns only when non-empty, so a uid of 5 with no
        // columns prints GetUserInfoColumnsReq{uid=5}.
        if (columns.isNotEmpty()) result += """columns=${sanitize(columns)}"""
        return result.joinToString(prefix = "GetUserInfoColumnsReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        uid: Long = this.uid,
        columns: List<String> = this.columns,
        unknownFields: ByteString = this.unknownFields
    ): GetUserInfoColumnsReq = GetUserInfoColumnsReq(uid, columns, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetUserInfoColumnsReq> = object :
            ProtoAdapter<GetUserInfoColumnsReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserInfoColumnsReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserInfoColumnsReq", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: GetUserInfoColumnsReq): Int {
                var size = value.unknownFields.size
                // Skipping a zero uid must match encode. Example: uid=5 with columns ["a","bc"]
                // gives 2 bytes for field 1 (tag byte plus one varint byte) and 3 + 4 bytes for
                // the strings (tag, length, text). That is 9 in all with no unknown fields, while
                // a negative uid takes a 10-byte varint.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.columns)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GetUserInfoColumnsReq) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.columns)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GetUserInfoColumnsReq {
                var uid: Long = 0L
                val columns = mutableListOf<String>()
                // forEachTag returns the bytes gathered by readUnknownField. If tag 1 repeats, the
                // last value is kept, and each tag 2 appends one string.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> columns.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserInfoColumnsReq(
                    uid = uid,
                    columns = columns,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; uid and columns are kept.
            override fun redact(value: GetUserInfoColumnsReq): GetUserInfoColumnsReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
