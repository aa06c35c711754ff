/*
 * Holds one proto3 message: a source and a target sid, a list of 64-bit uid values, a flag, an
 * optional nested ChannelInfo and a timestamp. A Wire ProtoAdapter in the companion turns it into
 * bytes and back. The constructor passes uid through immutableCopyOf before storing it, so decode
 * can gather values in a mutable list and hand that list over. Encoding skips default scalars and
 * a null toChannelInfo, and writes uid in packed form. Sizing, writing and redacting the nested
 * message are left to ChannelInfo.ADAPTER. Unrecognised tags are kept as unknownFields and written
 * back last.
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

class DragUserToChannelBroadcast(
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
    /**
     * 房间信息
     */
    @field:WireField(
        tag = 5,
        adapter = "com.yy.lpfm2.clientproto.ChannelInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val toChannelInfo: ChannelInfo? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DragUserToChannelBroadcast, Nothing>(ADAPTER, unknownFields) {

    /**
     * The tag-3 annotation sits on the body property so that it marks the stored list. Its PACKED
     * label matches the asPacked adapter that encode and encodedSize use.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED
    )
    val uid: List<Long> = immutableCopyOf("uid", uid)

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DragUserToChannelBroadcast) return false
        // uid is compared element by element in order, and toChannelInfo by its own equals. A
        // reordered uid list makes two messages unequal.
        return unknownFields == other.unknownFields
            && fromSid == other.fromSid
            && toSid == other.toSid
            && uid == other.uid
            && dragAllUser == other.dragAllUser
            && toChannelInfo == other.toChannelInfo
            && timestamp == other.timestamp
    }

    /**
     * The result is cached in the hashCode property inherited from Message, where 0 means not yet
     * computed. A null toChannelInfo adds 0 before the multiply by 37 continues.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fromSid.hashCode()
            result = result * 37 + toSid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + dragAllUser.hashCode()
            result = result * 37 + (toChannelInfo?.hashCode() ?: 0)
            result = result * 37 + timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """fromSid=${sanitize(fromSid)}"""
        result += """toSid=${sanitize(toSid)}"""
        // uid is left out when it is empty and toChannelInfo when it is null, but the four scalars
        // always appear, for example DragUserToChannelBroadcast{fromSid=a, toSid=b,
        // dragAllUser=false, timestamp=0}.
        if (uid.isNotEmpty()) result += """uid=$uid"""
        result += """dragAllUser=$dragAllUser"""
        if (toChannelInfo != null) result += """toChannelInfo=$toChannelInfo"""
        result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "DragUserToChannelBroadcast{", separator = ", ", postfix = "}")
    }

    /**
     * A uid passed here goes through the constructor, and so through immutableCopyOf, again.
     */
    fun copy(
        fromSid: String = this.fromSid,
        toSid: String = this.toSid,
        uid: List<Long> = this.uid,
        dragAllUser: Boolean = this.dragAllUser,
        toChannelInfo: ChannelInfo? = this.toChannelInfo,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): DragUserToChannelBroadcast = DragUserToChannelBroadcast(fromSid, toSid, uid, dragAllUser, toChannelInfo, timestamp, unknownFields)

    companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DragUserToChannelBroadcast> = object : ProtoAdapter<DragUserToChannelBroadcast>(
            FieldEncoding.LENGTH_DELIMITED,
            DragUserToChannelBroadcast::class,
            "type.googleapis.com/com.yy.lpfm2.clientproto.DragUserToChannelBroadcast",
            Syntax.PROTO_3,
            null
        ) {
            // This must use the same conditions as encode. uid has no emptiness check because the
            // packed adapter gives 0 for an empty list. For uid [1, 300], the packed field is 1
            // tag byte + 1 length byte + 1 + 2 varint bytes = 5 bytes. dragAllUser counts only
            // when it is true, adding 2 bytes.
            override fun encodedSize(value: DragUserToChannelBroadcast): Int {
                var size = value.unknownFields.size
                if (value.fromSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fromSid)
                if (value.toSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.toSid)
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.uid)
                if (value.dragAllUser) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.dragAllUser)
                if (value.toChannelInfo != null) size += ChannelInfo.ADAPTER.encodedSizeWithTag(5, value.toChannelInfo)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DragUserToChannelBroadcast) {
                if (value.fromSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fromSid)
                if (value.toSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toSid)
                // uid is written with no guard. All of its elements go into one length-delimited
                // block under tag 3, in list order.
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.uid)
                if (value.dragAllUser) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.dragAllUser)
                if (value.toChannelInfo != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 5, value.toChannelInfo)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timestamp)
                // The unknown bytes go last, unchanged, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            // The same token must pair beginMessage with endMessageAndGetUnknownFields. Tags
            // outside 1..6 go to readUnknownField.
            override fun decode(reader: ProtoReader): DragUserToChannelBroadcast {
                val uid: MutableList<Long> = mutableListOf()
                val token = reader.beginMessage()
                var fromSid: String = ""
                var toSid: String = ""
                var dragAllUser: Boolean = false
                var toChannelInfo: ChannelInfo? = null
                var timestamp: Long = 0L
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message
                    if (tag == -1) break
                    when (tag) {
                        1 -> fromSid = ProtoAdapter.STRING.decode(reader)
                        2 -> toSid = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 decode appends one value, so values from packed or repeated
                        // entries add up in wire order. The scalar tags keep only their last
                        // occurrence.
                        3 -> uid.add(ProtoAdapter.INT64.decode(reader))
                        4 -> dragAllUser = ProtoAdapter.BOOL.decode(reader)
                        // Decoding goes into ChannelInfo.ADAPTER. A second tag-5 entry replaces
                        // the first rather than merging with it.
                        5 -> toChannelInfo = ChannelInfo.ADAPTER.decode(reader)
                        6 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return DragUserToChannelBroadcast(
                    fromSid = fromSid,
                    toSid = toSid,
                    uid = uid,
                    dragAllUser = dragAllUser,
                    toChannelInfo = toChannelInfo,
                    timestamp = timestamp,
                    unknownFields = unknownFields
                )
            }

            // The nested message is redacted by its own adapter, and a null one stays null. The
            // scalars and uid are kept, and the unknown bytes at this level are dropped.
            override fun redact(value: DragUserToChannelBroadcast): DragUserToChannelBroadcast = value.copy(
                toChannelInfo = value.toChannelInfo?.let(ChannelInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
