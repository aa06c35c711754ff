/*
 * Defines a response message that pairs an optional BaseResp with a string-to-string map, stored
 * as data_ but declared as data in the schema. Instances are immutable, and copy derives changed
 * ones. The companion ADAPTER sizes, encodes, decodes and redacts the message. It hands the nested
 * BaseResp to BaseResp.ADAPTER and the map to a map adapter built lazily on first use.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import java.io.IOException

class GetUserInfoColumnsResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    data_: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoColumnsResp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "data"
    )
    /**
     * declaredName keeps the schema name data while the Kotlin property has the trailing
     * underscore. The stored map is the result of immutableCopyOf, not the argument itself.
     */
    val data_: Map<String, String> = immutableCopyOf("data_", data_)

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserInfoColumnsResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (data_ != other.data_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null baseResp hashes to 0 through Kotlin's nullable hashCode, so an absent field
            // still adds a term to the total.
            result = result * 37 + baseResp.hashCode()
            result = result * 37 + data_.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        if (data_.isNotEmpty()) result += """data_=$data_"""
        return result.joinToString(prefix = "GetUserInfoColumnsResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        data_: Map<String, String> = this.data_,
        unknownFields: ByteString = this.unknownFields
    ): GetUserInfoColumnsResp = GetUserInfoColumnsResp(baseResp, data_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetUserInfoColumnsResp> = object :
            ProtoAdapter<GetUserInfoColumnsResp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserInfoColumnsResp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserInfoColumnsResp", 
            Syntax.PROTO_3, 
            null
        ) {
            // Built on first use and reused afterwards. In protobuf map encoding each entry is its
            // own tag 2 record holding a key and a value.
            private val dataAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: GetUserInfoColumnsResp): Int {
                var size = value.unknownFields.size
                // A null baseResp adds nothing. A present one costs a tag byte, a length varint
                // and its body, for example 5 bytes when BaseResp encodes to 3.
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                size += dataAdapter.encodedSizeWithTag(2, value.data_)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GetUserInfoColumnsResp) {
                // The fields written here must be exactly those counted by encodedSize, because a
                // length prefix taken from that size has to match the bytes written.
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                dataAdapter.encodeWithTag(writer, 2, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GetUserInfoColumnsResp {
                var baseResp: BaseResp? = null
                val data_ = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier BaseResp rather than merging with
                        // it.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        // Each tag 2 record decodes to a map that putAll merges in, so a key seen
                        // again takes its later value.
                        2 -> data_.putAll(dataAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserInfoColumnsResp(
                    baseResp = baseResp,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // BaseResp goes through its own adapter's redact and unknown fields are cleared, while
            // the map is kept as it is.
            override fun redact(value: GetUserInfoColumnsResp): GetUserInfoColumnsResp = value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
