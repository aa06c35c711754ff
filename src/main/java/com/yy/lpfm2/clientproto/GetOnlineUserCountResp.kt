/*
 * Models a proto3 response that pairs an optional BaseResp with a map from string keys to
 * OnlineUserCount values, plus any unrecognized wire bytes. The constructor copies the map into an
 * immutable one, and copy() yields a new instance with chosen fields replaced. All binary handling
 * lives in the companion ADAPTER. encode writes baseResp as tag 1, each map entry as a tag-2
 * record, and then the unknown bytes, while encodedSize computes the same total. decode accepts
 * the fields in any order, and redact clears unknown bytes while redacting the nested messages.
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

class GetOnlineUserCountResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val baseResp: BaseResp? = null,
    userCount: Map<String, OnlineUserCount> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOnlineUserCountResp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.yy.lpfm2.clientproto.OnlineUserCount#ADAPTER"
    )
    /**
     * The copy decouples this message from the caller's map, which keeps equality and the cached
     * hash valid after construction.
     */
    public val userCount: Map<String, OnlineUserCount> = immutableCopyOf("userCount", userCount)

    /**
     * Always throws, since this message has no builder; use the constructor or copy().
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public fun copy(
        baseResp: BaseResp? = this.baseResp,
        userCount: Map<String, OnlineUserCount> = this.userCount,
        unknownFields: ByteString = this.unknownFields
    ): GetOnlineUserCountResp = GetOnlineUserCountResp(baseResp, userCount, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOnlineUserCountResp) return false
        if (unknownFields != other.unknownFields) return false
        // baseResp is compared with its own equals, and a null on both sides counts as equal.
        if (baseResp != other.baseResp) return false
        if (userCount != other.userCount) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited cache is filled on the first call; because 0 marks an empty cache, a true
        // hash of 0 is recomputed each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + userCount.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        // userCount prints through the map's own toString and is skipped when empty, as is a null
        // baseResp.
        if (userCount.isNotEmpty()) result += """userCount=$userCount"""
        return result.joinToString(prefix = "GetOnlineUserCountResp{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetOnlineUserCountResp> = object : ProtoAdapter<GetOnlineUserCountResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetOnlineUserCountResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetOnlineUserCountResp", 
            Syntax.PROTO_3, 
            null
        ) {
            // Created lazily once per adapter; each entry of the map is encoded as a separate
            // tag-2 record with a STRING key and an OnlineUserCount value.
            private val userCountAdapter: ProtoAdapter<Map<String, OnlineUserCount>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, OnlineUserCount.ADAPTER)}
            override fun encodedSize(`value`: GetOnlineUserCountResp): Int {
                var size = value.unknownFields.size
                // A null baseResp costs 0 bytes, matching encode, which skips it; for example, an
                // empty message with no unknown bytes has size 0.
                size += if (value.baseResp != null) BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp) else 0
                size += userCountAdapter.encodedSizeWithTag(2, value.userCount)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetOnlineUserCountResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                // The map adapter writes one record per entry, so a map with three keys produces
                // three tag-2 records.
                userCountAdapter.encodeWithTag(writer, 2, value.userCount)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetOnlineUserCountResp {
                var baseResp: BaseResp? = null
                val userCount = mutableMapOf<String, OnlineUserCount>()
                // Tags other than 1 and 2 are read by readUnknownField and returned by forEachTag
                // as the unknown bytes; a repeated tag 1 overwrites the earlier BaseResp.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                    // Entries from successive tag-2 records are merged, and a duplicate key keeps
                    // the last value decoded.
                    2 -> userCount.putAll(userCountAdapter.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                return GetOnlineUserCountResp(
                    baseResp = baseResp,
                    userCount = userCount,
                    unknownFields = unknownFields
                )
            }

            // Gives a copy with the unknown bytes removed, baseResp redacted when present, and
            // each OnlineUserCount value redacted; string keys stay as they are.
            override fun redact(`value`: GetOnlineUserCountResp): GetOnlineUserCountResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                userCount = value.userCount.redactElements(OnlineUserCount.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
