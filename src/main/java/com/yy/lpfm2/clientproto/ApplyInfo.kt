/*
 * Represents an immutable proto3 message that pairs an optional UserInfo with an extend string and
 * keeps any unknown fields seen while decoding. The companion ADAPTER sizes, writes, reads and
 * redacts it. A field at its default (a null user or an empty extend) is left off the wire, and
 * decode starts from those same defaults, so an omitted field comes back unchanged. Make changed
 * instances with copy, since newBuilder always throws.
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

class ApplyInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val user: UserInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplyInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(user: UserInfo? = this.user, extend: String = this.extend, unknownFields: ByteString =
      this.unknownFields): ApplyInfo = ApplyInfo(user, extend, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplyInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (user != other.user) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The user is left out when it is null, but extend is always listed and is passed through
    // sanitize.
    if (user != null) result += """user=$user"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ApplyInfo{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplyInfo> = object : ProtoAdapter<ApplyInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplyInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ApplyInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ApplyInfo): Int {
        var size = value.unknownFields.size
        if (value.user != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
        // An empty extend adds nothing, which mirrors encode skipping it, and the size must equal
        // the bytes encode actually writes.
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApplyInfo) {
        if (value.user != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
        // Unknown fields kept from decoding are appended after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApplyInfo {
        var user: UserInfo? = null
        var extend: String = ""
        // forEachTag visits every tag and returns the bytes that readUnknownField collected for
        // unrecognised tags, and a tag seen twice keeps the last decoded value because each one
        // simply overwrites the variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user = UserInfo.ADAPTER.decode(reader)
            2 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplyInfo(
          user = user,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Redaction recursively redacts the nested user and drops unknown fields, but leaves extend
      // as it is.
      override fun redact(value: ApplyInfo): ApplyInfo = value.copy(
        user = value.user?.let(UserInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
