/*
 * Models a proto3 message carrying a user id, an operator id and three lists of integer role ids
 * as an immutable class, with a companion ProtoAdapter that sizes, writes, reads and redacts it
 * through the Wire runtime. encodedSize and encode must skip the same default-valued scalars so
 * the length prefix matches the written bytes. The list fields are written packed, while decode
 * gathers their values one element at a time into mutable lists. The constructor then turns those
 * lists into read-only copies. Unrecognized tags are kept in unknownFields and are written out
 * again after the known fields.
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
 * The three role-id lists arrive as plain constructor parameters rather than properties; the
 * annotated vals in the class body store them, so their WireField annotations sit there rather
 * than here.
 */
class UserRoleChangeBroadcast(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val operatorUid: Long = 0L,
    addedRoleId: List<Int> = emptyList(),
    removedRoleId: List<Int> = emptyList(),
    roleId: List<Int> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserRoleChangeBroadcast, Nothing>(ADAPTER, unknownFields) {
    /**
     * PACKED means all elements of the list go into one length-delimited record under tag 4
     * instead of one tagged entry per element.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    /**
     * immutableCopyOf stores a read-only copy, so later changes to the caller's list, such as the
     * mutable lists built in decode, do not change the message; the name string is used in the
     * error it reports for a bad element.
     */
    val addedRoleId: List<Int> = immutableCopyOf("addedRoleId", addedRoleId)
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    val removedRoleId: List<Int> = immutableCopyOf("removedRoleId", removedRoleId)
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    val roleId: List<Int> = immutableCopyOf("roleId", roleId)

    companion object {
        // @JvmField exposes ADAPTER as a static field; the same object is passed to the Message
        // superclass and used by encode, decode and redact.
        @JvmField
        val ADAPTER: ProtoAdapter<UserRoleChangeBroadcast> = object : ProtoAdapter<UserRoleChangeBroadcast>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserRoleChangeBroadcast::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.UserRoleChangeBroadcast", 
            Syntax.PROTO_3, 
            null
        ) {
            // Scalars are added only when they differ from their defaults and must match encode's
            // tests exactly.
            override fun encodedSize(value: UserRoleChangeBroadcast): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
                if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.operatorUid)
                // No emptiness test is needed because the packed adapter counts an empty list as 0
                // bytes; for example, addedRoleId = [1, 2] costs 1 tag byte + 1 length byte + 2
                // one-byte varints = 4.
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(4, value.addedRoleId)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(5, value.removedRoleId)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(6, value.roleId)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.extend)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserRoleChangeBroadcast) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.operatorUid)
                // An empty list writes nothing, so default and empty lists are the same on the
                // wire.
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 4, value.addedRoleId)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 5, value.removedRoleId)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.roleId)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.extend)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
                // Unknown bytes go last, after tag 8, whatever position they had in the input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserRoleChangeBroadcast {
                var sid: String = ""
                var uid: Long = 0L
                var operatorUid: Long = 0L
                // Mutable collectors: list tags may come as several separate records, and each
                // element read is appended.
                val addedRoleId: MutableList<Int> = mutableListOf()
                val removedRoleId: MutableList<Int> = mutableListOf()
                val roleId: MutableList<Int> = mutableListOf()
                var extend: String = ""
                var timestamp: Long = 0L
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        3 -> operatorUid = ProtoAdapter.INT64.decode(reader)
                        // Each INT32 decode yields one element, and the reader reports tag 4 again
                        // for every element of a packed run, so packed and unpacked encodings both
                        // append in wire order and separate runs join into one list.
                        4 -> addedRoleId += ProtoAdapter.INT32.decode(reader)
                        5 -> removedRoleId += ProtoAdapter.INT32.decode(reader)
                        6 -> roleId += ProtoAdapter.INT32.decode(reader)
                        7 -> extend = ProtoAdapter.STRING.decode(reader)
                        // Scalars are overwritten, so if a tag repeats, the last value read wins;
                        // any other tag falls through to readUnknownField.
                        8 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable lists with immutableCopyOf, so the collectors
                // are not shared with the result.
                return UserRoleChangeBroadcast(
                    sid = sid,
                    uid = uid,
                    operatorUid = operatorUid,
                    addedRoleId = addedRoleId,
                    removedRoleId = removedRoleId,
                    roleId = roleId,
                    extend = extend,
                    timestamp = timestamp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is cleared; no field sets a redacted flag, so ids, role lists and
            // text are kept as they are.
            override fun redact(value: UserRoleChangeBroadcast): UserRoleChangeBroadcast = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        
        const val serialVersionUID: Long = 0
    }

    /**
     * There is no builder for this message; the call always throws AssertionError, so use copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Omitted arguments keep the current values; any list passed in is copied again by the
     * constructor.
     */
    fun copy(
        sid: String = this.sid,
        uid: Long = this.uid,
        operatorUid: Long = this.operatorUid,
        addedRoleId: List<Int> = this.addedRoleId,
        removedRoleId: List<Int> = this.removedRoleId,
        roleId: List<Int> = this.roleId,
        extend: String = this.extend,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): UserRoleChangeBroadcast = UserRoleChangeBroadcast(
        sid = sid,
        uid = uid,
        operatorUid = operatorUid,
        addedRoleId = addedRoleId,
        removedRoleId = removedRoleId,
        roleId = roleId,
        extend = extend,
        timestamp = timestamp,
        unknownFields = unknownFields
    )

    /**
     * List comparison is element by element and order-sensitive, so roleId [1, 2] and [2, 1] make
     * two messages unequal; unknown bytes also have to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserRoleChangeBroadcast) return false
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (uid != other.uid) return false
        if (operatorUid != other.operatorUid) return false
        if (addedRoleId != other.addedRoleId) return false
        if (removedRoleId != other.removedRoleId) return false
        if (roleId != other.roleId) return false
        if (extend != other.extend) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * The hash is cached in the superclass field with 0 as the "not yet computed" marker, so a
     * true result of 0 is recomputed on every call; the lists are read-only copies, so the cached
     * value stays valid.
     */
    override fun hashCode(): Int {
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + operatorUid.hashCode()
            result = result * 37 + addedRoleId.hashCode()
            result = result * 37 + removedRoleId.hashCode()
            result = result * 37 + roleId.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + timestamp.hashCode()
            this.hashCode = result
        }
        return result
    }

    /**
     * Empty role lists are left out of the text, while sid, uid, operatorUid, extend and timestamp
     * are always shown even at their defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "sid=${sanitize(sid)}"
        result += "uid=$uid"
        result += "operatorUid=$operatorUid"
        if (addedRoleId.isNotEmpty()) result += "addedRoleId=$addedRoleId"
        if (removedRoleId.isNotEmpty()) result += "removedRoleId=$removedRoleId"
        if (roleId.isNotEmpty()) result += "roleId=$roleId"
        result += "extend=${sanitize(extend)}"
        result += "timestamp=$timestamp"
        return result.joinToString(prefix = "UserRoleChangeBroadcast{", separator = ", ", postfix = "}")
    }
}
