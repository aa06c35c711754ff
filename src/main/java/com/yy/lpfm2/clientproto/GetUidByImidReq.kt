/*
 * Request message carrying one 64-bit imid under tag 1, with ADAPTER converting it to and from
 * proto3 bytes. A zero imid is the default and is never written, so an all-default message encodes
 * to its preserved unknown bytes alone, and input without tag 1 decodes to 0. Unknown tags read
 * during decode are kept, re-emitted after imid, and counted in equals and hashCode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class GetUidByImidReq(
    @JvmField
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val imid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUidByImidReq, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; copy replaces the builder, whose type is Nothing.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUidByImidReq) return false
        // Preserved unknown bytes must match too, not just imid.
        if (unknownFields != other.unknownFields) return false
        if (imid != other.imid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // 0 marks the cache as unset, so a computed hash of 0 is simply recomputed on later calls.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + imid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        val result = mutableListOf<String>()
        result += """imid=$imid"""
        result.joinTo(
            this,
            prefix = "GetUidByImidReq{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        imid: Long = this.imid,
        unknownFields: ByteString = this.unknownFields
    ): GetUidByImidReq = GetUidByImidReq(imid, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetUidByImidReq> = object : ProtoAdapter<GetUidByImidReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetUidByImidReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetUidByImidReq",
            PROTO_3,
            null
        ) {
            override fun encodedSize(`value`: GetUidByImidReq): Int {
                var size = `value`.unknownFields.size
                // Example: imid 300 costs 3 bytes, a key byte plus a two-byte varint; any negative
                // imid takes the full 10-byte varint, 11 with the key.
                if (`value`.imid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                    1,
                    `value`.imid
                )
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetUidByImidReq) {
                if (`value`.imid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.imid)
                writer.writeBytes(`value`.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetUidByImidReq {
                var imid = 0L
                // Every tag other than 1 is handed to readUnknownField and ends up in the returned
                // bytes; a repeated tag 1 keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> imid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUidByImidReq(
                    imid = imid,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; imid stays as it is.
            override fun redact(`value`: GetUidByImidReq): GetUidByImidReq = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
