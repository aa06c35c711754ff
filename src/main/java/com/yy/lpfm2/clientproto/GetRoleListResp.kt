/*
 * Models a proto3 response that pairs a nested BaseResp with a repeated list of RoleInfo, and
 * moves it to and from the wire format through the companion ADAPTER. Decoding collects list
 * entries and unrecognised tags, and the constructor turns the collected list into an immutable
 * one. Encoding writes baseResp, then each entry, then the preserved unknown bytes. There is no
 * builder, so copy is how a changed value is made.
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

/**
 * 返回角色列表
 */
class GetRoleListResp(
  /**
   * 基础类型
   */
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  roleInfo: List<RoleInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRoleListResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * 角色列表信息
   */
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.RoleInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores a read-only list, so adding to the passed-in list afterwards does not
   * change this message.
   */
  val roleInfo: List<RoleInfo> = immutableCopyOf("roleInfo", roleInfo)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRoleListResp) return false
    // Preserved unknown bytes take part in equality alongside the two known fields.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (roleInfo != other.roleInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means "not yet computed", so a real
    // hash of 0 is computed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + roleInfo.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // Unset fields are omitted, so a response with nothing set prints as GetRoleListResp{}.
    if (roleInfo.isNotEmpty()) result += """roleInfo=$roleInfo"""
    return result.joinToString(prefix = "GetRoleListResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    roleInfo: List<RoleInfo> = this.roleInfo,
    unknownFields: ByteString = this.unknownFields
  ): GetRoleListResp = GetRoleListResp(baseResp, roleInfo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRoleListResp> = object : ProtoAdapter<GetRoleListResp>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetRoleListResp::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.GetRoleListResp", 
        Syntax.PROTO_3, 
        null
    ) {
      override fun encodedSize(value: GetRoleListResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // Each entry costs its own tag key, a length prefix and its encoded size; an empty list
        // adds 0.
        size += RoleInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.roleInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRoleListResp) {
        // A null baseResp is not written, so decoding the bytes again also gives null.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        RoleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.roleInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRoleListResp {
        var baseResp: BaseResp? = null
        val roleInfo = mutableListOf<RoleInfo>()
        // If tag 1 appears more than once, the later BaseResp replaces the earlier one; each tag 2
        // adds one RoleInfo in the order it was read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> roleInfo.add(RoleInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRoleListResp(
          baseResp = baseResp,
          roleInfo = roleInfo,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted and unknown fields are dropped; for example, a response with
      // three roles keeps three redacted entries.
      override fun redact(value: GetRoleListResp): GetRoleListResp = value.copy(
        baseResp = value.baseResp?.let { BaseResp.ADAPTER.redact(it) },
        roleInfo = value.roleInfo.redactElements(RoleInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is Serializable, so a fixed version id is declared here.
    const val serialVersionUID: Long = 0L
  }
}
