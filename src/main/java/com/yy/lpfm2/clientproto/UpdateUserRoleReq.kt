/*
 * Defines a proto3 request message that carries a string sid, a numeric uid and two lists of role
 * ids to add and remove, along with the Wire adapter that converts it to and from protobuf bytes.
 * Instances are immutable: the constructor stores the fields, copy builds a changed instance, and
 * newBuilder cannot be used. The adapter's encodedSize and encode both skip sid when it is empty
 * and uid when it is zero. decode starts from those same defaults, so an omitted field reads back
 * as its default. Bytes for tags the adapter does not recognise are kept in unknownFields and
 * written back after the known fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UpdateUserRoleReq(
  sid: String = "",
  uid: Long = 0L,
  addedRoleId: List<Int> = listOf(),
  removedRoleId: List<Int> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateUserRoleReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 uses OMIT_IDENTITY, so an empty sid counts as absent and is never put on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = sid

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = uid

  /**
   * Both role lists are packed int32 fields (tags 3 and 4), and decode gathers them one value per
   * tag occurrence.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val addedRoleId: List<Int> = com.squareup.wire.internal.immutableCopyOf("addedRoleId",
      addedRoleId)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val removedRoleId: List<Int> = com.squareup.wire.internal.immutableCopyOf("removedRoleId",
      removedRoleId)

  fun copy(
    sid: String = this.sid,
    uid: Long = this.uid,
    addedRoleId: List<Int> = this.addedRoleId,
    removedRoleId: List<Int> = this.removedRoleId,
    unknownFields: ByteString = this.unknownFields
  ): UpdateUserRoleReq = UpdateUserRoleReq(sid, uid, addedRoleId, removedRoleId, unknownFields)

  /**
   * Equality also compares unknownFields, so two messages with the same known values but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserRoleReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (addedRoleId != other.addedRoleId) return false
    if (removedRoleId != other.removedRoleId) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Each field is folded in as result
   * * 37 + fieldHash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + addedRoleId.hashCode()
      result = result * 37 + removedRoleId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * uid is always listed, even when it is 0, while each role list appears only when it is
   * non-empty. A request with both lists empty therefore shows only the sid and uid entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """uid=$uid"""
    if (addedRoleId.isNotEmpty()) result += """addedRoleId=$addedRoleId"""
    if (removedRoleId.isNotEmpty()) result += """removedRoleId=$removedRoleId"""
    return result.joinToString(prefix = "UpdateUserRoleReq{", separator = ", ", postfix = "}")
  }

  /**
   * This message has no builder and any call throws AssertionError, so use copy or the constructor
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateUserRoleReq> = object : ProtoAdapter<UpdateUserRoleReq>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateUserRoleReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpdateUserRoleReq",
      Syntax.PROTO_3,
      null
    ) {
      // The size is the unknown bytes plus each tagged field, using the same skip rules as encode;
      // if the two drift apart, a length computed from this value would not match the bytes
      // actually written.
      override fun encodedSize(value: UpdateUserRoleReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(3, value.addedRoleId)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(4, value.removedRoleId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateUserRoleReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 3, value.addedRoleId)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 4, value.removedRoleId)
        writer.writeBytes(value.unknownFields)
      }

      // Values start at the proto3 defaults and are overwritten as tags arrive. A repeated tag 1
      // or 2 keeps the last value, while tags 3 and 4 append each value in arrival order.
      // forEachTag returns the bytes that readUnknownField collected for all other tags.
      override fun decode(reader: ProtoReader): UpdateUserRoleReq {
        var sid: String = ""
        var uid: Long = 0L
        val addedRoleId = mutableListOf<Int>()
        val removedRoleId = mutableListOf<Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> addedRoleId.add(ProtoAdapter.INT32.decode(reader))
            4 -> removedRoleId.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateUserRoleReq(
          sid = sid,
          uid = uid,
          addedRoleId = addedRoleId,
          removedRoleId = removedRoleId,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; sid, uid and both role lists are left as they are.
      override fun redact(value: UpdateUserRoleReq): UpdateUserRoleReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
