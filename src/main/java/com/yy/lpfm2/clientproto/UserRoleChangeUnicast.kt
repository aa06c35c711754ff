/*
 * Holds an immutable proto3 message made of two strings, two 64-bit integers and three packed
 * int32 lists, with ADAPTER as its only codec. decode builds an instance from ProtoReader tags.
 * encode and encodedSize walk the same fields in tag order and must skip the same default values.
 * Bytes for unrecognised tags are kept in unknownFields and written back out by encode, while copy
 * stands in for the missing builder.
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
 * Scalars use OMIT_IDENTITY, so an empty string or 0 is never written and reads back as that
 * default; an absent field and an explicit default cannot be told apart.
 */
class UserRoleChangeUnicast (
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val operatorUid: Long = 0,
  addedRoleId: List<Int> = emptyList(),
  removedRoleId: List<Int> = emptyList(),
  roleId: List<Int> = emptyList(),
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserRoleChangeUnicast, Nothing>(ADAPTER,unknownFields) {
  /**
   * Each list is stored as an immutable copy, so later changes to the mutable lists that decode
   * fills, or to a caller's list, cannot alter this message.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val addedRoleId: List<Int> = immutableCopyOf("addedRoleId", addedRoleId)

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val removedRoleId: List<Int> = immutableCopyOf("removedRoleId", removedRoleId)

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val roleId: List<Int> = immutableCopyOf("roleId", roleId)

  /**
   * No builder type exists, so this always throws AssertionError; modified instances come from
   * copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this){
      return true
    } else if (other is UserRoleChangeUnicast) {
      // unknownFields is compared too, so messages with equal known fields but different preserved
      // bytes are unequal.
      return unknownFields == other.unknownFields
          && sid == other.sid
          && operatorUid == other.operatorUid
          && addedRoleId == other.addedRoleId
          && removedRoleId == other.removedRoleId
          && roleId == other.roleId
          && extend == other.extend
          && timestamp == other.timestamp
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, so with unknownFields hash h and sid
      // hash s this gives h*37+s.
      result = result * 37 + sid.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + addedRoleId.hashCode()
      result = result * 37 + removedRoleId.hashCode()
      result = result * 37 + roleId.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Strings pass through sanitize, and empty lists are left out while scalars always appear,
    // e.g. UserRoleChangeUnicast{sid=a, operatorUid=5, roleId=[1, 2], extend=, timestamp=0}.
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """operatorUid=$operatorUid"""
    if (addedRoleId.isNotEmpty()) result += """addedRoleId=$addedRoleId"""
    if (removedRoleId.isNotEmpty()) result += """removedRoleId=$removedRoleId"""
    if (roleId.isNotEmpty()) result += """roleId=$roleId"""
    result += """extend=${sanitize(extend)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "UserRoleChangeUnicast{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the lists are copied again and the result stays immutable.
   */
  fun copy(
    sid: String = this.sid,
    operatorUid: Long = this.operatorUid,
    addedRoleId: List<Int> = this.addedRoleId,
    removedRoleId: List<Int> = this.removedRoleId,
    roleId: List<Int> = this.roleId,
    extend: String = this.extend,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): UserRoleChangeUnicast = UserRoleChangeUnicast(sid, operatorUid, addedRoleId, removedRoleId,
      roleId, extend, timestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserRoleChangeUnicast> = object : ProtoAdapter<UserRoleChangeUnicast>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserRoleChangeUnicast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UserRoleChangeUnicast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UserRoleChangeUnicast): Int {
        // Size starts from the preserved unknown bytes and adds each field under exactly the
        // condition encode uses, or the length prefix would be wrong; sid "ab" costs 4 bytes: one
        // tag, one length and two data bytes.
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.operatorUid)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(3, value.addedRoleId)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(4, value.removedRoleId)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(5, value.roleId)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.extend)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7,
            value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserRoleChangeUnicast) {
        // Known fields go out in ascending tag order and the unknown bytes go last, so a decoded
        // message re-encodes with its unrecognised data intact.
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.operatorUid)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 3, value.addedRoleId)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 4, value.removedRoleId)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 5, value.roleId)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extend)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserRoleChangeUnicast {
        // Locals start at the proto3 defaults, so a tag missing from the input leaves its field
        // empty or zero.
        var sid = ""
        var operatorUid = 0L
        val addedRoleId = mutableListOf<Int>()
        val removedRoleId = mutableListOf<Int>()
        val roleId = mutableListOf<Int>()
        var extend = ""
        var timestamp = 0L
        // The block runs once per field read, and forEachTag returns the bytes that
        // readUnknownField collects; a repeated scalar tag overwrites the earlier value, while
        // tags 3 to 5 append one element per call.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            3 -> addedRoleId.add(ProtoAdapter.INT32.decode(reader))
            4 -> removedRoleId.add(ProtoAdapter.INT32.decode(reader))
            5 -> roleId.add(ProtoAdapter.INT32.decode(reader))
            6 -> extend = ProtoAdapter.STRING.decode(reader)
            7 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserRoleChangeUnicast(
          sid = sid,
          operatorUid = operatorUid,
          addedRoleId = addedRoleId,
          removedRoleId = removedRoleId,
          roleId = roleId,
          extend = extend,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only unknownFields is dropped.
      override fun redact(`value`: UserRoleChangeUnicast): UserRoleChangeUnicast =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
