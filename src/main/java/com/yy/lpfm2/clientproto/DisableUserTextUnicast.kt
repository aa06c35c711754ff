/*
 * Holds one proto3 message of three strings and two 64-bit integers, with a Wire ProtoAdapter in
 * the companion that turns it into bytes and back. New values come only from the constructor or
 * copy. ADAPTER.encodedSize and encode write only the fields that differ from their defaults, and
 * decode reads the tags into locals before it builds the message. Tags that decode does not
 * recognise travel along as unknownFields and are written back after the known fields, so they
 * survive a round trip.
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
 * Every field defaults to its proto3 zero value (an empty string or 0L). The adapter leaves those
 * values off the wire, so a field set to its default and a missing field decode the same way.
 */
class DisableUserTextUnicast(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val operatorUid: Long = 0L,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val reason: String = "",

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableUserTextUnicast, Nothing>(ADAPTER, unknownFields) {

    /**
     * There is no builder type, because the second type argument is Nothing. Calling this always
     * throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DisableUserTextUnicast) return false
        // unknownFields is compared along with the five fields, so two messages decoded from bytes
        // that differ only in unrecognised tags are not equal.
        return unknownFields == other.unknownFields
            && sid == other.sid
            && operatorUid == other.operatorUid
            && extend == other.extend
            && reason == other.reason
            && timestamp == other.timestamp
    }

    /**
     * The result is cached in the hashCode property inherited from Message, where 0 means not yet
     * computed. A hash that itself comes out as 0 is therefore recomputed on each call. It folds
     * the same six values that equals compares.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through sanitize, and numbers are shown raw. All five fields are
        // listed even at their defaults, for example DisableUserTextUnicast{sid=, operatorUid=0,
        // extend=, reason=, timestamp=0}.
        result += """sid=${sanitize(sid)}"""
        result += """operatorUid=$operatorUid"""
        result += """extend=${sanitize(extend)}"""
        result += """reason=${sanitize(reason)}"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "DisableUserTextUnicast{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields carries over unless it is given, which redact relies on.
     */
    fun copy(
        sid: String = this.sid,
        operatorUid: Long = this.operatorUid,
        extend: String = this.extend,
        reason: String = this.reason,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): DisableUserTextUnicast = DisableUserTextUnicast(sid, operatorUid, extend, reason, timestamp, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DisableUserTextUnicast> = object : ProtoAdapter<DisableUserTextUnicast>(
            FieldEncoding.LENGTH_DELIMITED,
            DisableUserTextUnicast::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.DisableUserTextUnicast",
            Syntax.PROTO_3,
            null
        ) {
            // This must use the same skip conditions as encode. Example: sid "ab" and operatorUid
            // 1 give 1 tag byte + 1 length byte + 2 bytes, plus 1 tag byte + 1 varint byte, so 6
            // bytes plus any unknownFields. A negative INT64 always takes a 10-byte varint.
            override fun encodedSize(value: DisableUserTextUnicast): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.operatorUid)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DisableUserTextUnicast) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
                // The unknown bytes go last, unchanged, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            // The same token must pair beginMessage with endMessageAndGetUnknownFields.
            // readUnknownField keeps the bytes of any tag outside 1..5 for the unknownFields
            // returned at the end. A repeated tag overwrites the earlier value, and a missing tag
            // leaves its default.
            override fun decode(reader: ProtoReader): DisableUserTextUnicast {
                val token = reader.beginMessage()
                var sid: String = ""
                var operatorUid: Long = 0L
                var extend: String = ""
                var reason: String = ""
                var timestamp: Long = 0L
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message
                    if (tag == -1) break
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        3 -> extend = ProtoAdapter.STRING.decode(reader)
                        4 -> reason = ProtoAdapter.STRING.decode(reader)
                        5 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return DisableUserTextUnicast(
                    sid = sid,
                    operatorUid = operatorUid,
                    extend = extend,
                    reason = reason,
                    timestamp = timestamp,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so every value is kept and only the unknown bytes
            // are dropped.
            override fun redact(value: DisableUserTextUnicast): DisableUserTextUnicast = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
