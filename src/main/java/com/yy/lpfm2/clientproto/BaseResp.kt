/*
 * Holds the common status block of a reply: a result code, message and timestamp, plus a second
 * code and message under the bz prefix. The object is immutable and comes from the constructor or
 * copy. The companion ADAPTER turns it into proto3 bytes and back. encodedSize and encode skip the
 * same zero or empty fields, so the size that is computed matches the bytes that are written. Tags
 * the decoder does not recognise are kept in unknownFields and written back unchanged on encode.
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
 * Each parameter defaults to its proto3 zero value (0, 0L or ""), and the encoder never writes
 * that value, so a default-built instance encodes to no bytes at all.
 */
class BaseResp(
    code: Int = 0,
    message: String = "",
    timestamp: Long = 0,
    bzCode: Int = 0,
    bzMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BaseResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means a zero value is not written, so a code of 0 on the wire looks the same
     * as an absent code.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val code: Int = code

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val message: String = message

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val timestamp: Long = timestamp

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val bzCode: Int = bzCode

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val bzMessage: String = bzMessage

    /**
     * There is no builder type, so this always throws; build new values with the constructor or
     * copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BaseResp) return false
        // Extra bytes that were kept from decoding take part in equality, so two replies with the
        // same five fields but different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (timestamp != other.timestamp) return false
        if (bzCode != other.bzCode) return false
        if (bzMessage != other.bzMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet. A hash that really is 0 is therefore computed again on every call, which is
        // harmless because every field is immutable.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + bzCode.hashCode()
            result = result * 37 + bzMessage.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "code=$code"
        // sanitize escapes the free-text fields so that odd characters in them cannot break the
        // layout of the braces and commas.
        result += "message=${sanitize(message)}"
        result += "timestamp=$timestamp"
        result += "bzCode=$bzCode"
        result += "bzMessage=${sanitize(bzMessage)}"
        return result.joinToString(prefix = "BaseResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        code: Int = this.code,
        message: String = this.message,
        timestamp: Long = this.timestamp,
        bzCode: Int = this.bzCode,
        bzMessage: String = this.bzMessage,
        unknownFields: ByteString = this.unknownFields
    ): BaseResp = BaseResp(code, message, timestamp, bzCode, bzMessage, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BaseResp> = object : ProtoAdapter<BaseResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            BaseResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.BaseResp", 
            Syntax.PROTO_3, 
            null
        ) {
            // For example, code=5 with every other field at its default and no unknown fields
            // gives 1 key byte plus 1 varint byte, so the size is 2. A negative INT32 is
            // sign-extended and takes 10 value bytes.
            override fun encodedSize(value: BaseResp): Int {
                var size = value.unknownFields.size
                if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
                if (value.bzCode != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.bzCode)
                if (value.bzMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.bzMessage)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BaseResp) {
                if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
                if (value.bzCode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.bzCode)
                if (value.bzMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.bzMessage)
                // Unknown bytes are appended after the known fields, so a decode followed by an
                // encode keeps tags that this class does not model.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BaseResp {
                var code = 0
                var message = ""
                var timestamp: Long = 0
                var bzCode = 0
                var bzMessage = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when {
                        // nextTag returns -1 once the message's bytes are used up.
                        tag == -1 -> break
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one, so the last value wins.
                        tag == 1 -> code = ProtoAdapter.INT32.decode(reader)
                        tag == 2 -> message = ProtoAdapter.STRING.decode(reader)
                        tag == 3 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        tag == 4 -> bzCode = ProtoAdapter.INT32.decode(reader)
                        tag == 5 -> bzMessage = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes of every tag that went through
                // readUnknownField.
                return BaseResp(code, message, timestamp, bzCode, bzMessage, reader.endMessageAndGetUnknownFields(token))
            }

            // No field carries a redaction mark, so redact keeps all five values and only drops
            // the unknown bytes.
            override fun redact(value: BaseResp): BaseResp = value.copy(unknownFields = ByteString.EMPTY)
        }
        const val serialVersionUID: Long = 0L
    }
}
