/*
 * Defines a proto3 message that carries two string ids, a list of 64-bit ids and a flag, along
 * with the Wire adapter that sizes, writes, reads and redacts it. Instances are immutable: the
 * constructor copies the id list, and `newBuilder` always throws, so any change goes through
 * `copy`. The adapter writes fields in tag order and skips scalars that hold their default value.
 * It then appends the unknown bytes kept from decoding, so fields this class does not know survive
 * a round trip. `equals` and `hashCode` cover every field and the unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The defaults are the proto3 identity values, which the adapter never writes, so an empty
 * `fromSid` or a false `dragAllUser` reads back the same as an absent field.
 */
class DragUserToChannelReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val fromSid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val toSid: String = "",
    uid: List<Long> = listOf(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    val dragAllUser: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DragUserToChannelReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * The PACKED label writes all ids under one tag 3 key as a single length-delimited run.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED
    )
    /**
     * The list is copied into an immutable list, so later changes to the caller's list do not
     * reach the message; this includes the mutable list that `decode` builds.
     */
    val uid: List<Long> = immutableCopyOf("uid", uid)

    /**
     * The builder type is `Nothing`, so no builder exists and this call always throws
     * `AssertionError`.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DragUserToChannelReq) return false
        if (unknownFields != other.unknownFields) return false
        if (fromSid != other.fromSid) return false
        if (toSid != other.toSid) return false
        if (uid != other.uid) return false
        if (dragAllUser != other.dragAllUser) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited `hashCode` field, and 0 means "not computed yet". A
        // message whose hash really is 0 is recomputed on each call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fromSid.hashCode()
            result = result * 37 + toSid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + dragAllUser.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """fromSid=${sanitize(fromSid)}"""
        result += """toSid=${sanitize(toSid)}"""
        // The id list is left out of the text when it is empty. The strings always appear, passed
        // through `sanitize`.
        if (uid.isNotEmpty()) result += """uid=$uid"""
        result += """dragAllUser=$dragAllUser"""
        return result.joinToString(prefix = "DragUserToChannelReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        fromSid: String = this.fromSid,
        toSid: String = this.toSid,
        uid: List<Long> = this.uid,
        dragAllUser: Boolean = this.dragAllUser,
        unknownFields: ByteString = this.unknownFields
    ): DragUserToChannelReq = DragUserToChannelReq(fromSid, toSid, uid, dragAllUser, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DragUserToChannelReq> = object : ProtoAdapter<DragUserToChannelReq>(
            FieldEncoding.LENGTH_DELIMITED,
            DragUserToChannelReq::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.DragUserToChannelReq",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: DragUserToChannelReq): Int {
                // The size starts from the unknown bytes because `encode` appends them after the
                // known fields. Every condition here must match `encode`, or callers that reserve
                // space from this size will write a wrong length.
                var size = value.unknownFields.size
                if (value.fromSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fromSid)
                if (value.toSid != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.toSid)
                // This is added without a check, relying on the packed adapter to add nothing for
                // an empty list.
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.uid)
                if (value.dragAllUser != false) size +=
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.dragAllUser)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DragUserToChannelReq) {
                if (value.fromSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.fromSid)
                if (value.toSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toSid)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.uid)
                if (value.dragAllUser != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                    value.dragAllUser)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DragUserToChannelReq {
                var fromSid: String = ""
                var toSid: String = ""
                // `forEachTag` reports tag 3 once per id, whether the ids arrived packed or one
                // per key. Each pass adds one value, so ids 5 then 7 on the wire become `[5, 7]`.
                val uid = mutableListOf<Long>()
                var dragAllUser: Boolean = false
                // Tags other than 1 to 4 are kept as raw bytes by `readUnknownField`, and the loop
                // returns them as the new message's `unknownFields`.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag appears more than once, each later value overwrites the
                        // earlier one.
                        1 -> fromSid = ProtoAdapter.STRING.decode(reader)
                        2 -> toSid = ProtoAdapter.STRING.decode(reader)
                        3 -> uid.add(ProtoAdapter.INT64.decode(reader))
                        4 -> dragAllUser = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DragUserToChannelReq(
                    fromSid = fromSid,
                    toSid = toSid,
                    uid = uid,
                    dragAllUser = dragAllUser,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; every known field, ids included, is kept as it
            // is.
            override fun redact(value: DragUserToChannelReq): DragUserToChannelReq =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
