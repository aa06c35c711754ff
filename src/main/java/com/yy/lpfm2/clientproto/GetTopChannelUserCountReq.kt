/*
 * Request message holding one string, topSid, with its proto3 binary codec in the companion
 * ADAPTER. ADAPTER.encodedSize and encode both skip an empty topSid and then append any preserved
 * unknown bytes, so the two must stay in step. decode rebuilds an instance and keeps unrecognised
 * tags in unknownFields so they survive a decode-encode round trip. Equality and hashing cover
 * topSid and those unknown bytes together.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable: the only way to get a changed instance is copy, and unknownFields is handed to the
 * Message base class.
 */
class GetTopChannelUserCountReq(
    topSid: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetTopChannelUserCountReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Field number 1; with OMIT_IDENTITY the empty string is the default and is never written, so
     * input without tag 1 decodes to "".
     */
    @JvmField
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val topSid: String = topSid

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and always throws, since the builder type is Nothing; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTopChannelUserCountReq) return false
        // Unknown bytes take part in equality, so equal topSid values with different preserved
        // extra tags are not equal.
        return unknownFields == other.unknownFields &&
            topSid == other.topSid
    }

    override fun hashCode(): Int {
        // Cached in the base class field; 0 means not yet computed, so a hash that itself comes
        // out 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + topSid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        buildString {
            val result = mutableListOf<String>()
            result += """topSid=${sanitize(topSid)}"""
            result.joinTo(this, prefix = "GetTopChannelUserCountReq{", separator = ", ", postfix = "}")
        }

    fun copy(
        topSid: String = this.topSid,
        unknownFields: ByteString = this.unknownFields,
    ): GetTopChannelUserCountReq = GetTopChannelUserCountReq(topSid, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetTopChannelUserCountReq> = object : ProtoAdapter<GetTopChannelUserCountReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetTopChannelUserCountReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetTopChannelUserCountReq",
            PROTO_3,
            null,
        ) {
            override fun encodedSize(`value`: GetTopChannelUserCountReq): Int {
                var size = value.unknownFields.size
                // Example: topSid "abc" adds 5 bytes, one key byte for tag 1, one length byte and
                // three UTF-8 bytes.
                if (value.topSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.topSid)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetTopChannelUserCountReq) {
                if (value.topSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topSid)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetTopChannelUserCountReq {
                var topSid: String = ""
                // forEachTag reads to the end of the message and returns the bytes of every tag
                // passed to readUnknownField; a repeated tag 1 leaves its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> topSid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTopChannelUserCountReq(
                    topSid = topSid,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; topSid is kept unchanged.
            override fun redact(`value`: GetTopChannelUserCountReq): GetTopChannelUserCountReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
