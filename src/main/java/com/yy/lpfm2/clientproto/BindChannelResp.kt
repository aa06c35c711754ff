/*
 * Holds the reply to a bind-channel request, made of two optional nested messages, and converts it
 * to and from protobuf bytes through the companion ADAPTER. A null field means the field is
 * absent: encodedSize and encode skip it, decode leaves it null when its tag never appears, and
 * toString omits it. Nested values are sized, written, read and redacted by delegating to
 * BaseResp.ADAPTER and ChannelInfo.ADAPTER. Unrecognized tags are carried in unknownFields.
 */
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
 * bindChannelReq 绑定频道的返回信息
 */
class BindChannelResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val channelInfo: ChannelInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BindChannelResp, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BindChannelResp> =
            object : ProtoAdapter<BindChannelResp>(
                FieldEncoding.LENGTH_DELIMITED,
                BindChannelResp::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.BindChannelResp",
                Syntax.PROTO_3,
                null
            ) {
                // The null checks must match encode's so that the computed size equals the bytes
                // written. Each present field contributes its tag, a length prefix and the nested
                // size reported by its own adapter.
                override fun encodedSize(value: BindChannelResp): Int {
                    var size = value.unknownFields.size
                    if (value.baseResp != null)
                        size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                    if (value.channelInfo != null)
                        size += ChannelInfo.ADAPTER.encodedSizeWithTag(2, value.channelInfo)
                    return size
                }

                // Writes field 1, then field 2, then the raw unknown bytes; an absent field writes
                // nothing at all.
                override fun encode(writer: ProtoWriter, value: BindChannelResp) {
                    if (value.baseResp != null)
                        BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                    if (value.channelInfo != null)
                        ChannelInfo.ADAPTER.encodeWithTag(writer, 2, value.channelInfo)
                    writer.writeBytes(value.unknownFields)
                }

                @Suppress("DEPRECATION")
                override fun decode(reader: ProtoReader): BindChannelResp {
                    // If a tag appears twice, the nested message decoded last replaces the earlier
                    // one rather than being combined with it.
                    var baseResp: BaseResp? = null
                    var channelInfo: ChannelInfo? = null
                    // Token used at the end to collect the unknown fields
                    val token = reader.beginMessage()
                    while (true) {
                        // Next field tag, -1 once the message is exhausted
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        // Each nested decode consumes that field's length-delimited bytes before
                        // the loop reads the next tag.
                        when (tag) {
                            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                            2 -> channelInfo = ChannelInfo.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BindChannelResp(
                        baseResp = baseResp,
                        channelInfo = channelInfo,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redacts each present nested message with its own adapter and drops
                // unknownFields; null fields stay null.
                override fun redact(value: BindChannelResp): BindChannelResp = value.copy(
                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                    channelInfo = value.channelInfo?.let(ChannelInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Nested messages compare with their own equals, and unknownFields must match too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BindChannelResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (channelInfo != other.channelInfo) return false
        return true
    }

    /**
     * A null field contributes 0 to the fold, which multiplies by 37 at each step. Once the cached
     * value is nonzero it is reused.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + (channelInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        if (channelInfo != null) result += """channelInfo=$channelInfo"""
        return result.joinToString(prefix = "BindChannelResp{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null for a field gives a response in which that field is absent when encoded.
     */
    fun copy(
        baseResp: BaseResp? = this.baseResp,
        channelInfo: ChannelInfo? = this.channelInfo,
        unknownFields: ByteString = this.unknownFields
    ): BindChannelResp = BindChannelResp(baseResp, channelInfo, unknownFields)
}
