/*
 * Defines a response message carrying an optional BaseResp and an optional UserInfo, both nested
 * messages with their own adapters. The companion ADAPTER passes each present field to
 * BaseResp.ADAPTER or UserInfo.ADAPTER for sizing, encoding, decoding and redaction. Unrecognised
 * tags are kept as raw bytes that encode writes back. A null field counts as absent: it is skipped
 * on the wire, left out of toString and adds 0 to hashCode.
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
import java.io.IOException

class GetUserInfoResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val userInfo: UserInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoResp, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserInfoResp) return false
        // Unknown field bytes are compared first, then each nested message through its own equals.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (userInfo != other.userInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // genuine 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + baseResp.hashCode()
            result = result * 37 + userInfo.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        if (userInfo != null) result += """userInfo=$userInfo"""
        // With both fields null, the result is GetUserInfoResp{}.
        return result.joinToString(prefix = "GetUserInfoResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        userInfo: UserInfo? = this.userInfo,
        unknownFields: ByteString = this.unknownFields
    ): GetUserInfoResp = GetUserInfoResp(baseResp, userInfo, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetUserInfoResp> = object : ProtoAdapter<GetUserInfoResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserInfoResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserInfoResp", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: GetUserInfoResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                // Each present nested field costs a tag byte, a length varint and its body, so a
                // UserInfo encoding to 200 bytes adds 1 + 2 + 200 = 203.
                if (value.userInfo != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GetUserInfoResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                if (value.userInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo)
                // Unknown bytes go last, after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GetUserInfoResp {
                var baseResp: BaseResp? = null
                var userInfo: UserInfo? = null
                // A field that appears more than once keeps only its last decoded value, and
                // fields that never appear stay null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> userInfo = UserInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserInfoResp(
                    baseResp = baseResp,
                    userInfo = userInfo,
                    unknownFields = unknownFields
                )
            }

            // Both nested messages pass through their own adapters' redact, so whatever those drop
            // is dropped here, and the unknown fields are cleared.
            override fun redact(value: GetUserInfoResp): GetUserInfoResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                userInfo = value.userInfo?.let(UserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
