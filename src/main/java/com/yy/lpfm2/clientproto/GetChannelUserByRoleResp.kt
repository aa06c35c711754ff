/*
 * Holds a reply made of an optional BaseResp and a list of BaseChannelUserList entries, with its
 * own Wire ProtoAdapter for the proto3 wire format. Decoding reads tag by tag: the last tag-1
 * message is kept, every tag-2 message is appended in arrival order, and any other tag is saved as
 * raw unknown bytes. Encoding writes tag 1, then each list element under tag 2, then those unknown
 * bytes. Instances are immutable, so a changed reply is made with copy.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetChannelUserByRoleResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  user: List<BaseChannelUserList> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelUserByRoleResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.BaseChannelUserList#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Built from the constructor argument by immutableCopyOf; the string argument is the field name
   * that helper reports.
   */
  val user: List<BaseChannelUserList> = immutableCopyOf("user", user)

  /**
   * No builder exists, so this always throws; derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelUserByRoleResp) return false
    // Unknown bytes count toward equality, so two replies with the same baseResp and user but
    // different unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (user != other.user) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + user.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // A null baseResp and an empty list are left out, so a default instance prints as
    // GetChannelUserByRoleResp{}.
    if (user.isNotEmpty()) result += """user=$user"""
    return result.joinToString(prefix = "GetChannelUserByRoleResp{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    user: List<BaseChannelUserList> = this.user,
    unknownFields: ByteString = this.unknownFields
  ): GetChannelUserByRoleResp = GetChannelUserByRoleResp(baseResp, user, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetChannelUserByRoleResp> = object :
        ProtoAdapter<GetChannelUserByRoleResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelUserByRoleResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelUserByRoleResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetChannelUserByRoleResp): Int {
        var size = value.unknownFields.size
        // A null baseResp adds 0 here and is skipped by encode, so this sum must match encode
        // field for field.
        size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += BaseChannelUserList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetChannelUserByRoleResp) {
        BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        BaseChannelUserList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChannelUserByRoleResp {
        var baseResp: BaseResp? = null
        val user = mutableListOf<BaseChannelUserList>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag-2 record holds one element, so repeated records build the list in wire
            // order, while a repeated tag 1 overwrites the earlier value.
            2 -> user.add(BaseChannelUserList.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelUserByRoleResp(
          baseResp = baseResp,
          user = user,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted with their own adapters, and unknown bytes are dropped.
      override fun redact(value: GetChannelUserByRoleResp): GetChannelUserByRoleResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        user = value.user.redactElements(BaseChannelUserList.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
