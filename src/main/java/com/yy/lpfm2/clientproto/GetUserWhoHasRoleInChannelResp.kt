/*
 * Models a proto3 response carrying an optional BaseResp and an ordered list of ChannelUser
 * entries, and the companion ADAPTER turns it into protobuf bytes and back. Nested messages are
 * sized, written, read and redacted by BaseResp.ADAPTER and ChannelUser.ADAPTER, so this code only
 * arranges tags 1 and 2. A null baseResp and an empty list are left off the wire and come back as
 * null and empty on decode. Unrecognized tags survive a decode-encode round trip in unknownFields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class GetUserWhoHasRoleInChannelResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val baseResp: BaseResp? = null,
  channelUser: List<ChannelUser> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetUserWhoHasRoleInChannelResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * This is declared in the body rather than as a constructor property because the constructor
   * argument first passes through immutableCopyOf. Tag 2 is REPEATED, so each element is its own
   * field on the wire.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelUser#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val channelUser: List<ChannelUser> = immutableCopyOf("channelUser", channelUser)

  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserWhoHasRoleInChannelResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    // This is list equality, so the same users in a different order make the messages unequal.
    if (channelUser != other.channelUser) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 before the list's hash is folded in.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + channelUser.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (channelUser.isNotEmpty()) result += """channelUser=$channelUser"""
    return result.joinToString(prefix = "GetUserWhoHasRoleInChannelResp{", separator = ", ", postfix
          = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelUser: List<ChannelUser> = this.channelUser,
    unknownFields: ByteString = this.unknownFields,
  ): GetUserWhoHasRoleInChannelResp = GetUserWhoHasRoleInChannelResp(baseResp, channelUser,
      unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetUserWhoHasRoleInChannelResp> =
      object : ProtoAdapter<GetUserWhoHasRoleInChannelResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserWhoHasRoleInChannelResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GetUserWhoHasRoleInChannelResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // No emptiness check is needed here, because the repeated adapter sizes an empty list as
        // 0. Each ChannelUser costs a key byte, a length prefix and its own encoded size.
        size += ChannelUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channelUser)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetUserWhoHasRoleInChannelResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        // This writes one tag-2 field per element in list order, and unknownFields goes last,
        // after all known fields.
        ChannelUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channelUser)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetUserWhoHasRoleInChannelResp {
        var baseResp: BaseResp? = null
        val channelUser = mutableListOf<ChannelUser>()
        val unknownFields = reader.forEachTag { field ->
          when (field) {
            // A repeated tag 1 replaces the earlier baseResp instead of merging into it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Elements are appended in arrival order, which is the order that equals compares.
            2 -> channelUser.add(ChannelUser.ADAPTER.decode(reader))
            else -> reader.readUnknownField(field)
          }
        }
        return GetUserWhoHasRoleInChannelResp(
          baseResp = baseResp,
          channelUser = channelUser,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested BaseResp and every ChannelUser through their own
      // adapters, then drops unknownFields.
      public override fun redact(`value`: GetUserWhoHasRoleInChannelResp): GetUserWhoHasRoleInChannelResp
          = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        channelUser = value.channelUser.redactElements(ChannelUser.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
