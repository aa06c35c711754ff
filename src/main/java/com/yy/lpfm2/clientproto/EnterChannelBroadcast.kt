/*
 * Defines an immutable proto3 broadcast message holding a string, a repeated list of ChannelUser
 * sub-messages, a second string and an int64, along with the Wire ProtoAdapter that reads and
 * writes it. The three scalar fields use implicit presence: encode drops them when they equal
 * their defaults, and decode starts from those defaults. The list has no default check. Each
 * element is written as its own length-delimited record under tag 2, and decode appends them in
 * arrival order. Changed values come only from copy, since newBuilder always throws.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class EnterChannelBroadcast(
    sid: String = "",
    channelUser: List<ChannelUser> = emptyList(),
    extend: String = "",
    timestamp: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterChannelBroadcast, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = sid

    @field:WireField(
        tag = 2,
        adapter = "com.yy.lpfm2.clientproto.ChannelUser#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * decode hands its growing mutable list straight to the constructor, and this field keeps the
     * result of immutableCopyOf rather than that list itself.
     */
    val channelUser: List<ChannelUser> = immutableCopyOf("channelUser", channelUser)

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = extend

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = timestamp

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterChannelBroadcast) return false
        return unknownFields == other.unknownFields
                && sid == other.sid
                && channelUser == other.channelUser
                && extend == other.extend
                && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            // The list's hash depends on element order, so the same users in a different order
            // hash differently, consistent with equals, which also compares lists in order.
            result = result * 37 + channelUser.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + timestamp.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sid=${sanitize(sid)}"""
        // An empty list is left out of the text entirely, while sid, extend and timestamp always
        // appear even when they hold defaults.
        if (channelUser.isNotEmpty()) result += """channelUser=$channelUser"""
        result += """extend=${sanitize(extend)}"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "EnterChannelBroadcast{", separator = ", ", postfix = "}")
    }

    fun copy(
        sid: String = this.sid,
        channelUser: List<ChannelUser> = this.channelUser,
        extend: String = this.extend,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): EnterChannelBroadcast = EnterChannelBroadcast(sid, channelUser, extend, timestamp, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EnterChannelBroadcast> = object : ProtoAdapter<EnterChannelBroadcast>(FieldEncoding.LENGTH_DELIMITED,
        EnterChannelBroadcast::class,
        "type.googleapis.com/com.yy.lpfm2.clientproto.EnterChannelBroadcast",
        Syntax.PROTO_3,
        null)
        {
            override fun encodedSize(value: EnterChannelBroadcast): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                // asRepeated sizes each element with its own key and length prefix, and an empty
                // list adds 0, so no emptiness check is needed. Example: two users whose bodies
                // are 10 and 3 bytes cost (1+1+10) + (1+1+3) = 17 bytes.
                size += ChannelUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channelUser)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EnterChannelBroadcast) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                // Elements go out in list order and decode rebuilds them in the order read, so
                // order survives a round trip.
                ChannelUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channelUser)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EnterChannelBroadcast {
                var sid: String = ""
                val channelUser = mutableListOf<ChannelUser>()
                var extend: String = ""
                var timestamp: Long = 0L
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 2 adds one element, even when those entries are
                        // interleaved with other tags. Any exception from
                        // ChannelUser.ADAPTER.decode is not caught here and ends this whole
                        // decode.
                        2 -> channelUser.add(ChannelUser.ADAPTER.decode(reader))
                        3 -> extend = ProtoAdapter.STRING.decode(reader)
                        4 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EnterChannelBroadcast(
                    sid = sid,
                    channelUser = channelUser,
                    extend = extend,
                    timestamp = timestamp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun redact(value: EnterChannelBroadcast): EnterChannelBroadcast = value.copy(
                channelUser = value.channelUser.redactElements(ChannelUser.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
