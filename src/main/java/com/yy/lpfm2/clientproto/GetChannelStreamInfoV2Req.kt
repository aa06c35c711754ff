/*
 * Defines an immutable proto3 message with three string fields under tags 1 to 3, along with the
 * Wire ProtoAdapter that converts it to and from bytes. ADAPTER's encodedSize and encode skip any
 * field equal to "" and then append the preserved unknown-field bytes. decode starts every field
 * at "" and fills in only the tags it meets. equals and hashCode cover the three fields plus
 * unknownFields, and copy is how a changed instance is derived, since newBuilder throws.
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

class GetChannelStreamInfoV2Req(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val seqId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val sid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val tid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelStreamInfoV2Req, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type argument is Nothing, so this always throws AssertionError; build new values
     * with the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    fun getSeqId(): String = seqId

    fun getSid(): String = sid

    fun getTid(): String = tid

    /**
     * Unknown fields take part in equality, so two requests with identical seqId, sid and tid but
     * different unrecognized wire bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetChannelStreamInfoV2Req) return false
        if (unknownFields != other.unknownFields) return false
        if (seqId != other.seqId) return false
        if (sid != other.sid) return false
        if (tid != other.tid) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * combination that happens to equal 0 is recomputed on each call. Fields are folded in after
     * unknownFields with multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seqId.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + tid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """seqId=${sanitize(seqId)}"""
        result += """sid=${sanitize(sid)}"""
        result += """tid=${sanitize(tid)}"""
        return result.joinToString(prefix = """GetChannelStreamInfoV2Req{""", separator = ", ",
            postfix = """}""")
    }

    public fun copy(
        seqId: String = this.seqId,
        sid: String = this.sid,
        tid: String = this.tid,
        unknownFields: ByteString = this.unknownFields
    ): GetChannelStreamInfoV2Req = GetChannelStreamInfoV2Req(seqId, sid, tid, unknownFields)

    public companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetChannelStreamInfoV2Req> = object :
            ProtoAdapter<GetChannelStreamInfoV2Req>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetChannelStreamInfoV2Req::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Req", 
            Syntax.PROTO_3, 
            null
        ) {
            // This must agree with encode, because an enclosing message uses it as this message's
            // length prefix. For seqId "abc" it counts one key byte, one length byte and three
            // payload bytes, giving 5; an empty string adds 0.
            override fun encodedSize(`value`: GetChannelStreamInfoV2Req): Int {
                var size = value.unknownFields.size
                if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
                if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tid)
                return size
            }

            // Known fields are written in tag order before the saved unknown bytes, so unknown
            // fields that were interleaved on input come back after tag 3. A field equal to "" is
            // left out, matching proto3 default omission.
            override fun encode(writer: ProtoWriter, `value`: GetChannelStreamInfoV2Req) {
                if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
                if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tid)
                writer.writeBytes(value.unknownFields)
            }

            // If a tag repeats, the later value overwrites the earlier one. Any other tag is kept
            // verbatim in the ByteString returned by forEachTag, so it survives re-encoding. An
            // explicit "" on the wire decodes the same as an absent field.
            override fun decode(reader: ProtoReader): GetChannelStreamInfoV2Req {
                var seqId: String = ""
                var sid: String = ""
                var tid: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seqId = ProtoAdapter.STRING.decode(reader)
                        2 -> sid = ProtoAdapter.STRING.decode(reader)
                        3 -> tid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetChannelStreamInfoV2Req(
                    seqId = seqId,
                    sid = sid,
                    tid = tid,
                    unknownFields = unknownFields
                )
            }

            // None of the three fields is marked redacted, so they are kept and only the unknown
            // fields are dropped.
            override fun redact(`value`: GetChannelStreamInfoV2Req): GetChannelStreamInfoV2Req =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
