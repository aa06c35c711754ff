/*
 * Models a paged request for the online user list of a session, and converts it to and from
 * protobuf 3 bytes through the ADAPTER in the companion object. The class holds immutable values.
 * ADAPTER sizes, writes, reads and redacts them, while equals, hashCode and toString use the same
 * three fields plus any unknown bytes kept from decoding. Fields left at "" or 0 are not written,
 * and decode fills missing fields back with those same defaults, so an empty sid or a zero page
 * reads back the same as an absent one.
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

/**
 * 获取在线用户列表
 */
class GetOnlineUserListReq(
    /**
     * 会话id
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    /**
     * 页码
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val page: Int = 0,
    /**
     * 单页大小
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val pageSize: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOnlineUserListReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * This type has no builder, so this always throws; use copy to make a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(
        sid: String = this.sid,
        page: Int = this.page,
        pageSize: Int = this.pageSize,
        unknownFields: ByteString = this.unknownFields
    ): GetOnlineUserListReq = GetOnlineUserListReq(sid, page, pageSize, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOnlineUserListReq) return false
        // Unknown bytes take part in equality, so two requests with the same sid, page and
        // pageSize but different unrecognized fields from decoding are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as not yet computed, and a result that is itself zero is
        // simply recomputed on each call. Fields are folded in a fixed order with multiplier 37,
        // so swapping the page and pageSize values changes the hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + pageSize.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sid=${sanitize(sid)}"""
        result += """page=$page"""
        result += """pageSize=$pageSize"""
        return result.joinToString(prefix = "GetOnlineUserListReq{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetOnlineUserListReq> = object : ProtoAdapter<GetOnlineUserListReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetOnlineUserListReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetOnlineUserListReq", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: GetOnlineUserListReq): Int {
                var size = value.unknownFields.size
                // These sizes must match what encode writes. For example, sid "abc" costs 1 tag
                // byte, 1 length byte and 3 content bytes, 5 in all. page 2 costs 2 bytes, but a
                // negative page costs 11, because INT32 sign-extends to a 10-byte varint.
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.page)
                if (value.pageSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.pageSize)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetOnlineUserListReq) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page)
                if (value.pageSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pageSize)
                // Unknown fields are written after the known ones, so they survive a decode and
                // re-encode round trip, though not always in their original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetOnlineUserListReq {
                var sid: String = ""
                var page: Int = 0
                var pageSize: Int = 0
                // forEachTag returns the bytes of every tag passed to readUnknownField. When a
                // known tag appears more than once, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> page = ProtoAdapter.INT32.decode(reader)
                        3 -> pageSize = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetOnlineUserListReq(
                    sid = sid,
                    page = page,
                    pageSize = pageSize,
                    unknownFields = unknownFields
                )
            }

            // Only the retained unknown bytes are dropped; sid, page and pageSize are kept as they
            // are.
            override fun redact(value: GetOnlineUserListReq): GetOnlineUserListReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
