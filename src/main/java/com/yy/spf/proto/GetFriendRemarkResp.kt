/*
 * Holds a proto3 reply made of an optional BaseResp at tag 1 and a remark string at tag 3, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Instances are immutable:
 * copy builds changed versions and newBuilder throws. encodedSize and encode write only fields
 * that differ from their defaults, then append the saved unknown bytes. decode puts any tag other
 * than 1 or 3, including tag 2, into unknownFields, so a decode followed by an encode keeps those
 * bytes.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetFriendRemarkResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val remark: String = "",

    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFriendRemarkResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * This type has no builder, so callers must use the constructor or copy; this call always
     * throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        remark: String = this.remark,
        unknownFields: ByteString = this.unknownFields
    ) = GetFriendRemarkResp(baseResp, remark, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFriendRemarkResp) return false
        // Unknown bytes count toward equality, so two replies with the same baseResp and remark
        // but different unread fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (remark != other.remark) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message base field, where zero means not yet computed, so a
        // hash that really works out to zero is computed again on each call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (baseResp?.hashCode() ?: 0)
        result = result * 37 + remark.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        // remark is listed even when empty and is passed through sanitize, while a null baseResp
        // is left out.
        result += """remark=${sanitize(remark)}"""
        return result.joinToString(prefix = "GetFriendRemarkResp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFriendRemarkResp> = object : ProtoAdapter<GetFriendRemarkResp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetFriendRemarkResp::class,
            "type.googleapis.com/com.yy.spf.proto.GetFriendRemarkResp",
            Syntax.PROTO_3,
            null
        ) {
            // This must skip the same fields that encode skips. For example, a null baseResp and
            // remark "ab" give one key byte, one length byte and two data bytes, so 4 plus the
            // size of the unknown bytes.
            override fun encodedSize(value: GetFriendRemarkResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                if (value.remark != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.remark)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetFriendRemarkResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remark)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetFriendRemarkResp {
                var baseResp: BaseResp? = null
                var remark = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag 1 replaces the earlier BaseResp instead of merging with
                        // it, and the last tag 3 likewise wins.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        3 -> remark = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return GetFriendRemarkResp(
                    baseResp = baseResp,
                    remark = remark,
                    unknownFields = unknownFields
                )
            }

            // remark is kept unchanged; only the nested BaseResp is redacted through its own
            // adapter, and the unknown bytes are dropped.
            override fun redact(value: GetFriendRemarkResp): GetFriendRemarkResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
