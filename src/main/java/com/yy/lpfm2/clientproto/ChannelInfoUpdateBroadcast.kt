/*
 * Holds a proto3 message with a string sid, an int64 operatorUid, a repeated list of UpdateInfo
 * entries and an int64 timestamp, and converts it to and from bytes through the companion ADAPTER.
 * Encoding writes tags 1 to 4 in order, skips scalars equal to their default, then appends
 * unknownFields. Decoding reverses this: tag 3 entries are gathered in arrival order and
 * unrecognised tags are kept as unknownFields. equals and hashCode cover the four fields plus
 * unknownFields, while copy builds a new instance through the constructor.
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
import java.io.IOException
import okio.ByteString

class ChannelInfoUpdateBroadcast(
    sid: String = "",
    operatorUid: Long = 0,
    update: List<com.yy.lpfm2.clientproto.UpdateInfo> = listOf(),
    timestamp: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelInfoUpdateBroadcast, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * OMIT_IDENTITY treats the empty string as unset, which matches the check in encode that
     * leaves tag 1 out when sid is "".
     */
    val sid: String = sid

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val operatorUid: Long = operatorUid

    @field:WireField(
        tag = 3,
        adapter = "com.yy.lpfm2.clientproto.UpdateInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The list is stored through immutableCopyOf under the name "update". Because the field is
     * REPEATED, an empty list is the default and nothing is written for it.
     */
    val update: List<com.yy.lpfm2.clientproto.UpdateInfo> = immutableCopyOf("update", update)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = timestamp

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * This method always throws, and the HIDDEN level keeps it out of Kotlin source, so Kotlin
     * callers use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelInfoUpdateBroadcast) return false
        // Two messages that differ only in unrecognised bytes compare as unequal.
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (operatorUid != other.operatorUid) return false
        if (update != other.update) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A message whose
        // computed hash is exactly 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + fieldHash. For example, a running result of
            // 2 and a sid hash of 5 gives 79.
            result = result * 37 + sid.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + update.hashCode()
            result = result * 37 + timestamp.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sid is passed through sanitize before printing. update is omitted when empty, but the
        // scalars always print, even at their defaults.
        result += """sid=${sanitize(sid)}"""
        result += """operatorUid=$operatorUid"""
        if (update.isNotEmpty()) result += """update=$update"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "ChannelInfoUpdateBroadcast{", separator = ", ", postfix = "}")
    }

    fun copy(
        sid: String = this.sid,
        operatorUid: Long = this.operatorUid,
        update: List<com.yy.lpfm2.clientproto.UpdateInfo> = this.update,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): ChannelInfoUpdateBroadcast = ChannelInfoUpdateBroadcast(sid, operatorUid, update, timestamp,
            unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelInfoUpdateBroadcast> = object : ProtoAdapter<ChannelInfoUpdateBroadcast>(
            FieldEncoding.LENGTH_DELIMITED,
            ChannelInfoUpdateBroadcast::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelInfoUpdateBroadcast",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: ChannelInfoUpdateBroadcast): Int {
                var size = value.unknownFields.size
                // The size must match encode byte for byte, so each scalar is counted only when
                // encode would write it.
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.operatorUid != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.operatorUid)
                // Every list element is sized with its own tag 3 prefix, so an empty list adds 0.
                size += com.yy.lpfm2.clientproto.UpdateInfo.ADAPTER.asRepeated().encodedSizeWithTag(3,
                        value.update)
                if (value.timestamp != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ChannelInfoUpdateBroadcast) {
                if (value.sid != "") STRING.encodeWithTag(writer, 1, value.sid)
                if (value.operatorUid != 0L) INT64.encodeWithTag(writer, 2, value.operatorUid)
                com.yy.lpfm2.clientproto.UpdateInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3,
                        value.update)
                if (value.timestamp != 0L) INT64.encodeWithTag(writer, 4, value.timestamp)
                // Unknown fields go after the known ones, so re-encoding a decoded message keeps
                // bytes it did not recognise, though they may end up in a new position.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ChannelInfoUpdateBroadcast {
                // The locals start at proto3 defaults, so absent fields decode as "" or 0.
                var sid: String = ""
                var operatorUid: Long = 0L
                val update = mutableListOf<com.yy.lpfm2.clientproto.UpdateInfo>()
                var timestamp: Long = 0L
                val token = reader.beginMessage()
                // Reads tags until the end of the message; unrecognised tags are kept as unknown fields
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A scalar tag that appears more than once overwrites the earlier value, so
                    // the last occurrence wins.
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        // Each tag 3 occurrence appends one element, which keeps the list in wire
                        // order.
                        3 -> update.add(com.yy.lpfm2.clientproto.UpdateInfo.ADAPTER.decode(reader))
                        4 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This must run after the loop, with the token from beginMessage, to close this
                // message's read and collect the skipped bytes.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ChannelInfoUpdateBroadcast(
                    sid = sid,
                    operatorUid = operatorUid,
                    update = update,
                    timestamp = timestamp,
                    unknownFields = unknownFields
                )
            }

            // Each list element is redacted with UpdateInfo's adapter and unknownFields are
            // dropped, while sid, operatorUid and timestamp stay unchanged.
            override fun redact(value: ChannelInfoUpdateBroadcast): ChannelInfoUpdateBroadcast =
                value.copy(
                    update = value.update.redactElements(com.yy.lpfm2.clientproto.UpdateInfo.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        // Fixed at 0 for when instances pass through Java serialization.
        const val serialVersionUID: Long = 0L
    }
}
