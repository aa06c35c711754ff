/*
 * Defines an immutable proto3 message carrying a channel id string, a user count, an extension
 * string and a timestamp, together with the Wire adapter that turns it into bytes and back. Every
 * path in or out of bytes goes through ADAPTER: encodedSize and encode skip any field that holds
 * its default and then append unknownFields, while decode reads tags until the end of the message
 * and keeps unrecognized ones as unknownFields. equals, hashCode and toString all cover the four
 * fields, and equals and hashCode also cover unknownFields. Changed instances come from copy,
 * because newBuilder throws.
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

class ChannelUserCountChangeBroadcast(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val userCount: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelUserCountChangeBroadcast, Nothing>(ADAPTER, unknownFields) {
    /**
     * The message has no builder, so this always throws AssertionError; use copy or the
     * constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelUserCountChangeBroadcast) return false
        // unknownFields count toward equality, so two messages with identical known fields but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (userCount != other.userCount) return false
        if (extend != other.extend) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the hash, and 0 means not yet computed; a hash that really comes
        // out as 0 is just recomputed on every call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash; Int
            // overflow wraps silently, which does not matter for hashing.
            result = result * 37 + sid.hashCode()
            result = result * 37 + userCount.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + timestamp.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through Wire's sanitize before joining, while numbers are printed as
        // they are.
        result += """sid=${sanitize(sid)}"""
        result += """userCount=$userCount"""
        result += """extend=${sanitize(extend)}"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "ChannelUserCountChangeBroadcast{", separator = ", ", postfix = "}")
    }

    /**
     * Any parameter left out keeps this instance's value, including unknownFields; redact relies
     * on this to change only that one field.
     */
    fun copy(
        sid: String = this.sid,
        userCount: Int = this.userCount,
        extend: String = this.extend,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): ChannelUserCountChangeBroadcast = ChannelUserCountChangeBroadcast(sid, userCount, extend, timestamp,
            unknownFields)

    companion object {
        // @JvmField exposes ADAPTER as a static field, and the adapter strings in WireField
        // annotations refer to it by that name.
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelUserCountChangeBroadcast> = object : ProtoAdapter<ChannelUserCountChangeBroadcast>(
            FieldEncoding.LENGTH_DELIMITED,
            ChannelUserCountChangeBroadcast::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast",
            Syntax.PROTO_3,
            null
        ) {
            // encodedSize has to use the same skip conditions as encode, or the length prefixes
            // written for enclosing messages would be wrong. For example, with only userCount = 5
            // set the size is 2 bytes, one key byte for tag 2 and one varint byte, plus
            // unknownFields.size.
            override fun encodedSize(value: ChannelUserCountChangeBroadcast): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                // A negative userCount is sign-extended by INT32 into a 10-byte varint, so -1
                // costs 11 bytes with its key.
                if (value.userCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.userCount)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ChannelUserCountChangeBroadcast) {
                // Under proto3 identity omission, an empty string, 0 or 0L is never written, so a
                // decoder cannot tell an unset field from one set to its default.
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.userCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.userCount)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                // Unknown bytes go after the known fields, so fields that this schema does not
                // define survive a decode followed by an encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ChannelUserCountChangeBroadcast {
                // The locals start at the proto3 defaults, so a field absent on the wire decodes
                // to its default. If a tag repeats, the later value wins.
                var sid = ""
                var userCount = 0
                var extend = ""
                var timestamp = 0L
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // once the loop has consumed the whole message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message's bytes, which is the only way
                    // out of the loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> userCount = ProtoAdapter.INT32.decode(reader)
                        3 -> extend = ProtoAdapter.STRING.decode(reader)
                        4 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ChannelUserCountChangeBroadcast(
                    sid = sid,
                    userCount = userCount,
                    extend = extend,
                    timestamp = timestamp,
                    unknownFields = unknownFields
                )
            }

            // None of the fields is marked redacted, so all four are kept and only the unknown
            // bytes are dropped.
            override fun redact(value: ChannelUserCountChangeBroadcast): ChannelUserCountChangeBroadcast {
                return value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        const val serialVersionUID: Long = 0L
    }
}
