/*
 * Defines an immutable proto3 response holding a nested BaseResp, two strings, an unsigned 64-bit
 * uid and two repeated lists, with a Wire ProtoAdapter for sizing, writing, reading and redacting
 * it. ADAPTER hands the nested parts to BaseResp.ADAPTER and StreamConfig.ADAPTER and omits
 * default scalars on output. On input it collects repeated tags into mutable lists and then builds
 * the instance. The constructor routes both lists through immutableCopyOf, and copy, equals,
 * hashCode and toString cover all six fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * baseResp is the only nullable field. null means the nested message was absent, whereas a
 * non-null empty BaseResp is still written as tag 1 with a zero length.
 */
public class GetStreamConfigResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val seqId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val uid: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val sid: String = "",
    streamConfig: List<StreamConfig> = emptyList(),
    cdnStreamDomain: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetStreamConfigResp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 5,
        adapter = "com.yy.lpfm2.clientproto.StreamConfig#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * This field holds the tag 5 entries in the order they were read. An empty list adds nothing
     * to the encoding and is left out of toString.
     */
    public val streamConfig: List<StreamConfig> = immutableCopyOf("streamConfig", streamConfig)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Each string is written as its own tag 6 entry. An empty string inside the list is still
     * written, unlike the scalar string fields.
     */
    public val cdnStreamDomain: List<String> = immutableCopyOf("cdnStreamDomain", cdnStreamDomain)

    /**
     * This message has no builder, so calling this throws AssertionError; copy is the way to
     * derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public fun copy(
        baseResp: BaseResp? = this.baseResp,
        seqId: String = this.seqId,
        uid: Long = this.uid,
        sid: String = this.sid,
        streamConfig: List<StreamConfig> = this.streamConfig,
        cdnStreamDomain: List<String> = this.cdnStreamDomain,
        unknownFields: ByteString = this.unknownFields
    ): GetStreamConfigResp = GetStreamConfigResp(baseResp, seqId, uid, sid, streamConfig,
            cdnStreamDomain, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStreamConfigResp) return false
        // Unknown bytes count toward equality. The list comparisons depend on element order, so
        // the same entries in a different order are unequal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (seqId != other.seqId) return false
        if (uid != other.uid) return false
        if (sid != other.sid) return false
        if (streamConfig != other.streamConfig) return false
        if (cdnStreamDomain != other.cdnStreamDomain) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached after the first call, and a null baseResp contributes 0. A computed
        // total of exactly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + seqId.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + streamConfig.hashCode()
            result = result * 37 + cdnStreamDomain.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // seqId, uid and sid are always printed. A null baseResp and empty lists are skipped, and
        // cdnStreamDomain passes through sanitize as a whole list.
        if (baseResp != null) result += """baseResp=$baseResp"""
        result += """seqId=${sanitize(seqId)}"""
        result += """uid=$uid"""
        result += """sid=${sanitize(sid)}"""
        if (streamConfig.isNotEmpty()) result += """streamConfig=$streamConfig"""
        if (cdnStreamDomain.isNotEmpty()) result += """cdnStreamDomain=${sanitize(cdnStreamDomain)}"""
        return result.joinToString(prefix = "GetStreamConfigResp{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetStreamConfigResp> = object :
            ProtoAdapter<GetStreamConfigResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetStreamConfigResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetStreamConfigResp",
            PROTO_3, 
            null
        ) {
            // This must mirror encode exactly. The repeated adapters return 0 for empty lists, so
            // no check is needed there. Example: cdnStreamDomain ["a", "bc"] costs
            // (1+1+1)+(1+1+2)=7 bytes.
            public override fun encodedSize(`value`: GetStreamConfigResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1,
                    value.baseResp)
                if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.seqId)
                // uid is unsigned on the wire but held in a signed Long, so values above
                // Long.MAX_VALUE appear negative here. They are still nonzero and encode as
                // 10-byte varints, which is why the test is != 0L rather than > 0.
                if (value.uid != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                    value.sid)
                size += StreamConfig.ADAPTER.asRepeated().encodedSizeWithTag(5,
                    value.streamConfig)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6,
                    value.cdnStreamDomain)
                return size
            }

            // Fields are written in tag order, and baseResp is delegated to its own adapter as a
            // length-delimited entry. Unknown bytes are appended last so they survive a round
            // trip.
            public override fun encode(writer: ProtoWriter, `value`: GetStreamConfigResp): Unit {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1,
                    value.baseResp)
                if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seqId)
                if (value.uid != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
                StreamConfig.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.streamConfig)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.cdnStreamDomain)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GetStreamConfigResp {
                var baseResp: BaseResp? = null
                var seqId: String = ""
                var uid: Long = 0L
                var sid: String = ""
                val streamConfig = mutableListOf<StreamConfig>()
                val cdnStreamDomain = mutableListOf<String>()
                // Repeated tags 5 and 6 append in arrival order. A repeated scalar or baseResp tag
                // replaces the earlier value, and unrecognised tags become the returned unknown
                // bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> seqId = ProtoAdapter.STRING.decode(reader)
                        3 -> uid = ProtoAdapter.UINT64.decode(reader)
                        4 -> sid = ProtoAdapter.STRING.decode(reader)
                        5 -> streamConfig.add(StreamConfig.ADAPTER.decode(reader))
                        6 -> cdnStreamDomain.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which passes them
                // through immutableCopyOf before storing them.
                return GetStreamConfigResp(
                    baseResp = baseResp,
                    seqId = seqId,
                    uid = uid,
                    sid = sid,
                    streamConfig = streamConfig,
                    cdnStreamDomain = cdnStreamDomain,
                    unknownFields = unknownFields
                )
            }

            // Nested data is redacted through each adapter, applied to baseResp when it is present
            // and to every streamConfig element. seqId, uid, sid and cdnStreamDomain are kept
            // unchanged, and the unknown bytes are dropped.
            public override fun redact(`value`: GetStreamConfigResp): GetStreamConfigResp =
                value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                streamConfig = value.streamConfig.redactElements(StreamConfig.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
