/*
 * Holds the request fields for creating a channel as an immutable proto3 message, converted to and
 * from the protobuf wire format by the companion ADAPTER. encodedSize and encode both skip any
 * field left at its default. decode starts every field at that default and fills in what the bytes
 * carry, so omitted fields round-trip unchanged. Tags the adapter does not know are kept as raw
 * bytes in unknownFields and written back after the known fields. Changed instances come only from
 * copy, because newBuilder cannot be used.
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

/**
 * Each property defaults to its proto3 identity value (empty string, false or 0), and
 * OMIT_IDENTITY means such a value is never written, so a receiver cannot tell an explicit empty
 * value from an absent one.
 */
class CreateChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val password: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val pid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isVipLimit: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isPublic: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val userLimit: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val logoIdx: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val logoUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateChannelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Unknown field bytes take part in equality, so two requests with the same declared fields but
   * different preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateChannelReq) return false
    if (unknownFields != other.unknownFields) return false
    if (password != other.password) return false
    if (pid != other.pid) return false
    if (name != other.name) return false
    if (isVipLimit != other.isVipLimit) return false
    if (isPublic != other.isPublic) return false
    if (userLimit != other.userLimit) return false
    if (logoIdx != other.logoIdx) return false
    if (logoUrl != other.logoUrl) return false
    return true
  }

  /**
   * The builder type is Nothing, so calling this always throws; use copy to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * The hash is computed once and stored in the inherited hashCode field, with 0 as the
   * not-yet-computed marker; a message whose hash comes out as 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + isVipLimit.hashCode()
      result = result * 37 + isPublic.hashCode()
      result = result * 37 + userLimit.hashCode()
      result = result * 37 + logoIdx.hashCode()
      result = result * 37 + logoUrl.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is printed, defaults included, with the string fields passed through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "password=${sanitize(password)}"
    result += "pid=${sanitize(pid)}"
    result += "name=${sanitize(name)}"
    result += "isVipLimit=$isVipLimit"
    result += "isPublic=$isPublic"
    result += "userLimit=$userLimit"
    result += "logoIdx=$logoIdx"
    result += "logoUrl=${sanitize(logoUrl)}"
    return result.joinToString(prefix = "CreateChannelReq{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, unknownFields included, so copy(name = "x")
   * still re-emits the same unknown bytes.
   */
  fun copy(
    password: String = this.password,
    pid: String = this.pid,
    name: String = this.name,
    isVipLimit: Boolean = this.isVipLimit,
    isPublic: Boolean = this.isPublic,
    userLimit: Int = this.userLimit,
    logoIdx: Int = this.logoIdx,
    logoUrl: String = this.logoUrl,
    unknownFields: ByteString = this.unknownFields
  ): CreateChannelReq = CreateChannelReq(password, pid, name, isVipLimit, isPublic, userLimit,
      logoIdx, logoUrl, unknownFields)

  companion object {
    // This single shared adapter does sizing, encoding, decoding and redaction, and it is also
    // handed to the Message constructor.
    @JvmField
    val ADAPTER: ProtoAdapter<CreateChannelReq> = object : ProtoAdapter<CreateChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CreateChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // The result must agree exactly with encode for every field. For example, a request with
      // only name = "a" costs one tag byte, one length byte and one character byte, giving 3.
      override fun encodedSize(value: CreateChannelReq): Int {
        var size = value.unknownFields.size
        if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.password)
        if (value.pid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pid)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.isVipLimit) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isVipLimit)
        if (value.isPublic) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isPublic)
        // INT32 writes a negative value as a sign-extended varint, so userLimit = -1 adds 11 bytes
        // (one tag byte plus ten value bytes) rather than 2.
        if (value.userLimit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.userLimit)
        if (value.logoIdx != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.logoIdx)
        if (value.logoUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.logoUrl)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateChannelReq) {
        if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.password)
        if (value.pid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pid)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.isVipLimit) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isVipLimit)
        if (value.isPublic) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isPublic)
        if (value.userLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.userLimit)
        if (value.logoIdx != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.logoIdx)
        if (value.logoUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.logoUrl)
        // Unknown bytes go last, after all known tags, so their original position among the known
        // fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the proto3 default, so any tag missing from the input leaves that
      // default in the result.
      override fun decode(reader: ProtoReader): CreateChannelReq {
        var password: String = ""
        var pid: String = ""
        var name: String = ""
        var isVipLimit: Boolean = false
        var isPublic: Boolean = false
        var userLimit: Int = 0
        var logoIdx: Int = 0
        var logoUrl: String = ""
        // forEachTag reads tags until the message ends and returns the collected unknown-field
        // bytes; if a known tag appears more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> password = ProtoAdapter.STRING.decode(reader)
            2 -> pid = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> isVipLimit = ProtoAdapter.BOOL.decode(reader)
            5 -> isPublic = ProtoAdapter.BOOL.decode(reader)
            6 -> userLimit = ProtoAdapter.INT32.decode(reader)
            7 -> logoIdx = ProtoAdapter.INT32.decode(reader)
            8 -> logoUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateChannelReq(
          password = password,
          pid = pid,
          name = name,
          isVipLimit = isVipLimit,
          isPublic = isPublic,
          userLimit = userLimit,
          logoIdx = logoIdx,
          logoUrl = logoUrl,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; every declared field is carried over unchanged.
      override fun redact(value: CreateChannelReq): CreateChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
