/*
 * Models a proto3 response that pairs an optional BaseResp with a map from 64-bit keys to
 * ChannelUser entries, and keeps any unrecognized wire bytes so they survive re-encoding.
 * Instances are immutable: the constructor copies the map, and copy() builds a new instance
 * instead of changing this one. The companion ADAPTER does all binary work. encodedSize and encode
 * write baseResp under tag 1, then one tag-2 record per map entry, then the saved unknown bytes.
 * decode rebuilds the same shape whatever order the tags arrive in, and redact strips unknown
 * bytes and hands nested values to their own adapters.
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

class GetOnlineUserByUidResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val baseResp: BaseResp? = null,
    channelUser: Map<Long, ChannelUser> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOnlineUserByUidResp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT64",
        adapter = "com.yy.lpfm2.clientproto.ChannelUser#ADAPTER"
    )
    /**
     * The caller's map is copied into an immutable one here, so later changes to the argument
     * don't show through and equals/hashCode stay stable.
     */
    public val channelUser: Map<Long, ChannelUser> = immutableCopyOf("channelUser", channelUser)

    /**
     * There is no builder for this message; calling this always throws, so new values come from
     * the constructor or copy().
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public fun copy(
        baseResp: BaseResp? = this.baseResp,
        channelUser: Map<Long, ChannelUser> = this.channelUser,
        unknownFields: ByteString = this.unknownFields
    ): GetOnlineUserByUidResp = GetOnlineUserByUidResp(baseResp, channelUser, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOnlineUserByUidResp) return false
        // Unknown bytes count toward equality, so two messages with equal fields but different
        // unrecognized data compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (channelUser != other.channelUser) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the field inherited from Message, and 0 means not yet computed,
        // so a message whose real hash is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Combined as ((unknownHash*37) + baseRespHash)*37 + mapHash, and a null baseResp
            // contributes 0.
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + channelUser.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        // A null baseResp and an empty map are left out, so an empty message prints as
        // GetOnlineUserByUidResp{}.
        if (channelUser.isNotEmpty()) result += """channelUser=$channelUser"""
        return result.joinToString(prefix = "GetOnlineUserByUidResp{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetOnlineUserByUidResp> = object : ProtoAdapter<GetOnlineUserByUidResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetOnlineUserByUidResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetOnlineUserByUidResp", 
            Syntax.PROTO_3, 
            null
        ) {
            // Built on first use and then reused for every call; it treats each map entry as its
            // own tag-2 record holding an INT64 key and a ChannelUser value.
            private val channelUserAdapter: ProtoAdapter<Map<Long, ChannelUser>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.INT64, ChannelUser.ADAPTER)}
            override fun encodedSize(`value`: GetOnlineUserByUidResp): Int {
                var size = value.unknownFields.size
                // Must match what encode writes: a null baseResp adds nothing, and an empty map
                // adds 0 bytes.
                size += if (value.baseResp != null) BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp) else 0
                size += channelUserAdapter.encodedSizeWithTag(2, value.channelUser)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetOnlineUserByUidResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                channelUserAdapter.encodeWithTag(writer, 2, value.channelUser)
                // Unknown bytes go after the known fields, so re-encoding a decoded message keeps
                // data this class does not understand.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetOnlineUserByUidResp {
                var baseResp: BaseResp? = null
                val channelUser = mutableMapOf<Long, ChannelUser>()
                // forEachTag walks fields in wire order and returns the bytes gathered by
                // readUnknownField for every tag other than 1 and 2; if tag 1 repeats, only the
                // last BaseResp is kept.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                    // Each tag-2 record holds one entry, and putAll merges it in, so a key seen
                    // twice ends with the value that came last.
                    2 -> channelUser.putAll(channelUserAdapter.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                return GetOnlineUserByUidResp(
                    baseResp = baseResp,
                    channelUser = channelUser,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy without unknown bytes, with baseResp and every map value passed
            // through their adapters' redact; map keys are kept as they are.
            override fun redact(`value`: GetOnlineUserByUidResp): GetOnlineUserByUidResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                channelUser = value.channelUser.redactElements(ChannelUser.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
