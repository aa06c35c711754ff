/*
 * Holds the proto3 reply to an exit-and-enter request, made of a nested BaseResp, a nested
 * ChannelInfo and an extend string, and converts it to and from bytes through the companion
 * ADAPTER. The two nested fields are null when absent and are sized, written, decoded and redacted
 * by their own ADAPTER objects, so the byte layout of those parts lives in BaseResp and
 * ChannelInfo. The extend string is skipped when empty, and unrecognized tags are kept in
 * unknownFields and written back after the known ones. equals, hashCode and toString cover all
 * three fields plus the unknown bytes.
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
 * A null nested field means its tag was absent when decoded or was never set.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class ExitAndEnterChannelResp(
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
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY
        )
        val extend: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitAndEnterChannelResp, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is ExitAndEnterChannelResp -> false
            // Unknown bytes count toward equality, so replies that differ only in unrecognized
            // tags are not equal.
            unknownFields != other.unknownFields -> false
            // Nested messages are compared with their own equals, and null matches only null.
            baseResp != other.baseResp -> false
            channelInfo != other.channelInfo -> false
            extend != other.extend -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = this.hashCode
        // The result is cached in the inherited hashCode field, and 0 means not yet computed.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null nested field adds 0 after the multiply by 37, so an absent BaseResp hashes the
        // same as one whose own hash is 0.
        result = result * 37 + (baseResp?.hashCode() ?: 0)
        result = result * 37 + (channelInfo?.hashCode() ?: 0)
        result = result * 37 + extend.hashCode()
        this.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null nested fields are left out of the text while extend is always listed, and nested
        // values print through their own toString.
        if (baseResp != null) result += """baseResp=$baseResp"""
        if (channelInfo != null) result += """channelInfo=$channelInfo"""
        result += """extend=${sanitize(extend)}"""
        return result.joinToString(
                prefix = "ExitAndEnterChannelResp{",
                separator = ", ",
                postfix = "}"
        )
    }

    /**
     * newBuilder always throws AssertionError, so changes have to go through copy.
     */
    override fun newBuilder() = throw AssertionError()

    /**
     * Omitted arguments keep the current values, and the nested messages are passed by reference
     * to the new instance.
     */
    fun copy(
            baseResp: BaseResp? = this.baseResp,
            channelInfo: ChannelInfo? = this.channelInfo,
            extend: String = this.extend,
            unknownFields: ByteString = this.unknownFields
    ): ExitAndEnterChannelResp = ExitAndEnterChannelResp(baseResp, channelInfo, extend, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExitAndEnterChannelResp> =
                object : ProtoAdapter<ExitAndEnterChannelResp>(
                        FieldEncoding.LENGTH_DELIMITED,
                        ExitAndEnterChannelResp::class,
                        "type.googleapis.com/com.yy.lpfm2.clientproto.ExitAndEnterChannelResp", Syntax.PROTO_3,
                        null
                ) {
                    // Nested sizes come from each child's ADAPTER and include the key and length
                    // prefix, and the total must equal what encode writes, since an enclosing
                    // writer uses it as this message's length prefix.
                    override fun encodedSize(value: ExitAndEnterChannelResp): Int {
                        var size = value.unknownFields.size
                        // A non-null child is counted even if its own content is empty, in which
                        // case it adds two bytes: one key byte and one zero length byte.
                        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(
                                1,
                                value.baseResp
                        )
                        if (value.channelInfo != null) size += ChannelInfo.ADAPTER.encodedSizeWithTag(
                                2,
                                value.channelInfo
                        )
                        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                                3,
                                value.extend
                        )
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: ExitAndEnterChannelResp) {
                        // Writes go in the order tag 1, 2, 3, followed by the unknown bytes,
                        // matching the checks in encodedSize.
                        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(
                                writer,
                                1,
                                value.baseResp
                        )
                        if (value.channelInfo != null) ChannelInfo.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.channelInfo
                        )
                        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(
                                writer,
                                3,
                                value.extend
                        )
                        // Unknown bytes are appended unchanged after the known fields.
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun decode(reader: ProtoReader): ExitAndEnterChannelResp {
                        var baseResp: BaseResp? = null
                        var channelInfo: ChannelInfo? = null
                        var extend: String = ""
                        // The token from beginMessage must be handed to
                        // endMessageAndGetUnknownFields so the reader closes this message's
                        // bounds.
                        val messageToken = reader.beginMessage()
                        while (true) {
                            val tag = reader.nextTag()
                            if (tag == -1) break
                            when (tag) {
                                // A second occurrence of tag 1 or 2 replaces the earlier child
                                // instead of merging with it.
                                1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                                2 -> channelInfo = ChannelInfo.ADAPTER.decode(reader)
                                3 -> extend = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Any tag other than 1 to 3, passed to readUnknownField in the loop, comes
                        // back here as bytes stored on the reply.
                        val unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
                        return ExitAndEnterChannelResp(
                                baseResp = baseResp,
                                channelInfo = channelInfo,
                                extend = extend,
                                unknownFields = unknownFields
                        )
                    }

                    // Redaction recurses into each non-null child through its ADAPTER and drops
                    // this message's unknown bytes, while extend is kept as it is.
                    override fun redact(value: ExitAndEnterChannelResp): ExitAndEnterChannelResp = value.copy(
                            baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                            channelInfo = value.channelInfo?.let(ChannelInfo.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
                }

        // Fixed version id for Java serialization of this class.
        const val serialVersionUID: Long = 0L
    }
}
