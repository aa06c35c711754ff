/*
 * Wraps one optional UserInfo as field 1 of a proto3 message, keeping any unrecognised bytes, and
 * maps it to and from wire bytes through the companion ADAPTER. encodedSize and encode skip the
 * field when it is null, and decode fills it back in. redact passes the nested value to UserInfo's
 * own redaction.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class UpsertUserInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val user: UserInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpsertUserInfoReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpsertUserInfoReq) return false
    // Unknown bytes count toward equality, so two requests with the same user but different
    // unrecognised fields are not equal.
    return unknownFields == other.unknownFields
        && user == other.user
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user != null) result += """user=$user"""
    return result.joinToString(prefix = "UpsertUserInfoReq{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(user = null) gives a request that keeps
   * only the unknown bytes.
   */
  fun copy(user: UserInfo? = this.user, unknownFields: ByteString = this.unknownFields):
      UpsertUserInfoReq = UpsertUserInfoReq(user, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpsertUserInfoReq> = object : ProtoAdapter<UpsertUserInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpsertUserInfoReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpsertUserInfoReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpsertUserInfoReq): Int {
        var size = value.unknownFields.size
        if (value.user != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpsertUserInfoReq) {
        if (value.user != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpsertUserInfoReq {
        var user: UserInfo? = null
        // forEachTag reads each field until the message ends and returns the bytes kept by
        // readUnknownField; if tag 1 appears twice, the later UserInfo replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user = UserInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpsertUserInfoReq(
          user = user,
          unknownFields = unknownFields
        )
      }

      // Redaction hands the nested user to UserInfo's adapter and drops all unknown bytes, and a
      // null user stays null.
      override fun redact(value: UpsertUserInfoReq): UpsertUserInfoReq = value.copy(
        user = value.user?.let(UserInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
