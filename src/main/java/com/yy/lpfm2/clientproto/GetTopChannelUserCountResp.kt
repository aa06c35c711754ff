/*
 * Response message pairing an optional BaseResp under tag 1 with an int count under tag 2, plus
 * its proto3 codec in ADAPTER. Both fields follow proto3 defaults: a null baseResp and a zero
 * count are left out of the encoding, and decode restores them as null and 0. Nested BaseResp
 * values are sized, written, read and redacted by BaseResp.ADAPTER, so field 1 behaves however
 * that adapter does. Unrecognised tags are kept in unknownFields and written back after the known
 * fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Constructor parameters double as the public fields; unknownFields goes to the Message base
 * class.
 */
class GetTopChannelUserCountResp(
    @JvmField
    @WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val baseResp: BaseResp? = null,
    @JvmField
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTopChannelUserCountResp, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, because the builder type is Nothing; copy is the replacement.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTopChannelUserCountResp) return false
        // Unknown bytes count toward equality, so equal fields with different preserved extra tags
        // compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (count != other.count) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A zero value marks the cache as empty, so a hash that works out to 0 is computed again
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null baseResp contributes 0 through Kotlin's nullable hashCode.
            result = result * 37 + baseResp.hashCode()
            result = result * 37 + count.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        val result = mutableListOf<String>()
        // baseResp is left out of the text when null, while count is always shown, even when 0.
        baseResp?.let { result += """baseResp=$it""" }
        result += """count=$count"""
        result.joinTo(
            this,
            prefix = "GetTopChannelUserCountResp{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        count: Int = this.count,
        unknownFields: ByteString = this.unknownFields
    ): GetTopChannelUserCountResp = GetTopChannelUserCountResp(baseResp, count, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetTopChannelUserCountResp> = object : ProtoAdapter<GetTopChannelUserCountResp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetTopChannelUserCountResp::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetTopChannelUserCountResp",
            PROTO_3,
            null
        ) {
            // The conditions here must match encode exactly, or the size reported for this message
            // disagrees with the bytes written.
            override fun encodedSize(`value`: GetTopChannelUserCountResp): Int {
                var size = `value`.unknownFields.size
                if (`value`.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(
                    1,
                    `value`.baseResp
                )
                // Example: count 5 costs 2 bytes, a key byte plus one varint byte; a negative
                // count is sign-extended and costs 11.
                if (`value`.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
                    2,
                    `value`.count
                )
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetTopChannelUserCountResp) {
                if (`value`.baseResp != null) BaseResp.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    `value`.baseResp
                )
                if (`value`.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, `value`.count)
                writer.writeBytes(`value`.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetTopChannelUserCountResp {
                var baseResp: BaseResp? = null
                var count = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the earlier BaseResp rather than merging into
                        // it.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> count = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTopChannelUserCountResp(
                    baseResp = baseResp,
                    count = count,
                    unknownFields = unknownFields
                )
            }

            // Clears unknown bytes and runs baseResp through its own adapter's redact; count is
            // kept.
            override fun redact(`value`: GetTopChannelUserCountResp): GetTopChannelUserCountResp = `value`.copy(
                baseResp = `value`.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
