/*
 * Wraps one optional `BaseResp` in a proto3 message, with a Wire adapter for sizing, writing,
 * reading and redacting. Null stands for "absent": the adapter writes tag 1 only when it is set,
 * and `decode` leaves it null when tag 1 never appears. Unknown tags are kept as raw bytes and
 * written back after the known field. There is no builder, so changes go through `copy`.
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

/**
 * `OMIT_IDENTITY` on a message field means null is simply not written; no empty `BaseResp` is ever
 * sent in its place.
 */
class DragUserToChannelResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DragUserToChannelResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is `Nothing`, so this call always throws `AssertionError`.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DragUserToChannelResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null `baseResp` contributes 0 to the hash. The result is cached the same way as
            // the sibling messages, with 0 meaning "not computed yet".
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no `baseResp`, the text is just the prefix and postfix with nothing between them.
        if (baseResp != null) result += """baseResp=$baseResp"""
        return result.joinToString(prefix = "DragUserToChannelResp{", separator = ", ", postfix =
                "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        unknownFields: ByteString = this.unknownFields
    ): DragUserToChannelResp = DragUserToChannelResp(baseResp, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DragUserToChannelResp> = object :
            ProtoAdapter<DragUserToChannelResp>(
            FieldEncoding.LENGTH_DELIMITED,
            DragUserToChannelResp::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.DragUserToChannelResp",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: DragUserToChannelResp): Int {
                var size = value.unknownFields.size
                // `encodedSizeWithTag` counts the tag key, the length prefix and the nested
                // message body together.
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1,
                    value.baseResp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DragUserToChannelResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DragUserToChannelResp {
                var baseResp: BaseResp? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the first decoded `BaseResp` instead of being
                        // combined with it.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DragUserToChannelResp(
                    baseResp = baseResp,
                    unknownFields = unknownFields
                )
            }

            // The nested response is redacted by its own adapter, and this level drops its unknown
            // bytes.
            override fun redact(value: DragUserToChannelResp): DragUserToChannelResp =
                value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
