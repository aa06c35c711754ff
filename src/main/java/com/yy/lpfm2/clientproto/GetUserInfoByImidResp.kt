/*
 * Defines a proto3 response message pairing an optional BaseResp at tag 1 with an optional
 * UserInfo at tag 2, plus unknown-field bytes. Both fields are nested messages handled by their
 * own ADAPTERs. This class's adapter only frames them with tags and delegates size, encoding,
 * decoding and redaction to those adapters. A null field is not written and decodes back as null,
 * and copy builds modified versions of these immutable instances.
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

class GetUserInfoByImidResp(

  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val userInfo: UserInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoByImidResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder type (the builder type is Nothing), so this always throws; build changed
   * values with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserInfoByImidResp) return false
    // Unknown bytes count toward equality, so two messages with equal known fields but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (userInfo != other.userInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      // Null fields contribute 0, and each step multiplies the running total by 37 before adding,
      // so field order changes the result.
      result = result * 37 + (userInfo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (userInfo != null) result += """userInfo=$userInfo"""
    return result.joinToString(prefix = "GetUserInfoByImidResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    userInfo: UserInfo? = this.userInfo,
    unknownFields: ByteString = this.unknownFields
  ): GetUserInfoByImidResp = GetUserInfoByImidResp(baseResp, userInfo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserInfoByImidResp> = object : ProtoAdapter<GetUserInfoByImidResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserInfoByImidResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserInfoByImidResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetUserInfoByImidResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // encodedSizeWithTag includes the tag key and the length prefix of the nested message, and
        // the total must equal exactly what encode writes.
        if (value.userInfo != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserInfoByImidResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.userInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserInfoByImidResp {
        var baseResp: BaseResp? = null
        var userInfo: UserInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each occurrence of tag 2 replaces userInfo with the newly decoded message rather
            // than merging into the earlier one.
            2 -> userInfo = UserInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserInfoByImidResp(
          baseResp = baseResp,
          userInfo = userInfo,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and the unknown bytes are
      // cleared.
      override fun redact(value: GetUserInfoByImidResp): GetUserInfoByImidResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        userInfo = value.userInfo?.let(UserInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
