/*
 * Models the online user list response, made of an optional common response part and a list of
 * channel users, and converts it to and from protobuf 3 bytes through the companion ADAPTER.
 * ADAPTER hands the nested BaseResp and ChannelUser values to their own adapters for sizing,
 * writing, reading and redaction. equals, hashCode and toString cover the same two fields plus any
 * retained unknown bytes. A null baseResp and an empty user list are both left out of the
 * encoding.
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

/**
 * 获取在线用户列表
 */
class GetOnlineUserListResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    channelUser: List<ChannelUser> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOnlineUserListResp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.yy.lpfm2.clientproto.ChannelUser#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The constructor argument passes through Wire's immutableCopyOf, so neither the mutable list
     * built in decode nor a caller's list can alter this message afterwards.
     */
    val channelUser: List<ChannelUser> = immutableCopyOf("channelUser", channelUser)

    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        channelUser: List<ChannelUser> = this.channelUser,
        unknownFields: ByteString = this.unknownFields
    ): GetOnlineUserListResp = GetOnlineUserListResp(baseResp, channelUser, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOnlineUserListResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (channelUser != other.channelUser) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null baseResp contributes 0. The list's own hashCode depends on element order, so
            // the same users in another order hash differently and also compare unequal.
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + channelUser.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        // Unlike the request types, absent parts are left out of the text, so an empty response
        // prints as GetOnlineUserListResp{}.
        if (channelUser.isNotEmpty()) result += """channelUser=$channelUser"""
        return result.joinToString(prefix = "GetOnlineUserListResp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetOnlineUserListResp> = object : ProtoAdapter<GetOnlineUserListResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetOnlineUserListResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetOnlineUserListResp", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: GetOnlineUserListResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                // asRepeated writes one tag-2 entry per element, so an empty list adds nothing to
                // either the size or the output. The elements are messages, so they are not
                // packed.
                size += ChannelUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channelUser)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetOnlineUserListResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                ChannelUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channelUser)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetOnlineUserListResp {
                var baseResp: BaseResp? = null
                val channelUser = mutableListOf<ChannelUser>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 entry replaces the earlier baseResp instead of being
                        // merged with it.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        // Each tag-2 entry appends one user, in the order the entries arrive.
                        2 -> channelUser.add(ChannelUser.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetOnlineUserListResp(
                    baseResp = baseResp,
                    channelUser = channelUser,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches one level down: baseResp and each ChannelUser are redacted by
            // their own adapters, and the unknown bytes are dropped.
            override fun redact(value: GetOnlineUserListResp): GetOnlineUserListResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                channelUser = value.channelUser.redactElements(ChannelUser.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
