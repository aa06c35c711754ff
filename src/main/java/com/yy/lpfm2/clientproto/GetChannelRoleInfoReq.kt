/*
 * Defines a proto3 request that pairs a string sid (tag 1) with an int32 roleId (tag 2), along
 * with the ProtoAdapter that converts it to and from wire bytes. Both fields use identity
 * omission: an empty sid or a zero roleId is never written, and decode starts from those same
 * defaults, so an absent value and a default value cannot be told apart. Fields with other tags
 * are kept in unknownFields and appended after the known ones when encoding. The object is
 * immutable and changes only by building a new instance through copy.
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
import java.io.IOException
import okio.ByteString

/**
 * GetChannelRoleInfo
 */
public class GetChannelRoleInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val roleId: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetChannelRoleInfoReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws because the type declares no builder; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelRoleInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (roleId != other.roleId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      // Fields are folded in with a multiplier of 37 in declaration order, so reordering these
      // lines changes the hash values.
      result = result * 37 + roleId.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """roleId=$roleId"""
    // Both fields are printed even when they hold their defaults, unlike the nullable fields of
    // the response messages.
    return result.joinToString(prefix = "GetChannelRoleInfoReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    roleId: Int = this.roleId,
    unknownFields: ByteString = this.unknownFields,
  ): GetChannelRoleInfoReq = GetChannelRoleInfoReq(sid, roleId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetChannelRoleInfoReq> = object :
        ProtoAdapter<GetChannelRoleInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelRoleInfoReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelRoleInfoReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GetChannelRoleInfoReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // A roleId of 300 costs 1 key byte plus a 2-byte varint, for a total of 3. A negative
        // roleId is sign-extended to a 10-byte varint, for a total of 11.
        if (value.roleId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.roleId)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetChannelRoleInfoReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.roleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.roleId)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetChannelRoleInfoReq {
        var sid: String = ""
        var roleId: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> roleId = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelRoleInfoReq(
          sid = sid,
          roleId = roleId,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; sid and roleId are kept unchanged.
      public override fun redact(`value`: GetChannelRoleInfoReq): GetChannelRoleInfoReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
