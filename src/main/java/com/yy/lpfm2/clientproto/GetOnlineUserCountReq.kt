/*
 * Models a proto3 request that holds a list of sid strings plus any unrecognized wire bytes. The
 * list is copied into an immutable one at construction, and copy() returns a new instance rather
 * than changing this one. The companion ADAPTER writes each string as its own tag-1 record,
 * followed by the saved unknown bytes. decode collects tag-1 records in arrival order back into
 * the list and keeps every other tag as unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetOnlineUserCountReq(
    sid: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOnlineUserCountReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Stored as an immutable copy, so changing the caller's list later does not change this
     * message.
     */
    public val sid: List<String> = immutableCopyOf("sid", sid)

    /**
     * No builder is offered; this always throws, and callers use the constructor or copy()
     * instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public fun copy(sid: List<String> = this.sid, unknownFields: ByteString = this.unknownFields): GetOnlineUserCountReq
        = GetOnlineUserCountReq(sid, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOnlineUserCountReq) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares element by element, so order and duplicates in sid both matter,
        // as do the unknown bytes checked above.
        if (sid != other.sid) return false
        return true
    }

    public override fun hashCode(): Int {
        // Computed once and kept in the inherited cache field; a stored 0 is treated as not
        // computed and triggers recomputation.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Each string goes through sanitize, which escapes list punctuation inside the values; an
        // empty list prints as GetOnlineUserCountReq{}.
        if (sid.isNotEmpty()) result += """sid=${sanitize(sid)}"""
        return result.joinToString(prefix = "GetOnlineUserCountReq{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetOnlineUserCountReq> = object : ProtoAdapter<GetOnlineUserCountReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetOnlineUserCountReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetOnlineUserCountReq", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(`value`: GetOnlineUserCountReq): Int {
                var size = value.unknownFields.size
                // asRepeated sizes every element with its own tag-1 header, so an empty list adds
                // 0 bytes and encode writes nothing for it.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sid)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetOnlineUserCountReq) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sid)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetOnlineUserCountReq {
                val sid = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // Each tag-1 record adds one string, so wire order and duplicates are kept as
                    // they arrive.
                    1 -> sid.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                return GetOnlineUserCountReq(
                    sid = sid,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; sid is left unchanged.
            override fun redact(`value`: GetOnlineUserCountReq): GetOnlineUserCountReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
