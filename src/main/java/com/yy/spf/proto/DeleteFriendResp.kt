/*
 * Models a proto3 response whose only known field is an optional BaseResp at tag 1, with
 * unrecognised tags kept as raw bytes. The companion ADAPTER sizes, writes and reads the message,
 * and it includes BaseResp only when it is non-null. Redaction passes BaseResp through its own
 * adapter and drops the unknown bytes.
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

class DeleteFriendResp(
        @field:WireField(
                tag = 1,
                adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val baseResp: BaseResp? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteFriendResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is Nothing, so this always throws; use copy to change the message.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString = this.unknownFields): DeleteFriendResp = DeleteFriendResp(baseResp, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteFriendResp) return false
        // Unknown bytes take part in equality along with baseResp.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached after the first computation, but a result of 0 is recomputed on each
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null baseResp is left out, so a default instance prints DeleteFriendResp{}.
        if (baseResp != null) result += """baseResp=$baseResp"""
        return result.joinToString(prefix = "DeleteFriendResp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteFriendResp> = object : ProtoAdapter<DeleteFriendResp>(
                FieldEncoding.LENGTH_DELIMITED,
                DeleteFriendResp::class,
                "type.googleapis.com/com.yy.spf.proto.DeleteFriendResp",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: DeleteFriendResp): Int {
                var size = value.unknownFields.size
                // This must add up the same fields that encode writes: baseResp only when it is
                // present, plus the raw unknown bytes.
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeleteFriendResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                // Unknown bytes are written after tag 1 so that they survive a decode–encode round
                // trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DeleteFriendResp {
                var baseResp: BaseResp? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A later tag-1 entry replaces the earlier BaseResp entirely; the two are
                        // not merged.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteFriendResp(
                        baseResp = baseResp,
                        unknownFields = unknownFields
                )
            }

            // The nested BaseResp is redacted recursively, and a null one stays null.
            override fun redact(value: DeleteFriendResp): DeleteFriendResp = value.copy(
                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
