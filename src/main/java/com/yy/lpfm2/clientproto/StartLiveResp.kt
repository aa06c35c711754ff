/*
 * Models a proto3 response message holding an optional nested BaseResp and three string fields,
 * and supplies the Wire adapter that sizes, writes, reads and redacts it. Decoding walks each tag
 * in the stream, keeps tags it does not recognize in unknownFields, and builds an immutable
 * instance. Encoding skips fields left at their default (null or empty string) and then appends
 * the kept unknown bytes. Equality and hashing include unknownFields, so two messages with the
 * same known fields but different unrecognized bytes are not equal.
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
 * Tags are 1, 2, 3 and 5. A tag 4 arriving on the wire is not matched in decode, so it is
 * preserved in unknownFields and written back out by encode.
 */
class StartLiveResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val streamToken: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StartLiveResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, because the type parameter is Nothing and this throws; modified instances
     * are made through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StartLiveResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (streamToken != other.streamToken) return false
        if (sid != other.sid) return false
        if (extend != other.extend) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value uses 0 to mean "not computed yet". A message whose hash really is 0 is
        // recomputed on every call, but it still returns the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = 37 * result + (baseResp?.hashCode() ?: 0)
            result = 37 * result + streamToken.hashCode()
            result = 37 * result + sid.hashCode()
            result = 37 * result + extend.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only baseResp is left out when absent. The strings always appear, even when empty, and
        // pass through sanitize before joining.
        if (baseResp != null) result += """baseResp=$baseResp"""
        result += """streamToken=${sanitize(streamToken)}"""
        result += """sid=${sanitize(sid)}"""
        result += """extend=${sanitize(extend)}"""
        return result.joinToString(prefix = "StartLiveResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        streamToken: String = this.streamToken,
        sid: String = this.sid,
        extend: String = this.extend,
        unknownFields: ByteString = this.unknownFields
    ): StartLiveResp = StartLiveResp(baseResp, streamToken, sid, extend, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<StartLiveResp> = object : ProtoAdapter<StartLiveResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            StartLiveResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.StartLiveResp", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: StartLiveResp): Int {
                // Starts from the unknown bytes because encode appends them. Each condition below
                // must match encode exactly, or the size would disagree with the bytes written.
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                if (value.streamToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.streamToken)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sid)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extend)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StartLiveResp) {
                // Fields are written in ascending tag order. An empty string is skipped, so a
                // decoder reading it back gets "" from its default, which gives the same value.
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                if (value.streamToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamToken)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sid)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extend)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StartLiveResp {
                var baseResp: BaseResp? = null
                var streamToken = ""
                var sid = ""
                var extend = ""
                // forEachTag returns the bytes of the skipped tags. If a tag repeats, the later
                // assignment overwrites the earlier one, so the last string wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> streamToken = ProtoAdapter.STRING.decode(reader)
                        3 -> sid = ProtoAdapter.STRING.decode(reader)
                        5 -> extend = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StartLiveResp(
                    baseResp = baseResp,
                    streamToken = streamToken,
                    sid = sid,
                    extend = extend,
                    unknownFields = unknownFields
                )
            }

            // The nested BaseResp is redacted through its own adapter, and the unknown bytes are
            // dropped. The three strings are carried over unchanged by copy's defaults.
            override fun redact(value: StartLiveResp): StartLiveResp = value.copy(
                baseResp = value.baseResp?.let { BaseResp.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
