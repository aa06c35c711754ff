/*
 * Models a proto3 response that carries an optional BaseResp at tag 1 and a packed list of 64-bit
 * uids at tag 2, as an immutable value. The companion ADAPTER does all of the wire work.
 * encodedSize and encode visit the same fields under the same conditions, decode rebuilds an
 * instance from a ProtoReader, and redact removes unknown bytes. Tags the decoder does not
 * recognise are kept in unknownFields and written back after the known fields, so a round trip
 * keeps them.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class BatchCheckUserIsOnlineResp(
        @field:WireField(
                tag = 1,
                adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val baseResp: BaseResp? = null,
        onlineUids: List<Long> = listOf(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchCheckUserIsOnlineResp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.PACKED
    )
    /**
     * The value is stored through immutableCopyOf, so neither the mutable list built in decode nor
     * a caller's list can be modified through this property.
     */
    val onlineUids: List<Long> = immutableCopyOf("onlineUids", onlineUids)

    /**
     * There is no builder type, since the second type argument is Nothing, so this call always
     * throws; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(baseResp: BaseResp? = this.baseResp, onlineUids: List<Long> = this.onlineUids, unknownFields: ByteString = this.unknownFields): BatchCheckUserIsOnlineResp = BatchCheckUserIsOnlineResp(baseResp, onlineUids, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchCheckUserIsOnlineResp) return false
        // Unknown bytes count toward equality, so two responses with the same baseResp and uids
        // but different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (onlineUids != other.onlineUids) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field. A computed value of exactly 0
        // looks the same as "not cached yet", so it is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + onlineUids.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        // Empty fields are left out, so a default instance prints BatchCheckUserIsOnlineResp{}.
        if (onlineUids.isNotEmpty()) result += """onlineUids=$onlineUids"""
        return result.joinToString(prefix = "BatchCheckUserIsOnlineResp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchCheckUserIsOnlineResp> = object : ProtoAdapter<BatchCheckUserIsOnlineResp>(
                FieldEncoding.LENGTH_DELIMITED,
                BatchCheckUserIsOnlineResp::class,
                "type.googleapis.com/com.yy.spf.proto.BatchCheckUserIsOnlineResp",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: BatchCheckUserIsOnlineResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                size += INT64.asPacked().encodedSizeWithTag(2, value.onlineUids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchCheckUserIsOnlineResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                // Unknown fields are written last, after tag 2, which matches the byte count that
                // encodedSize adds up.
                INT64.asPacked().encodeWithTag(writer, 2, value.onlineUids)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BatchCheckUserIsOnlineResp {
                var baseResp: BaseResp? = null
                val onlineUids = mutableListOf<Long>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        // Each decoded element is appended, so uids from several tag-2 entries
                        // build up in wire order instead of replacing one another.
                        2 -> onlineUids.add(INT64.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchCheckUserIsOnlineResp(
                        baseResp = baseResp,
                        onlineUids = onlineUids,
                        unknownFields = unknownFields
                )
            }

            // BaseResp is redacted by its own adapter and unknown bytes are dropped, while the uid
            // list is kept unchanged.
            override fun redact(value: BatchCheckUserIsOnlineResp): BatchCheckUserIsOnlineResp = value.copy(
                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
