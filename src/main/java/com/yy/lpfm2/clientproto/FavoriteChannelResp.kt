package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The only known field is baseResp, and null means it was absent on the wire.
 */
class FavoriteChannelResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FavoriteChannelResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, so use copy to change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FavoriteChannelResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        return true
    }

    /**
     * A null baseResp hashes as 0. The result is cached in hashCode, and a computed 0 is
     * recomputed on the next call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        return result.joinToString(prefix = "FavoriteChannelResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        unknownFields: ByteString = this.unknownFields
    ): FavoriteChannelResp = FavoriteChannelResp(baseResp, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FavoriteChannelResp> = object : ProtoAdapter<FavoriteChannelResp>(
            FieldEncoding.LENGTH_DELIMITED,
            FavoriteChannelResp::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.FavoriteChannelResp",
            Syntax.PROTO_3,
            null
        ) {
            // A null baseResp adds nothing. Keep this check identical to encode so the size
            // matches the bytes written.
            override fun encodedSize(value: FavoriteChannelResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FavoriteChannelResp) {
                // The known field goes first, then the unknown bytes are appended unchanged.
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): FavoriteChannelResp {
                var baseResp: BaseResp? = null
                // Token used at the end to collect the unknown fields
                val token = reader.beginMessage()
                while (true) {
                    // Next field tag, -1 once the message is exhausted
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A second tag-1 entry replaces the first sub-message rather than merging with
                    // it.
                    when (tag) {
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FavoriteChannelResp(
                    baseResp = baseResp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // baseResp is redacted through its own adapter when present, and the unknown fields
            // are dropped.
            override fun redact(value: FavoriteChannelResp): FavoriteChannelResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // This is a fixed serial version for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
