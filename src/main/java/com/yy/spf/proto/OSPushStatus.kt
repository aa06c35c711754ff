/*
 * Holds a proto3 record of a selfUid and two flags, isSet and isEnabled, and reads and writes it
 * as protobuf bytes through the companion ADAPTER. Objects are immutable and are changed only
 * through copy. Because of OMIT_IDENTITY, zero and false values are never written, so a receiver
 * cannot tell a flag sent as false from one not sent at all. Tags other than 1 to 3 are kept as
 * unknownFields and written back after the known fields.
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

class OSPushStatus(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val selfUid: Long = 0L,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    val isSet: Boolean = false,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    val isEnabled: Boolean = false,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<OSPushStatus, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists for this type; this always throws, so new values come from the constructor
     * or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun copy(
        selfUid: Long = this.selfUid,
        isSet: Boolean = this.isSet,
        isEnabled: Boolean = this.isEnabled,
        unknownFields: ByteString = this.unknownFields
    ) = OSPushStatus(selfUid, isSet, isEnabled, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OSPushStatus) return false
        // Unread fields take part in equality, so otherwise identical statuses with different
        // unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (selfUid != other.selfUid) return false
        if (isSet != other.isSet) return false
        if (isEnabled != other.isEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in the Message base field, and zero marks it as not computed, so
        // a real hash of zero is rebuilt on every call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + selfUid.hashCode()
        result = result * 37 + isSet.hashCode()
        result = result * 37 + isEnabled.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All three fields are printed even at their defaults, unlike encode, which skips them.
        result += """selfUid=$selfUid"""
        result += """isSet=$isSet"""
        result += """isEnabled=$isEnabled"""
        return result.joinToString(prefix = "OSPushStatus{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OSPushStatus> = object : ProtoAdapter<OSPushStatus>(
            FieldEncoding.LENGTH_DELIMITED,
            OSPushStatus::class,
            "type.googleapis.com/com.yy.spf.proto.OSPushStatus",
            Syntax.PROTO_3,
            null
        ) {
            // This must match the conditions in encode. For example, selfUid 1, isSet true and
            // isEnabled false give a key byte plus one varint byte for tag 1 and two bytes for tag
            // 2, so 4 bytes before unknowns.
            override fun encodedSize(value: OSPushStatus): Int {
                var size = value.unknownFields.size
                // INT64 writes a plain varint, so a negative selfUid takes ten data bytes plus its
                // key.
                if (value.selfUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.selfUid)
                if (value.isSet != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSet)
                if (value.isEnabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isEnabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OSPushStatus) {
                if (value.selfUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.selfUid)
                if (value.isSet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSet)
                if (value.isEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isEnabled)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OSPushStatus {
                // Absent tags leave these defaults in place, which matches what encode omits.
                var selfUid = 0L
                var isSet = false
                var isEnabled = false
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If a tag repeats, the last value read wins.
                        1 -> selfUid = ProtoAdapter.INT64.decode(reader)
                        2 -> isSet = ProtoAdapter.BOOL.decode(reader)
                        3 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return OSPushStatus(
                    selfUid = selfUid,
                    isSet = isSet,
                    isEnabled = isEnabled,
                    unknownFields = unknownFields
                )
            }

            // No field is masked; only the unknown bytes are cleared.
            override fun redact(value: OSPushStatus): OSPushStatus = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
