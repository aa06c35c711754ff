/*
 * Defines an immutable proto3 message with three string fields and one int32 field, plus the Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. encodedSize and encode skip any field
 * equal to its default ("" or 0) and append preserved unknown bytes last. decode starts from those
 * defaults and overwrites them for each tag it meets. Instances are changed only through copy, and
 * equals, hashCode and toString cover the same four fields; equals and hashCode also cover
 * unknownFields.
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

public class GetStreamConfigReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val seqId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val tid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val sid: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val liveBzType: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetStreamConfigReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, so calling this throws AssertionError; use copy to derive a
     * changed instance.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public fun copy(
        seqId: String = this.seqId,
        tid: String = this.tid,
        sid: String = this.sid,
        liveBzType: Int = this.liveBzType,
        unknownFields: ByteString = this.unknownFields
    ): GetStreamConfigReq = GetStreamConfigReq(seqId, tid, sid, liveBzType, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStreamConfigReq) return false
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different preserved unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (seqId != other.seqId) return false
        if (tid != other.tid) return false
        if (sid != other.sid) return false
        if (liveBzType != other.liveBzType) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field after the first call. A computed hash
        // of exactly 0 looks the same as "not yet computed", so such a message recomputes it on
        // every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seqId.hashCode()
            result = result * 37 + tid.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + liveBzType.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """seqId=${sanitize(seqId)}"""
        result += """tid=${sanitize(tid)}"""
        result += """sid=${sanitize(sid)}"""
        result += """liveBzType=$liveBzType"""
        // Every field is printed even at its default, so a fresh instance shows liveBzType=0 and
        // the three strings empty; strings pass through Wire's sanitize before joining.
        return result.joinToString(prefix = "GetStreamConfigReq{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetStreamConfigReq> = object :
            ProtoAdapter<GetStreamConfigReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetStreamConfigReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetStreamConfigReq",
            PROTO_3, 
            null
        ) {
            // This must agree byte for byte with encode, so both test the same default conditions.
            // For example, seqId "ab" costs 4 bytes (tag, length, two data bytes) and liveBzType 5
            // costs 2 bytes. A negative liveBzType costs 11 bytes because int32 negatives are
            // written as 10-byte varints.
            public override fun encodedSize(`value`: GetStreamConfigReq): Int {
                var size = value.unknownFields.size
                if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
                if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tid)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sid)
                if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                    value.liveBzType)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetStreamConfigReq): Unit {
                if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
                if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tid)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sid)
                if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                    value.liveBzType)
                // Known fields go out first in tag order, then the preserved unknown bytes are
                // re-emitted, so fields this class does not model survive a decode/encode round
                // trip.
                writer.writeBytes(value.unknownFields)
            }

            // Absent fields keep their proto3 defaults. If a tag repeats, the later value
            // overwrites the earlier one. Unrecognised tags are gathered by forEachTag into the
            // returned unknown-field bytes.
            public override fun decode(reader: ProtoReader): GetStreamConfigReq {
                var seqId: String = ""
                var tid: String = ""
                var sid: String = ""
                var liveBzType: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seqId = ProtoAdapter.STRING.decode(reader)
                        2 -> tid = ProtoAdapter.STRING.decode(reader)
                        3 -> sid = ProtoAdapter.STRING.decode(reader)
                        4 -> liveBzType = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetStreamConfigReq(
                    seqId = seqId,
                    tid = tid,
                    sid = sid,
                    liveBzType = liveBzType,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so redaction only drops the unknown bytes and
            // keeps all four values.
            public override fun redact(`value`: GetStreamConfigReq): GetStreamConfigReq =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
