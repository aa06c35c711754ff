/*
 * Holds a bind-channel request of four proto3 scalar fields and converts it to and from protobuf
 * bytes through the companion ADAPTER. To encode, encodedSize sizes the message, then encode
 * writes each non-default field in tag order followed by the raw unknownFields. Decode reverses
 * this and keeps any unrecognized tag, including tag 1, in unknownFields. Instances are immutable
 * and changes go through copy, since newBuilder only throws; hashCode caches its result in the
 * inherited hashCode field.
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
 * 绑定频道
 */
class BindChannelReq(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val ownerUid: Long = 0L,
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
    val name: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val userLimit: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BindChannelReq, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * One shared adapter that Message receives in the constructor, so the base class's
         * encoding calls on any instance route through it. The type URL and PROTO_3 syntax
         * identify the schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BindChannelReq> =
            object : ProtoAdapter<BindChannelReq>(
                FieldEncoding.LENGTH_DELIMITED,
                BindChannelReq::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.BindChannelReq",
                Syntax.PROTO_3,
                null
            ) {
                // Must count exactly the bytes encode writes, so its skip conditions mirror
                // encode's. Example: ownerUid = 5 with every other field at its default gives one
                // key byte plus one varint byte, 2 bytes plus unknownFields.size. userLimit = -1
                // alone costs 11 bytes, because a negative int32 is sign-extended to a ten-byte
                // varint.
                override fun encodedSize(value: BindChannelReq): Int {
                    var size = value.unknownFields.size
                    if (value.ownerUid != 0L)
                        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ownerUid)
                    if (value.password != "")
                        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.password)
                    if (value.name != "")
                        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
                    if (value.userLimit != 0)
                        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.userLimit)
                    return size
                }

                // Fields equal to their default are omitted under OMIT_IDENTITY, and a decoder
                // restores the same default either way. Unknown fields go last, after the known
                // ones.
                override fun encode(writer: ProtoWriter, value: BindChannelReq) {
                    if (value.ownerUid != 0L)
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ownerUid)
                    if (value.password != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password)
                    if (value.name != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
                    if (value.userLimit != 0)
                        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.userLimit)
                    writer.writeBytes(value.unknownFields)
                }

                @Suppress("DEPRECATION")
                override fun decode(reader: ProtoReader): BindChannelReq {
                    // Starts from the proto3 defaults, so an absent tag leaves the default in
                    // place. If a tag repeats, the later value overwrites the earlier one.
                    var ownerUid: Long = 0
                    var password: String = ""
                    var name: String = ""
                    var userLimit: Int = 0
                    // Token used at the end to collect the unknown fields
                    val token = reader.beginMessage()
                    while (true) {
                        // Next field tag, -1 once the message is exhausted
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        // Tag 1 has no case here, so a tag-1 field lands in unknownFields and
                        // encode writes it back unchanged.
                        when (tag) {
                            2 -> ownerUid = ProtoAdapter.INT64.decode(reader)
                            3 -> password = ProtoAdapter.STRING.decode(reader)
                            4 -> name = ProtoAdapter.STRING.decode(reader)
                            5 -> userLimit = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BindChannelReq(
                        ownerUid = ownerUid,
                        password = password,
                        name = name,
                        userLimit = userLimit,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Clears only unknownFields; ownerUid, password, name and userLimit all pass
                // through unchanged.
                override fun redact(value: BindChannelReq): BindChannelReq = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * No builder exists for this type, and calling newBuilder always throws AssertionError, so
     * build modified values with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Unknown fields take part in equality, so two requests with the same four fields but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BindChannelReq) return false
        if (unknownFields != other.unknownFields) return false
        if (ownerUid != other.ownerUid) return false
        if (password != other.password) return false
        if (name != other.name) return false
        if (userLimit != other.userLimit) return false
        return true
    }

    /**
     * Zero in the inherited hashCode field means not yet computed. The fold multiplies by 37 in a
     * fixed field order, and a result that is itself 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ownerUid.hashCode()
            result = result * 37 + password.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + userLimit.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ownerUid=$ownerUid"""
        // Both strings pass through sanitize before being embedded. All four fields are printed
        // even at default values, and unknownFields are not printed.
        result += """password=${sanitize(password)}"""
        result += """name=${sanitize(name)}"""
        result += """userLimit=$userLimit"""
        return result.joinToString(prefix = "BindChannelReq{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the primary constructor, so the result is a new instance. Arguments left out
     * keep this message's values.
     */
    fun copy(
        ownerUid: Long = this.ownerUid,
        password: String = this.password,
        name: String = this.name,
        userLimit: Int = this.userLimit,
        unknownFields: ByteString = this.unknownFields
    ): BindChannelReq = BindChannelReq(ownerUid, password, name, userLimit, unknownFields)
}
