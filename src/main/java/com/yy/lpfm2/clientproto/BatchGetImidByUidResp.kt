/*
 * Answers a batch uid lookup with a status block and a map from one 64-bit id to another. The
 * nested BaseResp goes through its own ADAPTER under tag 1. The map is written entry by entry
 * under tag 2 through a lazily built map adapter. Decoding gathers every tag-2 entry into one map
 * and keeps the last status block it sees. Redaction clears unknown bytes here and also inside the
 * nested BaseResp.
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

class BatchGetImidByUidResp(
    baseResp: BaseResp? = null,
    mapping: Map<Long, Long> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetImidByUidResp, Nothing>(ADAPTER, unknownFields) {
    /**
     * A null value means the status block was absent, and then nothing is written for tag 1.
     */
    @WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val baseResp: BaseResp? = baseResp

    @WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT64",
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    /**
     * The map is copied into a read-only map, so later changes to the argument do not reach this
     * message.
     */
    @JvmField
    val mapping: Map<Long, Long> = immutableCopyOf("mapping", mapping)

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchGetImidByUidResp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (mapping != other.mapping) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A missing status block adds 0 before the multiplication by 37.
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + mapping.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += "baseResp=$baseResp"
        if (mapping.isNotEmpty()) result += "mapping=$mapping"
        return result.joinToString(prefix = "BatchGetImidByUidResp{", separator = ", ", postfix = "}")
    }

    fun copy(
        baseResp: BaseResp? = this.baseResp,
        mapping: Map<Long, Long> = this.mapping,
        unknownFields: ByteString = this.unknownFields
    ): BatchGetImidByUidResp = BatchGetImidByUidResp(
        baseResp = baseResp,
        mapping = mapping,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetImidByUidResp> = object : ProtoAdapter<BatchGetImidByUidResp>(
            FieldEncoding.LENGTH_DELIMITED,
                BatchGetImidByUidResp::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetImidByUidResp",
            Syntax.PROTO_3,
            null
        ) {
            // It is built on first use and then reused, and it encodes each key/value pair as its
            // own small INT64/INT64 entry message.
            private val mappingAdapter: ProtoAdapter<Map<Long, Long>> by lazy {
                ProtoAdapter.newMapAdapter(INT64, INT64)
            }

            override fun encodedSize(value: BatchGetImidByUidResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                // Each map entry becomes a separate tag-2 record, so an empty map adds nothing to
                // the size or to the output.
                size += mappingAdapter.encodedSizeWithTag(2, value.mapping)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchGetImidByUidResp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
                mappingAdapter.encodeWithTag(writer, 2, value.mapping)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BatchGetImidByUidResp {
                var baseResp: BaseResp? = null
                val mapping = mutableMapOf<Long, Long>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A second tag-1 block replaces the first rather than merging with it.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        // Each tag-2 record decodes to one entry, and putAll merges it in. With a
                        // repeated key, the later value overwrites the earlier one.
                        2 -> mapping.putAll(mappingAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchGetImidByUidResp(
                    baseResp = baseResp,
                    mapping = mapping,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The nested status block is redacted through its own adapter (which clears its
            // unknown bytes), while the mapping is left unchanged.
            override fun redact(value: BatchGetImidByUidResp): BatchGetImidByUidResp =
                value.copy(
                    baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        const val serialVersionUID: Long = 0L
    }
}
