/*
 * Carries a list of 64-bit uids in one request message, encoded as proto3 with the list packed
 * under tag 1. The companion ADAPTER writes the whole list as a single length-delimited run of
 * varints, followed by any unknown bytes. On read it appends each uid in the order it arrives and
 * keeps tags it does not recognise. An empty list writes nothing for tag 1.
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

class BatchGetImidByUidReq(
    uid: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetImidByUidReq, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED
    )
    /**
     * immutableCopyOf stores a read-only copy, so changing the caller's list after construction
     * has no effect on this message.
     */
    @JvmField
    val uid: List<Long> = immutableCopyOf("uid", uid)

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchGetImidByUidReq) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no uids prints as BatchGetImidByUidReq{}.
        if (uid.isNotEmpty()) result += "uid=$uid"
        return result.joinToString(prefix = "BatchGetImidByUidReq{", separator = ", ", postfix = "}")
    }

    fun copy(uid: List<Long> = this.uid, unknownFields: ByteString = this.unknownFields):
            BatchGetImidByUidReq = BatchGetImidByUidReq(uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetImidByUidReq> = object : ProtoAdapter<BatchGetImidByUidReq>(
            FieldEncoding.LENGTH_DELIMITED,
                BatchGetImidByUidReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetImidByUidReq",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: BatchGetImidByUidReq): Int {
                var size = value.unknownFields.size
                // The packed form costs one tag and one length prefix for the whole list, plus one
                // varint per element. An empty list adds 0.
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchGetImidByUidReq) {
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uid)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BatchGetImidByUidReq {
                val uid = mutableListOf<Long>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Each element that is read is appended, so the order and any duplicates
                        // are kept, and uids spread over several tag-1 runs are joined into one
                        // list.
                        1 -> uid.add(ProtoAdapter.INT64.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchGetImidByUidReq(
                    uid = uid,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are dropped, and the uid list is kept as it is.
            override fun redact(value: BatchGetImidByUidReq): BatchGetImidByUidReq =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        const val serialVersionUID: Long = 0L
    }
}
