/*
 * Holds a protocol-buffer response with an optional BaseResp at tag 1, a repeated FriendInfo list
 * at tag 2, and any unrecognised bytes kept as unknownFields. The companion ADAPTER does all wire
 * work. decode walks the incoming tags to build an instance, while encodedSize and encode write
 * one back out and must agree byte for byte. Instances are immutable, so changes go through copy.
 * Equality, hashing and redaction all cover unknownFields as well as the declared fields.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class QueryFriendInfoListResp(
        @field:WireField(
                tag = 1,
                adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val baseResp: BaseResp? = null,
        friendInfos: List<FriendInfo> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryFriendInfoListResp, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
            tag = 2,
            adapter = "com.yy.spf.proto.FriendInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    /**
     * The constructor argument is copied into an immutable list, so later edits to the caller's
     * list cannot change this message. An empty list and an absent tag 2 look the same on the
     * wire.
     */
    val friendInfos: List<FriendInfo> = immutableCopyOf("friendInfos", friendInfos)

    /**
     * Always throws, so derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueryFriendInfoListResp) return false
        // Unknown bytes count towards equality: two responses with equal baseResp and friendInfos
        // but different unrecognised fields are not equal.
        return unknownFields == other.unknownFields && baseResp == other.baseResp && friendInfos == other.friendInfos
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where zero means not yet computed. A hash
        // that really comes out as zero is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + friendInfos.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        if (friendInfos.isNotEmpty()) result += """friendInfos=$friendInfos"""
        return result.joinToString(prefix = "QueryFriendInfoListResp{", separator = ", ", postfix = "}")
    }

    fun copy(
            baseResp: BaseResp? = this.baseResp,
            friendInfos: List<FriendInfo> = this.friendInfos,
            unknownFields: ByteString = this.unknownFields
    ): QueryFriendInfoListResp = QueryFriendInfoListResp(baseResp, friendInfos, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QueryFriendInfoListResp> = object : ProtoAdapter<QueryFriendInfoListResp>(
                FieldEncoding.LENGTH_DELIMITED,
                QueryFriendInfoListResp::class,
                "type.googleapis.com/com.yy.spf.proto.QueryFriendInfoListResp",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: QueryFriendInfoListResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                // The repeated adapter adds one tagged, length-prefixed entry per element and
                // nothing for an empty list, matching what encode writes below.
                size += FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.friendInfos)
                return size
            }

            override fun encode(writer: ProtoWriter, value: QueryFriendInfoListResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.friendInfos)
                // Unknown bytes go after the known fields unchanged, so fields this class does not
                // recognise survive a decode followed by an encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): QueryFriendInfoListResp {
                var baseResp: BaseResp? = null
                val friendInfos = mutableListOf<FriendInfo>()
                // forEachTag runs the lambda once per field in stream order. It returns, as a
                // ByteString, the bytes of every field handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the earlier baseResp instead of merging with it.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        // Each tag 2 appends one element, so three tag 2 entries give a list of
                        // size three in stream order.
                        2 -> friendInfos.add(FriendInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QueryFriendInfoListResp(
                        baseResp = baseResp,
                        friendInfos = friendInfos,
                        unknownFields = unknownFields
                )
            }

            // Redaction drops unknown bytes and redacts baseResp and every FriendInfo through
            // their own adapters. A null baseResp stays null.
            override fun redact(value: QueryFriendInfoListResp): QueryFriendInfoListResp = value.copy(
                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                    friendInfos = value.friendInfos.redactElements(FriendInfo.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
