/*
 * Defines an immutable proto3 request made of an Int business type, a channel id string and an
 * extension string, plus the Wire adapter that reads and writes it. ADAPTER is the single path to
 * and from bytes: encodedSize and encode write fields 1 to 3 in tag order, leave out any field at
 * its default and append unknownFields at the end. decode starts every field at its default,
 * overwrites fields as their tags arrive and collects unrecognized tags into unknownFields. equals
 * and hashCode compare the three fields plus unknownFields.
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

class CheckLivePermissionReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val liveBzType: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckLivePermissionReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is provided, so calling this always throws AssertionError; derive new values with
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckLivePermissionReq) return false
        // Preserved unknown bytes take part in equality as well as the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (liveBzType != other.liveBzType) return false
        if (sid != other.sid) return false
        if (extend != other.extend) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is stored in super.hashCode after the first computation and reused. A stored 0
        // is treated as "not computed", so it is recalculated each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + liveBzType.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + extend.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // liveBzType prints as a plain number, and the two strings are sanitized before the parts
        // are joined with ", " between the braces.
        result += """liveBzType=$liveBzType"""
        result += """sid=${sanitize(sid)}"""
        result += """extend=${sanitize(extend)}"""
        return result.joinToString(prefix = "CheckLivePermissionReq{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters that are left out default to this instance's current values, so copy(sid = "x")
     * keeps liveBzType, extend and unknownFields.
     */
    fun copy(
        liveBzType: Int = this.liveBzType,
        sid: String = this.sid,
        extend: String = this.extend,
        unknownFields: ByteString = this.unknownFields
    ): CheckLivePermissionReq = CheckLivePermissionReq(liveBzType, sid, extend, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckLivePermissionReq> = object : ProtoAdapter<CheckLivePermissionReq>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckLivePermissionReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.CheckLivePermissionReq",
            Syntax.PROTO_3,
            null
        ) {
            // The total must match what encode writes byte for byte. For liveBzType = 3 alone it
            // is 2 bytes, one key byte for tag 1 and one varint byte, plus any unknown bytes.
            override fun encodedSize(value: CheckLivePermissionReq): Int {
                var size = value.unknownFields.size
                // A value of 0 means the field is omitted entirely, so a receiver sees an unset
                // type and an explicit 0 as the same thing.
                if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.liveBzType)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckLivePermissionReq) {
                if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.liveBzType)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
                // Appending unknownFields last keeps the bytes of fields this schema does not know
                // when a decoded request is re-encoded.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CheckLivePermissionReq {
                var liveBzType = 0
                var sid = ""
                var extend = ""
                // The token marks this message's bounds, and the same token is passed to
                // endMessageAndGetUnknownFields after the loop.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 from nextTag signals that the message has been fully read.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag simply overwrites the earlier value, so the last
                        // occurrence wins.
                        1 -> liveBzType = ProtoAdapter.INT32.decode(reader)
                        2 -> sid = ProtoAdapter.STRING.decode(reader)
                        3 -> extend = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return CheckLivePermissionReq(
                    liveBzType = liveBzType,
                    sid = sid,
                    extend = extend,
                    unknownFields = unknownFields
                )
            }

            // All three fields are kept because none is marked redacted; only unknownFields is
            // cleared.
            override fun redact(value: CheckLivePermissionReq): CheckLivePermissionReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
