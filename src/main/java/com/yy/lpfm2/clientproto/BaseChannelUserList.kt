/*
 * Defines an immutable proto3 message pairing a sid string and an integer roleId with a list of
 * uid values, plus the companion ADAPTER that turns it into protobuf bytes and back. encodedSize
 * and encode apply the same default-skipping rules, so the computed size matches the written
 * bytes. decode fills local variables per tag before calling the constructor. Bytes of
 * unrecognised tags are carried in unknownFields and written back after the known fields.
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

class BaseChannelUserList(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val roleId: Int = 0,
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BaseChannelUserList, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body so that the list passed in is stored through immutableCopyOf. The
   * packed label sends all ids under tag 3 as one length-delimited block.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  val uid: List<Long> = immutableCopyOf("uid", uid)

  fun copy(
    sid: String = this.sid,
    roleId: Int = this.roleId,
    uid: List<Long> = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): BaseChannelUserList = BaseChannelUserList(sid, roleId, uid, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseChannelUserList) return false
    // Unknown field bytes are part of equality and are checked before the known fields.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (roleId != other.roleId) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; a cached zero triggers recomputation.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + roleId.hashCode()
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """roleId=$roleId"""
    // Unlike sid and roleId, uid is printed only when it is non-empty.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "BaseChannelUserList{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BaseChannelUserList> = object : ProtoAdapter<BaseChannelUserList>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseChannelUserList::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.BaseChannelUserList", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BaseChannelUserList): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // A roleId of 0 is the proto3 default and adds nothing. A roleId of 5 adds one tag byte
        // plus one varint byte, giving 2.
        if (value.roleId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.roleId)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BaseChannelUserList) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.roleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.roleId)
        // Called with no emptiness check; handling of an empty list is left to the packed adapter,
        // which encodedSize uses in the same way.
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BaseChannelUserList {
        var sid: String = ""
        var roleId: Int = 0
        val uid = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> roleId = ProtoAdapter.INT32.decode(reader)
            // One id is appended per callback, so ids arriving in several tag 3 entries all end up
            // in the list.
            3 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BaseChannelUserList(
          sid = sid,
          roleId = roleId,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; sid, roleId and uid are kept unchanged.
      override fun redact(value: BaseChannelUserList): BaseChannelUserList = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
