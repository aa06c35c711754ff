/*
 * Defines an immutable proto3 response holding an optional nested BaseResp and an extension
 * string, plus the Wire adapter that converts it to and from bytes. ADAPTER delegates the nested
 * field to BaseResp.ADAPTER for sizing, encoding, decoding and redaction, and handles extend
 * itself. A null baseResp is treated as absent everywhere: it is not encoded, adds 0 to the hash
 * and is left out of toString. Fields not known to this schema are kept in unknownFields across a
 * decode and re-encode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CheckLivePermissionResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckLivePermissionResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * The message has no builder type, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckLivePermissionResp) return false
        if (unknownFields != other.unknownFields) return false
        // baseResp is compared with BaseResp's own equals, and two nulls count as equal.
        if (baseResp != other.baseResp) return false
        if (extend != other.extend) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null baseResp contributes 0 before the multiply-by-37 step for extend.
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + extend.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // baseResp is printed only when present, so an absent response reads as
        // "CheckLivePermissionResp{extend=...}".
        if (baseResp != null) result += """baseResp=$baseResp"""
        result += """extend=${sanitize(extend)}"""
        return result.joinToString(prefix = "CheckLivePermissionResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        extend: String = this.extend,
        unknownFields: ByteString = this.unknownFields
    ): CheckLivePermissionResp = CheckLivePermissionResp(baseResp, extend, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckLivePermissionResp> = object : ProtoAdapter<CheckLivePermissionResp>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckLivePermissionResp::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.CheckLivePermissionResp",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: CheckLivePermissionResp): Int {
                var size = value.unknownFields.size
                // The presence check is null, not default content, so even an empty BaseResp costs
                // 2 bytes: one key byte for tag 1 and a zero length byte.
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckLivePermissionResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                // extend is skipped when empty, following proto3 identity omission.
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CheckLivePermissionResp {
                // A missing tag 1 leaves baseResp null rather than an empty BaseResp.
                var baseResp: BaseResp? = null
                var extend = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // BaseResp.ADAPTER reads the nested length-delimited bytes; if tag 1
                        // appears twice, the second decoded value replaces the first.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> extend = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message with the token from beginMessage and returns the bytes of any
                // unrecognized tags.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return CheckLivePermissionResp(
                    baseResp = baseResp,
                    extend = extend,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: CheckLivePermissionResp): CheckLivePermissionResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
