/*
 * Response message returning an optional BaseResp under tag 1 and a 64-bit uid under tag 2, with
 * ADAPTER as its proto3 codec. encodedSize and encode test the same two conditions, baseResp
 * non-null and uid non-zero, so the computed size matches the bytes written, and a change to one
 * must be mirrored in the other. decode starts from null and 0, fills in whichever tags appear and
 * collects the rest as unknownFields. Nested BaseResp handling, redaction included, is delegated
 * to BaseResp.ADAPTER.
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

class GetUidByImidResp(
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
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUidByImidResp, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, as the builder type is Nothing; derive changed instances with copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUidByImidResp) return false
        // Extra tags kept from decoding count toward equality along with baseResp and uid.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (uid != other.uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null baseResp adds 0 here through Kotlin's nullable hashCode.
            result = result * 37 + baseResp.hashCode()
            result = result * 37 + uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        val result = mutableListOf<String>()
        // Omits baseResp when it is null but always prints uid, including 0.
        baseResp?.let { result += """baseResp=$it""" }
        result += """uid=$uid"""
        result.joinTo(
            this,
            prefix = "GetUidByImidResp{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        uid: Long = this.uid,
        unknownFields: ByteString = this.unknownFields
    ): GetUidByImidResp = GetUidByImidResp(baseResp, uid, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetUidByImidResp> = object : ProtoAdapter<GetUidByImidResp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetUidByImidResp::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetUidByImidResp",
            PROTO_3,
            null
        ) {
            override fun encodedSize(`value`: GetUidByImidResp): Int {
                var size = `value`.unknownFields.size
                if (`value`.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(
                    1,
                    `value`.baseResp
                )
                // Example: uid 1 costs 2 bytes, while uid 0 costs nothing, so a null baseResp with
                // zero uid encodes to its unknown bytes alone.
                if (`value`.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, `value`.uid)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetUidByImidResp) {
                if (`value`.baseResp != null) BaseResp.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    `value`.baseResp
                )
                if (`value`.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, `value`.uid)
                // Unknown bytes go last, after the known fields, in the order they were read.
                writer.writeBytes(`value`.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetUidByImidResp {
                var baseResp: BaseResp? = null
                var uid = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears twice, the later BaseResp replaces the earlier one
                        // instead of merging.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUidByImidResp(
                    baseResp = baseResp,
                    uid = uid,
                    unknownFields = unknownFields
                )
            }

            // Clears unknown bytes and redacts the nested baseResp through its adapter; uid is
            // kept.
            override fun redact(`value`: GetUidByImidResp): GetUidByImidResp = `value`.copy(
                baseResp = `value`.baseResp?.let(BaseResp.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
