/*
 * Carries a paged query made of an operator uid, a page number and a page size as a proto3
 * message, and serialises it through the companion ADAPTER. Values are immutable; copy produces
 * variants, while newBuilder is unusable. Encoding leaves out any field equal to zero and then
 * appends the preserved unknown bytes. Decoding fills the three fields from tags 1 to 3 and
 * gathers every other tag into unknownFields for a later re-encode.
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

class QueryFriendInfoListReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val operatorUid: Long = 0L,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val page: Int = 0,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val pageSize: Int = 0,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryFriendInfoListReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws, because the type provides no builder; use the constructor or
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(
        operatorUid: Long = this.operatorUid,
        page: Int = this.page,
        pageSize: Int = this.pageSize,
        unknownFields: ByteString = this.unknownFields
    ) = QueryFriendInfoListReq(operatorUid, page, pageSize, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueryFriendInfoListReq) return false
        // Equality includes the unknown bytes, so two requests with the same uid, page and
        // pageSize can still be unequal.
        if (unknownFields != other.unknownFields) return false
        if (operatorUid != other.operatorUid) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        return true
    }

    override fun hashCode(): Int {
        // The Message base field caches the hash, with zero meaning not yet computed; a hash that
        // is truly zero is therefore recomputed each time.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + operatorUid.hashCode()
        result = result * 37 + page.hashCode()
        result = result * 37 + pageSize.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // toString lists every field, including zeros that encode would omit.
        result += """operatorUid=$operatorUid"""
        result += """page=$page"""
        result += """pageSize=$pageSize"""
        return result.joinToString(prefix = "QueryFriendInfoListReq{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QueryFriendInfoListReq> = object : ProtoAdapter<QueryFriendInfoListReq>(
            FieldEncoding.LENGTH_DELIMITED,
            QueryFriendInfoListReq::class,
            "type.googleapis.com/com.yy.spf.proto.QueryFriendInfoListReq",
            Syntax.PROTO_3,
            null
        ) {
            // This must skip exactly what encode skips. For example, operatorUid 0, page 300 and
            // pageSize 20 give 0 bytes for tag 1, a key byte plus two varint bytes for tag 2, and
            // a key byte plus one byte for tag 3, so 5 in all.
            override fun encodedSize(value: QueryFriendInfoListReq): Int {
                var size = value.unknownFields.size
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
                // INT32 sign-extends negative values, so page -1 costs a key byte plus ten varint
                // bytes, 11 in all.
                if (value.page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.page)
                if (value.pageSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.pageSize)
                return size
            }

            override fun encode(writer: ProtoWriter, value: QueryFriendInfoListReq) {
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
                if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page)
                if (value.pageSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pageSize)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): QueryFriendInfoListReq {
                var operatorUid = 0L
                var page = 0
                var pageSize = 0
                // Fields whose tags never appear keep the zero defaults set just above, which
                // matches encode omitting zeros.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        // When a tag appears more than once, the last value read overwrites the
                        // earlier ones.
                        2 -> page = ProtoAdapter.INT32.decode(reader)
                        3 -> pageSize = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This must run after the loop reaches tag -1; it closes the message begun with
                // the token and returns the skipped unknown fields.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return QueryFriendInfoListReq(
                    operatorUid = operatorUid,
                    page = page,
                    pageSize = pageSize,
                    unknownFields = unknownFields
                )
            }

            // The numeric fields are left as they are; redaction here only removes the unknown
            // bytes.
            override fun redact(value: QueryFriendInfoListReq): QueryFriendInfoListReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
