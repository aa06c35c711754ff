/*
 * Represents a proto3 message with an optional BaseResp under tag 1 and a repeated list of
 * InviteInfo under tag 2, and converts it to and from wire bytes through the companion ADAPTER.
 * Decoding reads tags until the message ends, collects the known fields and keeps any other tags
 * as unknownFields. Encoding writes field 1, then every list element, then those unknown bytes
 * back. The message is immutable: changes go through copy, which rebuilds it through the
 * constructor, and the hash is computed once and then cached.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

class GetBeingInvitedRecordResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    inviteInfo: List<InviteInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBeingInvitedRecordResp, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 2,
        adapter = "com.yy.lpfm2.clientproto.InviteInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The passed list is copied into an immutable list, so later changes to the caller's list,
     * such as the mutable list that decode fills, do not show through.
     */
    val inviteInfo: List<InviteInfo> = immutableCopyOf("inviteInfo", inviteInfo)

    /**
     * The builder type is Nothing, so there is no builder and this call always throws; use copy to
     * get a changed message.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetBeingInvitedRecordResp) return false
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (inviteInfo != other.inviteInfo) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash has not been computed yet; a message whose hash really comes out as
        // 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + inviteInfo.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null and empty fields are left out, so a message with neither field set prints as
        // GetBeingInvitedRecordResp{}.
        if (baseResp != null) result += """baseResp=$baseResp"""
        if (inviteInfo.isNotEmpty()) result += """inviteInfo=$inviteInfo"""
        return result.joinToString(prefix = "GetBeingInvitedRecordResp{", separator = ", ", postfix = "}")
    }

    public fun copy(
        baseResp: BaseResp? = this.baseResp,
        inviteInfo: List<InviteInfo> = this.inviteInfo,
        unknownFields: ByteString = this.unknownFields
    ): GetBeingInvitedRecordResp = GetBeingInvitedRecordResp(baseResp, inviteInfo, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetBeingInvitedRecordResp> = object :
            ProtoAdapter<GetBeingInvitedRecordResp>(
                FieldEncoding.LENGTH_DELIMITED,
                GetBeingInvitedRecordResp::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.GetBeingInvitedRecordResp",
                Syntax.PROTO_3, 
                null
            ) {
            public override fun encodedSize(`value`: GetBeingInvitedRecordResp): Int {
                var size = value.unknownFields.size
                // This must match encode byte for byte. A null baseResp adds nothing, each list
                // element adds its tag, its length prefix and its own encoded size, and an empty
                // list adds 0.
                size += if (value.baseResp != null) BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp) else 0
                size += InviteInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.inviteInfo)
                return size
            }

            @Throws(IOException::class)
            public override fun encode(writer: ProtoWriter, `value`: GetBeingInvitedRecordResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                InviteInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inviteInfo)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            public override fun decode(reader: ProtoReader): GetBeingInvitedRecordResp {
                var baseResp: BaseResp? = null
                val inviteInfo = mutableListOf<InviteInfo>()
                val unknownFields = reader.beginMessage().let { token ->
                    while (true) {
                        val tagInt = reader.nextTag()
                        // nextTag returns -1 once the bytes of this message are used up.
                        if (tagInt == -1) {
                            return@let reader.endMessageAndGetUnknownFields(token)
                        }
                        val tag = tagInt
                        when (tag) {
                            // If tag 1 occurs more than once, the last value read replaces the
                            // earlier ones.
                            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                            // Each tag-2 occurrence adds one element, so the list keeps the order
                            // in which elements appear on the wire.
                            2 -> inviteInfo.add(InviteInfo.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    @Suppress("UNREACHABLE_CODE")
                    throw IllegalArgumentException()
                }
                return GetBeingInvitedRecordResp(
                  baseResp = baseResp,
                  inviteInfo = inviteInfo,
                  unknownFields = unknownFields
                )
            }

            // Redacts the nested message and every list element with their own adapters, and drops
            // unknown fields because their content is not known.
            public override fun redact(`value`: GetBeingInvitedRecordResp): GetBeingInvitedRecordResp =
          value.copy(
          baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
          inviteInfo = value.inviteInfo.redactElements(InviteInfo.ADAPTER),
          unknownFields = ByteString.EMPTY
          )
        }

        const val serialVersionUID: Long = 0L
    }
}
