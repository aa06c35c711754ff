/*
 * Defines an immutable proto3 message of six scalar and enum fields, together with the Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. When sizing or writing, the adapter skips
 * any field equal to its proto3 default and then appends the raw unknownFields bytes. Decode
 * starts from those same defaults and overwrites whichever tags arrive. Changed values come only
 * from copy, since newBuilder always throws. equals and hashCode also cover the retained unknown
 * bytes.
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
import com.yy.lpfm2.common.EndLiveType
import com.yy.lpfm2.common.PublishType
import okio.ByteString

class EndLiveUnicast(
    endLiveType: EndLiveType = EndLiveType.ELT_NONE,
    uid: Long = 0,
    sid: String = "",
    extend: String = "",
    timestamp: Long = 0,
    publishType: PublishType = PublishType.PT_COMMON,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EndLiveUnicast, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.common.EndLiveType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * With OMIT_IDENTITY, ELT_NONE is both the default and the value encode leaves off the wire,
     * so an explicit ELT_NONE and a missing tag decode the same way.
     */
    val endLiveType: EndLiveType = endLiveType

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * Written as an int64 varint: a uid of 5 costs one key byte plus one value byte, whereas any
     * negative uid takes ten value bytes.
     */
    val uid: Long = uid

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = sid

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = extend

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = timestamp

    @field:WireField(
        tag = 6,
        adapter = "com.yy.lpfm2.common.PublishType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * PT_COMMON here must stay in step with the identity checks in encodedSize, encode and decode,
     * or a default value would be written or read back differently.
     */
    val publishType: PublishType = publishType

    /**
     * Builders are not supported, so every call ends in AssertionError; modified messages are
     * derived through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EndLiveUnicast) return false
        // Because unknownFields is part of equality, a decoded message carrying extra tags is not
        // equal to one built in code with the same six fields.
        return unknownFields == other.unknownFields
                && endLiveType == other.endLiveType
                && uid == other.uid
                && sid == other.sid
                && extend == other.extend
                && timestamp == other.timestamp
                && publishType == other.publishType
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and zero means not yet computed, so a message whose
        // hash is exactly zero recomputes on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 plus the next field's hash, with Int overflow wrapping.
            // From u = hash(unknownFields) this gives u*37 + hash(endLiveType), then that times 37
            // plus hash(uid), so field order changes the result.
            result = result * 37 + endLiveType.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + publishType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """endLiveType=$endLiveType"""
        result += """uid=$uid"""
        // Strings pass through sanitize, while enums and numbers print as their own toString
        // values.
        result += """sid=${sanitize(sid)}"""
        result += """extend=${sanitize(extend)}"""
        result += """timestamp=$timestamp"""
        result += """publishType=$publishType"""
        return result.joinToString(prefix = "EndLiveUnicast{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(uid = 7) keeps the other fields and
     * the unknown bytes; redact relies on this to clear only unknownFields.
     */
    fun copy(
        endLiveType: EndLiveType = this.endLiveType,
        uid: Long = this.uid,
        sid: String = this.sid,
        extend: String = this.extend,
        timestamp: Long = this.timestamp,
        publishType: PublishType = this.publishType,
        unknownFields: ByteString = this.unknownFields
    ): EndLiveUnicast = EndLiveUnicast(endLiveType, uid, sid, extend, timestamp, publishType, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EndLiveUnicast> = object : ProtoAdapter<EndLiveUnicast>(FieldEncoding.LENGTH_DELIMITED,
        EndLiveUnicast::class,
        "type.googleapis.com/com.yy.lpfm2.clientproto.EndLiveUnicast",
        Syntax.PROTO_3,
        null)
        {
            override fun encodedSize(value: EndLiveUnicast): Int {
                // Every condition below mirrors one in encode, because a parent message writes
                // this number as the length prefix. Example: with only uid = 5 and sid = "ab" set,
                // the size is 2 + (1 key + 1 length + 2) = 6 bytes; all defaults with no unknown
                // bytes give 0.
                var size = value.unknownFields.size
                if (value.endLiveType != EndLiveType.ELT_NONE) size += EndLiveType.ADAPTER.encodedSizeWithTag(1, value.endLiveType)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sid)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp)
                if (value.publishType != PublishType.PT_COMMON) size += PublishType.ADAPTER.encodedSizeWithTag(6, value.publishType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EndLiveUnicast) {
                if (value.endLiveType != EndLiveType.ELT_NONE) EndLiveType.ADAPTER.encodeWithTag(writer, 1, value.endLiveType)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sid)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
                if (value.publishType != PublishType.PT_COMMON) PublishType.ADAPTER.encodeWithTag(writer, 6, value.publishType)
                // Unknown fields go last, so an unrecognised enum number kept by decode is
                // re-emitted after the known fields rather than at its original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EndLiveUnicast {
                var endLiveType: EndLiveType = EndLiveType.ELT_NONE
                var uid: Long = 0L
                var sid: String = ""
                var extend: String = ""
                var timestamp: Long = 0L
                var publishType: PublishType = PublishType.PT_COMMON
                // The token from beginMessage must reach endMessageAndGetUnknownFields after the
                // loop. In between, the reader gathers unknown tags, and a tag repeated in the
                // input keeps its last value.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Unrecognised enum values are kept as unknown fields.
                        1 -> try {
                            endLiveType = EndLiveType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number from the exception is stored under the same tag as a
                            // VARINT while endLiveType stays ELT_NONE, so re-encoding still writes
                            // that number.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        3 -> sid = ProtoAdapter.STRING.decode(reader)
                        4 -> extend = ProtoAdapter.STRING.decode(reader)
                        5 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        6 -> try {
                            publishType = PublishType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EndLiveUnicast(
                    endLiveType = endLiveType,
                    uid = uid,
                    sid = sid,
                    extend = extend,
                    timestamp = timestamp,
                    publishType = publishType,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field carries a redaction mark, so all six values survive and only the retained
            // unknown bytes are dropped.
            override fun redact(value: EndLiveUnicast): EndLiveUnicast = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
