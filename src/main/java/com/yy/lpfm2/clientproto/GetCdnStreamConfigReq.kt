/*
 * Represents a proto3 request with three string fields, seqId, sid and tid, under tags 1 to 3, and
 * converts it to and from wire bytes through the companion ADAPTER. Each field defaults to the
 * empty string and is not written when empty, so a decoded message holds "" for any tag that was
 * absent. Unrecognised tags met while decoding are kept as unknownFields and are appended after
 * the known fields on encode. The message is immutable: changes go through copy, and the hash is
 * computed once and then cached.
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
import java.io.IOException

class GetCdnStreamConfigReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val seqId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val tid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetCdnStreamConfigReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * The builder type is Nothing, so this call always throws; use copy to get a changed message.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetCdnStreamConfigReq) return false
        // Unknown fields count toward equality, so messages that differ only in unrecognised tags
        // compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (seqId != other.seqId) return false
        if (sid != other.sid) return false
        if (tid != other.tid) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as not yet computed; a hash that really comes out as 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seqId.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + tid.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike in GetBeingInvitedRecordResp, every field is printed even when empty, and each
        // value is passed through sanitize before the parts are joined.
        result += """seqId=${sanitize(seqId)}"""
        result += """sid=${sanitize(sid)}"""
        result += """tid=${sanitize(tid)}"""
        return result.joinToString(prefix = "GetCdnStreamConfigReq{", separator = ", ", postfix = "}")
    }

    public fun copy(
        seqId: String = this.seqId,
        sid: String = this.sid,
        tid: String = this.tid,
        unknownFields: ByteString = this.unknownFields
    ): GetCdnStreamConfigReq = GetCdnStreamConfigReq(seqId, sid, tid, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetCdnStreamConfigReq> = object : ProtoAdapter<GetCdnStreamConfigReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetCdnStreamConfigReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetCdnStreamConfigReq",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(`value`: GetCdnStreamConfigReq): Int {
                var size = value.unknownFields.size
                // Example: seqId "ab" adds 4 bytes, one key byte for tag 1, one length byte and
                // two bytes of text. Empty sid and tid add nothing, which matches the checks in
                // encode.
                if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
                if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tid)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: GetCdnStreamConfigReq) {
                // These conditions must stay the same as in encodedSize, or the computed size and
                // the written bytes would differ.
                if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
                if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tid)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GetCdnStreamConfigReq {
                var seqId: String = ""
                var sid: String = ""
                var tid: String = ""
                val unknownFields = reader.beginMessage().let { token ->
                    while (true) {
                        val tagInt = reader.nextTag()
                        // nextTag returns -1 at the end of this message; the collected unknown
                        // bytes then become the result of the let block.
                        if (tagInt == -1) return@let reader.endMessageAndGetUnknownFields(token)
                        val tag = tagInt
                        when (tag) {
                            // If a tag repeats, the last value read replaces the earlier ones.
                            1 -> seqId = ProtoAdapter.STRING.decode(reader)
                            2 -> sid = ProtoAdapter.STRING.decode(reader)
                            3 -> tid = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    @Suppress("UNREACHABLE_CODE")
                    throw IllegalArgumentException()
                }
                return GetCdnStreamConfigReq(seqId, sid, tid, unknownFields)
            }

            // The three strings are kept as they are; only the unknown fields are dropped.
            override fun redact(`value`: GetCdnStreamConfigReq): GetCdnStreamConfigReq =
          value.copy(
          unknownFields = ByteString.EMPTY
          )
        }

        const val serialVersionUID: Long = 0L
    }
}
