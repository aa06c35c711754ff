/*
 * Represents a protocol-buffer response with an optional BaseResp at tag 1 and an optional
 * FriendRelationshipFlag at tag 2, plus unrecognised bytes kept as unknownFields. The companion
 * ADAPTER reads and writes the wire form. decode builds an instance from the tags it meets, and
 * encodedSize must count exactly what encode writes, skipping the same null fields. Both fields
 * default to null and are omitted when null, so a missing tag decodes back to null. Instances are
 * immutable and change only through copy.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class QueryFriendRelationshipFlagResp(
        @field:WireField(
                tag = 1,
                adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val baseResp: BaseResp? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.yy.spf.proto.FriendRelationshipFlag#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val flag: FriendRelationshipFlag? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryFriendRelationshipFlagResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so use copy to produce modified responses.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueryFriendRelationshipFlagResp) return false
        // Unknown bytes are compared too, so responses with equal baseResp and flag can still
        // differ.
        return unknownFields == other.unknownFields && baseResp == other.baseResp && flag == other.flag
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, with zero marking it as not yet computed. A
        // real zero hash is just recomputed each time. Null fields contribute zero.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + (flag?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        // Null fields are left out, so a response with neither field prints as an empty pair of
        // braces after the class name.
        if (flag != null) result += """flag=$flag"""
        return result.joinToString(prefix = "QueryFriendRelationshipFlagResp{", separator = ", ", postfix = "}")
    }

    fun copy(
            baseResp: BaseResp? = this.baseResp,
            flag: FriendRelationshipFlag? = this.flag,
            unknownFields: ByteString = this.unknownFields
    ): QueryFriendRelationshipFlagResp = QueryFriendRelationshipFlagResp(baseResp, flag, unknownFields)

    companion object {
        // @JvmField makes ADAPTER a static field. WireField annotations name adapters by this
        // Class#ADAPTER form.
        @JvmField
        val ADAPTER: ProtoAdapter<QueryFriendRelationshipFlagResp> =
                object : ProtoAdapter<QueryFriendRelationshipFlagResp>(
                        FieldEncoding.LENGTH_DELIMITED,
                        QueryFriendRelationshipFlagResp::class,
                        "type.googleapis.com/com.yy.spf.proto.QueryFriendRelationshipFlagResp",
                        Syntax.PROTO_3,
                        null
                ) {
                    override fun encodedSize(value: QueryFriendRelationshipFlagResp): Int {
                        var size = value.unknownFields.size
                        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                        // Each field is counted only when non-null, mirroring the null checks in
                        // encode. A mismatch would give a length prefix that disagrees with the
                        // written bytes.
                        if (value.flag != null) size += FriendRelationshipFlag.ADAPTER.encodedSizeWithTag(2, value.flag)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: QueryFriendRelationshipFlagResp) {
                        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                        if (value.flag != null) FriendRelationshipFlag.ADAPTER.encodeWithTag(writer, 2, value.flag)
                        // Unknown bytes are written last and unchanged, so unrecognised fields
                        // survive a round trip.
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun decode(reader: ProtoReader): QueryFriendRelationshipFlagResp {
                        var baseResp: BaseResp? = null
                        var flag: FriendRelationshipFlag? = null
                        // forEachTag handles fields in stream order and returns the bytes of every
                        // field sent to readUnknownField.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                                // A repeated tag 2 replaces the earlier flag, so the last one in
                                // the stream wins.
                                2 -> flag = FriendRelationshipFlag.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return QueryFriendRelationshipFlagResp(
                                baseResp = baseResp,
                                flag = flag,
                                unknownFields = unknownFields
                        )
                    }

                    // Redaction clears unknown bytes and runs each non-null field through its own
                    // adapter's redact. Null fields stay null.
                    override fun redact(value: QueryFriendRelationshipFlagResp): QueryFriendRelationshipFlagResp =
                            value.copy(
                                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                                    flag = value.flag?.let(FriendRelationshipFlag.ADAPTER::redact),
                                    unknownFields = ByteString.EMPTY
                            )
                }

        const val serialVersionUID: Long = 0L
    }
}
