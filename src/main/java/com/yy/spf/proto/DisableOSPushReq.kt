/*
 * Models a proto3 request that holds a single 64-bit selfUid at tag 1, as an immutable value. Its
 * companion ADAPTER handles sizing, encoding, decoding and redaction. A selfUid of 0 is left off
 * the wire and decodes back as 0, and unrecognised tags are kept and written back after the known
 * field.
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

class DisableOSPushReq(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY
        )
        val selfUid: Long = 0L,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableOSPushReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Because the builder type is Nothing, this always throws; copy makes changed instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(selfUid: Long = this.selfUid, unknownFields: ByteString = this.unknownFields): DisableOSPushReq = DisableOSPushReq(selfUid, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DisableOSPushReq) return false
        // Unknown bytes are compared as well, so equal selfUid values alone do not make two
        // requests equal.
        if (unknownFields != other.unknownFields) return false
        if (selfUid != other.selfUid) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash is reused once it is non-zero; a result of 0 is recomputed each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + selfUid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // selfUid is always printed, for example DisableOSPushReq{selfUid=0}.
        result += """selfUid=$selfUid"""
        return result.joinToString(prefix = "DisableOSPushReq{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DisableOSPushReq> = object : ProtoAdapter<DisableOSPushReq>(
                FieldEncoding.LENGTH_DELIMITED,
                DisableOSPushReq::class,
                "type.googleapis.com/com.yy.spf.proto.DisableOSPushReq",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: DisableOSPushReq): Int {
                var size = value.unknownFields.size
                // For example, selfUid 1 adds 2 bytes (tag plus a one-byte varint), and 0 adds
                // none, which matches the skip in encode.
                if (value.selfUid != 0L) size += INT64.encodedSizeWithTag(1, value.selfUid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DisableOSPushReq) {
                if (value.selfUid != 0L) INT64.encodeWithTag(writer, 1, value.selfUid)
                // Unknown bytes are written last, matching the order used in encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DisableOSPushReq {
                var selfUid = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, the last value read wins.
                        1 -> selfUid = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DisableOSPushReq(
                        selfUid = selfUid,
                        unknownFields = unknownFields
                )
            }

            // selfUid is kept; only the unknown bytes are cleared.
            override fun redact(value: DisableOSPushReq): DisableOSPushReq = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This is the fixed serialization version used when the message is Java-serialized.
         */
        const val serialVersionUID: Long = 0L
    }
}
