package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * sid is a repeated field that holds any number of strings, with their order kept and duplicates
 * allowed.
 */
class FavoriteChannelReq(
    sid: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FavoriteChannelReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val sid: List<String> = immutableCopyOf("sid", sid)

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * List equality depends on order, so the same ids in another order make two requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FavoriteChannelReq) return false
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        return true
    }

    /**
     * The list hash also depends on element order. The result is cached in hashCode, and a 0 is
     * recomputed next time.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty sid list is left out, which gives FavoriteChannelReq{}.
        if (sid.isNotEmpty()) result += """sid=${sanitize(sid)}"""
        return result.joinToString(prefix = "FavoriteChannelReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        sid: List<String> = this.sid,
        unknownFields: ByteString = this.unknownFields
    ): FavoriteChannelReq = FavoriteChannelReq(sid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FavoriteChannelReq> = object : ProtoAdapter<FavoriteChannelReq>(
            FieldEncoding.LENGTH_DELIMITED,
            FavoriteChannelReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.FavoriteChannelReq",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: FavoriteChannelReq): Int {
                var size = value.unknownFields.size
                // An empty list adds zero bytes. Each element costs its own tag-1 record, because
                // strings are never packed.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FavoriteChannelReq) {
                // One tag-1 entry is written per element in list order, and an empty list writes
                // nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sid)
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): FavoriteChannelReq {
                // Every tag-1 occurrence appends, so the input order and any duplicates survive
                // decoding.
                val sid = mutableListOf<String>()
                // Token used at the end to collect the unknown fields
                val token = reader.beginMessage()
                while (true) {
                    // Next field tag, -1 once the message is exhausted
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> sid += ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FavoriteChannelReq(
                    sid = sid,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // sid is kept and only the unknown fields are dropped.
            override fun redact(value: FavoriteChannelReq): FavoriteChannelReq = value.copy(
                sid = value.sid,
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
