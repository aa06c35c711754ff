/*
 * Holds a proto3 request made of five string fields and turns it into bytes and back through the
 * companion ADAPTER. Sizing and encoding skip any field equal to the empty string, so an empty
 * string and an absent field look the same on the wire, and decoding fills every unseen field with
 * the empty string. Tags the decoder does not recognize are kept as unknownFields and written back
 * after the known fields, so they survive a decode followed by a re-encode. Instances are
 * immutable, and copy is the way to change a field because newBuilder cannot be used.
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
 * 退出相关房间，并且加入某房间
 * @param fromSid 退出房间id
 * @param toSid 进入房间id
 * @param password 进入密码
 * @param token 请求标识
 * @param extend 扩展字段
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class ExitAndEnterChannelReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val fromSid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val toSid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val password: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val token: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitAndEnterChannelReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is ExitAndEnterChannelReq -> false
            // Unknown bytes take part in equality, so two requests with the same five strings but
            // different unrecognized tags are not equal.
            unknownFields != other.unknownFields -> false
            fromSid != other.fromSid -> false
            toSid != other.toSid -> false
            password != other.password -> false
            token != other.token -> false
            extend != other.extend -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really comes out as 0 is recomputed on every call.
        var result = this.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, wrapping on
        // Int overflow, so swapping two field values changes the result.
        result = result * 37 + fromSid.hashCode()
        result = result * 37 + toSid.hashCode()
        result = result * 37 + password.hashCode()
        result = result * 37 + token.hashCode()
        result = result * 37 + extend.hashCode()
        this.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """fromSid=${sanitize(fromSid)}"""
        result += """toSid=${sanitize(toSid)}"""
        // Every field, including password and token, is printed, each passed through sanitize
        // before it is joined into the text.
        result += """password=${sanitize(password)}"""
        result += """token=${sanitize(token)}"""
        result += """extend=${sanitize(extend)}"""
        return result.joinToString(
            prefix = "ExitAndEnterChannelReq{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Calling newBuilder always throws AssertionError, so a changed instance has to be built with
     * copy instead.
     */
    override fun newBuilder() = throw AssertionError()

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes.
     */
    fun copy(
        fromSid: String = this.fromSid,
        toSid: String = this.toSid,
        password: String = this.password,
        token: String = this.token,
        extend: String = this.extend,
        unknownFields: ByteString = this.unknownFields
    ): ExitAndEnterChannelReq = ExitAndEnterChannelReq(fromSid, toSid, password, token, extend, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExitAndEnterChannelReq> =
            object : ProtoAdapter<ExitAndEnterChannelReq>(
                FieldEncoding.LENGTH_DELIMITED,
                ExitAndEnterChannelReq::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.ExitAndEnterChannelReq", Syntax.PROTO_3,
                null
            ) {
                // The size must match exactly what encode writes, because an enclosing writer uses
                // it as the length prefix when this message is nested. For example, fromSid "42"
                // with all other fields empty costs one key byte, one length byte and two data
                // bytes, 4 in total.
                override fun encodedSize(value: ExitAndEnterChannelReq): Int {
                    var size = value.unknownFields.size
                    // Empty strings add nothing here, which matches the same skip in encode.
                    if (value.fromSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        1,
                        value.fromSid
                    )
                    if (value.toSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        2,
                        value.toSid
                    )
                    if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        3,
                        value.password
                    )
                    if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        4,
                        value.token
                    )
                    if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        5,
                        value.extend
                    )
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ExitAndEnterChannelReq) {
                    if (value.fromSid != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.fromSid
                    )
                    if (value.toSid != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        2,
                        value.toSid
                    )
                    if (value.password != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        3,
                        value.password
                    )
                    if (value.token != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        4,
                        value.token
                    )
                    if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        5,
                        value.extend
                    )
                    // Unknown bytes are written last, after the known tags in ascending order.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): ExitAndEnterChannelReq {
                    var fromSid: String = ""
                    var toSid: String = ""
                    var password: String = ""
                    var token: String = ""
                    var extend: String = ""
                    // The token returned here must be passed to endMessageAndGetUnknownFields
                    // after the loop, which ties the end call to this message's bounds.
                    val messageToken = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // A tag of -1 marks the end of this message's bytes.
                        if (tag == -1) break
                        when (tag) {
                            // If a tag appears more than once, the last value read wins.
                            1 -> fromSid = ProtoAdapter.STRING.decode(reader)
                            2 -> toSid = ProtoAdapter.STRING.decode(reader)
                            3 -> password = ProtoAdapter.STRING.decode(reader)
                            4 -> token = ProtoAdapter.STRING.decode(reader)
                            5 -> extend = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The bytes of any tag other than 1 to 5, gathered by readUnknownField in the
                    // loop, are returned here and stored on the new instance.
                    val unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
                    return ExitAndEnterChannelReq(
                        fromSid = fromSid,
                        toSid = toSid,
                        password = password,
                        token = token,
                        extend = extend,
                        unknownFields = unknownFields
                    )
                }

                // Redaction clears only the unknown bytes, and all five strings are carried over
                // unchanged.
                override fun redact(value: ExitAndEnterChannelReq): ExitAndEnterChannelReq =
                    value.copy(
                        unknownFields =
                        ByteString.EMPTY
                    )
            }

        // Fixed version id for Java serialization of this class.
        const val serialVersionUID: Long = 0L
    }
}
