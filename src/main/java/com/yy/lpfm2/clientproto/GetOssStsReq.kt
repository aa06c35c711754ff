/*
 * Models a request for OSS STS credentials for a storage path and file name, and converts it to
 * and from protobuf 3 bytes through the companion ADAPTER. ADAPTER writes a field only when it is
 * non-empty, and decode falls back to "" for any field that is not present, so an explicitly empty
 * path reads back the same as a missing one. equals, hashCode and toString all use both strings
 * plus any unknown bytes kept from decoding.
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
 * 获取oss sts凭证请求
 */
class GetOssStsReq(
    /**
     * oss存储路径
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val path: String = "",
    /**
     * 文件名
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val fileName: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOssStsReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws because this type has no builder; use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(
        path: String = this.path,
        fileName: String = this.fileName,
        unknownFields: ByteString = this.unknownFields
    ): GetOssStsReq = GetOssStsReq(path, fileName, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOssStsReq) return false
        // Unknown bytes are compared first, so requests decoded from payloads with different extra
        // fields are unequal even when path and fileName match.
        if (unknownFields != other.unknownFields) return false
        if (path != other.path) return false
        if (fileName != other.fileName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class, with zero meaning not computed yet. path is mixed
        // in before fileName, so swapping the two strings gives a different hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + path.hashCode()
            result = result * 37 + fileName.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, each passed through Wire's sanitize so the string
        // content reads unambiguously inside the braces-and-commas format.
        result += """path=${sanitize(path)}"""
        result += """fileName=${sanitize(fileName)}"""
        return result.joinToString(prefix = "GetOssStsReq{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetOssStsReq> = object : ProtoAdapter<GetOssStsReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetOssStsReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetOssStsReq", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: GetOssStsReq): Int {
                var size = value.unknownFields.size
                // For example, path "a/b" with an empty fileName costs 1 tag byte, 1 length byte
                // and 3 content bytes, 5 in all, plus the length of any unknown bytes; the empty
                // fileName adds nothing.
                if (value.path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
                if (value.fileName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.fileName)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetOssStsReq) {
                if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
                if (value.fileName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fileName)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetOssStsReq {
                var path: String = ""
                var fileName: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Strings are read as UTF-8, and a repeated tag keeps only its last value.
                        1 -> path = ProtoAdapter.STRING.decode(reader)
                        2 -> fileName = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetOssStsReq(
                    path = path,
                    fileName = fileName,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so path and fileName stay as they are and only the
            // retained unknown bytes are removed.
            override fun redact(value: GetOssStsReq): GetOssStsReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
