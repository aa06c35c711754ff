/*
 * Holds a four-field proto3 message and turns it into and out of protobuf wire format through the
 * ADAPTER in its companion. Both encodedSize and encode leave out any field that equals its
 * default, so they must test the same conditions or the size will not match the bytes written.
 * decode starts every field at that same default, so a field that was left out reads back
 * unchanged. Tags it does not know are kept as raw bytes in unknownFields, which take part in
 * equals and hashCode and are written back after the known fields.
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

class GuestTextStatusBroadcast(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    val sid: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY)
    val status: Boolean = false,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY)
    val operatorUid: Long = 0L,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY)
    val timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GuestTextStatusBroadcast, Nothing>(ADAPTER, unknownFields) {
    /**
     * This type has no builder, so calling newBuilder always throws AssertionError; use copy to
     * change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GuestTextStatusBroadcast) return false
        // Unknown fields take part in equality, so two messages with the same four values but
        // different extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (this.sid != other.sid) return false
        if (this.status != other.status) return false
        if (this.operatorUid != other.operatorUid) return false
        if (this.timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field after the first computation; a hash
        // that works out to 0 is computed again on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only sid goes through sanitize; the boolean and numeric fields are printed as they are.
        result += """sid=${sanitize(sid)}"""
        result += """status=$status"""
        result += """operatorUid=$operatorUid"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "GuestTextStatusBroadcast{", separator = ", ", postfix = "}")
    }

    fun copy(
        sid: String = this.sid,
        status: Boolean = this.status,
        operatorUid: Long = this.operatorUid,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): GuestTextStatusBroadcast = GuestTextStatusBroadcast(sid, status, operatorUid, timestamp, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuestTextStatusBroadcast> = object : ProtoAdapter<GuestTextStatusBroadcast>(
            FieldEncoding.LENGTH_DELIMITED, 
            GuestTextStatusBroadcast::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GuestTextStatusBroadcast", 
            Syntax.PROTO_3, 
            null
        ) {
            // Example: with sid "ab", status true and both longs 0, tag 1 costs 4 bytes (one tag
            // byte, one length byte, two content bytes) and tag 2 costs 2, so the result is 6 plus
            // the size of unknownFields.
            override fun encodedSize(value: GuestTextStatusBroadcast): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.status != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.status)
                // A negative INT64 is written as a ten-byte varint, so a negative operatorUid
                // costs 11 bytes with its tag.
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.operatorUid)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GuestTextStatusBroadcast) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.status != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.status)
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.operatorUid)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                // Unknown bytes always go last, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GuestTextStatusBroadcast {
                var sid = ""
                var status = false
                var operatorUid = 0L
                var timestamp = 0L
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; if a tag appears twice, the
                    // last value read is kept.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> status = ProtoAdapter.BOOL.decode(reader)
                        3 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        4 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be passed back after the loop so the reader can
                // return the bytes it skipped as unknown fields.
                return GuestTextStatusBroadcast(
                    sid = sid,
                    status = status,
                    operatorUid = operatorUid,
                    timestamp = timestamp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields are dropped; all four known fields are kept as they are.
            override fun redact(value: GuestTextStatusBroadcast): GuestTextStatusBroadcast = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
