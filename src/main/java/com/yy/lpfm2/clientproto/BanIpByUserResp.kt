/*
 * Wraps an optional nested BaseResp in an immutable proto3 message that also keeps unrecognised
 * wire bytes, with an adapter that reads and writes it. Presence is tracked by null: a missing tag
 * 1 decodes to null, and a null baseResp is never written.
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

@Suppress("DEPRECATION")
class BanIpByUserResp(
        @field:WireField(
                tag = 1,
                adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val baseResp : BaseResp? = null,
        unknownFields : ByteString = ByteString.EMPTY
) : Message<BanIpByUserResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, since the builder type is Nothing; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BanIpByUserResp) return false
        return unknownFields == other.unknownFields
                && baseResp == other.baseResp
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null baseResp contributes 0, so it hashes the same as a BaseResp whose own hash is
            // 0.
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null baseResp is left out entirely, so an empty message prints as BanIpByUserResp{}.
        if (baseResp != null) result += """baseResp=$baseResp"""
        return result.joinToString(
                prefix = "BanIpByUserResp{",
                separator = ", ",
                postfix = "}"
        )
    }

    fun copy(
            baseResp: BaseResp? = this.baseResp,
            unknownFields: ByteString = this.unknownFields
    ): BanIpByUserResp = BanIpByUserResp(baseResp, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER : ProtoAdapter<BanIpByUserResp> = object : ProtoAdapter<BanIpByUserResp>(
                FieldEncoding.LENGTH_DELIMITED,
                BanIpByUserResp::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.BanIpByUserResp",
                Syntax.PROTO_3,
                null
        ) {
            override fun decode(reader: ProtoReader): BanIpByUserResp {
                var baseResp : BaseResp? = null
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // The nested message is decoded whole; if tag 1 appears twice, the later one
                    // replaces the earlier rather than merging.
                    1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return BanIpByUserResp(
                        baseResp = baseResp,
                        unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: BanIpByUserResp) {
                // A non-null BaseResp is written even when it holds only defaults, so its presence
                // survives a round trip.
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: BanIpByUserResp): Int {
                var size = value.unknownFields.size
                // Must test null exactly as encode does; an empty BaseResp still adds 2 bytes, one
                // for the key and one for the zero length.
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                return size
            }

            // Redaction recurses into the nested message through its own adapter, then drops this
            // message's unknown bytes.
            override fun redact(value: BanIpByUserResp): BanIpByUserResp = value.copy(
                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
